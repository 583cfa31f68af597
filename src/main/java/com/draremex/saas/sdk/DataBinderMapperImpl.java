/*
 * Maps layout resource ids and root-view tags to the binding classes of this module's layouts, and
 * turns binding-variable ids back into names. getDataBinder first translates a layout resource id
 * through a static SparseIntArray into a local number from 1 to 160. It then uses (number - 1) /
 * 50 to choose one of four private switch methods, which check the root view's tag string and
 * construct the matching BindingImpl. getLayoutId goes the other way, from a tag string to the
 * resource id, through the InnerLayoutIdLookup HashMap, and convertBrIdToString reads variable
 * names from InnerBrLookup. All three tables are filled in static initializers, so they are
 * complete before any method can read them.
 */
package com.draremex.saas.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.databinding.ActiivtyGroupListBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityAboutUsBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityAccountSecurityBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityAddCertBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityAllCoursesBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityBaseCalendarLayoutBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityCerGetDialogBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityCertificatesBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityCircleDetailBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityCoursePackageBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityCourseSearchBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityDocCourseDetailBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityFindCourseRegisterBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityFindCourseRegisterNewBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityHomeBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityMeetApplyBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityMessageCenterBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityMineInfoBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityMyPlanListBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityMyPlanNewAcivityBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityObtainPointBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityOfflineTrainingBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityPlanBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityPlanDetailSearchBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityPointDetailBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityPointMainBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityPointRankBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityPrivacyDetailBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityPrivacySettingBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityProfileSamplingBindingImpl;
import com.draremex.saas.sdk.databinding.ActivitySearchTenantBindingImpl;
import com.draremex.saas.sdk.databinding.ActivitySettingBindingImpl;
import com.draremex.saas.sdk.databinding.ActivitySingleImagePreviewBindingImpl;
import com.draremex.saas.sdk.databinding.ActivitySplashBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityStudyRoomBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityTenantInvitationBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityTenantListBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityUpdateUserInfoBindingImpl;
import com.draremex.saas.sdk.databinding.ActivityYsSettingBindingImpl;
import com.draremex.saas.sdk.databinding.DialogAqmCallPhoneBindingImpl;
import com.draremex.saas.sdk.databinding.DialogCertChooseBindingImpl;
import com.draremex.saas.sdk.databinding.DialogCertDateChooseBindingImpl;
import com.draremex.saas.sdk.databinding.DialogCertGroupedBindingImpl;
import com.draremex.saas.sdk.databinding.DialogCertificateBindingImpl;
import com.draremex.saas.sdk.databinding.DialogCheckUpdateBindingImpl;
import com.draremex.saas.sdk.databinding.DialogChooseStudyRoomOutlookBindingImpl;
import com.draremex.saas.sdk.databinding.DialogContactCustomerBindingImpl;
import com.draremex.saas.sdk.databinding.DialogExitRoomConfirmBindingImpl;
import com.draremex.saas.sdk.databinding.DialogFocusModeBindingImpl;
import com.draremex.saas.sdk.databinding.DialogForceUpdateBindingImpl;
import com.draremex.saas.sdk.databinding.DialogHaveWeitchTenBindingImpl;
import com.draremex.saas.sdk.databinding.DialogJumpNoSuccessBindingImpl;
import com.draremex.saas.sdk.databinding.DialogLeaveStudyRoomTipBindingImpl;
import com.draremex.saas.sdk.databinding.DialogPointRuleBindingImpl;
import com.draremex.saas.sdk.databinding.DialogProfileImagePickerBindingImpl;
import com.draremex.saas.sdk.databinding.DialogProfileNoticeBindingImpl;
import com.draremex.saas.sdk.databinding.DialogPushMessageBindingImpl;
import com.draremex.saas.sdk.databinding.DialogPushMessageImageBindingImpl;
import com.draremex.saas.sdk.databinding.DialogRoomBackgroundTipBindingImpl;
import com.draremex.saas.sdk.databinding.DialogStudyRoomTutorialBindingImpl;
import com.draremex.saas.sdk.databinding.DialogTeacherInfoBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentAllCourseBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentCourseSearchBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentFindCategoryBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentFindClassBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentHomeBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentHomePageBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentMineBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentMyPlanListBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentPicMessageBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentPlanContentBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentPlanIntroduceBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentRangePointBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentStudyClassBindingImpl;
import com.draremex.saas.sdk.databinding.FragmentStudyPointBindingImpl;
import com.draremex.saas.sdk.databinding.HxSaasMainHomeConfigBindingImpl;
import com.draremex.saas.sdk.databinding.HxSaasMainHomeInnerFuncBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCertUploadBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCertificateBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCircleMomentGgBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCircleMomentQuestionBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCourseMaterialBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCourseMaterialDataBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCoursePackageBottomTitleBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCoursePackageDataPanelBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCoursePackageDataPanelNewBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCoursePackageInfoBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCoursePackageInfoNameBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCoursePackgeCatalogBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCoursePackgeIntroductionBindingImpl;
import com.draremex.saas.sdk.databinding.ItemCousePackageDataBindingImpl;
import com.draremex.saas.sdk.databinding.ItemFunctionBanberBindingImpl;
import com.draremex.saas.sdk.databinding.ItemGroupListBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomeClockInBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomeExcellentCourseInnerBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomeExcellentCourseOuterBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomeExcellentCourseTitleBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomeFragmentEmptyBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomeListAllTypeBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomePagePortalBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomePageToDoBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomeRecentlyUpdateBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomeRecommendCatBindingImpl;
import com.draremex.saas.sdk.databinding.ItemHomeTodoListEmptyBindingImpl;
import com.draremex.saas.sdk.databinding.ItemInExPartBindingImpl;
import com.draremex.saas.sdk.databinding.ItemLiveRoomLayoutBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMessageCenterBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMessageCenterHeaderBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanCertificationBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBottomBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanDesDetailBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanDesPartBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanIntroductionBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanOutstandingBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanStageBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanStageListBindingImpl;
import com.draremex.saas.sdk.databinding.ItemMyPlanStandBindingImpl;
import com.draremex.saas.sdk.databinding.ItemOfflineTrainingLayoutBindingImpl;
import com.draremex.saas.sdk.databinding.ItemPoopSearchBindingImpl;
import com.draremex.saas.sdk.databinding.ItemPushMessageBindingImpl;
import com.draremex.saas.sdk.databinding.ItemRangePointBindingImpl;
import com.draremex.saas.sdk.databinding.ItemRankListCardBindingImpl;
import com.draremex.saas.sdk.databinding.ItemSearchCourseBindingImpl;
import com.draremex.saas.sdk.databinding.ItemSearchLastBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStageDataBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStageListBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStageModuleBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyClassBannerBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyClassBannerImgBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyClassDataBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyClassMyCourseBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyClassMyPlanBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyClassNoDataBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyClassPortalBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyClassTodayLiveBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyRoomMemberInfoBindingImpl;
import com.draremex.saas.sdk.databinding.ItemStudyRoomOutlookBindingImpl;
import com.draremex.saas.sdk.databinding.ItemTeacherInfoBindingImpl;
import com.draremex.saas.sdk.databinding.ItemTenantDataBindingImpl;
import com.draremex.saas.sdk.databinding.ItemTimeLineNoDataLayoutBindingImpl;
import com.draremex.saas.sdk.databinding.ItemTimePinnedLayoutBindingImpl;
import com.draremex.saas.sdk.databinding.ItemWeekToExamBindingImpl;
import com.draremex.saas.sdk.databinding.ItemWeekToOfflineBindingImpl;
import com.draremex.saas.sdk.databinding.ItemWeekToPlanBindingImpl;
import com.draremex.saas.sdk.databinding.ItemWeekToQuestionBindingImpl;
import com.draremex.saas.sdk.databinding.ItemWeekToVideoBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutEmptyBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutHomeNavigationBarBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutHomeStudyRoomBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutItemMyPlanRatingBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutMessageNoticeFloatBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutStageRatingContentBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutStudyRoomMiniModeBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutStudyRoomShareViewBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutStudyRoomTopBarBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutTitlePickerBindingImpl;
import com.draremex.saas.sdk.databinding.LayoutcheckBindingImpl;
import com.draremex.saas.sdk.databinding.PopCourseSearchBindingImpl;
import com.draremex.saas.sdk.databinding.YhItemMyPlanStageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup goes through static tables, so all instances behave alike
 * and can be created freely, as collectDependencies does for other modules' mappers. A layout that
 * is not registered here yields null from both getDataBinder overloads and 0 from getLayoutId,
 * without an exception. Exceptions are thrown only when a layout is known but its root view's tag
 * is missing or does not match the single string expected for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as a layout that is not this module's. The numbers run without
   * gaps and in the sorted order of the layout names. That order fixes which of the four helper
   * methods must hold each case, so inserting a layout in the middle shifts every later number and
   * can move cases across a group boundary.
   */
  private static final int LAYOUT_ACTIIVTYGROUPLIST = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_ACTIVITYADDCERT = 4;

  private static final int LAYOUT_ACTIVITYALLCOURSES = 5;

  private static final int LAYOUT_ACTIVITYBASECALENDARLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCERGETDIALOG = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATES = 8;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCOURSEPACKAGE = 10;

  private static final int LAYOUT_ACTIVITYCOURSESEARCH = 11;

  private static final int LAYOUT_ACTIVITYDOCCOURSEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYFINDCOURSEREGISTER = 13;

  private static final int LAYOUT_ACTIVITYFINDCOURSEREGISTERNEW = 14;

  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYMEETAPPLY = 16;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 17;

  private static final int LAYOUT_ACTIVITYMINEINFO = 18;

  private static final int LAYOUT_ACTIVITYMYPLANLIST = 19;

  private static final int LAYOUT_ACTIVITYMYPLANNEWACIVITY = 20;

  private static final int LAYOUT_ACTIVITYOBTAINPOINT = 21;

  private static final int LAYOUT_ACTIVITYOFFLINETRAINING = 22;

  private static final int LAYOUT_ACTIVITYPLAN = 23;

  private static final int LAYOUT_ACTIVITYPLANDETAILSEARCH = 24;

  private static final int LAYOUT_ACTIVITYPOINTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYPOINTMAIN = 26;

  private static final int LAYOUT_ACTIVITYPOINTRANK = 27;

  private static final int LAYOUT_ACTIVITYPRIVACYDETAIL = 28;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 29;

  private static final int LAYOUT_ACTIVITYPROFILESAMPLING = 30;

  private static final int LAYOUT_ACTIVITYSEARCHTENANT = 31;

  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYSINGLEIMAGEPREVIEW = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSTUDYROOM = 35;

  private static final int LAYOUT_ACTIVITYTENANTINVITATION = 36;

  private static final int LAYOUT_ACTIVITYTENANTLIST = 37;

  private static final int LAYOUT_ACTIVITYUPDATEUSERINFO = 38;

  /**
   * Activity layouts take numbers 1 through 39, all below 51, so every one of them is a case in
   * internalGetViewDataBinding0; the first dialog layout continues the sequence at 40 in the same
   * method.
   */
  private static final int LAYOUT_ACTIVITYYSSETTING = 39;

  /**
   * Dialog layouts take 40 through 61, and the boundary of the first group of fifty falls inside
   * this run. Numbers up to 50 are cases in internalGetViewDataBinding0, and 51 onward are cases
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGAQMCALLPHONE = 40;

  private static final int LAYOUT_DIALOGCERTCHOOSE = 41;

  private static final int LAYOUT_DIALOGCERTDATECHOOSE = 42;

  private static final int LAYOUT_DIALOGCERTGROUPED = 43;

  private static final int LAYOUT_DIALOGCERTIFICATE = 44;

  private static final int LAYOUT_DIALOGCHECKUPDATE = 45;

  private static final int LAYOUT_DIALOGCHOOSESTUDYROOMOUTLOOK = 46;

  private static final int LAYOUT_DIALOGCONTACTCUSTOMER = 47;

  private static final int LAYOUT_DIALOGEXITROOMCONFIRM = 48;

  private static final int LAYOUT_DIALOGFOCUSMODE = 49;

  /**
   * Integer division gives (50 - 1) / 50 = 0, so 50 is the highest number served by
   * internalGetViewDataBinding0. The next constant, 51, gives (51 - 1) / 50 = 1 and is therefore a
   * case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGFORCEUPDATE = 50;

  private static final int LAYOUT_DIALOGHAVEWEITCHTEN = 51;

  private static final int LAYOUT_DIALOGJUMPNOSUCCESS = 52;

  private static final int LAYOUT_DIALOGLEAVESTUDYROOMTIP = 53;

  private static final int LAYOUT_DIALOGPOINTRULE = 54;

  private static final int LAYOUT_DIALOGPROFILEIMAGEPICKER = 55;

  private static final int LAYOUT_DIALOGPROFILENOTICE = 56;

  private static final int LAYOUT_DIALOGPUSHMESSAGE = 57;

  private static final int LAYOUT_DIALOGPUSHMESSAGEIMAGE = 58;

  private static final int LAYOUT_DIALOGROOMBACKGROUNDTIP = 59;

  private static final int LAYOUT_DIALOGSTUDYROOMTUTORIAL = 60;

  private static final int LAYOUT_DIALOGTEACHERINFO = 61;

  /**
   * Fragment layouts use 62 through 75, all inside the second group (51 to 100), so each has its
   * case in internalGetViewDataBinding1 after the remaining dialog cases.
   */
  private static final int LAYOUT_FRAGMENTALLCOURSE = 62;

  private static final int LAYOUT_FRAGMENTCOURSESEARCH = 63;

  private static final int LAYOUT_FRAGMENTFINDCATEGORY = 64;

  private static final int LAYOUT_FRAGMENTFINDCLASS = 65;

  private static final int LAYOUT_FRAGMENTHOME = 66;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 67;

  private static final int LAYOUT_FRAGMENTMINE = 68;

  private static final int LAYOUT_FRAGMENTMYPLANLIST = 69;

  private static final int LAYOUT_FRAGMENTPICMESSAGE = 70;

  private static final int LAYOUT_FRAGMENTPLANCONTENT = 71;

  private static final int LAYOUT_FRAGMENTPLANINTRODUCE = 72;

  private static final int LAYOUT_FRAGMENTRANGEPOINT = 73;

  private static final int LAYOUT_FRAGMENTSTUDYCLASS = 74;

  private static final int LAYOUT_FRAGMENTSTUDYPOINT = 75;

  /**
   * The two hx_saas layouts take 76 and 77. They fall between the fragment and item layouts
   * because the numbering follows sorted layout names rather than any grouping by kind.
   */
  private static final int LAYOUT_HXSAASMAINHOMECONFIG = 76;

  private static final int LAYOUT_HXSAASMAINHOMEINNERFUNC = 77;

  /**
   * Item layouts run from 78 to 147 and cross a group boundary. Numbers 78 to 100 are cases in
   * internalGetViewDataBinding1, and numbers 101 to 147 continue in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMCERTUPLOAD = 78;

  private static final int LAYOUT_ITEMCERTIFICATE = 79;

  private static final int LAYOUT_ITEMCIRCLEMOMENTGG = 80;

  private static final int LAYOUT_ITEMCIRCLEMOMENTQUESTION = 81;

  private static final int LAYOUT_ITEMCOURSEMATERIAL = 82;

  private static final int LAYOUT_ITEMCOURSEMATERIALDATA = 83;

  private static final int LAYOUT_ITEMCOURSEPACKAGEBOTTOMTITLE = 84;

  private static final int LAYOUT_ITEMCOURSEPACKAGEDATAPANEL = 85;

  private static final int LAYOUT_ITEMCOURSEPACKAGEDATAPANELNEW = 86;

  private static final int LAYOUT_ITEMCOURSEPACKAGEINFO = 87;

  private static final int LAYOUT_ITEMCOURSEPACKAGEINFONAME = 88;

  private static final int LAYOUT_ITEMCOURSEPACKGECATALOG = 89;

  private static final int LAYOUT_ITEMCOURSEPACKGEINTRODUCTION = 90;

  private static final int LAYOUT_ITEMCOUSEPACKAGEDATA = 91;

  private static final int LAYOUT_ITEMFUNCTIONBANBER = 92;

  private static final int LAYOUT_ITEMGROUPLIST = 93;

  private static final int LAYOUT_ITEMHOMECLOCKIN = 94;

  private static final int LAYOUT_ITEMHOMEEXCELLENTCOURSEINNER = 95;

  private static final int LAYOUT_ITEMHOMEEXCELLENTCOURSEOUTER = 96;

  private static final int LAYOUT_ITEMHOMEEXCELLENTCOURSETITLE = 97;

  private static final int LAYOUT_ITEMHOMEFRAGMENTEMPTY = 98;

  private static final int LAYOUT_ITEMHOMELISTALLTYPE = 99;

  /**
   * Value 100 is the last number of the second group, since (100 - 1) / 50 = 1. Its case is
   * therefore the final one in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMHOMEPAGEPORTAL = 100;

  /**
   * Value 101 opens the third group, because (101 - 1) / 50 = 2. That is why item_home_page_to_do
   * is the first case of internalGetViewDataBinding2 even though it sits among other home item
   * layouts.
   */
  private static final int LAYOUT_ITEMHOMEPAGETODO = 101;

  private static final int LAYOUT_ITEMHOMERECENTLYUPDATE = 102;

  private static final int LAYOUT_ITEMHOMERECOMMENDCAT = 103;

  private static final int LAYOUT_ITEMHOMETODOLISTEMPTY = 104;

  private static final int LAYOUT_ITEMINEXPART = 105;

  private static final int LAYOUT_ITEMLIVEROOMLAYOUT = 106;

  private static final int LAYOUT_ITEMMESSAGECENTER = 107;

  private static final int LAYOUT_ITEMMESSAGECENTERHEADER = 108;

  private static final int LAYOUT_ITEMMYPLANCERTIFICATION = 109;

  private static final int LAYOUT_ITEMMYPLANDATA = 110;

  private static final int LAYOUT_ITEMMYPLANDATABOTTOM = 111;

  private static final int LAYOUT_ITEMMYPLANDESDETAIL = 112;

  private static final int LAYOUT_ITEMMYPLANDESPART = 113;

  private static final int LAYOUT_ITEMMYPLANINTRODUCTION = 114;

  private static final int LAYOUT_ITEMMYPLANOUTSTANDING = 115;

  private static final int LAYOUT_ITEMMYPLANSTAGE = 116;

  private static final int LAYOUT_ITEMMYPLANSTAGELIST = 117;

  private static final int LAYOUT_ITEMMYPLANSTAND = 118;

  private static final int LAYOUT_ITEMOFFLINETRAININGLAYOUT = 119;

  private static final int LAYOUT_ITEMPOOPSEARCH = 120;

  private static final int LAYOUT_ITEMPUSHMESSAGE = 121;

  private static final int LAYOUT_ITEMRANGEPOINT = 122;

  private static final int LAYOUT_ITEMRANKLISTCARD = 123;

  private static final int LAYOUT_ITEMSEARCHCOURSE = 124;

  private static final int LAYOUT_ITEMSEARCHLAST = 125;

  private static final int LAYOUT_ITEMSTAGEDATA = 126;

  private static final int LAYOUT_ITEMSTAGELIST = 127;

  private static final int LAYOUT_ITEMSTAGEMODULE = 128;

  private static final int LAYOUT_ITEMSTUDYCLASSBANNER = 129;

  private static final int LAYOUT_ITEMSTUDYCLASSBANNERIMG = 130;

  private static final int LAYOUT_ITEMSTUDYCLASSDATA = 131;

  private static final int LAYOUT_ITEMSTUDYCLASSMYCOURSE = 132;

  private static final int LAYOUT_ITEMSTUDYCLASSMYPLAN = 133;

  private static final int LAYOUT_ITEMSTUDYCLASSNODATA = 134;

  private static final int LAYOUT_ITEMSTUDYCLASSPORTAL = 135;

  private static final int LAYOUT_ITEMSTUDYCLASSTODAYLIVE = 136;

  private static final int LAYOUT_ITEMSTUDYROOMMEMBERINFO = 137;

  private static final int LAYOUT_ITEMSTUDYROOMOUTLOOK = 138;

  private static final int LAYOUT_ITEMTEACHERINFO = 139;

  private static final int LAYOUT_ITEMTENANTDATA = 140;

  private static final int LAYOUT_ITEMTIMELINENODATALAYOUT = 141;

  private static final int LAYOUT_ITEMTIMEPINNEDLAYOUT = 142;

  private static final int LAYOUT_ITEMWEEKTOEXAM = 143;

  private static final int LAYOUT_ITEMWEEKTOOFFLINE = 144;

  private static final int LAYOUT_ITEMWEEKTOPLAN = 145;

  private static final int LAYOUT_ITEMWEEKTOQUESTION = 146;

  private static final int LAYOUT_ITEMWEEKTOVIDEO = 147;

  /**
   * The layout_ prefixed layouts take 148 to 157, spanning the third and fourth groups. Numbers
   * 148 to 150 are cases in internalGetViewDataBinding2, and 151 onward are cases in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTEMPTY = 148;

  private static final int LAYOUT_LAYOUTHOMENAVIGATIONBAR = 149;

  /**
   * Value 150 gives (150 - 1) / 50 = 2, making it the last case of internalGetViewDataBinding2;
   * 151 gives 3 and moves to the last helper.
   */
  private static final int LAYOUT_LAYOUTHOMESTUDYROOM = 150;

  /**
   * This is the only layout that also has a case in the View[] overload of getDataBinder. Both
   * routes must accept the same tag literal and build the same binding class, because either
   * overload may be asked for this layout.
   */
  private static final int LAYOUT_LAYOUTITEMMYPLANRATING = 151;

  private static final int LAYOUT_LAYOUTMESSAGENOTICEFLOAT = 152;

  private static final int LAYOUT_LAYOUTSTAGERATINGCONTENT = 153;

  private static final int LAYOUT_LAYOUTSTUDYROOMMINIMODE = 154;

  private static final int LAYOUT_LAYOUTSTUDYROOMSHAREVIEW = 155;

  private static final int LAYOUT_LAYOUTSTUDYROOMTOPBAR = 156;

  private static final int LAYOUT_LAYOUTTITLEPICKER = 157;

  /**
   * The layoutcheck layout, which has no underscore after layout, sorts after layout_title_picker
   * because an underscore precedes lowercase letters in character order. That puts it at 158, next
   * to the other layout names rather than with them.
   */
  private static final int LAYOUT_LAYOUTCHECK = 158;

  private static final int LAYOUT_POPCOURSESEARCH = 159;

  /**
   * Highest number in use; (160 - 1) / 50 = 3, so the fourth helper covers 151 through 160. A
   * number of 201 or more would give methodIndex 4, which the dispatch switch in getDataBinder has
   * no case for, so such a layout would fall through to its null return.
   */
  private static final int LAYOUT_YHITEMMYPLANSTAGE = 160;

  /**
   * Translates a resource id from com.draremex.saas.sdk.R.layout into the local number used by the
   * switches. Resource ids are large and scattered, so a sparse int map is used instead of an
   * array. The initial capacity of 160 equals the number of entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Runs once, when the class is initialized, before any instance method can read the table. A
    // layout missing from this list returns 0 from get, and both getDataBinder overloads then
    // return null for it, even if a helper method still has a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.actiivty_group_list, LAYOUT_ACTIIVTYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_add_cert, LAYOUT_ACTIVITYADDCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_all_courses, LAYOUT_ACTIVITYALLCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_base_calendar_layout, LAYOUT_ACTIVITYBASECALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_cer_get_dialog, LAYOUT_ACTIVITYCERGETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_certificates, LAYOUT_ACTIVITYCERTIFICATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_course_package, LAYOUT_ACTIVITYCOURSEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_course_search, LAYOUT_ACTIVITYCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_doc_course_detail, LAYOUT_ACTIVITYDOCCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_find_course_register, LAYOUT_ACTIVITYFINDCOURSEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_find_course_register_new, LAYOUT_ACTIVITYFINDCOURSEREGISTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_meet_apply, LAYOUT_ACTIVITYMEETAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_mine_info, LAYOUT_ACTIVITYMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_my_plan_list, LAYOUT_ACTIVITYMYPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_my_plan_new_acivity, LAYOUT_ACTIVITYMYPLANNEWACIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_obtain_point, LAYOUT_ACTIVITYOBTAINPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_offline_training, LAYOUT_ACTIVITYOFFLINETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_plan_detail_search, LAYOUT_ACTIVITYPLANDETAILSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_point_detail, LAYOUT_ACTIVITYPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_point_main, LAYOUT_ACTIVITYPOINTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_point_rank, LAYOUT_ACTIVITYPOINTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_privacy_detail, LAYOUT_ACTIVITYPRIVACYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_profile_sampling, LAYOUT_ACTIVITYPROFILESAMPLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_search_tenant, LAYOUT_ACTIVITYSEARCHTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_single_image_preview, LAYOUT_ACTIVITYSINGLEIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_study_room, LAYOUT_ACTIVITYSTUDYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_tenant_invitation, LAYOUT_ACTIVITYTENANTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_tenant_list, LAYOUT_ACTIVITYTENANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_update_user_info, LAYOUT_ACTIVITYUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.activity_ys_setting, LAYOUT_ACTIVITYYSSETTING);
    // Dialog entries begin here with local number 40. Each line pairs a resource id with the
    // constant of the same name, so the key and value must refer to the same layout for the tag
    // check in the helper case to succeed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_aqm_call_phone, LAYOUT_DIALOGAQMCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_cert_choose, LAYOUT_DIALOGCERTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_cert_date_choose, LAYOUT_DIALOGCERTDATECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_cert_grouped, LAYOUT_DIALOGCERTGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_certificate, LAYOUT_DIALOGCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_choose_study_room_outlook, LAYOUT_DIALOGCHOOSESTUDYROOMOUTLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_contact_customer, LAYOUT_DIALOGCONTACTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_exit_room_confirm, LAYOUT_DIALOGEXITROOMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_focus_mode, LAYOUT_DIALOGFOCUSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_have_weitch_ten, LAYOUT_DIALOGHAVEWEITCHTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_jump_no_success, LAYOUT_DIALOGJUMPNOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_leave_study_room_tip, LAYOUT_DIALOGLEAVESTUDYROOMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_point_rule, LAYOUT_DIALOGPOINTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_profile_image_picker, LAYOUT_DIALOGPROFILEIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_profile_notice, LAYOUT_DIALOGPROFILENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_push_message, LAYOUT_DIALOGPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_push_message_image, LAYOUT_DIALOGPUSHMESSAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_room_background_tip, LAYOUT_DIALOGROOMBACKGROUNDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_study_room_tutorial, LAYOUT_DIALOGSTUDYROOMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.dialog_teacher_info, LAYOUT_DIALOGTEACHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_all_course, LAYOUT_FRAGMENTALLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_course_search, LAYOUT_FRAGMENTCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_find_category, LAYOUT_FRAGMENTFINDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_find_class, LAYOUT_FRAGMENTFINDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_my_plan_list, LAYOUT_FRAGMENTMYPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_pic_message, LAYOUT_FRAGMENTPICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_plan_content, LAYOUT_FRAGMENTPLANCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_plan_introduce, LAYOUT_FRAGMENTPLANINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_range_point, LAYOUT_FRAGMENTRANGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_study_class, LAYOUT_FRAGMENTSTUDYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.fragment_study_point, LAYOUT_FRAGMENTSTUDYPOINT);
    // The two hx_saas entries map to 76 and 77. Their tags in InnerLayoutIdLookup use the same
    // base names, which is what ties the three tables together for these layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.hx_saas_main_home_config, LAYOUT_HXSAASMAINHOMECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.hx_saas_main_home_inner_func, LAYOUT_HXSAASMAINHOMEINNERFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_cert_upload, LAYOUT_ITEMCERTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_certificate, LAYOUT_ITEMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_circle_moment_gg, LAYOUT_ITEMCIRCLEMOMENTGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_circle_moment_question, LAYOUT_ITEMCIRCLEMOMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_course_material, LAYOUT_ITEMCOURSEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_course_material_data, LAYOUT_ITEMCOURSEMATERIALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_course_package_bottom_title, LAYOUT_ITEMCOURSEPACKAGEBOTTOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_course_package_data_panel, LAYOUT_ITEMCOURSEPACKAGEDATAPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_course_package_data_panel_new, LAYOUT_ITEMCOURSEPACKAGEDATAPANELNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_course_package_info, LAYOUT_ITEMCOURSEPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_course_package_info_name, LAYOUT_ITEMCOURSEPACKAGEINFONAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_course_packge_catalog, LAYOUT_ITEMCOURSEPACKGECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_course_packge_introduction, LAYOUT_ITEMCOURSEPACKGEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_couse_package_data, LAYOUT_ITEMCOUSEPACKAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_function_banber, LAYOUT_ITEMFUNCTIONBANBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_group_list, LAYOUT_ITEMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_clock_in, LAYOUT_ITEMHOMECLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_excellent_course_inner, LAYOUT_ITEMHOMEEXCELLENTCOURSEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_excellent_course_outer, LAYOUT_ITEMHOMEEXCELLENTCOURSEOUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_excellent_course_title, LAYOUT_ITEMHOMEEXCELLENTCOURSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_fragment_empty, LAYOUT_ITEMHOMEFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_list_all_type, LAYOUT_ITEMHOMELISTALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_page_portal, LAYOUT_ITEMHOMEPAGEPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_page_to_do, LAYOUT_ITEMHOMEPAGETODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_recently_update, LAYOUT_ITEMHOMERECENTLYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_recommend_cat, LAYOUT_ITEMHOMERECOMMENDCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_home_todo_list_empty, LAYOUT_ITEMHOMETODOLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_in_ex_part, LAYOUT_ITEMINEXPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_live_room_layout, LAYOUT_ITEMLIVEROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_message_center_header, LAYOUT_ITEMMESSAGECENTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_certification, LAYOUT_ITEMMYPLANCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_data, LAYOUT_ITEMMYPLANDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_data_bottom, LAYOUT_ITEMMYPLANDATABOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_des_detail, LAYOUT_ITEMMYPLANDESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_des_part, LAYOUT_ITEMMYPLANDESPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_introduction, LAYOUT_ITEMMYPLANINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_outstanding, LAYOUT_ITEMMYPLANOUTSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_stage, LAYOUT_ITEMMYPLANSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_stage_list, LAYOUT_ITEMMYPLANSTAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_my_plan_stand, LAYOUT_ITEMMYPLANSTAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_offline_training_layout, LAYOUT_ITEMOFFLINETRAININGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_poop_search, LAYOUT_ITEMPOOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_push_message, LAYOUT_ITEMPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_range_point, LAYOUT_ITEMRANGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_rank_list_card, LAYOUT_ITEMRANKLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_search_course, LAYOUT_ITEMSEARCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_search_last, LAYOUT_ITEMSEARCHLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_stage_data, LAYOUT_ITEMSTAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_stage_list, LAYOUT_ITEMSTAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_stage_module, LAYOUT_ITEMSTAGEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_class_banner, LAYOUT_ITEMSTUDYCLASSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_class_banner_img, LAYOUT_ITEMSTUDYCLASSBANNERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_class_data, LAYOUT_ITEMSTUDYCLASSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_class_my_course, LAYOUT_ITEMSTUDYCLASSMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_class_my_plan, LAYOUT_ITEMSTUDYCLASSMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_class_no_data, LAYOUT_ITEMSTUDYCLASSNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_class_portal, LAYOUT_ITEMSTUDYCLASSPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_class_today_live, LAYOUT_ITEMSTUDYCLASSTODAYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_room_member_info, LAYOUT_ITEMSTUDYROOMMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_study_room_outlook, LAYOUT_ITEMSTUDYROOMOUTLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_teacher_info, LAYOUT_ITEMTEACHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_tenant_data, LAYOUT_ITEMTENANTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_time_line_no_data_layout, LAYOUT_ITEMTIMELINENODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_time_pinned_layout, LAYOUT_ITEMTIMEPINNEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_week_to_exam, LAYOUT_ITEMWEEKTOEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_week_to_offline, LAYOUT_ITEMWEEKTOOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_week_to_plan, LAYOUT_ITEMWEEKTOPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_week_to_question, LAYOUT_ITEMWEEKTOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.item_week_to_video, LAYOUT_ITEMWEEKTOVIDEO);
    // Entries for the layout_ prefixed resources follow the item entries, in the same order as
    // their constants 148 to 157, so the table reads in ascending local number from top to bottom.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_home_navigation_bar, LAYOUT_LAYOUTHOMENAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_home_study_room, LAYOUT_LAYOUTHOMESTUDYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_item_my_plan_rating, LAYOUT_LAYOUTITEMMYPLANRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_message_notice_float, LAYOUT_LAYOUTMESSAGENOTICEFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_stage_rating_content, LAYOUT_LAYOUTSTAGERATINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_study_room_mini_mode, LAYOUT_LAYOUTSTUDYROOMMINIMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_study_room_share_view, LAYOUT_LAYOUTSTUDYROOMSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_study_room_top_bar, LAYOUT_LAYOUTSTUDYROOMTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layout_title_picker, LAYOUT_LAYOUTTITLEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.layoutcheck, LAYOUT_LAYOUTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.pop_course_search, LAYOUT_POPCOURSESEARCH);
    // Final entry; after it the table holds 160 entries, one for each constant from 1 to 160, with
    // no local number used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draremex.saas.sdk.R.layout.yh_item_my_plan_stage, LAYOUT_YHITEMMYPLANSTAGE);
  }

  /**
   * Handles local numbers 1 through 50. Each case compares the tag with exactly one expected
   * string and either constructs that layout's binding from the component and root view or throws
   * IllegalArgumentException naming the layout and the received tag. The comparison is a String
   * literal's equals, so a tag of any other type, such as an Integer, never matches and always
   * leads to the throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalId is the local number from INTERNAL_LAYOUT_ID_LOOKUP, not the resource id.
    // getDataBinder has already checked that it is positive and picked this method because
    // (internalId - 1) / 50 equals 0.
    switch(internalId) {
      // Example: a view inflated from actiivty_group_list resolves to local number 1, so it
      // reaches this case, and its root must carry the tag string layout/actiivty_group_list_0 to
      // get a binding.
      case  LAYOUT_ACTIIVTYGROUPLIST: {
        // Only the exact string with the _0 suffix is accepted. A different suffix, a missing
        // layout/ prefix or a changed letter all fall through to the throw, with no partial or
        // prefix match.
        if ("layout/actiivty_group_list_0".equals(tag)) {
          // The component and root view are passed to the binding constructor unchanged, and the
          // new instance is returned directly. Nothing is cached here, so each call builds a
          // distinct binding object.
          return new ActiivtyGroupListBindingImpl(component, view);
        }
        // Throwing here instead of returning null separates a known layout whose view carries the
        // wrong tag from an unknown layout, which callers see as a null result. The message embeds
        // the received tag through string concatenation, so a non-String tag appears in its
        // toString form.
        throw new IllegalArgumentException("The tag for actiivty_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCERT: {
        if ("layout/activity_add_cert_0".equals(tag)) {
          return new ActivityAddCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCOURSES: {
        if ("layout/activity_all_courses_0".equals(tag)) {
          return new ActivityAllCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASECALENDARLAYOUT: {
        if ("layout/activity_base_calendar_layout_0".equals(tag)) {
          return new ActivityBaseCalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_calendar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERGETDIALOG: {
        if ("layout/activity_cer_get_dialog_0".equals(tag)) {
          return new ActivityCerGetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cer_get_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATES: {
        if ("layout/activity_certificates_0".equals(tag)) {
          return new ActivityCertificatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEPACKAGE: {
        if ("layout/activity_course_package_0".equals(tag)) {
          return new ActivityCoursePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESEARCH: {
        if ("layout/activity_course_search_0".equals(tag)) {
          return new ActivityCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCCOURSEDETAIL: {
        if ("layout/activity_doc_course_detail_0".equals(tag)) {
          return new ActivityDocCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDCOURSEREGISTER: {
        if ("layout/activity_find_course_register_0".equals(tag)) {
          return new ActivityFindCourseRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_course_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDCOURSEREGISTERNEW: {
        if ("layout/activity_find_course_register_new_0".equals(tag)) {
          return new ActivityFindCourseRegisterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_course_register_new is invalid. Received: " + tag);
      }
      // Example of the routing: activity_home has local number 15, and (15 - 1) / 50 = 0 sends it
      // to this method; its root needs the tag layout/activity_home_0.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEETAPPLY: {
        if ("layout/activity_meet_apply_0".equals(tag)) {
          return new ActivityMeetApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meet_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINFO: {
        if ("layout/activity_mine_info_0".equals(tag)) {
          return new ActivityMineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPLANLIST: {
        if ("layout/activity_my_plan_list_0".equals(tag)) {
          return new ActivityMyPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_plan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPLANNEWACIVITY: {
        if ("layout/activity_my_plan_new_acivity_0".equals(tag)) {
          return new ActivityMyPlanNewAcivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_plan_new_acivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOBTAINPOINT: {
        if ("layout/activity_obtain_point_0".equals(tag)) {
          return new ActivityObtainPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obtain_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINETRAINING: {
        if ("layout/activity_offline_training_0".equals(tag)) {
          return new ActivityOfflineTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAN: {
        if ("layout/activity_plan_0".equals(tag)) {
          return new ActivityPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANDETAILSEARCH: {
        if ("layout/activity_plan_detail_search_0".equals(tag)) {
          return new ActivityPlanDetailSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_detail_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTDETAIL: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new ActivityPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTMAIN: {
        if ("layout/activity_point_main_0".equals(tag)) {
          return new ActivityPointMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTRANK: {
        if ("layout/activity_point_rank_0".equals(tag)) {
          return new ActivityPointRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYDETAIL: {
        if ("layout/activity_privacy_detail_0".equals(tag)) {
          return new ActivityPrivacyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILESAMPLING: {
        if ("layout/activity_profile_sampling_0".equals(tag)) {
          return new ActivityProfileSamplingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_sampling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTENANT: {
        if ("layout/activity_search_tenant_0".equals(tag)) {
          return new ActivitySearchTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEIMAGEPREVIEW: {
        if ("layout/activity_single_image_preview_0".equals(tag)) {
          return new ActivitySingleImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYROOM: {
        if ("layout/activity_study_room_0".equals(tag)) {
          return new ActivityStudyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANTINVITATION: {
        if ("layout/activity_tenant_invitation_0".equals(tag)) {
          return new ActivityTenantInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenant_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANTLIST: {
        if ("layout/activity_tenant_list_0".equals(tag)) {
          return new ActivityTenantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEUSERINFO: {
        if ("layout/activity_update_user_info_0".equals(tag)) {
          return new ActivityUpdateUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYSSETTING: {
        if ("layout/activity_ys_setting_0".equals(tag)) {
          return new ActivityYsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_setting is invalid. Received: " + tag);
      }
      // Dialog cases begin here, still inside the first group. Their numbers 40 to 50 all give 0
      // when reduced by (number - 1) / 50, which is why they share this method with the activity
      // layouts.
      case  LAYOUT_DIALOGAQMCALLPHONE: {
        if ("layout/dialog_aqm_call_phone_0".equals(tag)) {
          return new DialogAqmCallPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aqm_call_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCERTCHOOSE: {
        if ("layout/dialog_cert_choose_0".equals(tag)) {
          return new DialogCertChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cert_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCERTDATECHOOSE: {
        if ("layout/dialog_cert_date_choose_0".equals(tag)) {
          return new DialogCertDateChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cert_date_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCERTGROUPED: {
        if ("layout/dialog_cert_grouped_0".equals(tag)) {
          return new DialogCertGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cert_grouped is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCERTIFICATE: {
        if ("layout/dialog_certificate_0".equals(tag)) {
          return new DialogCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKUPDATE: {
        if ("layout/dialog_check_update_0".equals(tag)) {
          return new DialogCheckUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESTUDYROOMOUTLOOK: {
        if ("layout/dialog_choose_study_room_outlook_0".equals(tag)) {
          return new DialogChooseStudyRoomOutlookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_study_room_outlook is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTCUSTOMER: {
        if ("layout/dialog_contact_customer_0".equals(tag)) {
          return new DialogContactCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITROOMCONFIRM: {
        if ("layout/dialog_exit_room_confirm_0".equals(tag)) {
          return new DialogExitRoomConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_room_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOCUSMODE: {
        if ("layout/dialog_focus_mode_0".equals(tag)) {
          return new DialogFocusModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_focus_mode is invalid. Received: " + tag);
      }
      // Last case of this method, for local number 50. Any case added after it with a number of 51
      // or more would never be reached, because getDataBinder sends such numbers to
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGFORCEUPDATE: {
        if ("layout/dialog_force_update_0".equals(tag)) {
          return new DialogForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so with the routing in getDataBinder this line
    // is reached only if the method is called with a number outside its group. The null keeps the
    // same meaning as getDataBinder's null for layouts this mapper does not handle.
    return null;
  }

  /**
   * Handles local numbers 51 through 100 in the same way as the first helper, covering the later
   * dialogs, all fragments, the two hx_saas layouts and the first run of item layouts. The tag is
   * matched exactly, and a mismatch throws IllegalArgumentException instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Reached only when (internalId - 1) / 50 equals 1, so internalId lies between 51 and 100
    // here.
    switch(internalId) {
      // First case of the second group: local number 51 gives (51 - 1) / 50 = 1. Its root view
      // must carry layout/dialog_have_weitch_ten_0 exactly, spelled as the layout name is spelled.
      case  LAYOUT_DIALOGHAVEWEITCHTEN: {
        if ("layout/dialog_have_weitch_ten_0".equals(tag)) {
          return new DialogHaveWeitchTenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_have_weitch_ten is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJUMPNOSUCCESS: {
        if ("layout/dialog_jump_no_success_0".equals(tag)) {
          return new DialogJumpNoSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jump_no_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEAVESTUDYROOMTIP: {
        if ("layout/dialog_leave_study_room_tip_0".equals(tag)) {
          return new DialogLeaveStudyRoomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_study_room_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINTRULE: {
        if ("layout/dialog_point_rule_0".equals(tag)) {
          return new DialogPointRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_point_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEIMAGEPICKER: {
        if ("layout/dialog_profile_image_picker_0".equals(tag)) {
          return new DialogProfileImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILENOTICE: {
        if ("layout/dialog_profile_notice_0".equals(tag)) {
          return new DialogProfileNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUSHMESSAGE: {
        if ("layout/dialog_push_message_0".equals(tag)) {
          return new DialogPushMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_push_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUSHMESSAGEIMAGE: {
        if ("layout/dialog_push_message_image_0".equals(tag)) {
          return new DialogPushMessageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_push_message_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMBACKGROUNDTIP: {
        if ("layout/dialog_room_background_tip_0".equals(tag)) {
          return new DialogRoomBackgroundTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_background_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTUDYROOMTUTORIAL: {
        if ("layout/dialog_study_room_tutorial_0".equals(tag)) {
          return new DialogStudyRoomTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_room_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEACHERINFO: {
        if ("layout/dialog_teacher_info_0".equals(tag)) {
          return new DialogTeacherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teacher_info is invalid. Received: " + tag);
      }
      // Fragment cases start here at local number 62. Example: fragment_range_point is 73, and (73
      // - 1) / 50 = 1 routes it to this method, where its root must be tagged
      // layout/fragment_range_point_0.
      case  LAYOUT_FRAGMENTALLCOURSE: {
        if ("layout/fragment_all_course_0".equals(tag)) {
          return new FragmentAllCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSESEARCH: {
        if ("layout/fragment_course_search_0".equals(tag)) {
          return new FragmentCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDCATEGORY: {
        if ("layout/fragment_find_category_0".equals(tag)) {
          return new FragmentFindCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDCLASS: {
        if ("layout/fragment_find_class_0".equals(tag)) {
          return new FragmentFindClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPLANLIST: {
        if ("layout/fragment_my_plan_list_0".equals(tag)) {
          return new FragmentMyPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_plan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICMESSAGE: {
        if ("layout/fragment_pic_message_0".equals(tag)) {
          return new FragmentPicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANCONTENT: {
        if ("layout/fragment_plan_content_0".equals(tag)) {
          return new FragmentPlanContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANINTRODUCE: {
        if ("layout/fragment_plan_introduce_0".equals(tag)) {
          return new FragmentPlanIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANGEPOINT: {
        if ("layout/fragment_range_point_0".equals(tag)) {
          return new FragmentRangePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_range_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYCLASS: {
        if ("layout/fragment_study_class_0".equals(tag)) {
          return new FragmentStudyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYPOINT: {
        if ("layout/fragment_study_point_0".equals(tag)) {
          return new FragmentStudyPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_point is invalid. Received: " + tag);
      }
      // The hx_saas layouts, numbers 76 and 77, are handled here. Their expected tags keep the
      // full resource names, including the hx_saas prefix.
      case  LAYOUT_HXSAASMAINHOMECONFIG: {
        if ("layout/hx_saas_main_home_config_0".equals(tag)) {
          return new HxSaasMainHomeConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hx_saas_main_home_config is invalid. Received: " + tag);
      }
      case  LAYOUT_HXSAASMAINHOMEINNERFUNC: {
        if ("layout/hx_saas_main_home_inner_func_0".equals(tag)) {
          return new HxSaasMainHomeInnerFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hx_saas_main_home_inner_func is invalid. Received: " + tag);
      }
      // Item layouts begin at 78 in this method; only those up to 100 appear here, and the rest
      // continue in internalGetViewDataBinding2.
      case  LAYOUT_ITEMCERTUPLOAD: {
        if ("layout/item_cert_upload_0".equals(tag)) {
          return new ItemCertUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cert_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFICATE: {
        if ("layout/item_certificate_0".equals(tag)) {
          return new ItemCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEMOMENTGG: {
        if ("layout/item_circle_moment_gg_0".equals(tag)) {
          return new ItemCircleMomentGgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_moment_gg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEMOMENTQUESTION: {
        if ("layout/item_circle_moment_question_0".equals(tag)) {
          return new ItemCircleMomentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_moment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEMATERIAL: {
        if ("layout/item_course_material_0".equals(tag)) {
          return new ItemCourseMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEMATERIALDATA: {
        if ("layout/item_course_material_data_0".equals(tag)) {
          return new ItemCourseMaterialDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_material_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPACKAGEBOTTOMTITLE: {
        if ("layout/item_course_package_bottom_title_0".equals(tag)) {
          return new ItemCoursePackageBottomTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_package_bottom_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPACKAGEDATAPANEL: {
        if ("layout/item_course_package_data_panel_0".equals(tag)) {
          return new ItemCoursePackageDataPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_package_data_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPACKAGEDATAPANELNEW: {
        if ("layout/item_course_package_data_panel_new_0".equals(tag)) {
          return new ItemCoursePackageDataPanelNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_package_data_panel_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPACKAGEINFO: {
        if ("layout/item_course_package_info_0".equals(tag)) {
          return new ItemCoursePackageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_package_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPACKAGEINFONAME: {
        if ("layout/item_course_package_info_name_0".equals(tag)) {
          return new ItemCoursePackageInfoNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_package_info_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPACKGECATALOG: {
        if ("layout/item_course_packge_catalog_0".equals(tag)) {
          return new ItemCoursePackgeCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_packge_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPACKGEINTRODUCTION: {
        if ("layout/item_course_packge_introduction_0".equals(tag)) {
          return new ItemCoursePackgeIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_packge_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUSEPACKAGEDATA: {
        if ("layout/item_couse_package_data_0".equals(tag)) {
          return new ItemCousePackageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couse_package_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTIONBANBER: {
        if ("layout/item_function_banber_0".equals(tag)) {
          return new ItemFunctionBanberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_banber is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPLIST: {
        if ("layout/item_group_list_0".equals(tag)) {
          return new ItemGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLOCKIN: {
        if ("layout/item_home_clock_in_0".equals(tag)) {
          return new ItemHomeClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_clock_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEXCELLENTCOURSEINNER: {
        if ("layout/item_home_excellent_course_inner_0".equals(tag)) {
          return new ItemHomeExcellentCourseInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_excellent_course_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEXCELLENTCOURSEOUTER: {
        if ("layout/item_home_excellent_course_outer_0".equals(tag)) {
          return new ItemHomeExcellentCourseOuterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_excellent_course_outer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEXCELLENTCOURSETITLE: {
        if ("layout/item_home_excellent_course_title_0".equals(tag)) {
          return new ItemHomeExcellentCourseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_excellent_course_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTEMPTY: {
        if ("layout/item_home_fragment_empty_0".equals(tag)) {
          return new ItemHomeFragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELISTALLTYPE: {
        if ("layout/item_home_list_all_type_0".equals(tag)) {
          return new ItemHomeListAllTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list_all_type is invalid. Received: " + tag);
      }
      // Local number 100 is the last case of this group. Adding a case for 101 or higher here
      // would be unreachable, since getDataBinder sends those numbers to the next helper.
      case  LAYOUT_ITEMHOMEPAGEPORTAL: {
        if ("layout/item_home_page_portal_0".equals(tag)) {
          return new ItemHomePagePortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_portal is invalid. Received: " + tag);
      }
    }
    // All numbers 51 to 100 are covered above, so this null is reached only if the method receives
    // a number from another group.
    return null;
  }

  /**
   * Handles local numbers 101 through 150: the remaining item layouts plus the first three layout_
   * prefixed ones. Each case follows the same pattern of one exact tag check, then construction or
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Reached only when (internalId - 1) / 50 equals 2, so internalId lies between 101 and 150
    // here.
    switch(internalId) {
      // First case of the third group, local number 101. Its tag literal contains to_do with an
      // underscore, matching the resource name item_home_page_to_do rather than the constant's
      // spelling.
      case  LAYOUT_ITEMHOMEPAGETODO: {
        if ("layout/item_home_page_to_do_0".equals(tag)) {
          return new ItemHomePageToDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_to_do is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECENTLYUPDATE: {
        if ("layout/item_home_recently_update_0".equals(tag)) {
          return new ItemHomeRecentlyUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recently_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDCAT: {
        if ("layout/item_home_recommend_cat_0".equals(tag)) {
          return new ItemHomeRecommendCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_cat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETODOLISTEMPTY: {
        if ("layout/item_home_todo_list_empty_0".equals(tag)) {
          return new ItemHomeTodoListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_todo_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINEXPART: {
        if ("layout/item_in_ex_part_0".equals(tag)) {
          return new ItemInExPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_ex_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLAYOUT: {
        if ("layout/item_live_room_layout_0".equals(tag)) {
          return new ItemLiveRoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECENTER: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new ItemMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECENTERHEADER: {
        if ("layout/item_message_center_header_0".equals(tag)) {
          return new ItemMessageCenterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANCERTIFICATION: {
        if ("layout/item_my_plan_certification_0".equals(tag)) {
          return new ItemMyPlanCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANDATA: {
        if ("layout/item_my_plan_data_0".equals(tag)) {
          return new ItemMyPlanDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANDATABOTTOM: {
        if ("layout/item_my_plan_data_bottom_0".equals(tag)) {
          return new ItemMyPlanDataBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_data_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANDESDETAIL: {
        if ("layout/item_my_plan_des_detail_0".equals(tag)) {
          return new ItemMyPlanDesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_des_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANDESPART: {
        if ("layout/item_my_plan_des_part_0".equals(tag)) {
          return new ItemMyPlanDesPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_des_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANINTRODUCTION: {
        if ("layout/item_my_plan_introduction_0".equals(tag)) {
          return new ItemMyPlanIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANOUTSTANDING: {
        if ("layout/item_my_plan_outstanding_0".equals(tag)) {
          return new ItemMyPlanOutstandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_outstanding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANSTAGE: {
        if ("layout/item_my_plan_stage_0".equals(tag)) {
          return new ItemMyPlanStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANSTAGELIST: {
        if ("layout/item_my_plan_stage_list_0".equals(tag)) {
          return new ItemMyPlanStageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_stage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPLANSTAND: {
        if ("layout/item_my_plan_stand_0".equals(tag)) {
          return new ItemMyPlanStandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plan_stand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINETRAININGLAYOUT: {
        if ("layout/item_offline_training_layout_0".equals(tag)) {
          return new ItemOfflineTrainingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_training_layout is invalid. Received: " + tag);
      }
      // Example: item_poop_search is local number 120, and (120 - 1) / 50 = 2 sends it here. Its
      // root must carry layout/item_poop_search_0, and any other value throws
      // IllegalArgumentException.
      case  LAYOUT_ITEMPOOPSEARCH: {
        if ("layout/item_poop_search_0".equals(tag)) {
          return new ItemPoopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poop_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHMESSAGE: {
        if ("layout/item_push_message_0".equals(tag)) {
          return new ItemPushMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANGEPOINT: {
        if ("layout/item_range_point_0".equals(tag)) {
          return new ItemRangePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_range_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKLISTCARD: {
        if ("layout/item_rank_list_card_0".equals(tag)) {
          return new ItemRankListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOURSE: {
        if ("layout/item_search_course_0".equals(tag)) {
          return new ItemSearchCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHLAST: {
        if ("layout/item_search_last_0".equals(tag)) {
          return new ItemSearchLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_last is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAGEDATA: {
        if ("layout/item_stage_data_0".equals(tag)) {
          return new ItemStageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stage_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAGELIST: {
        if ("layout/item_stage_list_0".equals(tag)) {
          return new ItemStageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAGEMODULE: {
        if ("layout/item_stage_module_0".equals(tag)) {
          return new ItemStageModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stage_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCLASSBANNER: {
        if ("layout/item_study_class_banner_0".equals(tag)) {
          return new ItemStudyClassBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_class_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCLASSBANNERIMG: {
        if ("layout/item_study_class_banner_img_0".equals(tag)) {
          return new ItemStudyClassBannerImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_class_banner_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCLASSDATA: {
        if ("layout/item_study_class_data_0".equals(tag)) {
          return new ItemStudyClassDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_class_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCLASSMYCOURSE: {
        if ("layout/item_study_class_my_course_0".equals(tag)) {
          return new ItemStudyClassMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_class_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCLASSMYPLAN: {
        if ("layout/item_study_class_my_plan_0".equals(tag)) {
          return new ItemStudyClassMyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_class_my_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCLASSNODATA: {
        if ("layout/item_study_class_no_data_0".equals(tag)) {
          return new ItemStudyClassNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_class_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCLASSPORTAL: {
        if ("layout/item_study_class_portal_0".equals(tag)) {
          return new ItemStudyClassPortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_class_portal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCLASSTODAYLIVE: {
        if ("layout/item_study_class_today_live_0".equals(tag)) {
          return new ItemStudyClassTodayLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_class_today_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYROOMMEMBERINFO: {
        if ("layout/item_study_room_member_info_0".equals(tag)) {
          return new ItemStudyRoomMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_room_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYROOMOUTLOOK: {
        if ("layout/item_study_room_outlook_0".equals(tag)) {
          return new ItemStudyRoomOutlookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_room_outlook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERINFO: {
        if ("layout/item_teacher_info_0".equals(tag)) {
          return new ItemTeacherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTENANTDATA: {
        if ("layout/item_tenant_data_0".equals(tag)) {
          return new ItemTenantDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tenant_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINENODATALAYOUT: {
        if ("layout/item_time_line_no_data_layout_0".equals(tag)) {
          return new ItemTimeLineNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_line_no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEPINNEDLAYOUT: {
        if ("layout/item_time_pinned_layout_0".equals(tag)) {
          return new ItemTimePinnedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_pinned_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKTOEXAM: {
        if ("layout/item_week_to_exam_0".equals(tag)) {
          return new ItemWeekToExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_to_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKTOOFFLINE: {
        if ("layout/item_week_to_offline_0".equals(tag)) {
          return new ItemWeekToOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_to_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKTOPLAN: {
        if ("layout/item_week_to_plan_0".equals(tag)) {
          return new ItemWeekToPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_to_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKTOQUESTION: {
        if ("layout/item_week_to_question_0".equals(tag)) {
          return new ItemWeekToQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_to_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKTOVIDEO: {
        if ("layout/item_week_to_video_0".equals(tag)) {
          return new ItemWeekToVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_to_video is invalid. Received: " + tag);
      }
      // The layout_ prefixed cases start at 148. Only 148 to 150 belong to this method; number 151
      // onward is handled by internalGetViewDataBinding3.
      case  LAYOUT_LAYOUTEMPTY: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMENAVIGATIONBAR: {
        if ("layout/layout_home_navigation_bar_0".equals(tag)) {
          return new LayoutHomeNavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_navigation_bar is invalid. Received: " + tag);
      }
      // Local number 150 is the last case of this group, since (150 - 1) / 50 = 2 while 151 gives
      // 3.
      case  LAYOUT_LAYOUTHOMESTUDYROOM: {
        if ("layout/layout_home_study_room_0".equals(tag)) {
          return new LayoutHomeStudyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_study_room is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150, because every number in that range has a case
    // above.
    return null;
  }

  /**
   * Handles local numbers 151 through 160, the smallest group, with ten cases. It is also where
   * the one layout built from a view array is reached through the single-view path.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Reached only when (internalId - 1) / 50 equals 3. With the highest constant being 160,
    // internalId lies between 151 and 160 here.
    switch(internalId) {
      // Local number 151; this layout is also handled by the View[] overload of getDataBinder, and
      // both places check the same tag literal.
      case  LAYOUT_LAYOUTITEMMYPLANRATING: {
        if ("layout/layout_item_my_plan_rating_0".equals(tag)) {
          // LayoutItemMyPlanRatingBindingImpl is built from an array of views, so the single root
          // view is wrapped in a one-element array. The View[] overload passes the caller's own
          // array for this layout instead.
          return new LayoutItemMyPlanRatingBindingImpl(component, new View[]{view});
        }
        // Same failure rule as every other case: a known layout with a tag other than the expected
        // literal throws, and the received tag is included in the message.
        throw new IllegalArgumentException("The tag for layout_item_my_plan_rating is invalid. Received: " + tag);
      }
      // From here to the end of the method, each binding is built from the single view, as in the
      // other helpers.
      case  LAYOUT_LAYOUTMESSAGENOTICEFLOAT: {
        if ("layout/layout_message_notice_float_0".equals(tag)) {
          return new LayoutMessageNoticeFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_notice_float is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTAGERATINGCONTENT: {
        if ("layout/layout_stage_rating_content_0".equals(tag)) {
          return new LayoutStageRatingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stage_rating_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUDYROOMMINIMODE: {
        if ("layout/layout_study_room_mini_mode_0".equals(tag)) {
          return new LayoutStudyRoomMiniModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_study_room_mini_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUDYROOMSHAREVIEW: {
        if ("layout/layout_study_room_share_view_0".equals(tag)) {
          return new LayoutStudyRoomShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_study_room_share_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUDYROOMTOPBAR: {
        if ("layout/layout_study_room_top_bar_0".equals(tag)) {
          return new LayoutStudyRoomTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_study_room_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEPICKER: {
        if ("layout/layout_title_picker_0".equals(tag)) {
          return new LayoutTitlePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECK: {
        if ("layout/layoutcheck_0".equals(tag)) {
          return new LayoutcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layoutcheck is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOURSESEARCH: {
        if ("layout/pop_course_search_0".equals(tag)) {
          return new PopCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_course_search is invalid. Received: " + tag);
      }
      // Local number 160, the highest in use: (160 - 1) / 50 = 3 makes it the last case of the
      // last helper.
      case  LAYOUT_YHITEMMYPLANSTAGE: {
        if ("layout/yh_item_my_plan_stage_0".equals(tag)) {
          return new YhItemMyPlanStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yh_item_my_plan_stage is invalid. Received: " + tag);
      }
    }
    // Every number 151 to 160 has a case above, so this null is reached only for a number the
    // dispatch in getDataBinder never sends here.
    return null;
  }

  /**
   * Returns a new list on each call, holding one newly constructed mapper for each of ten other
   * modules and libraries; the capacity of 10 matches the ten add calls. The methods of this class
   * never consult these mappers, so a layout owned by one of them gets null or 0 from this class's
   * own lookups.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Entries are appended in a fixed order, and the returned list keeps that order for whatever
    // code walks it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draremex.foundation.DataBinderMapperImpl());
    result.add(new com.draremex.saas.core.DataBinderMapperImpl());
    result.add(new com.draremex.saas.course.DataBinderMapperImpl());
    result.add(new com.draremex.saas.exam.DataBinderMapperImpl());
    result.add(new com.draremex.saas.media.DataBinderMapperImpl());
    result.add(new com.draremex.saas.qa.DataBinderMapperImpl());
    result.add(new com.draremex.saas.user.DataBinderMapperImpl());
    result.add(new com.mathew.slimadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding variable name for an id in InnerBrLookup. SparseArray.get yields null for
   * an id it does not hold, so ids outside 0 to 24 return null. Example: 23 gives viewModel, 0
   * gives _all, and 25 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Resolves a layout resource id to a binding for a single root view in three steps: translate
   * the id to a local number, require a tag on the view, then dispatch by group of fifty to the
   * helper that checks the tag and constructs the binding. An unknown layout returns null without
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id not put in the static block, so foreign or
    // unregistered layouts produce 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check is what separates this module's layouts from all others; only numbers 1
    // to 160 pass.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from layouts this mapper does not
      // own are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, while a present but wrong tag throws
        // IllegalArgumentException in the helper. The two failures differ only in exception type
        // and message.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 by the internal lookup methods
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: local number 1 gives (1 - 1) / 50 = 0, 73 gives 72 / 50 = 1, 120 gives 119
      // / 50 = 2, and 160 gives 159 / 50 = 3. Since local numbers are 1 to 160, methodIndex is
      // always 0 to 3 and one of these cases is taken.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. A methodIndex outside 0 to
    // 3 would also land here, but the current numbering cannot produce one.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. Both a null tag and an unknown
   * tag return 0. Example: layout/activity_home_0 returns the id of activity_home, while
   * activity_home or layout/activity_home_1 returns 0, because keys match only the exact
   * layout/<name>_0 form.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 at once and is never passed to the map
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test on the next line, so a tag missing from the
    // map gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding for a layout whose root is given as several views. A null or empty array
   * returns null before any lookup, and only the first view's tag is checked; the tags of the
   * remaining views are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: unknown resource ids give 0 and end at the
    // final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag decides the case. views[0] exists because an empty array was
      // rejected above, but if views[0] itself is null, calling getTag on it throws
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only LAYOUT_LAYOUTITEMMYPLANRATING has a case here. Any other known layout passed as an
      // array falls through to the null return, even though the single-view overload would build a
      // binding for it.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTITEMMYPLANRATING: {
          if ("layout/layout_item_my_plan_rating_0".equals(tag)) {
            // The caller's whole array is handed to the binding constructor, unlike the
            // single-view path, which wraps one view in a new array for this layout.
            return new LayoutItemMyPlanRatingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_item_my_plan_rating is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Public table from binding variable ids to their names, filled once at class initialization and
   * read by convertBrIdToString. The private constructor keeps the class from being instantiated,
   * so it serves only as a holder for the static table.
   */
  public static class InnerBrLookup {
    /**
     * Ids run 0 to 24 without gaps, so the initial capacity of 25 holds every entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is _all. The names after it follow sorted character order, with uppercase before
      // lowercase, which is why playInfo comes before playback, and each id is the name's position
      // in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bean");
      sKeys.put(3, "courseVo");
      sKeys.put(4, "data");
      sKeys.put(5, "detail");
      sKeys.put(6, "dialog");
      sKeys.put(7, "dlg");
      sKeys.put(8, "emptySet");
      sKeys.put(9, "info");
      sKeys.put(10, "isChecked");
      sKeys.put(11, "lectureVo");
      sKeys.put(12, "meet");
      sKeys.put(13, "module");
      sKeys.put(14, "notice");
      sKeys.put(15, "owner");
      sKeys.put(16, "playInfo");
      sKeys.put(17, "playback");
      sKeys.put(18, "position");
      sKeys.put(19, "report");
      sKeys.put(20, "sheet");
      sKeys.put(21, "stage");
      sKeys.put(22, "useText");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "viewOnClick");
    }

    private InnerBrLookup() {}
  }

  /**
   * Public table from tag string to R.layout resource id, the reverse of the tag checks in the
   * helper methods, read by getLayoutId. Each key is the same literal a helper compares against,
   * so a tag that getLayoutId resolves here is also the tag getDataBinder expects for that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity is a sizing hint for the 160 entries put below; lookups do not depend
     * on it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(160);

    static {
      // This table must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the helper cases. A layout
      // added only here would get a resource id from getLayoutId but null from getDataBinder, and
      // one left out here would get 0 from getLayoutId while getDataBinder still builds it.
      sKeys.put("layout/actiivty_group_list_0", com.draremex.saas.sdk.R.layout.actiivty_group_list);
      sKeys.put("layout/activity_about_us_0", com.draremex.saas.sdk.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_security_0", com.draremex.saas.sdk.R.layout.activity_account_security);
      sKeys.put("layout/activity_add_cert_0", com.draremex.saas.sdk.R.layout.activity_add_cert);
      sKeys.put("layout/activity_all_courses_0", com.draremex.saas.sdk.R.layout.activity_all_courses);
      sKeys.put("layout/activity_base_calendar_layout_0", com.draremex.saas.sdk.R.layout.activity_base_calendar_layout);
      sKeys.put("layout/activity_cer_get_dialog_0", com.draremex.saas.sdk.R.layout.activity_cer_get_dialog);
      sKeys.put("layout/activity_certificates_0", com.draremex.saas.sdk.R.layout.activity_certificates);
      sKeys.put("layout/activity_circle_detail_0", com.draremex.saas.sdk.R.layout.activity_circle_detail);
      sKeys.put("layout/activity_course_package_0", com.draremex.saas.sdk.R.layout.activity_course_package);
      sKeys.put("layout/activity_course_search_0", com.draremex.saas.sdk.R.layout.activity_course_search);
      sKeys.put("layout/activity_doc_course_detail_0", com.draremex.saas.sdk.R.layout.activity_doc_course_detail);
      sKeys.put("layout/activity_find_course_register_0", com.draremex.saas.sdk.R.layout.activity_find_course_register);
      sKeys.put("layout/activity_find_course_register_new_0", com.draremex.saas.sdk.R.layout.activity_find_course_register_new);
      sKeys.put("layout/activity_home_0", com.draremex.saas.sdk.R.layout.activity_home);
      sKeys.put("layout/activity_meet_apply_0", com.draremex.saas.sdk.R.layout.activity_meet_apply);
      sKeys.put("layout/activity_message_center_0", com.draremex.saas.sdk.R.layout.activity_message_center);
      sKeys.put("layout/activity_mine_info_0", com.draremex.saas.sdk.R.layout.activity_mine_info);
      sKeys.put("layout/activity_my_plan_list_0", com.draremex.saas.sdk.R.layout.activity_my_plan_list);
      sKeys.put("layout/activity_my_plan_new_acivity_0", com.draremex.saas.sdk.R.layout.activity_my_plan_new_acivity);
      sKeys.put("layout/activity_obtain_point_0", com.draremex.saas.sdk.R.layout.activity_obtain_point);
      sKeys.put("layout/activity_offline_training_0", com.draremex.saas.sdk.R.layout.activity_offline_training);
      sKeys.put("layout/activity_plan_0", com.draremex.saas.sdk.R.layout.activity_plan);
      sKeys.put("layout/activity_plan_detail_search_0", com.draremex.saas.sdk.R.layout.activity_plan_detail_search);
      sKeys.put("layout/activity_point_detail_0", com.draremex.saas.sdk.R.layout.activity_point_detail);
      sKeys.put("layout/activity_point_main_0", com.draremex.saas.sdk.R.layout.activity_point_main);
      sKeys.put("layout/activity_point_rank_0", com.draremex.saas.sdk.R.layout.activity_point_rank);
      sKeys.put("layout/activity_privacy_detail_0", com.draremex.saas.sdk.R.layout.activity_privacy_detail);
      sKeys.put("layout/activity_privacy_setting_0", com.draremex.saas.sdk.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_profile_sampling_0", com.draremex.saas.sdk.R.layout.activity_profile_sampling);
      sKeys.put("layout/activity_search_tenant_0", com.draremex.saas.sdk.R.layout.activity_search_tenant);
      sKeys.put("layout/activity_setting_0", com.draremex.saas.sdk.R.layout.activity_setting);
      sKeys.put("layout/activity_single_image_preview_0", com.draremex.saas.sdk.R.layout.activity_single_image_preview);
      sKeys.put("layout/activity_splash_0", com.draremex.saas.sdk.R.layout.activity_splash);
      sKeys.put("layout/activity_study_room_0", com.draremex.saas.sdk.R.layout.activity_study_room);
      sKeys.put("layout/activity_tenant_invitation_0", com.draremex.saas.sdk.R.layout.activity_tenant_invitation);
      sKeys.put("layout/activity_tenant_list_0", com.draremex.saas.sdk.R.layout.activity_tenant_list);
      sKeys.put("layout/activity_update_user_info_0", com.draremex.saas.sdk.R.layout.activity_update_user_info);
      sKeys.put("layout/activity_ys_setting_0", com.draremex.saas.sdk.R.layout.activity_ys_setting);
      sKeys.put("layout/dialog_aqm_call_phone_0", com.draremex.saas.sdk.R.layout.dialog_aqm_call_phone);
      sKeys.put("layout/dialog_cert_choose_0", com.draremex.saas.sdk.R.layout.dialog_cert_choose);
      sKeys.put("layout/dialog_cert_date_choose_0", com.draremex.saas.sdk.R.layout.dialog_cert_date_choose);
      sKeys.put("layout/dialog_cert_grouped_0", com.draremex.saas.sdk.R.layout.dialog_cert_grouped);
      sKeys.put("layout/dialog_certificate_0", com.draremex.saas.sdk.R.layout.dialog_certificate);
      sKeys.put("layout/dialog_check_update_0", com.draremex.saas.sdk.R.layout.dialog_check_update);
      sKeys.put("layout/dialog_choose_study_room_outlook_0", com.draremex.saas.sdk.R.layout.dialog_choose_study_room_outlook);
      sKeys.put("layout/dialog_contact_customer_0", com.draremex.saas.sdk.R.layout.dialog_contact_customer);
      sKeys.put("layout/dialog_exit_room_confirm_0", com.draremex.saas.sdk.R.layout.dialog_exit_room_confirm);
      sKeys.put("layout/dialog_focus_mode_0", com.draremex.saas.sdk.R.layout.dialog_focus_mode);
      sKeys.put("layout/dialog_force_update_0", com.draremex.saas.sdk.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_have_weitch_ten_0", com.draremex.saas.sdk.R.layout.dialog_have_weitch_ten);
      sKeys.put("layout/dialog_jump_no_success_0", com.draremex.saas.sdk.R.layout.dialog_jump_no_success);
      sKeys.put("layout/dialog_leave_study_room_tip_0", com.draremex.saas.sdk.R.layout.dialog_leave_study_room_tip);
      sKeys.put("layout/dialog_point_rule_0", com.draremex.saas.sdk.R.layout.dialog_point_rule);
      sKeys.put("layout/dialog_profile_image_picker_0", com.draremex.saas.sdk.R.layout.dialog_profile_image_picker);
      sKeys.put("layout/dialog_profile_notice_0", com.draremex.saas.sdk.R.layout.dialog_profile_notice);
      sKeys.put("layout/dialog_push_message_0", com.draremex.saas.sdk.R.layout.dialog_push_message);
      sKeys.put("layout/dialog_push_message_image_0", com.draremex.saas.sdk.R.layout.dialog_push_message_image);
      sKeys.put("layout/dialog_room_background_tip_0", com.draremex.saas.sdk.R.layout.dialog_room_background_tip);
      sKeys.put("layout/dialog_study_room_tutorial_0", com.draremex.saas.sdk.R.layout.dialog_study_room_tutorial);
      sKeys.put("layout/dialog_teacher_info_0", com.draremex.saas.sdk.R.layout.dialog_teacher_info);
      sKeys.put("layout/fragment_all_course_0", com.draremex.saas.sdk.R.layout.fragment_all_course);
      sKeys.put("layout/fragment_course_search_0", com.draremex.saas.sdk.R.layout.fragment_course_search);
      sKeys.put("layout/fragment_find_category_0", com.draremex.saas.sdk.R.layout.fragment_find_category);
      sKeys.put("layout/fragment_find_class_0", com.draremex.saas.sdk.R.layout.fragment_find_class);
      sKeys.put("layout/fragment_home_0", com.draremex.saas.sdk.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_page_0", com.draremex.saas.sdk.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", com.draremex.saas.sdk.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_plan_list_0", com.draremex.saas.sdk.R.layout.fragment_my_plan_list);
      sKeys.put("layout/fragment_pic_message_0", com.draremex.saas.sdk.R.layout.fragment_pic_message);
      sKeys.put("layout/fragment_plan_content_0", com.draremex.saas.sdk.R.layout.fragment_plan_content);
      sKeys.put("layout/fragment_plan_introduce_0", com.draremex.saas.sdk.R.layout.fragment_plan_introduce);
      sKeys.put("layout/fragment_range_point_0", com.draremex.saas.sdk.R.layout.fragment_range_point);
      sKeys.put("layout/fragment_study_class_0", com.draremex.saas.sdk.R.layout.fragment_study_class);
      sKeys.put("layout/fragment_study_point_0", com.draremex.saas.sdk.R.layout.fragment_study_point);
      sKeys.put("layout/hx_saas_main_home_config_0", com.draremex.saas.sdk.R.layout.hx_saas_main_home_config);
      sKeys.put("layout/hx_saas_main_home_inner_func_0", com.draremex.saas.sdk.R.layout.hx_saas_main_home_inner_func);
      sKeys.put("layout/item_cert_upload_0", com.draremex.saas.sdk.R.layout.item_cert_upload);
      sKeys.put("layout/item_certificate_0", com.draremex.saas.sdk.R.layout.item_certificate);
      sKeys.put("layout/item_circle_moment_gg_0", com.draremex.saas.sdk.R.layout.item_circle_moment_gg);
      sKeys.put("layout/item_circle_moment_question_0", com.draremex.saas.sdk.R.layout.item_circle_moment_question);
      sKeys.put("layout/item_course_material_0", com.draremex.saas.sdk.R.layout.item_course_material);
      sKeys.put("layout/item_course_material_data_0", com.draremex.saas.sdk.R.layout.item_course_material_data);
      sKeys.put("layout/item_course_package_bottom_title_0", com.draremex.saas.sdk.R.layout.item_course_package_bottom_title);
      sKeys.put("layout/item_course_package_data_panel_0", com.draremex.saas.sdk.R.layout.item_course_package_data_panel);
      sKeys.put("layout/item_course_package_data_panel_new_0", com.draremex.saas.sdk.R.layout.item_course_package_data_panel_new);
      sKeys.put("layout/item_course_package_info_0", com.draremex.saas.sdk.R.layout.item_course_package_info);
      sKeys.put("layout/item_course_package_info_name_0", com.draremex.saas.sdk.R.layout.item_course_package_info_name);
      sKeys.put("layout/item_course_packge_catalog_0", com.draremex.saas.sdk.R.layout.item_course_packge_catalog);
      sKeys.put("layout/item_course_packge_introduction_0", com.draremex.saas.sdk.R.layout.item_course_packge_introduction);
      sKeys.put("layout/item_couse_package_data_0", com.draremex.saas.sdk.R.layout.item_couse_package_data);
      sKeys.put("layout/item_function_banber_0", com.draremex.saas.sdk.R.layout.item_function_banber);
      sKeys.put("layout/item_group_list_0", com.draremex.saas.sdk.R.layout.item_group_list);
      sKeys.put("layout/item_home_clock_in_0", com.draremex.saas.sdk.R.layout.item_home_clock_in);
      sKeys.put("layout/item_home_excellent_course_inner_0", com.draremex.saas.sdk.R.layout.item_home_excellent_course_inner);
      sKeys.put("layout/item_home_excellent_course_outer_0", com.draremex.saas.sdk.R.layout.item_home_excellent_course_outer);
      sKeys.put("layout/item_home_excellent_course_title_0", com.draremex.saas.sdk.R.layout.item_home_excellent_course_title);
      sKeys.put("layout/item_home_fragment_empty_0", com.draremex.saas.sdk.R.layout.item_home_fragment_empty);
      sKeys.put("layout/item_home_list_all_type_0", com.draremex.saas.sdk.R.layout.item_home_list_all_type);
      sKeys.put("layout/item_home_page_portal_0", com.draremex.saas.sdk.R.layout.item_home_page_portal);
      sKeys.put("layout/item_home_page_to_do_0", com.draremex.saas.sdk.R.layout.item_home_page_to_do);
      sKeys.put("layout/item_home_recently_update_0", com.draremex.saas.sdk.R.layout.item_home_recently_update);
      sKeys.put("layout/item_home_recommend_cat_0", com.draremex.saas.sdk.R.layout.item_home_recommend_cat);
      sKeys.put("layout/item_home_todo_list_empty_0", com.draremex.saas.sdk.R.layout.item_home_todo_list_empty);
      sKeys.put("layout/item_in_ex_part_0", com.draremex.saas.sdk.R.layout.item_in_ex_part);
      sKeys.put("layout/item_live_room_layout_0", com.draremex.saas.sdk.R.layout.item_live_room_layout);
      sKeys.put("layout/item_message_center_0", com.draremex.saas.sdk.R.layout.item_message_center);
      sKeys.put("layout/item_message_center_header_0", com.draremex.saas.sdk.R.layout.item_message_center_header);
      sKeys.put("layout/item_my_plan_certification_0", com.draremex.saas.sdk.R.layout.item_my_plan_certification);
      sKeys.put("layout/item_my_plan_data_0", com.draremex.saas.sdk.R.layout.item_my_plan_data);
      sKeys.put("layout/item_my_plan_data_bottom_0", com.draremex.saas.sdk.R.layout.item_my_plan_data_bottom);
      sKeys.put("layout/item_my_plan_des_detail_0", com.draremex.saas.sdk.R.layout.item_my_plan_des_detail);
      sKeys.put("layout/item_my_plan_des_part_0", com.draremex.saas.sdk.R.layout.item_my_plan_des_part);
      sKeys.put("layout/item_my_plan_introduction_0", com.draremex.saas.sdk.R.layout.item_my_plan_introduction);
      sKeys.put("layout/item_my_plan_outstanding_0", com.draremex.saas.sdk.R.layout.item_my_plan_outstanding);
      sKeys.put("layout/item_my_plan_stage_0", com.draremex.saas.sdk.R.layout.item_my_plan_stage);
      sKeys.put("layout/item_my_plan_stage_list_0", com.draremex.saas.sdk.R.layout.item_my_plan_stage_list);
      sKeys.put("layout/item_my_plan_stand_0", com.draremex.saas.sdk.R.layout.item_my_plan_stand);
      sKeys.put("layout/item_offline_training_layout_0", com.draremex.saas.sdk.R.layout.item_offline_training_layout);
      sKeys.put("layout/item_poop_search_0", com.draremex.saas.sdk.R.layout.item_poop_search);
      sKeys.put("layout/item_push_message_0", com.draremex.saas.sdk.R.layout.item_push_message);
      sKeys.put("layout/item_range_point_0", com.draremex.saas.sdk.R.layout.item_range_point);
      sKeys.put("layout/item_rank_list_card_0", com.draremex.saas.sdk.R.layout.item_rank_list_card);
      sKeys.put("layout/item_search_course_0", com.draremex.saas.sdk.R.layout.item_search_course);
      sKeys.put("layout/item_search_last_0", com.draremex.saas.sdk.R.layout.item_search_last);
      sKeys.put("layout/item_stage_data_0", com.draremex.saas.sdk.R.layout.item_stage_data);
      sKeys.put("layout/item_stage_list_0", com.draremex.saas.sdk.R.layout.item_stage_list);
      sKeys.put("layout/item_stage_module_0", com.draremex.saas.sdk.R.layout.item_stage_module);
      sKeys.put("layout/item_study_class_banner_0", com.draremex.saas.sdk.R.layout.item_study_class_banner);
      sKeys.put("layout/item_study_class_banner_img_0", com.draremex.saas.sdk.R.layout.item_study_class_banner_img);
      sKeys.put("layout/item_study_class_data_0", com.draremex.saas.sdk.R.layout.item_study_class_data);
      sKeys.put("layout/item_study_class_my_course_0", com.draremex.saas.sdk.R.layout.item_study_class_my_course);
      sKeys.put("layout/item_study_class_my_plan_0", com.draremex.saas.sdk.R.layout.item_study_class_my_plan);
      sKeys.put("layout/item_study_class_no_data_0", com.draremex.saas.sdk.R.layout.item_study_class_no_data);
      sKeys.put("layout/item_study_class_portal_0", com.draremex.saas.sdk.R.layout.item_study_class_portal);
      sKeys.put("layout/item_study_class_today_live_0", com.draremex.saas.sdk.R.layout.item_study_class_today_live);
      sKeys.put("layout/item_study_room_member_info_0", com.draremex.saas.sdk.R.layout.item_study_room_member_info);
      sKeys.put("layout/item_study_room_outlook_0", com.draremex.saas.sdk.R.layout.item_study_room_outlook);
      sKeys.put("layout/item_teacher_info_0", com.draremex.saas.sdk.R.layout.item_teacher_info);
      sKeys.put("layout/item_tenant_data_0", com.draremex.saas.sdk.R.layout.item_tenant_data);
      sKeys.put("layout/item_time_line_no_data_layout_0", com.draremex.saas.sdk.R.layout.item_time_line_no_data_layout);
      sKeys.put("layout/item_time_pinned_layout_0", com.draremex.saas.sdk.R.layout.item_time_pinned_layout);
      sKeys.put("layout/item_week_to_exam_0", com.draremex.saas.sdk.R.layout.item_week_to_exam);
      sKeys.put("layout/item_week_to_offline_0", com.draremex.saas.sdk.R.layout.item_week_to_offline);
      sKeys.put("layout/item_week_to_plan_0", com.draremex.saas.sdk.R.layout.item_week_to_plan);
      sKeys.put("layout/item_week_to_question_0", com.draremex.saas.sdk.R.layout.item_week_to_question);
      sKeys.put("layout/item_week_to_video_0", com.draremex.saas.sdk.R.layout.item_week_to_video);
      sKeys.put("layout/layout_empty_0", com.draremex.saas.sdk.R.layout.layout_empty);
      sKeys.put("layout/layout_home_navigation_bar_0", com.draremex.saas.sdk.R.layout.layout_home_navigation_bar);
      sKeys.put("layout/layout_home_study_room_0", com.draremex.saas.sdk.R.layout.layout_home_study_room);
      sKeys.put("layout/layout_item_my_plan_rating_0", com.draremex.saas.sdk.R.layout.layout_item_my_plan_rating);
      sKeys.put("layout/layout_message_notice_float_0", com.draremex.saas.sdk.R.layout.layout_message_notice_float);
      sKeys.put("layout/layout_stage_rating_content_0", com.draremex.saas.sdk.R.layout.layout_stage_rating_content);
      sKeys.put("layout/layout_study_room_mini_mode_0", com.draremex.saas.sdk.R.layout.layout_study_room_mini_mode);
      sKeys.put("layout/layout_study_room_share_view_0", com.draremex.saas.sdk.R.layout.layout_study_room_share_view);
      sKeys.put("layout/layout_study_room_top_bar_0", com.draremex.saas.sdk.R.layout.layout_study_room_top_bar);
      sKeys.put("layout/layout_title_picker_0", com.draremex.saas.sdk.R.layout.layout_title_picker);
      sKeys.put("layout/layoutcheck_0", com.draremex.saas.sdk.R.layout.layoutcheck);
      sKeys.put("layout/pop_course_search_0", com.draremex.saas.sdk.R.layout.pop_course_search);
      // Last of the 160 entries, matching the highest local number; the keys here and the local
      // numbers map one to one through the resource ids.
      sKeys.put("layout/yh_item_my_plan_stage_0", com.draremex.saas.sdk.R.layout.yh_item_my_plan_stage);
    }

    /**
     * Private constructor: the class holds only the static map and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
