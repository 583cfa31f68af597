/*
 * Maps Android layout resource ids and root-view tags to the binding classes of this module's 56
 * data-bound layouts, and names the binding variable ids it knows. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 56. The switch in getDataBinder then
 * picks the case for that number, and the root view's tag must equal that case's one expected
 * string before the matching BindingImpl is built. getLayoutId runs the other way, from that tag
 * string back to the resource id through InnerLayoutIdLookup, while convertBrIdToString reads
 * InnerBrLookup. All three tables are static and are filled once when their class initializes;
 * collectDependencies hands back mappers of five other modules.
 */
package com.draremex.saas.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.databinding.ActivityCourseBindingImpl;
import com.draremex.saas.course.databinding.ActivityCourseDownloadBindingImpl;
import com.draremex.saas.course.databinding.ActivityDownloadCenterBindingImpl;
import com.draremex.saas.course.databinding.ActivityDownloadingCenterBindingImpl;
import com.draremex.saas.course.databinding.ActivityLoadImageWebViewBindingImpl;
import com.draremex.saas.course.databinding.ActivityMeetInfoBindingImpl;
import com.draremex.saas.course.databinding.ActivityNetVideoBindingImpl;
import com.draremex.saas.course.databinding.ActivityPdfBindingImpl;
import com.draremex.saas.course.databinding.ActivityPdfLearnBindingImpl;
import com.draremex.saas.course.databinding.ActivityRarDownloaBindingImpl;
import com.draremex.saas.course.databinding.ActivitySuggestionDetailBindingImpl;
import com.draremex.saas.course.databinding.ActivitySuggestionEnterBindingImpl;
import com.draremex.saas.course.databinding.ActivitySuggestionSuccessBindingImpl;
import com.draremex.saas.course.databinding.ActivityZlDownloadBindingImpl;
import com.draremex.saas.course.databinding.DialogAiHaveCommitBindingImpl;
import com.draremex.saas.course.databinding.DialogAiPleaseCommitBindingImpl;
import com.draremex.saas.course.databinding.DialogCourseMultiItemBoittomBindingImpl;
import com.draremex.saas.course.databinding.DialogLiveBizLoadingBindingImpl;
import com.draremex.saas.course.databinding.DialogMeetPlaybackChooseBindingImpl;
import com.draremex.saas.course.databinding.DialogNotWifiBindingImpl;
import com.draremex.saas.course.databinding.DialogSuggestionTypeChoosenBindingImpl;
import com.draremex.saas.course.databinding.DlgDlnaCastDevicesBindingImpl;
import com.draremex.saas.course.databinding.DlgReportMessageBindingImpl;
import com.draremex.saas.course.databinding.FragmentCourseAiBindingImpl;
import com.draremex.saas.course.databinding.FragmentCourseDetailBindingImpl;
import com.draremex.saas.course.databinding.FragmentCourseLiveChatBindingImpl;
import com.draremex.saas.course.databinding.FragmentCourseLivePlayerBindingImpl;
import com.draremex.saas.course.databinding.FragmentCoursePracticeBindingImpl;
import com.draremex.saas.course.databinding.FragmentCoursePracticeDialogBindingImpl;
import com.draremex.saas.course.databinding.FragmentCourseSmallBoxBindingImpl;
import com.draremex.saas.course.databinding.FragmentCourseVideoListBindingImpl;
import com.draremex.saas.course.databinding.FragmentCourseVideoPlayerBindingImpl;
import com.draremex.saas.course.databinding.FragmentCourseZListBindingImpl;
import com.draremex.saas.course.databinding.FragmentLiveChatAndCourseDetailBindingImpl;
import com.draremex.saas.course.databinding.FragmentVodDownloadCenterBindingImpl;
import com.draremex.saas.course.databinding.FragmentWebSheetDialogBindingImpl;
import com.draremex.saas.course.databinding.IncludeLiveEditViewBindingImpl;
import com.draremex.saas.course.databinding.IncludeVideoAiPleaseCommitBindingImpl;
import com.draremex.saas.course.databinding.IncludeVideoMoreActionViewWhenHorBindingImpl;
import com.draremex.saas.course.databinding.ItemAiZy1BindingImpl;
import com.draremex.saas.course.databinding.ItemAiZy2BindingImpl;
import com.draremex.saas.course.databinding.ItemLectureLayoutBindingImpl;
import com.draremex.saas.course.databinding.ItemLiveChatFlowerBindingImpl;
import com.draremex.saas.course.databinding.ItemLiveChatMessageBindingImpl;
import com.draremex.saas.course.databinding.ItemLiveChatRightFlowerBindingImpl;
import com.draremex.saas.course.databinding.ItemLiveChatRightMessageBindingImpl;
import com.draremex.saas.course.databinding.ItemLivePracticeJudgmentOptionStatisticsBindingImpl;
import com.draremex.saas.course.databinding.ItemLivePracticeOptionStatisticsBindingImpl;
import com.draremex.saas.course.databinding.ItemPlaybackInfoBindingImpl;
import com.draremex.saas.course.databinding.ItemVideoDlnaBindingImpl;
import com.draremex.saas.course.databinding.LayoutExpandPushViewBindingImpl;
import com.draremex.saas.course.databinding.LayoutMeetingInfoBindingImpl;
import com.draremex.saas.course.databinding.LayoutSuggestionImageBindingImpl;
import com.draremex.saas.course.databinding.ViewLayoutShareLandBindingImpl;
import com.draremex.saas.course.databinding.ViewLivePushQuestionBindingImpl;
import com.draremex.saas.course.databinding.ViewLivePushQuestionLandBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in three places that must be kept in step: a LAYOUT_ constant with its
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout. Without the
 * case, the switch finds no match and the method also returns null. Without the tag entry,
 * getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as not one of this module's layouts. The numbers are
   * contiguous up to 56, and each is used by exactly one put and one switch case.
   */
  private static final int LAYOUT_ACTIVITYCOURSE = 1;

  private static final int LAYOUT_ACTIVITYCOURSEDOWNLOAD = 2;

  private static final int LAYOUT_ACTIVITYDOWNLOADCENTER = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOADINGCENTER = 4;

  private static final int LAYOUT_ACTIVITYLOADIMAGEWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYMEETINFO = 6;

  private static final int LAYOUT_ACTIVITYNETVIDEO = 7;

  private static final int LAYOUT_ACTIVITYPDF = 8;

  private static final int LAYOUT_ACTIVITYPDFLEARN = 9;

  private static final int LAYOUT_ACTIVITYRARDOWNLOA = 10;

  private static final int LAYOUT_ACTIVITYSUGGESTIONDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSUGGESTIONENTER = 12;

  private static final int LAYOUT_ACTIVITYSUGGESTIONSUCCESS = 13;

  private static final int LAYOUT_ACTIVITYZLDOWNLOAD = 14;

  /**
   * Numbers 15 to 23 cover the dialog layouts; they follow the alphabetical order of the layout
   * names, and the lookup and switch depend only on each value being unique.
   */
  private static final int LAYOUT_DIALOGAIHAVECOMMIT = 15;

  private static final int LAYOUT_DIALOGAIPLEASECOMMIT = 16;

  private static final int LAYOUT_DIALOGCOURSEMULTIITEMBOITTOM = 17;

  private static final int LAYOUT_DIALOGLIVEBIZLOADING = 18;

  private static final int LAYOUT_DIALOGMEETPLAYBACKCHOOSE = 19;

  private static final int LAYOUT_DIALOGNOTWIFI = 20;

  private static final int LAYOUT_DIALOGSUGGESTIONTYPECHOOSEN = 21;

  private static final int LAYOUT_DLGDLNACASTDEVICES = 22;

  private static final int LAYOUT_DLGREPORTMESSAGE = 23;

  /**
   * Numbers 24 to 36 cover the fragment layouts, continuing in name order.
   */
  private static final int LAYOUT_FRAGMENTCOURSEAI = 24;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 25;

  private static final int LAYOUT_FRAGMENTCOURSELIVECHAT = 26;

  private static final int LAYOUT_FRAGMENTCOURSELIVEPLAYER = 27;

  private static final int LAYOUT_FRAGMENTCOURSEPRACTICE = 28;

  private static final int LAYOUT_FRAGMENTCOURSEPRACTICEDIALOG = 29;

  private static final int LAYOUT_FRAGMENTCOURSESMALLBOX = 30;

  private static final int LAYOUT_FRAGMENTCOURSEVIDEOLIST = 31;

  private static final int LAYOUT_FRAGMENTCOURSEVIDEOPLAYER = 32;

  private static final int LAYOUT_FRAGMENTCOURSEZLIST = 33;

  private static final int LAYOUT_FRAGMENTLIVECHATANDCOURSEDETAIL = 34;

  private static final int LAYOUT_FRAGMENTVODDOWNLOADCENTER = 35;

  private static final int LAYOUT_FRAGMENTWEBSHEETDIALOG = 36;

  /**
   * Numbers 37 to 39 cover the include layouts.
   */
  private static final int LAYOUT_INCLUDELIVEEDITVIEW = 37;

  private static final int LAYOUT_INCLUDEVIDEOAIPLEASECOMMIT = 38;

  private static final int LAYOUT_INCLUDEVIDEOMOREACTIONVIEWWHENHOR = 39;

  /**
   * Numbers 40 to 50 cover the list-item layouts; ITEMAIZY1 and ITEMAIZY2 get distinct numbers
   * because they have separate layout resources and separate binding classes.
   */
  private static final int LAYOUT_ITEMAIZY1 = 40;

  private static final int LAYOUT_ITEMAIZY2 = 41;

  private static final int LAYOUT_ITEMLECTURELAYOUT = 42;

  private static final int LAYOUT_ITEMLIVECHATFLOWER = 43;

  private static final int LAYOUT_ITEMLIVECHATMESSAGE = 44;

  private static final int LAYOUT_ITEMLIVECHATRIGHTFLOWER = 45;

  private static final int LAYOUT_ITEMLIVECHATRIGHTMESSAGE = 46;

  private static final int LAYOUT_ITEMLIVEPRACTICEJUDGMENTOPTIONSTATISTICS = 47;

  private static final int LAYOUT_ITEMLIVEPRACTICEOPTIONSTATISTICS = 48;

  private static final int LAYOUT_ITEMPLAYBACKINFO = 49;

  private static final int LAYOUT_ITEMVIDEODLNA = 50;

  /**
   * Numbers 51 to 56 close the range with the layout_ and view_ resources.
   */
  private static final int LAYOUT_LAYOUTEXPANDPUSHVIEW = 51;

  private static final int LAYOUT_LAYOUTMEETINGINFO = 52;

  private static final int LAYOUT_LAYOUTSUGGESTIONIMAGE = 53;

  private static final int LAYOUT_VIEWLAYOUTSHARELAND = 54;

  private static final int LAYOUT_VIEWLIVEPUSHQUESTION = 55;

  /**
   * 56 is both the highest local number and the count of layouts, which is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWLIVEPUSHQUESTIONLAND = 56;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. It is sized at 56 so
   * that the static block below fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // This block runs once when the class initializes, before any getDataBinder call can read the
    // array. If a resource id were put twice, only the later number would be kept, so each
    // R.layout id appears exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_download, LAYOUT_ACTIVITYCOURSEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_center, LAYOUT_ACTIVITYDOWNLOADCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloading_center, LAYOUT_ACTIVITYDOWNLOADINGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_image_web_view, LAYOUT_ACTIVITYLOADIMAGEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_info, LAYOUT_ACTIVITYMEETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_video, LAYOUT_ACTIVITYNETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_learn, LAYOUT_ACTIVITYPDFLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rar_downloa, LAYOUT_ACTIVITYRARDOWNLOA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_detail, LAYOUT_ACTIVITYSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_enter, LAYOUT_ACTIVITYSUGGESTIONENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_success, LAYOUT_ACTIVITYSUGGESTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zl_download, LAYOUT_ACTIVITYZLDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_have_commit, LAYOUT_DIALOGAIHAVECOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_please_commit, LAYOUT_DIALOGAIPLEASECOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_multi_item_boittom, LAYOUT_DIALOGCOURSEMULTIITEMBOITTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_biz_loading, LAYOUT_DIALOGLIVEBIZLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meet_playback_choose, LAYOUT_DIALOGMEETPLAYBACKCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_wifi, LAYOUT_DIALOGNOTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_suggestion_type_choosen, LAYOUT_DIALOGSUGGESTIONTYPECHOOSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_dlna_cast_devices, LAYOUT_DLGDLNACASTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_report_message, LAYOUT_DLGREPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_ai, LAYOUT_FRAGMENTCOURSEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_live_chat, LAYOUT_FRAGMENTCOURSELIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_live_player, LAYOUT_FRAGMENTCOURSELIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_practice, LAYOUT_FRAGMENTCOURSEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_practice_dialog, LAYOUT_FRAGMENTCOURSEPRACTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_small_box, LAYOUT_FRAGMENTCOURSESMALLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_video_list, LAYOUT_FRAGMENTCOURSEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_video_player, LAYOUT_FRAGMENTCOURSEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_z_list, LAYOUT_FRAGMENTCOURSEZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat_and_course_detail, LAYOUT_FRAGMENTLIVECHATANDCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_download_center, LAYOUT_FRAGMENTVODDOWNLOADCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_sheet_dialog, LAYOUT_FRAGMENTWEBSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_edit_view, LAYOUT_INCLUDELIVEEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_ai_please_commit, LAYOUT_INCLUDEVIDEOAIPLEASECOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_more_action_view_when_hor, LAYOUT_INCLUDEVIDEOMOREACTIONVIEWWHENHOR);
    // item_ai_zy_1 and item_ai_zy_2 map to 40 and 41. The lookup is keyed by resource id, so the
    // digits in their names matter only to the tag strings compared later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_zy_1, LAYOUT_ITEMAIZY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_zy_2, LAYOUT_ITEMAIZY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_layout, LAYOUT_ITEMLECTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_flower, LAYOUT_ITEMLIVECHATFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_message, LAYOUT_ITEMLIVECHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_right_flower, LAYOUT_ITEMLIVECHATRIGHTFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_right_message, LAYOUT_ITEMLIVECHATRIGHTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_practice_judgment_option_statistics, LAYOUT_ITEMLIVEPRACTICEJUDGMENTOPTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_practice_option_statistics, LAYOUT_ITEMLIVEPRACTICEOPTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playback_info, LAYOUT_ITEMPLAYBACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_dlna, LAYOUT_ITEMVIDEODLNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expand_push_view, LAYOUT_LAYOUTEXPANDPUSHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meeting_info, LAYOUT_LAYOUTMEETINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_suggestion_image, LAYOUT_LAYOUTSUGGESTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_share_land, LAYOUT_VIEWLAYOUTSHARELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_push_question, LAYOUT_VIEWLIVEPUSHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_push_question_land, LAYOUT_VIEWLIVEPUSHQUESTIONLAND);
  }

  /**
   * Builds the binding for one inflated layout whose root is view. For example, passing
   * R.layout.activity_pdf looks up local number 8 and selects case LAYOUT_ACTIVITYPDF. If the root
   * tag is "layout/activity_pdf_0", it returns a new ActivityPdfBindingImpl(component, view). A
   * layout id this module never registered gets null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the array reads as 0 here, the default that SparseIntArray.get gives for
    // a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. Any other id skips the tag check and falls
    // through to return null, so an untagged view from some other layout is not an error in this
    // method.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours, because the string it must
      // match depends on which layout it is.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched to any string, so it fails
      // with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal of the form
      // "layout/<name>_0" and build that layout's BindingImpl, else throw IllegalArgumentException
      // naming the layout and echoing the tag received. equals is called on the literal, so a
      // non-null tag of any type is compared without a cast. A String with different text and an
      // object of another type both end at the throw.
      switch(localizedLayoutId) {
        // Example of a mismatch: a view inflated from activity_course but tagged
        // "layout/activity_course_1" does not equal the literal, so this case throws with that tag
        // in the message.
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDOWNLOAD: {
          if ("layout/activity_course_download_0".equals(tag)) {
            return new ActivityCourseDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADCENTER: {
          if ("layout/activity_download_center_0".equals(tag)) {
            return new ActivityDownloadCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADINGCENTER: {
          if ("layout/activity_downloading_center_0".equals(tag)) {
            return new ActivityDownloadingCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloading_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADIMAGEWEBVIEW: {
          if ("layout/activity_load_image_web_view_0".equals(tag)) {
            return new ActivityLoadImageWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_image_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINFO: {
          if ("layout/activity_meet_info_0".equals(tag)) {
            return new ActivityMeetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETVIDEO: {
          if ("layout/activity_net_video_0".equals(tag)) {
            return new ActivityNetVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFLEARN: {
          if ("layout/activity_pdf_learn_0".equals(tag)) {
            return new ActivityPdfLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_learn is invalid. Received: " + tag);
        }
        // The name activity_rar_downloa is used as it stands in the resource id, the constant, the
        // tag literal and the binding class, and all four must keep the same spelling for the
        // comparison to succeed. The same holds below for dialog_course_multi_item_boittom and
        // dialog_suggestion_type_choosen.
        case  LAYOUT_ACTIVITYRARDOWNLOA: {
          if ("layout/activity_rar_downloa_0".equals(tag)) {
            return new ActivityRarDownloaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rar_downloa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONDETAIL: {
          if ("layout/activity_suggestion_detail_0".equals(tag)) {
            return new ActivitySuggestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONENTER: {
          if ("layout/activity_suggestion_enter_0".equals(tag)) {
            return new ActivitySuggestionEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONSUCCESS: {
          if ("layout/activity_suggestion_success_0".equals(tag)) {
            return new ActivitySuggestionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZLDOWNLOAD: {
          if ("layout/activity_zl_download_0".equals(tag)) {
            return new ActivityZlDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zl_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIHAVECOMMIT: {
          if ("layout/dialog_ai_have_commit_0".equals(tag)) {
            return new DialogAiHaveCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_have_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIPLEASECOMMIT: {
          if ("layout/dialog_ai_please_commit_0".equals(tag)) {
            return new DialogAiPleaseCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_please_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOURSEMULTIITEMBOITTOM: {
          if ("layout/dialog_course_multi_item_boittom_0".equals(tag)) {
            return new DialogCourseMultiItemBoittomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_course_multi_item_boittom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEBIZLOADING: {
          if ("layout/dialog_live_biz_loading_0".equals(tag)) {
            return new DialogLiveBizLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_biz_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEETPLAYBACKCHOOSE: {
          if ("layout/dialog_meet_playback_choose_0".equals(tag)) {
            return new DialogMeetPlaybackChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meet_playback_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTWIFI: {
          if ("layout/dialog_not_wifi_0".equals(tag)) {
            return new DialogNotWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUGGESTIONTYPECHOOSEN: {
          if ("layout/dialog_suggestion_type_choosen_0".equals(tag)) {
            return new DialogSuggestionTypeChoosenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_suggestion_type_choosen is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGDLNACASTDEVICES: {
          if ("layout/dlg_dlna_cast_devices_0".equals(tag)) {
            return new DlgDlnaCastDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_dlna_cast_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGREPORTMESSAGE: {
          if ("layout/dlg_report_message_0".equals(tag)) {
            return new DlgReportMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_report_message is invalid. Received: " + tag);
        }
        // Cases 24 to 36 are the fragment layouts. A fragment's root view is checked the same way
        // as an activity's: only the tag string decides, not the kind of screen.
        case  LAYOUT_FRAGMENTCOURSEAI: {
          if ("layout/fragment_course_ai_0".equals(tag)) {
            return new FragmentCourseAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAIL: {
          if ("layout/fragment_course_detail_0".equals(tag)) {
            return new FragmentCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIVECHAT: {
          if ("layout/fragment_course_live_chat_0".equals(tag)) {
            return new FragmentCourseLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_live_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIVEPLAYER: {
          if ("layout/fragment_course_live_player_0".equals(tag)) {
            return new FragmentCourseLivePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_live_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPRACTICE: {
          if ("layout/fragment_course_practice_0".equals(tag)) {
            return new FragmentCoursePracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPRACTICEDIALOG: {
          if ("layout/fragment_course_practice_dialog_0".equals(tag)) {
            return new FragmentCoursePracticeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_practice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSESMALLBOX: {
          if ("layout/fragment_course_small_box_0".equals(tag)) {
            return new FragmentCourseSmallBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_small_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEVIDEOLIST: {
          if ("layout/fragment_course_video_list_0".equals(tag)) {
            return new FragmentCourseVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEVIDEOPLAYER: {
          if ("layout/fragment_course_video_player_0".equals(tag)) {
            return new FragmentCourseVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEZLIST: {
          if ("layout/fragment_course_z_list_0".equals(tag)) {
            return new FragmentCourseZListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_z_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECHATANDCOURSEDETAIL: {
          if ("layout/fragment_live_chat_and_course_detail_0".equals(tag)) {
            return new FragmentLiveChatAndCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_chat_and_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVODDOWNLOADCENTER: {
          if ("layout/fragment_vod_download_center_0".equals(tag)) {
            return new FragmentVodDownloadCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_download_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBSHEETDIALOG: {
          if ("layout/fragment_web_sheet_dialog_0".equals(tag)) {
            return new FragmentWebSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIVEEDITVIEW: {
          if ("layout/include_live_edit_view_0".equals(tag)) {
            return new IncludeLiveEditViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_live_edit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIDEOAIPLEASECOMMIT: {
          if ("layout/include_video_ai_please_commit_0".equals(tag)) {
            return new IncludeVideoAiPleaseCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_video_ai_please_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIDEOMOREACTIONVIEWWHENHOR: {
          if ("layout/include_video_more_action_view_when_hor_0".equals(tag)) {
            return new IncludeVideoMoreActionViewWhenHorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_video_more_action_view_when_hor is invalid. Received: " + tag);
        }
        // item_ai_zy_1 and item_ai_zy_2 differ only in the digit before the _0 suffix, so the tags
        // "layout/item_ai_zy_1_0" and "layout/item_ai_zy_2_0" must not be swapped between this
        // case and the next.
        case  LAYOUT_ITEMAIZY1: {
          if ("layout/item_ai_zy_1_0".equals(tag)) {
            return new ItemAiZy1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_zy_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIZY2: {
          if ("layout/item_ai_zy_2_0".equals(tag)) {
            return new ItemAiZy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_zy_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLECTURELAYOUT: {
          if ("layout/item_lecture_layout_0".equals(tag)) {
            return new ItemLectureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATFLOWER: {
          if ("layout/item_live_chat_flower_0".equals(tag)) {
            return new ItemLiveChatFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATMESSAGE: {
          if ("layout/item_live_chat_message_0".equals(tag)) {
            return new ItemLiveChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATRIGHTFLOWER: {
          if ("layout/item_live_chat_right_flower_0".equals(tag)) {
            return new ItemLiveChatRightFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_right_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATRIGHTMESSAGE: {
          if ("layout/item_live_chat_right_message_0".equals(tag)) {
            return new ItemLiveChatRightMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_right_message is invalid. Received: " + tag);
        }
        // The judgment-option and option statistics item layouts have separate numbers 47 and 48,
        // separate tags and separate binding classes, so a root tagged for one throws when looked
        // up as the other.
        case  LAYOUT_ITEMLIVEPRACTICEJUDGMENTOPTIONSTATISTICS: {
          if ("layout/item_live_practice_judgment_option_statistics_0".equals(tag)) {
            return new ItemLivePracticeJudgmentOptionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_practice_judgment_option_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPRACTICEOPTIONSTATISTICS: {
          if ("layout/item_live_practice_option_statistics_0".equals(tag)) {
            return new ItemLivePracticeOptionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_practice_option_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYBACKINFO: {
          if ("layout/item_playback_info_0".equals(tag)) {
            return new ItemPlaybackInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playback_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODLNA: {
          if ("layout/item_video_dlna_0".equals(tag)) {
            return new ItemVideoDlnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_dlna is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPANDPUSHVIEW: {
          if ("layout/layout_expand_push_view_0".equals(tag)) {
            return new LayoutExpandPushViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_expand_push_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEETINGINFO: {
          if ("layout/layout_meeting_info_0".equals(tag)) {
            return new LayoutMeetingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_meeting_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUGGESTIONIMAGE: {
          if ("layout/layout_suggestion_image_0".equals(tag)) {
            return new LayoutSuggestionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suggestion_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTSHARELAND: {
          if ("layout/view_layout_share_land_0".equals(tag)) {
            return new ViewLayoutShareLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_share_land is invalid. Received: " + tag);
        }
        // view_live_push_question and view_live_push_question_land are separate layouts with
        // numbers 55 and 56. A land root must carry the "_land_0" tag, because the shorter tag of
        // this case does not match it.
        case  LAYOUT_VIEWLIVEPUSHQUESTION: {
          if ("layout/view_live_push_question_0".equals(tag)) {
            return new ViewLivePushQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_push_question is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEPUSHQUESTIONLAND: {
          if ("layout/view_live_push_question_land_0".equals(tag)) {
            return new ViewLivePushQuestionLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_push_question_land is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id was not in the lookup, or when a positive number had no case in the
    // switch. A matched case always returns or throws before this point.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views, where only views[0] supplies
   * the tag. A null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-number step as the single-view method; an unregistered id returns null without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] alone carries the tag; the other elements of the array are not read in this
      // method.
      final Object tag = views[0].getTag();
      // A registered layout whose first view has no tag throws, as in the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so for every registered layout whose first view has a tag,
      // control leaves it and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag such as "layout/activity_pdf_0" into
   * R.layout.activity_pdf through InnerLayoutIdLookup.sKeys. A null tag and a tag not in the map
   * both yield 0, so callers have to treat 0 as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early settles a null tag before the map is consulted, with the same 0 that an
    // unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive string match, and the map holds only the 56 tags
    // ending in "_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name through InnerBrLookup. Ids outside 0 to 9 get
   * null from SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of five other modules: the base adapters library, com.chad.library, the
   * foundation and core modules, and slimadapter. A new instance of each is built on every call,
   * and the list is sized for exactly those five entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draremex.foundation.DataBinderMapperImpl());
    result.add(new com.draremex.saas.core.DataBinderMapperImpl());
    result.add(new com.mathew.slimadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names, with keys 0 to 9 inserted in ascending order and no
   * gaps. It is sized 10 for its ten entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all"; the rest follow in alphabetical order of name. A variable name needs its
      // own id here for convertBrIdToString to return a name for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "courseVo");
      sKeys.put(2, "dialog");
      sKeys.put(3, "dlg");
      sKeys.put(4, "lectureVo");
      sKeys.put(5, "owner");
      sKeys.put(6, "playInfo");
      sKeys.put(7, "playback");
      sKeys.put(8, "position");
      sKeys.put(9, "sheet");
    }

    /**
     * Private constructor: the class only holds the static table, and no instance of it is created
     * here.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource table read by getLayoutId. Its keys are the same 56 literals the
   * switch in getDataBinder compares against, so a tag changed in one place must be changed in the
   * other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 56 rounds up to 64 buckets with a 0.75 load factor, giving a
     * threshold of 48. The 56 puts below therefore pass that threshold once, and the map resizes
     * one time during static setup.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Keys follow the "layout/<resource name>_0" pattern and values are the matching R.layout
      // ids. Each entry is the inverse of one INTERNAL_LAYOUT_ID_LOOKUP put together with its
      // switch case.
      sKeys.put("layout/activity_course_0", R.layout.activity_course);
      sKeys.put("layout/activity_course_download_0", R.layout.activity_course_download);
      sKeys.put("layout/activity_download_center_0", R.layout.activity_download_center);
      sKeys.put("layout/activity_downloading_center_0", R.layout.activity_downloading_center);
      sKeys.put("layout/activity_load_image_web_view_0", R.layout.activity_load_image_web_view);
      sKeys.put("layout/activity_meet_info_0", R.layout.activity_meet_info);
      sKeys.put("layout/activity_net_video_0", R.layout.activity_net_video);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_pdf_learn_0", R.layout.activity_pdf_learn);
      sKeys.put("layout/activity_rar_downloa_0", R.layout.activity_rar_downloa);
      sKeys.put("layout/activity_suggestion_detail_0", R.layout.activity_suggestion_detail);
      sKeys.put("layout/activity_suggestion_enter_0", R.layout.activity_suggestion_enter);
      sKeys.put("layout/activity_suggestion_success_0", R.layout.activity_suggestion_success);
      sKeys.put("layout/activity_zl_download_0", R.layout.activity_zl_download);
      sKeys.put("layout/dialog_ai_have_commit_0", R.layout.dialog_ai_have_commit);
      sKeys.put("layout/dialog_ai_please_commit_0", R.layout.dialog_ai_please_commit);
      sKeys.put("layout/dialog_course_multi_item_boittom_0", R.layout.dialog_course_multi_item_boittom);
      sKeys.put("layout/dialog_live_biz_loading_0", R.layout.dialog_live_biz_loading);
      sKeys.put("layout/dialog_meet_playback_choose_0", R.layout.dialog_meet_playback_choose);
      sKeys.put("layout/dialog_not_wifi_0", R.layout.dialog_not_wifi);
      sKeys.put("layout/dialog_suggestion_type_choosen_0", R.layout.dialog_suggestion_type_choosen);
      sKeys.put("layout/dlg_dlna_cast_devices_0", R.layout.dlg_dlna_cast_devices);
      sKeys.put("layout/dlg_report_message_0", R.layout.dlg_report_message);
      sKeys.put("layout/fragment_course_ai_0", R.layout.fragment_course_ai);
      sKeys.put("layout/fragment_course_detail_0", R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_course_live_chat_0", R.layout.fragment_course_live_chat);
      sKeys.put("layout/fragment_course_live_player_0", R.layout.fragment_course_live_player);
      sKeys.put("layout/fragment_course_practice_0", R.layout.fragment_course_practice);
      sKeys.put("layout/fragment_course_practice_dialog_0", R.layout.fragment_course_practice_dialog);
      sKeys.put("layout/fragment_course_small_box_0", R.layout.fragment_course_small_box);
      sKeys.put("layout/fragment_course_video_list_0", R.layout.fragment_course_video_list);
      sKeys.put("layout/fragment_course_video_player_0", R.layout.fragment_course_video_player);
      sKeys.put("layout/fragment_course_z_list_0", R.layout.fragment_course_z_list);
      sKeys.put("layout/fragment_live_chat_and_course_detail_0", R.layout.fragment_live_chat_and_course_detail);
      sKeys.put("layout/fragment_vod_download_center_0", R.layout.fragment_vod_download_center);
      sKeys.put("layout/fragment_web_sheet_dialog_0", R.layout.fragment_web_sheet_dialog);
      sKeys.put("layout/include_live_edit_view_0", R.layout.include_live_edit_view);
      sKeys.put("layout/include_video_ai_please_commit_0", R.layout.include_video_ai_please_commit);
      sKeys.put("layout/include_video_more_action_view_when_hor_0", R.layout.include_video_more_action_view_when_hor);
      sKeys.put("layout/item_ai_zy_1_0", R.layout.item_ai_zy_1);
      sKeys.put("layout/item_ai_zy_2_0", R.layout.item_ai_zy_2);
      sKeys.put("layout/item_lecture_layout_0", R.layout.item_lecture_layout);
      sKeys.put("layout/item_live_chat_flower_0", R.layout.item_live_chat_flower);
      sKeys.put("layout/item_live_chat_message_0", R.layout.item_live_chat_message);
      sKeys.put("layout/item_live_chat_right_flower_0", R.layout.item_live_chat_right_flower);
      sKeys.put("layout/item_live_chat_right_message_0", R.layout.item_live_chat_right_message);
      sKeys.put("layout/item_live_practice_judgment_option_statistics_0", R.layout.item_live_practice_judgment_option_statistics);
      sKeys.put("layout/item_live_practice_option_statistics_0", R.layout.item_live_practice_option_statistics);
      sKeys.put("layout/item_playback_info_0", R.layout.item_playback_info);
      sKeys.put("layout/item_video_dlna_0", R.layout.item_video_dlna);
      sKeys.put("layout/layout_expand_push_view_0", R.layout.layout_expand_push_view);
      sKeys.put("layout/layout_meeting_info_0", R.layout.layout_meeting_info);
      sKeys.put("layout/layout_suggestion_image_0", R.layout.layout_suggestion_image);
      sKeys.put("layout/view_layout_share_land_0", R.layout.view_layout_share_land);
      sKeys.put("layout/view_live_push_question_0", R.layout.view_live_push_question);
      // Last of the 56 keys. String keys are unique in a HashMap, so a repeated tag would keep
      // only the later resource id.
      sKeys.put("layout/view_live_push_question_land_0", R.layout.view_live_push_question_land);
    }

    /**
     * Private constructor, as in InnerBrLookup: this class also exists only for its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
