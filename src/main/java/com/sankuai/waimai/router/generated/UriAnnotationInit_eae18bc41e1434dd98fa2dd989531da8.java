package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Automatically generated! Do not modify!
 */
public class UriAnnotationInit_eae18bc41e1434dd98fa2dd989531da8 implements IUriAnnotationInit {

    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/app/circleDetailMain", "com.draremex.saas.sdk.mine.Textcd", 
                false);

        handler.register("", "", "/app/circleDetailMain", "com.draremex.saas.sdk.circle.CircleDetailActivity", 
                false);

        handler.register("saas", "saas", "/app/circleDetail", new com.draremex.saas.sdk.circle.CircleDetailUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/circles", new com.draremex.saas.sdk.circle.CircleUrlHandler(), 
                false);

        handler.register("", "", "/app/meetingPlay", new com.draremex.saas.sdk.findclass.MeetUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/courseApply", new com.draremex.saas.sdk.findclass.StudyUrlHandler(), 
                false);

        handler.register("saas", "saas", "/app/jyList", new com.draremex.saas.sdk.findclass.ToJYwUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/toQuestion", new com.draremex.saas.sdk.findclass.ToQuestionUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/toResource", new com.draremex.saas.sdk.findclass.ToResourceHandler(), 
                false);

        handler.register("", "", "/app/trainingPlan/Enroll", "com.draremex.saas.sdk.findclass.activity.FindCourseRegisterNewActivity", 
                false);

        handler.register("", "", "/app/trainingPlan/Enroll/MEET", "com.draremex.saas.sdk.findclass.activity.MeetApplyActivity", 
                false);

        handler.register("", "", "/planDetailSearchActivity", "com.draremex.saas.sdk.findclass.activity.PlanDetailSearchActivity", 
                false);

        handler.register("", "", "/app/document/detail", "com.draremex.saas.sdk.findclass.doclearn.DocCourseDetailActivity", 
                false);

        handler.register("", "", "/app/document", "com.draremex.saas.sdk.findclass.doclearn.PdfLearnActivity", 
                false);

        handler.register("", "", "/home_activity", "com.draremex.saas.sdk.home.HomeActivity", 
                false);

        handler.register("saas", "saas", "/app/reciteCard", new com.draremex.saas.sdk.home.StudyCardUriHandler(), 
                false);

        handler.register("", "", "/app/credit", "com.draremex.saas.sdk.mine.activity.PointObtainActivity", 
                false);

        handler.register("", "", "/setting", "com.draremex.saas.sdk.mine.activity.SettingActivity", 
                false, new com.draremex.saas.router.interceptor.LoginInterceptor());

        handler.register("", "", "/app/credit", "com.draremex.saas.sdk.point.PointMainActivity", 
                false);

        handler.register("", "", "/app/ranking", "com.draremex.saas.sdk.point.pointrank.RankActivity", 
                false);

        handler.register("saas", "saas", "/app/ranking", "com.draremex.saas.sdk.rank.RankActivity", 
                false);

        handler.register("", "", "/CourseSearchActivity", "com.draremex.saas.sdk.search.activity.CourseSearchActivity", 
                false);

        handler.register("", "", "/app/newCertificate", "com.draremex.saas.sdk.studyclass.activity.CerGetDialogActivity", 
                false);

        handler.register("", "", "/app/previewCertificate", "com.draremex.saas.sdk.studyclass.activity.CertificateDialogActivity", 
                false);

        handler.register("", "", "/liveCalendar", "com.draremex.saas.sdk.studyclass.activity.LiveClassRoomCalendarActivity", 
                false);

        handler.register("", "", "/app/liveCalendar", "com.draremex.saas.sdk.studyclass.activity.LiveClassRoomCalendarActivity", 
                false);

        handler.register("", "", "/app/trainingPlan/haveEnroll", "com.draremex.saas.sdk.studyclass.activity.MyPlanNewActivity", 
                false);

        handler.register("", "", "/app/offlineTraining", "com.draremex.saas.sdk.studyclass.activity.OfflineTrainingActivity", 
                false);

        handler.register("", "", "/offlineTrainingCalendar", "com.draremex.saas.sdk.studyclass.activity.OfflineTrainingCalendarActivity", 
                false);

        handler.register("", "", "/app/offlineTrainingCalendar", "com.draremex.saas.sdk.studyclass.activity.OfflineTrainingCalendarActivity", 
                false);

        handler.register("", "", "/app/studioList", "com.draremex.saas.sdk.studyroom.ui.StudioRoomListActivity", 
                false);

        handler.register("", "", "/app/studio", "com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity", 
                false, new com.draremex.saas.sdk.studyroom.ui.EnterRoomInterceptor());

        handler.register("", "", "/examList", "com.draremex.saas.sdk.taro.ExamCenterTaroActivity", 
                false);

        handler.register("saas", "saas", "/app/examList", new com.draremex.saas.sdk.taro.ExamCenterUriHandler(), 
                false);

        handler.register("", "", "/expertQADetail", "com.draremex.saas.sdk.taro.ExpertQADetailTaroActivity", 
                false);

        handler.register("", "", "/app/expertQADetail", "com.draremex.saas.sdk.taro.ExpertQADetailTaroActivity", 
                false);

        handler.register("", "", "/expertQAList", "com.draremex.saas.sdk.taro.ExpertQAListTaroActivity", 
                false);

        handler.register("", "", "/app/expertQAList", "com.draremex.saas.sdk.taro.ExpertQAListTaroActivity", 
                false);

        handler.register("", "", "/app/goodsDetail", "com.draremex.saas.sdk.taro.GoodsDetailTaroActivity", 
                false);

        handler.register("", "", "/app/homework", "com.draremex.saas.sdk.taro.HomeworkTaroActivity", 
                false);

        handler.register("", "", "/app/myOrders", "com.draremex.saas.sdk.taro.MyOrderTaroActivity", 
                false);

        handler.register("", "", "/app/offlineCourse", "com.draremex.saas.sdk.taro.OfflineCourseTaroActivity", 
                false);

        handler.register("", "", "/app/orderDetail", "com.draremex.saas.sdk.taro.OrderDetailTaroActivity", 
                false);

        handler.register("", "", "/app/recommendCourses", "com.draremex.saas.sdk.taro.RecommendCoursesTaroActivity", 
                false);

        handler.register("", "", "/app/recommendGoods", "com.draremex.saas.sdk.taro.RecommendGoodsTaroActivity", 
                false);

        handler.register("", "", "/app/sermonDetail", "com.draremex.saas.sdk.taro.SermonDetailTaroActivity", 
                false);

        handler.register("", "", "/app/taro", "com.draremex.saas.sdk.taro.TaroCommonActivity", 
                false);

        handler.register("", "", "/taroinfo", "com.draremex.saas.sdk.taro.TaroDemoActivity", 
                false);

        handler.register("", "", "/check_tenant", new com.draremex.saas.sdk.tenant.CheckTenantUriHandler(), 
                false);
    }
}
