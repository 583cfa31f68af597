/*
 * Maps this module's layout resource ids to binding objects for views inflated from those layouts.
 * It also reports the binding-variable names and layout tags the module knows. A request enters
 * getDataBinder with an R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a small internal
 * id. That id's bucket picks one of two switch methods, which checks the view's tag string and
 * builds the matching binding. getLayoutId works the other way, turning a tag string into an
 * R.layout id through InnerLayoutIdLookup. Every lookup table is static and filled in a static
 * block when its class loads.
 */
package com.draremex.saas.exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.databinding.ActiivtySignNameIntroBindingImpl;
import com.draremex.saas.exam.databinding.ActivityBaseFitlerListBindingImpl;
import com.draremex.saas.exam.databinding.ActivityChapterKdgPointsBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExamBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExamCollectionClassifyBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExamExerciseReportBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExamIntroduceBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExamListBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExamResultBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExamWrongClassifyBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExaminationStartBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExerciseCenterBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExerciseCenterNewBindingImpl;
import com.draremex.saas.exam.databinding.ActivityExerciseDailyQuestionBindingImpl;
import com.draremex.saas.exam.databinding.ActivityImagePreviewBindingImpl;
import com.draremex.saas.exam.databinding.ActivityMockExamListBindingImpl;
import com.draremex.saas.exam.databinding.ActivityQuestionnaireBindingImpl;
import com.draremex.saas.exam.databinding.ActivityStartMockExamBindingImpl;
import com.draremex.saas.exam.databinding.DialogAiExamJcBindingImpl;
import com.draremex.saas.exam.databinding.DialogAiIntroduceBindingImpl;
import com.draremex.saas.exam.databinding.DialogAvoidCheatDescBindingImpl;
import com.draremex.saas.exam.databinding.DialogAvoidCheatWarningBindingImpl;
import com.draremex.saas.exam.databinding.DialogCanReExamBindingImpl;
import com.draremex.saas.exam.databinding.DialogCancelFaceInputCodeBindingImpl;
import com.draremex.saas.exam.databinding.DialogCancelIdentifyFaceBindingImpl;
import com.draremex.saas.exam.databinding.DialogCancelSettingFaceBindingImpl;
import com.draremex.saas.exam.databinding.DialogCheatAutoCommitSuccessWarningBindingImpl;
import com.draremex.saas.exam.databinding.DialogCheatCommitingWarningBindingImpl;
import com.draremex.saas.exam.databinding.DialogCheatHaveCommitWarningBindingImpl;
import com.draremex.saas.exam.databinding.DialogExamImgUpDelBindingImpl;
import com.draremex.saas.exam.databinding.DialogExamTerListBindingImpl;
import com.draremex.saas.exam.databinding.DialogExamWrongClassifyBindingImpl;
import com.draremex.saas.exam.databinding.DialogExerciseCenterExBindingImpl;
import com.draremex.saas.exam.databinding.DialogIdentifyFaceSettingBindingImpl;
import com.draremex.saas.exam.databinding.DialogNeedFaceIdentifyBindingImpl;
import com.draremex.saas.exam.databinding.DialogPoinRankIntroduceBindingImpl;
import com.draremex.saas.exam.databinding.DialogScCommitFailureHaveReadBindingImpl;
import com.draremex.saas.exam.databinding.DialogScCommitFailureIsFinishBindingImpl;
import com.draremex.saas.exam.databinding.DialogScCommitFailureNotSatrtBindingImpl;
import com.draremex.saas.exam.databinding.DialogScIsFinishBindingImpl;
import com.draremex.saas.exam.databinding.DialogScNotSatrtBindingImpl;
import com.draremex.saas.exam.databinding.DialogWhenSeeAnalyseBindingImpl;
import com.draremex.saas.exam.databinding.ExamAnswerItemBindingImpl;
import com.draremex.saas.exam.databinding.ExamAnswerResultAreaBindingImpl;
import com.draremex.saas.exam.databinding.ExamBlankAnswerItemBindingImpl;
import com.draremex.saas.exam.databinding.ExamBlankItemBindingImpl;
import com.draremex.saas.exam.databinding.ExamBlankResultAreaBindingImpl;
import com.draremex.saas.exam.databinding.ExamCategoryPopWindowBindingImpl;
import com.draremex.saas.exam.databinding.ExamChoiceItemBindingImpl;
import com.draremex.saas.exam.databinding.ExamChoiceResultAreaBindingImpl;
import com.draremex.saas.exam.databinding.ExamMaterialFragmentBindingImpl;
import com.draremex.saas.exam.databinding.FragmentAnswerCardBindingImpl;
import com.draremex.saas.exam.databinding.FragmentDailyCalenderBindingImpl;
import com.draremex.saas.exam.databinding.FragmentExamBindingImpl;
import com.draremex.saas.exam.databinding.FragmentExerciseCenterBindingImpl;
import com.draremex.saas.exam.databinding.FragmentExerciseDailyRootBindingImpl;
import com.draremex.saas.exam.databinding.HxSaasExamCenterHeaderStatisticsBindingImpl;
import com.draremex.saas.exam.databinding.IncludeFilterTitleBarBindingImpl;
import com.draremex.saas.exam.databinding.ItemChapterFilterLayoutBindingImpl;
import com.draremex.saas.exam.databinding.ItemChapterKdgPointLayoutBindingImpl;
import com.draremex.saas.exam.databinding.ItemExamLogListBindingImpl;
import com.draremex.saas.exam.databinding.ItemExamTerListBindingImpl;
import com.draremex.saas.exam.databinding.ItemMockExamLayoutBindingImpl;
import com.draremex.saas.exam.databinding.ItemPointRangeStringBindingImpl;
import com.draremex.saas.exam.databinding.ItemScreeningItemBindingImpl;
import com.draremex.saas.exam.databinding.ItemTrueExamLayoutBindingImpl;
import com.draremex.saas.exam.databinding.ItemWrongCategoryHeaderBindingImpl;
import com.draremex.saas.exam.databinding.LayoutExamCenterStatisticsFooterBindingImpl;
import com.draremex.saas.exam.databinding.LayoutExamFileUploadBindingImpl;
import com.draremex.saas.exam.databinding.LayoutExamTitleBarBindingImpl;
import com.draremex.saas.exam.databinding.LayoutExamUploadResultBindingImpl;
import com.draremex.saas.exam.databinding.LayoutExerciseStatisticsBindingImpl;
import com.draremex.saas.exam.databinding.LayoutOperationToastBindingImpl;
import com.draremex.saas.exam.databinding.ReExamHaveReadedDialogBindingImpl;
import com.draremex.saas.exam.databinding.ReExamHaveReadedNoInDialogBindingImpl;
import com.draremex.saas.exam.databinding.ViewShareExamResultBindingImpl;
import com.draremex.saas.exam.databinding.ViewShareUseExamDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step: the R.layout to internal id map, the switch cases that build
 * bindings, and the tag-to-layout map in InnerLayoutIdLookup. A layout left out of one of them
 * either yields null or throws on the tag check. So a new layout needs an internal id, a put in
 * the static block, a case in the switch method its bucket selects, and a tag entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a layout
   * it does not hold. getDataBinder treats only ids above 0 as this module's layouts. Each value
   * must differ from every other, since it serves both as a lookup value and as a case label.
   */
  private static final int LAYOUT_ACTIIVTYSIGNNAMEINTRO = 1;

  private static final int LAYOUT_ACTIVITYBASEFITLERLIST = 2;

  private static final int LAYOUT_ACTIVITYCHAPTERKDGPOINTS = 3;

  private static final int LAYOUT_ACTIVITYEXAM = 4;

  private static final int LAYOUT_ACTIVITYEXAMCOLLECTIONCLASSIFY = 5;

  private static final int LAYOUT_ACTIVITYEXAMEXERCISEREPORT = 6;

  /**
   * The value 11 is out of step with the constants around it. The numbers follow the order of the
   * underscored layout names, where activity_exam_introduce through activity_exam_wrong_classify
   * (7 to 10) come before activity_examination_start. The constants themselves are listed by their
   * joined names, which sort EXAMINATION ahead of EXAMINTRODUCE.
   */
  private static final int LAYOUT_ACTIVITYEXAMINATIONSTART = 11;

  private static final int LAYOUT_ACTIVITYEXAMINTRODUCE = 7;

  private static final int LAYOUT_ACTIVITYEXAMLIST = 8;

  private static final int LAYOUT_ACTIVITYEXAMRESULT = 9;

  private static final int LAYOUT_ACTIVITYEXAMWRONGCLASSIFY = 10;

  private static final int LAYOUT_ACTIVITYEXERCISECENTER = 12;

  private static final int LAYOUT_ACTIVITYEXERCISECENTERNEW = 13;

  private static final int LAYOUT_ACTIVITYEXERCISEDAILYQUESTION = 14;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 15;

  private static final int LAYOUT_ACTIVITYMOCKEXAMLIST = 16;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 17;

  private static final int LAYOUT_ACTIVITYSTARTMOCKEXAM = 18;

  private static final int LAYOUT_DIALOGAIEXAMJC = 19;

  private static final int LAYOUT_DIALOGAIINTRODUCE = 20;

  private static final int LAYOUT_DIALOGAVOIDCHEATDESC = 21;

  private static final int LAYOUT_DIALOGAVOIDCHEATWARNING = 22;

  private static final int LAYOUT_DIALOGCANCELFACEINPUTCODE = 24;

  private static final int LAYOUT_DIALOGCANCELIDENTIFYFACE = 25;

  private static final int LAYOUT_DIALOGCANCELSETTINGFACE = 26;

  /**
   * 23 sits after 24 to 26 in this listing for the same reason as LAYOUT_ACTIVITYEXAMINATIONSTART.
   * Once underscores are compared, dialog_can_re_exam sorts before every dialog_cancel_ layout, so
   * it takes the lower number.
   */
  private static final int LAYOUT_DIALOGCANREEXAM = 23;

  private static final int LAYOUT_DIALOGCHEATAUTOCOMMITSUCCESSWARNING = 27;

  private static final int LAYOUT_DIALOGCHEATCOMMITINGWARNING = 28;

  private static final int LAYOUT_DIALOGCHEATHAVECOMMITWARNING = 29;

  private static final int LAYOUT_DIALOGEXAMIMGUPDEL = 30;

  private static final int LAYOUT_DIALOGEXAMTERLIST = 31;

  private static final int LAYOUT_DIALOGEXAMWRONGCLASSIFY = 32;

  private static final int LAYOUT_DIALOGEXERCISECENTEREX = 33;

  private static final int LAYOUT_DIALOGIDENTIFYFACESETTING = 34;

  private static final int LAYOUT_DIALOGNEEDFACEIDENTIFY = 35;

  private static final int LAYOUT_DIALOGPOINRANKINTRODUCE = 36;

  private static final int LAYOUT_DIALOGSCCOMMITFAILUREHAVEREAD = 37;

  private static final int LAYOUT_DIALOGSCCOMMITFAILUREISFINISH = 38;

  private static final int LAYOUT_DIALOGSCCOMMITFAILURENOTSATRT = 39;

  private static final int LAYOUT_DIALOGSCISFINISH = 40;

  private static final int LAYOUT_DIALOGSCNOTSATRT = 41;

  private static final int LAYOUT_DIALOGWHENSEEANALYSE = 42;

  private static final int LAYOUT_EXAMANSWERITEM = 43;

  private static final int LAYOUT_EXAMANSWERRESULTAREA = 44;

  private static final int LAYOUT_EXAMBLANKANSWERITEM = 45;

  private static final int LAYOUT_EXAMBLANKITEM = 46;

  private static final int LAYOUT_EXAMBLANKRESULTAREA = 47;

  private static final int LAYOUT_EXAMCATEGORYPOPWINDOW = 48;

  private static final int LAYOUT_EXAMCHOICEITEM = 49;

  /**
   * 50 is the last id of the first bucket: (50 - 1) / 50 is 0 under integer division, so this
   * layout is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EXAMCHOICERESULTAREA = 50;

  /**
   * 51 opens the second bucket, since (51 - 1) / 50 is 1. From here up to 77 every layout is built
   * by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_EXAMMATERIALFRAGMENT = 51;

  private static final int LAYOUT_FRAGMENTANSWERCARD = 52;

  private static final int LAYOUT_FRAGMENTDAILYCALENDER = 53;

  /**
   * fragment_exam has internal id 54, which gives (54 - 1) / 50 = 1 and so is handled in the
   * second switch method.
   */
  private static final int LAYOUT_FRAGMENTEXAM = 54;

  private static final int LAYOUT_FRAGMENTEXERCISECENTER = 55;

  private static final int LAYOUT_FRAGMENTEXERCISEDAILYROOT = 56;

  private static final int LAYOUT_HXSAASEXAMCENTERHEADERSTATISTICS = 57;

  private static final int LAYOUT_INCLUDEFILTERTITLEBAR = 58;

  private static final int LAYOUT_ITEMCHAPTERFILTERLAYOUT = 59;

  private static final int LAYOUT_ITEMCHAPTERKDGPOINTLAYOUT = 60;

  private static final int LAYOUT_ITEMEXAMLOGLIST = 61;

  private static final int LAYOUT_ITEMEXAMTERLIST = 62;

  private static final int LAYOUT_ITEMMOCKEXAMLAYOUT = 63;

  private static final int LAYOUT_ITEMPOINTRANGESTRING = 64;

  private static final int LAYOUT_ITEMSCREENINGITEM = 65;

  private static final int LAYOUT_ITEMTRUEEXAMLAYOUT = 66;

  private static final int LAYOUT_ITEMWRONGCATEGORYHEADER = 67;

  private static final int LAYOUT_LAYOUTEXAMCENTERSTATISTICSFOOTER = 68;

  private static final int LAYOUT_LAYOUTEXAMFILEUPLOAD = 69;

  private static final int LAYOUT_LAYOUTEXAMTITLEBAR = 70;

  private static final int LAYOUT_LAYOUTEXAMUPLOADRESULT = 71;

  private static final int LAYOUT_LAYOUTEXERCISESTATISTICS = 72;

  private static final int LAYOUT_LAYOUTOPERATIONTOAST = 73;

  private static final int LAYOUT_REEXAMHAVEREADEDDIALOG = 74;

  private static final int LAYOUT_REEXAMHAVEREADEDNOINDIALOG = 75;

  private static final int LAYOUT_VIEWSHAREEXAMRESULT = 76;

  /**
   * 77 is the highest internal id and matches the 77 entries put into each of the two sized tables
   * below. New ids up to 100 would still fall in bucket 1. From 101 on, (id - 1) / 50 is 2 or
   * more, which no switch handles, so getDataBinder would return null.
   */
  private static final int LAYOUT_VIEWSHAREUSEEXAMDETAIL = 77;

  /**
   * Keyed by R.layout id and valued by internal id. The constructor argument 77 is only an initial
   * capacity, sized to the number of puts below. Because SparseIntArray.get yields 0 for an absent
   * key, a layout from any other module reads as 0 here and is turned away by the
   * greater-than-zero test in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. The lines below give each of the 77 internal ids one resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_sign_name_intro, LAYOUT_ACTIIVTYSIGNNAMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_fitler_list, LAYOUT_ACTIVITYBASEFITLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_kdg_points, LAYOUT_ACTIVITYCHAPTERKDGPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_collection_classify, LAYOUT_ACTIVITYEXAMCOLLECTIONCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_exercise_report, LAYOUT_ACTIVITYEXAMEXERCISEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_introduce, LAYOUT_ACTIVITYEXAMINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_list, LAYOUT_ACTIVITYEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result, LAYOUT_ACTIVITYEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_wrong_classify, LAYOUT_ACTIVITYEXAMWRONGCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_start, LAYOUT_ACTIVITYEXAMINATIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_center, LAYOUT_ACTIVITYEXERCISECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_center_new, LAYOUT_ACTIVITYEXERCISECENTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_daily_question, LAYOUT_ACTIVITYEXERCISEDAILYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mock_exam_list, LAYOUT_ACTIVITYMOCKEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_mock_exam, LAYOUT_ACTIVITYSTARTMOCKEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_exam_jc, LAYOUT_DIALOGAIEXAMJC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_introduce, LAYOUT_DIALOGAIINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avoid_cheat_desc, LAYOUT_DIALOGAVOIDCHEATDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avoid_cheat_warning, LAYOUT_DIALOGAVOIDCHEATWARNING);
    // Internal id 23 goes in right after 22 and before 24, following the underscored name order
    // described at its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_can_re_exam, LAYOUT_DIALOGCANREEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_face_input_code, LAYOUT_DIALOGCANCELFACEINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_identify_face, LAYOUT_DIALOGCANCELIDENTIFYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_setting_face, LAYOUT_DIALOGCANCELSETTINGFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cheat_auto_commit_success_warning, LAYOUT_DIALOGCHEATAUTOCOMMITSUCCESSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cheat_commiting_warning, LAYOUT_DIALOGCHEATCOMMITINGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cheat_have_commit_warning, LAYOUT_DIALOGCHEATHAVECOMMITWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_img_up_del, LAYOUT_DIALOGEXAMIMGUPDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_ter_list, LAYOUT_DIALOGEXAMTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_wrong_classify, LAYOUT_DIALOGEXAMWRONGCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_center_ex, LAYOUT_DIALOGEXERCISECENTEREX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_identify_face_setting, LAYOUT_DIALOGIDENTIFYFACESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_face_identify, LAYOUT_DIALOGNEEDFACEIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_poin_rank_introduce, LAYOUT_DIALOGPOINRANKINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sc_commit_failure_have_read, LAYOUT_DIALOGSCCOMMITFAILUREHAVEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sc_commit_failure_is_finish, LAYOUT_DIALOGSCCOMMITFAILUREISFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sc_commit_failure_not_satrt, LAYOUT_DIALOGSCCOMMITFAILURENOTSATRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sc_is_finish, LAYOUT_DIALOGSCISFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sc_not_satrt, LAYOUT_DIALOGSCNOTSATRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_when_see_analyse, LAYOUT_DIALOGWHENSEEANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_answer_item, LAYOUT_EXAMANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_answer_result_area, LAYOUT_EXAMANSWERRESULTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_blank_answer_item, LAYOUT_EXAMBLANKANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_blank_item, LAYOUT_EXAMBLANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_blank_result_area, LAYOUT_EXAMBLANKRESULTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_category_pop_window, LAYOUT_EXAMCATEGORYPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_choice_item, LAYOUT_EXAMCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_choice_result_area, LAYOUT_EXAMCHOICERESULTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_material_fragment, LAYOUT_EXAMMATERIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_card, LAYOUT_FRAGMENTANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_calender, LAYOUT_FRAGMENTDAILYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_center, LAYOUT_FRAGMENTEXERCISECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_daily_root, LAYOUT_FRAGMENTEXERCISEDAILYROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_exam_center_header_statistics, LAYOUT_HXSAASEXAMCENTERHEADERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_filter_title_bar, LAYOUT_INCLUDEFILTERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_filter_layout, LAYOUT_ITEMCHAPTERFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_kdg_point_layout, LAYOUT_ITEMCHAPTERKDGPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_log_list, LAYOUT_ITEMEXAMLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_ter_list, LAYOUT_ITEMEXAMTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mock_exam_layout, LAYOUT_ITEMMOCKEXAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_range_string, LAYOUT_ITEMPOINTRANGESTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screening_item, LAYOUT_ITEMSCREENINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_true_exam_layout, LAYOUT_ITEMTRUEEXAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_category_header, LAYOUT_ITEMWRONGCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exam_center_statistics_footer, LAYOUT_LAYOUTEXAMCENTERSTATISTICSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exam_file_upload, LAYOUT_LAYOUTEXAMFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exam_title_bar, LAYOUT_LAYOUTEXAMTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exam_upload_result, LAYOUT_LAYOUTEXAMUPLOADRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exercise_statistics, LAYOUT_LAYOUTEXERCISESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_operation_toast, LAYOUT_LAYOUTOPERATIONTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_exam_have_readed_dialog, LAYOUT_REEXAMHAVEREADEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_exam_have_readed_no_in_dialog, LAYOUT_REEXAMHAVEREADEDNOINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_exam_result, LAYOUT_VIEWSHAREEXAMRESULT);
    // Last of the 77 puts, so the table ends at exactly the size given to its constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_use_exam_detail, LAYOUT_VIEWSHAREUSEEXAMDETAIL);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the bucket getDataBinder sends here. Each case
   * accepts only the exact tag string "layout/<name>_0" and then constructs that layout's binding
   * over the given view and component. Any other tag, including one belonging to a different
   * layout, throws IllegalArgumentException naming the expected layout and the received tag. The
   * match calls equals on the string literal, so a tag that is not an equal String simply fails
   * it.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id outside 1 to 50 matches no case and falls through to the null return at the end.
    // getDataBinder only calls this method for bucket 0, so it does not send such ids.
    switch(internalId) {
      case  LAYOUT_ACTIIVTYSIGNNAMEINTRO: {
        // Example: a view tagged "layout/actiivty_sign_name_intro_0" passes equals and gets a new
        // binding. A view tagged "layout/actiivty_sign_name_intro_1", or carrying any other
        // object, goes on to the throw below.
        if ("layout/actiivty_sign_name_intro_0".equals(tag)) {
          return new ActiivtySignNameIntroBindingImpl(component, view);
        }
        // The received tag is joined into the message by string concatenation, so the exception
        // shows whatever object the view held, rendered through its toString.
        throw new IllegalArgumentException("The tag for actiivty_sign_name_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEFITLERLIST: {
        if ("layout/activity_base_fitler_list_0".equals(tag)) {
          return new ActivityBaseFitlerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_fitler_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERKDGPOINTS: {
        if ("layout/activity_chapter_kdg_points_0".equals(tag)) {
          return new ActivityChapterKdgPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_kdg_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAM: {
        if ("layout/activity_exam_0".equals(tag)) {
          return new ActivityExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMCOLLECTIONCLASSIFY: {
        if ("layout/activity_exam_collection_classify_0".equals(tag)) {
          return new ActivityExamCollectionClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_collection_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMEXERCISEREPORT: {
        if ("layout/activity_exam_exercise_report_0".equals(tag)) {
          return new ActivityExamExerciseReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_exercise_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMINTRODUCE: {
        if ("layout/activity_exam_introduce_0".equals(tag)) {
          return new ActivityExamIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMLIST: {
        if ("layout/activity_exam_list_0".equals(tag)) {
          return new ActivityExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMRESULT: {
        if ("layout/activity_exam_result_0".equals(tag)) {
          return new ActivityExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMWRONGCLASSIFY: {
        if ("layout/activity_exam_wrong_classify_0".equals(tag)) {
          return new ActivityExamWrongClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_wrong_classify is invalid. Received: " + tag);
      }
      // Id 11 comes after the cases for 7 to 10 here, so the cases in this switch run in numeric
      // order even though the constant declarations do not. Case order has no effect on which case
      // runs; only the id decides that.
      case  LAYOUT_ACTIVITYEXAMINATIONSTART: {
        if ("layout/activity_examination_start_0".equals(tag)) {
          return new ActivityExaminationStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISECENTER: {
        if ("layout/activity_exercise_center_0".equals(tag)) {
          return new ActivityExerciseCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISECENTERNEW: {
        if ("layout/activity_exercise_center_new_0".equals(tag)) {
          return new ActivityExerciseCenterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_center_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISEDAILYQUESTION: {
        if ("layout/activity_exercise_daily_question_0".equals(tag)) {
          return new ActivityExerciseDailyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_daily_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOCKEXAMLIST: {
        if ("layout/activity_mock_exam_list_0".equals(tag)) {
          return new ActivityMockExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mock_exam_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ActivityQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTMOCKEXAM: {
        if ("layout/activity_start_mock_exam_0".equals(tag)) {
          return new ActivityStartMockExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_mock_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAIEXAMJC: {
        if ("layout/dialog_ai_exam_jc_0".equals(tag)) {
          return new DialogAiExamJcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_exam_jc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAIINTRODUCE: {
        if ("layout/dialog_ai_introduce_0".equals(tag)) {
          return new DialogAiIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVOIDCHEATDESC: {
        if ("layout/dialog_avoid_cheat_desc_0".equals(tag)) {
          return new DialogAvoidCheatDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avoid_cheat_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVOIDCHEATWARNING: {
        if ("layout/dialog_avoid_cheat_warning_0".equals(tag)) {
          return new DialogAvoidCheatWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avoid_cheat_warning is invalid. Received: " + tag);
      }
      // Case 23 sits between 22 above and 24 below, again in numeric order rather than in the
      // order of the constant declarations.
      case  LAYOUT_DIALOGCANREEXAM: {
        if ("layout/dialog_can_re_exam_0".equals(tag)) {
          return new DialogCanReExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_can_re_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELFACEINPUTCODE: {
        if ("layout/dialog_cancel_face_input_code_0".equals(tag)) {
          return new DialogCancelFaceInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_face_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELIDENTIFYFACE: {
        if ("layout/dialog_cancel_identify_face_0".equals(tag)) {
          return new DialogCancelIdentifyFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_identify_face is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELSETTINGFACE: {
        if ("layout/dialog_cancel_setting_face_0".equals(tag)) {
          return new DialogCancelSettingFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_setting_face is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHEATAUTOCOMMITSUCCESSWARNING: {
        if ("layout/dialog_cheat_auto_commit_success_warning_0".equals(tag)) {
          return new DialogCheatAutoCommitSuccessWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cheat_auto_commit_success_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHEATCOMMITINGWARNING: {
        if ("layout/dialog_cheat_commiting_warning_0".equals(tag)) {
          return new DialogCheatCommitingWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cheat_commiting_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHEATHAVECOMMITWARNING: {
        if ("layout/dialog_cheat_have_commit_warning_0".equals(tag)) {
          return new DialogCheatHaveCommitWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cheat_have_commit_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXAMIMGUPDEL: {
        if ("layout/dialog_exam_img_up_del_0".equals(tag)) {
          return new DialogExamImgUpDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam_img_up_del is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXAMTERLIST: {
        if ("layout/dialog_exam_ter_list_0".equals(tag)) {
          return new DialogExamTerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam_ter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXAMWRONGCLASSIFY: {
        if ("layout/dialog_exam_wrong_classify_0".equals(tag)) {
          return new DialogExamWrongClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam_wrong_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXERCISECENTEREX: {
        if ("layout/dialog_exercise_center_ex_0".equals(tag)) {
          return new DialogExerciseCenterExBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exercise_center_ex is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIDENTIFYFACESETTING: {
        if ("layout/dialog_identify_face_setting_0".equals(tag)) {
          return new DialogIdentifyFaceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_identify_face_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEEDFACEIDENTIFY: {
        if ("layout/dialog_need_face_identify_0".equals(tag)) {
          return new DialogNeedFaceIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_need_face_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINRANKINTRODUCE: {
        if ("layout/dialog_poin_rank_introduce_0".equals(tag)) {
          return new DialogPoinRankIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poin_rank_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCCOMMITFAILUREHAVEREAD: {
        if ("layout/dialog_sc_commit_failure_have_read_0".equals(tag)) {
          return new DialogScCommitFailureHaveReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sc_commit_failure_have_read is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCCOMMITFAILUREISFINISH: {
        if ("layout/dialog_sc_commit_failure_is_finish_0".equals(tag)) {
          return new DialogScCommitFailureIsFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sc_commit_failure_is_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCCOMMITFAILURENOTSATRT: {
        // The literal must repeat the resource name letter for letter as R.layout declares it.
        // Changing it here without also changing the layout and the matching key in
        // InnerLayoutIdLookup would make every view of this layout fail the check and throw.
        if ("layout/dialog_sc_commit_failure_not_satrt_0".equals(tag)) {
          return new DialogScCommitFailureNotSatrtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sc_commit_failure_not_satrt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCISFINISH: {
        if ("layout/dialog_sc_is_finish_0".equals(tag)) {
          return new DialogScIsFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sc_is_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCNOTSATRT: {
        if ("layout/dialog_sc_not_satrt_0".equals(tag)) {
          return new DialogScNotSatrtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sc_not_satrt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHENSEEANALYSE: {
        if ("layout/dialog_when_see_analyse_0".equals(tag)) {
          return new DialogWhenSeeAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_when_see_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMANSWERITEM: {
        // Item layouts follow the same rule as screens and dialogs: one exact tag, one binding
        // class, and an exception for any mismatch rather than a fallback.
        if ("layout/exam_answer_item_0".equals(tag)) {
          return new ExamAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_answer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMANSWERRESULTAREA: {
        if ("layout/exam_answer_result_area_0".equals(tag)) {
          return new ExamAnswerResultAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_answer_result_area is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMBLANKANSWERITEM: {
        if ("layout/exam_blank_answer_item_0".equals(tag)) {
          return new ExamBlankAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_blank_answer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMBLANKITEM: {
        if ("layout/exam_blank_item_0".equals(tag)) {
          return new ExamBlankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_blank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMBLANKRESULTAREA: {
        if ("layout/exam_blank_result_area_0".equals(tag)) {
          return new ExamBlankResultAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_blank_result_area is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMCATEGORYPOPWINDOW: {
        if ("layout/exam_category_pop_window_0".equals(tag)) {
          return new ExamCategoryPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_category_pop_window is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMCHOICEITEM: {
        if ("layout/exam_choice_item_0".equals(tag)) {
          return new ExamChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_choice_item is invalid. Received: " + tag);
      }
      // Last case of the first bucket, id 50. A layout given an id of 51 or more must get its case
      // in internalGetViewDataBinding1. If its case were placed here instead, getDataBinder would
      // send it to the other method, find no case, and return null.
      case  LAYOUT_EXAMCHOICERESULTAREA: {
        if ("layout/exam_choice_result_area_0".equals(tag)) {
          return new ExamChoiceResultAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_choice_result_area is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case in this switch. getDataBinder passes this null
    // straight back to its caller.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 77, the second bucket, using the same rule as
   * internalGetViewDataBinding0: an exact tag match builds the binding, and any other tag throws
   * IllegalArgumentException. Example: fragment_exam has internal id 54, and (54 - 1) / 50 = 1 in
   * getDataBinder sends it here. With the tag "layout/fragment_exam_0", this method returns a
   * FragmentExamBindingImpl.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 1 to 50 have no case in this switch and would fall through to the null return.
    switch(internalId) {
      case  LAYOUT_EXAMMATERIALFRAGMENT: {
        if ("layout/exam_material_fragment_0".equals(tag)) {
          return new ExamMaterialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_material_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERCARD: {
        if ("layout/fragment_answer_card_0".equals(tag)) {
          return new FragmentAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYCALENDER: {
        if ("layout/fragment_daily_calender_0".equals(tag)) {
          return new FragmentDailyCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAM: {
        if ("layout/fragment_exam_0".equals(tag)) {
          return new FragmentExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISECENTER: {
        if ("layout/fragment_exercise_center_0".equals(tag)) {
          return new FragmentExerciseCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEDAILYROOT: {
        if ("layout/fragment_exercise_daily_root_0".equals(tag)) {
          return new FragmentExerciseDailyRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_daily_root is invalid. Received: " + tag);
      }
      case  LAYOUT_HXSAASEXAMCENTERHEADERSTATISTICS: {
        // The tag keeps the full resource name, leading segment included, so the literal must
        // equal the R.layout field name exactly, with the "layout/" prefix and "_0" suffix around
        // it.
        if ("layout/hx_saas_exam_center_header_statistics_0".equals(tag)) {
          return new HxSaasExamCenterHeaderStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hx_saas_exam_center_header_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFILTERTITLEBAR: {
        if ("layout/include_filter_title_bar_0".equals(tag)) {
          return new IncludeFilterTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_filter_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERFILTERLAYOUT: {
        if ("layout/item_chapter_filter_layout_0".equals(tag)) {
          return new ItemChapterFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERKDGPOINTLAYOUT: {
        if ("layout/item_chapter_kdg_point_layout_0".equals(tag)) {
          return new ItemChapterKdgPointLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_kdg_point_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMLOGLIST: {
        if ("layout/item_exam_log_list_0".equals(tag)) {
          return new ItemExamLogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_log_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMTERLIST: {
        if ("layout/item_exam_ter_list_0".equals(tag)) {
          return new ItemExamTerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_ter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOCKEXAMLAYOUT: {
        if ("layout/item_mock_exam_layout_0".equals(tag)) {
          return new ItemMockExamLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mock_exam_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTRANGESTRING: {
        if ("layout/item_point_range_string_0".equals(tag)) {
          return new ItemPointRangeStringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_range_string is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREENINGITEM: {
        if ("layout/item_screening_item_0".equals(tag)) {
          return new ItemScreeningItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screening_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRUEEXAMLAYOUT: {
        if ("layout/item_true_exam_layout_0".equals(tag)) {
          return new ItemTrueExamLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_true_exam_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGCATEGORYHEADER: {
        if ("layout/item_wrong_category_header_0".equals(tag)) {
          return new ItemWrongCategoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMCENTERSTATISTICSFOOTER: {
        if ("layout/layout_exam_center_statistics_footer_0".equals(tag)) {
          return new LayoutExamCenterStatisticsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_center_statistics_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMFILEUPLOAD: {
        if ("layout/layout_exam_file_upload_0".equals(tag)) {
          return new LayoutExamFileUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_file_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMTITLEBAR: {
        if ("layout/layout_exam_title_bar_0".equals(tag)) {
          return new LayoutExamTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMUPLOADRESULT: {
        if ("layout/layout_exam_upload_result_0".equals(tag)) {
          return new LayoutExamUploadResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_upload_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXERCISESTATISTICS: {
        if ("layout/layout_exercise_statistics_0".equals(tag)) {
          return new LayoutExerciseStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exercise_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPERATIONTOAST: {
        if ("layout/layout_operation_toast_0".equals(tag)) {
          return new LayoutOperationToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_operation_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_REEXAMHAVEREADEDDIALOG: {
        if ("layout/re_exam_have_readed_dialog_0".equals(tag)) {
          return new ReExamHaveReadedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for re_exam_have_readed_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REEXAMHAVEREADEDNOINDIALOG: {
        // Two layouts with similar names each have their own literal and case. A view tagged for
        // one, passed with the other's layoutId, throws here rather than being given the wrong
        // binding class.
        if ("layout/re_exam_have_readed_no_in_dialog_0".equals(tag)) {
          return new ReExamHaveReadedNoInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for re_exam_have_readed_no_in_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREEXAMRESULT: {
        if ("layout/view_share_exam_result_0".equals(tag)) {
          return new ViewShareExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_exam_result is invalid. Received: " + tag);
      }
      // Last case of the second bucket, id 77, the highest internal id in use.
      case  LAYOUT_VIEWSHAREUSEEXAMDETAIL: {
        if ("layout/view_share_use_exam_detail_0".equals(tag)) {
          return new ViewShareUseExamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_use_exam_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, such as one from the first bucket.
    return null;
  }

  /**
   * Lists the mappers of five other libraries and packages, so that layouts and binding-variable
   * names this mapper does not hold can be resolved by them. Each call builds a new list with new
   * mapper instances. The list is created with capacity five, matching the five adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data binding library's base adapters mapper is added first. The list is returned in the
    // order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draremex.foundation.DataBinderMapperImpl());
    result.add(new com.draremex.saas.core.DataBinderMapperImpl());
    result.add(new com.mathew.slimadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "report" and "viewModel". Any other id gives null rather than an exception, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Looks up the internal id for layoutId, rejects a view without a tag, then picks a switch
   * method by bucket. The bucket is (internalId - 1) / 50 with integer division: id 1 gives 0, id
   * 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 77 gives 76 / 50 = 1. A layoutId missing
   * from INTERNAL_LAYOUT_ID_LOOKUP reads as 0 and returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // No layout here uses 0 as an internal id, so the 0 that SparseIntArray.get returns for a
    // missing key always means the layout is not this module's.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known to be this module's, so a null or untagged
      // view is an error only in that case. A null view throws NullPointerException at getTag.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is an exception rather than a null result, so the caller cannot mistake it
        // for a layout this mapper does not own.
        throw new RuntimeException("view must have a tag");
      }
      // Only buckets 0 and 1 have cases. With internal ids capped at 77, no other bucket occurs
      // today; an id of 101 or more would give bucket 2 and fall through to return null.
      switch((internalId - 1) / 50) {
        case  0:
          return internalGetViewDataBinding0(component, view, internalId, tag);
        case  1:
          return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // Returned for a layout outside this module, or for a bucket no case handles.
    return null;
  }

  /**
   * Converts a tag string of the form "layout/<name>_0" into its R.layout id through
   * InnerLayoutIdLookup. A null or unknown tag gives 0. Example: "layout/fragment_exam_0" yields
   * R.layout.fragment_exam, which getDataBinder then maps to internal id 54.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The map holds only string-literal keys, so a lookup with null
    // would find nothing and also end in 0.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer because HashMap.get returns null for an absent key. Unboxing
    // that null straight to int would throw NullPointerException, so it is tested before the
    // return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the form that receives several root views. It returns null for a null or empty array
   * and checks the first view's tag when the layout is this module's. It then switches on the
   * bucket, but that switch has no cases, so every call that does not throw reaches the null
   * return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, since indexing an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the remaining elements of the array are never read,
      // and a null first element throws NullPointerException here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((internalId - 1) / 50) {
      }
    }
    // Returned for every input that does not throw: a null or empty array, a layout outside this
    // module, or a first view that has a tag.
    return null;
  }

  /**
   * Holds binding-variable names by numeric id and is read by convertBrIdToString. The map is
   * public and static and is filled in its own static block. The private constructor leaves the
   * class as a holder for sKeys only.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids put below, which run 0 to 2 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "report");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Maps each binding tag string to its R.layout id, the reverse of the tag checks in the two
   * switch methods; getLayoutId reads it. Its keys must match the strings compared in those
   * switches character for character. Otherwise a tag resolved here would lead getDataBinder to a
   * case whose equals test then fails.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 77, HashMap allocates a table of 128 slots with a resize
     * threshold of 96 at the default load factor. The 77 puts below therefore never trigger a
     * resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Every key ends in "_0", the only tag form the switch cases accept, and each value is the
      // same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/actiivty_sign_name_intro_0", R.layout.actiivty_sign_name_intro);
      sKeys.put("layout/activity_base_fitler_list_0", R.layout.activity_base_fitler_list);
      sKeys.put("layout/activity_chapter_kdg_points_0", R.layout.activity_chapter_kdg_points);
      sKeys.put("layout/activity_exam_0", R.layout.activity_exam);
      sKeys.put("layout/activity_exam_collection_classify_0", R.layout.activity_exam_collection_classify);
      sKeys.put("layout/activity_exam_exercise_report_0", R.layout.activity_exam_exercise_report);
      sKeys.put("layout/activity_exam_introduce_0", R.layout.activity_exam_introduce);
      sKeys.put("layout/activity_exam_list_0", R.layout.activity_exam_list);
      sKeys.put("layout/activity_exam_result_0", R.layout.activity_exam_result);
      sKeys.put("layout/activity_exam_wrong_classify_0", R.layout.activity_exam_wrong_classify);
      sKeys.put("layout/activity_examination_start_0", R.layout.activity_examination_start);
      sKeys.put("layout/activity_exercise_center_0", R.layout.activity_exercise_center);
      sKeys.put("layout/activity_exercise_center_new_0", R.layout.activity_exercise_center_new);
      sKeys.put("layout/activity_exercise_daily_question_0", R.layout.activity_exercise_daily_question);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_mock_exam_list_0", R.layout.activity_mock_exam_list);
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      sKeys.put("layout/activity_start_mock_exam_0", R.layout.activity_start_mock_exam);
      sKeys.put("layout/dialog_ai_exam_jc_0", R.layout.dialog_ai_exam_jc);
      sKeys.put("layout/dialog_ai_introduce_0", R.layout.dialog_ai_introduce);
      sKeys.put("layout/dialog_avoid_cheat_desc_0", R.layout.dialog_avoid_cheat_desc);
      sKeys.put("layout/dialog_avoid_cheat_warning_0", R.layout.dialog_avoid_cheat_warning);
      sKeys.put("layout/dialog_can_re_exam_0", R.layout.dialog_can_re_exam);
      sKeys.put("layout/dialog_cancel_face_input_code_0", R.layout.dialog_cancel_face_input_code);
      sKeys.put("layout/dialog_cancel_identify_face_0", R.layout.dialog_cancel_identify_face);
      sKeys.put("layout/dialog_cancel_setting_face_0", R.layout.dialog_cancel_setting_face);
      sKeys.put("layout/dialog_cheat_auto_commit_success_warning_0", R.layout.dialog_cheat_auto_commit_success_warning);
      sKeys.put("layout/dialog_cheat_commiting_warning_0", R.layout.dialog_cheat_commiting_warning);
      sKeys.put("layout/dialog_cheat_have_commit_warning_0", R.layout.dialog_cheat_have_commit_warning);
      sKeys.put("layout/dialog_exam_img_up_del_0", R.layout.dialog_exam_img_up_del);
      sKeys.put("layout/dialog_exam_ter_list_0", R.layout.dialog_exam_ter_list);
      sKeys.put("layout/dialog_exam_wrong_classify_0", R.layout.dialog_exam_wrong_classify);
      sKeys.put("layout/dialog_exercise_center_ex_0", R.layout.dialog_exercise_center_ex);
      sKeys.put("layout/dialog_identify_face_setting_0", R.layout.dialog_identify_face_setting);
      sKeys.put("layout/dialog_need_face_identify_0", R.layout.dialog_need_face_identify);
      sKeys.put("layout/dialog_poin_rank_introduce_0", R.layout.dialog_poin_rank_introduce);
      sKeys.put("layout/dialog_sc_commit_failure_have_read_0", R.layout.dialog_sc_commit_failure_have_read);
      sKeys.put("layout/dialog_sc_commit_failure_is_finish_0", R.layout.dialog_sc_commit_failure_is_finish);
      sKeys.put("layout/dialog_sc_commit_failure_not_satrt_0", R.layout.dialog_sc_commit_failure_not_satrt);
      sKeys.put("layout/dialog_sc_is_finish_0", R.layout.dialog_sc_is_finish);
      sKeys.put("layout/dialog_sc_not_satrt_0", R.layout.dialog_sc_not_satrt);
      sKeys.put("layout/dialog_when_see_analyse_0", R.layout.dialog_when_see_analyse);
      sKeys.put("layout/exam_answer_item_0", R.layout.exam_answer_item);
      sKeys.put("layout/exam_answer_result_area_0", R.layout.exam_answer_result_area);
      sKeys.put("layout/exam_blank_answer_item_0", R.layout.exam_blank_answer_item);
      sKeys.put("layout/exam_blank_item_0", R.layout.exam_blank_item);
      sKeys.put("layout/exam_blank_result_area_0", R.layout.exam_blank_result_area);
      sKeys.put("layout/exam_category_pop_window_0", R.layout.exam_category_pop_window);
      sKeys.put("layout/exam_choice_item_0", R.layout.exam_choice_item);
      sKeys.put("layout/exam_choice_result_area_0", R.layout.exam_choice_result_area);
      sKeys.put("layout/exam_material_fragment_0", R.layout.exam_material_fragment);
      sKeys.put("layout/fragment_answer_card_0", R.layout.fragment_answer_card);
      sKeys.put("layout/fragment_daily_calender_0", R.layout.fragment_daily_calender);
      sKeys.put("layout/fragment_exam_0", R.layout.fragment_exam);
      sKeys.put("layout/fragment_exercise_center_0", R.layout.fragment_exercise_center);
      sKeys.put("layout/fragment_exercise_daily_root_0", R.layout.fragment_exercise_daily_root);
      sKeys.put("layout/hx_saas_exam_center_header_statistics_0", R.layout.hx_saas_exam_center_header_statistics);
      sKeys.put("layout/include_filter_title_bar_0", R.layout.include_filter_title_bar);
      sKeys.put("layout/item_chapter_filter_layout_0", R.layout.item_chapter_filter_layout);
      sKeys.put("layout/item_chapter_kdg_point_layout_0", R.layout.item_chapter_kdg_point_layout);
      sKeys.put("layout/item_exam_log_list_0", R.layout.item_exam_log_list);
      sKeys.put("layout/item_exam_ter_list_0", R.layout.item_exam_ter_list);
      sKeys.put("layout/item_mock_exam_layout_0", R.layout.item_mock_exam_layout);
      sKeys.put("layout/item_point_range_string_0", R.layout.item_point_range_string);
      sKeys.put("layout/item_screening_item_0", R.layout.item_screening_item);
      sKeys.put("layout/item_true_exam_layout_0", R.layout.item_true_exam_layout);
      sKeys.put("layout/item_wrong_category_header_0", R.layout.item_wrong_category_header);
      sKeys.put("layout/layout_exam_center_statistics_footer_0", R.layout.layout_exam_center_statistics_footer);
      sKeys.put("layout/layout_exam_file_upload_0", R.layout.layout_exam_file_upload);
      sKeys.put("layout/layout_exam_title_bar_0", R.layout.layout_exam_title_bar);
      sKeys.put("layout/layout_exam_upload_result_0", R.layout.layout_exam_upload_result);
      sKeys.put("layout/layout_exercise_statistics_0", R.layout.layout_exercise_statistics);
      sKeys.put("layout/layout_operation_toast_0", R.layout.layout_operation_toast);
      sKeys.put("layout/re_exam_have_readed_dialog_0", R.layout.re_exam_have_readed_dialog);
      sKeys.put("layout/re_exam_have_readed_no_in_dialog_0", R.layout.re_exam_have_readed_no_in_dialog);
      sKeys.put("layout/view_share_exam_result_0", R.layout.view_share_exam_result);
      sKeys.put("layout/view_share_use_exam_detail_0", R.layout.view_share_use_exam_detail);
    }

    /**
     * Private, so the class serves only as a holder for sKeys.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
