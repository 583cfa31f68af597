package com.draremex.saas.router

/**
 * Router Path constants
 */
object RPC {

    /////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********HOME********/////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val HOME = "/home"
    /**
     * STUDY, MINE and RECOMMEND have no leading slash, so AppRouter does not prefix them: "study"
     * parses as a relative URI with no scheme or host, unlike every other value here.
     */
    const val STUDY = "study"
    const val MINE = "mine"
    const val RECOMMEND = "recommend"
    const val APP_STUDY = "/app/study"
    const val GO_EXAM = "/app/goExam"
    const val GO_EXAM_RESULT = "/app/examResult"
    const val GO_EXERCISE = "/app/goExercise"

    const val GO_AI_ASSISTANT = "/app/AIAssistant"

    const val WEB_FOR_AI_ASSISTANT = "/WebAcForAiAssistant"

    const val WEB_FOR_CLOCK_IN = "/WebAcForClockIn"

    const val WEB_FOR_SIGN_NAME = "/WebAcForSignName"

    const val GO_MONTH_REPORT = "/app/monthReport"

    /////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********登录********/////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val LOGIN = "/login_activity"

    const val HOME_ACTIVITY = "/home_activity"
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********陶瓷考前主要信息********/////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////

    ///在线直播
    const val LIVE_CALENDAR = "/liveCalendar"
    const val LIVE_CALENDAR2 = "/app/liveCalendar"

    ///线下培训
    const val OFFLINE_TRAINING_CALENDAR = "/offlineTrainingCalendar"
    const val OFFLINE_TRAINING_CALENDAR2 = "/app/offlineTrainingCalendar"


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********课程********/////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val COURSE = "/course"


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********图片********/////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val LOCAL_IMAGE_PREVIEW = "/app/localImagePreview"


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********课程证书********/////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val MY_CERTIFICATE = "/app/myCertificates"
    /**
     * Name and value disagree here: MINE_CERTIFICATE opens /app/previewCertificate, while
     * MY_CERTIFICATE opens /app/myCertificates.
     */
    const val MINE_CERTIFICATE = "/app/previewCertificate"
    const val NEW_CERTIFICATE = "/app/newCertificate"

    ///直播
    const val COURSE_MEETING = "/app/meetingPlay"
    /**
     * LIVE_PLAY and COURSE_MEETING are distinct /app paths, so each is a separate route despite
     * sharing one heading.
     */
    const val LIVE_PLAY = "/app/livePlay"

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********课程页面********/////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val CourseMainDetail = "/app/courseDetailMain"
    const val CHAPTER_KDG_POINTS = "/ChapterKdgPoints"

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********问答********////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val QA_DETAIL = "/app/qaDetail"
    /**
     * circleMainDetail differs from circleDetail (/app/circleDetail) below, so the two names reach
     * separate routes.
     */
    const val circleMainDetail = "/app/circleDetailMain"

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********其他********////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /*文件预览*/
    const val PDF = "/app/file"
    /**
     * RAR_ACTIVITY is outside /app, whereas PDF is under it; PDF_ACTIVITY further down is yet
     * another distinct path.
     */
    const val RAR_ACTIVITY = "/RarActivity"

    const val WEB = "/WebViewActivity"
    /**
     * There are three search paths: SEARCH and SEARCH_ACTIVITY directly under the host, and
     * SEARCH2 under /app; each is its own route string.
     */
    const val SEARCH = "/search"
    const val SEARCH2 = "/app/search"
    const val SEARCH_ACTIVITY = "/CourseSearchActivity"

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********课程设置********////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val SETTING = "/setting"

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********taro********////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val TAROINFO = "/taroinfo"

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********课程模块********////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val VIDEO_PLAY = "/app/videoPlay"
    /**
     * zlFileListInner and zlFileList hold the identical string, so both open the same route;
     * changing one alone would make them diverge.
     */
    const val zlFileListInner = "/app/teachingAidFolderDetail"
    const val zlFileList = "/app/teachingAidFolderDetail"
    const val zlFilePreview = "/app/previewTeachingAidfile"

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********留资表单********////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val questionnaire = "/app/questionnaire"

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********积分系统********////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    const val INTEGRAL_RANKING = "/app/ranking"
    const val ranking = "/app/ranking"
    const val STUDY_POINT = "/app/credit"


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////********商城********////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /*商品详情*/
    const val GOODS_DETAIL = "/app/goodsDetail"

    /*信息详情*/
    const val WEB_INFO = "/app/information"
    /**
     * EXAM_CFG_CHAPTER and EXAM_CFG_MOCK_EXAM_LIST extend the EXAM_CFG_LIST path with an extra
     * segment. Each is a whole literal of its own, not built from EXAM_CFG_LIST, so changing that
     * path does not move them.
     */
    const val EXAM_CFG_CHAPTER = "/app/paperList/chapter"
    const val EXAM_CFG_LIST = "/app/paperList"
    const val EXAM_CFG_MOCK_EXAM_LIST = "/app/paperList/MockExamListActivity"
    /**
     * COURSE_DETAIL ("/CourseActivity") and CourseDetail ("/app/courseDetail") differ only in the
     * casing of their names, yet they hold unrelated paths, so choose by value.
     */
    const val COURSE_DETAIL = "/CourseActivity"

    /*专家qa*/
    const val EXPERT_QALIST = "/expertQAList"
    const val EXPERT_QALIST2 = "/app/expertQAList"
    const val EXPERT_DETAIL = "/expertQADetail"
    const val EXPERT_DETAIL2 = "/app/expertQADetail"

    const val EXAM_EXERCISE = "/ExamExerciseActivity"
    const val EXAM_QUESTION = "/ExamSingleActivity"
    const val EXAM_LIST = "/examList"
    const val EXAM_LIST2 = "/app/examList"
    const val EXAM_START = "/ExaminationStartActivity"
    /**
     * exerciseChapter (/app/chapterList), chapterExam (/app/doExam) and goChapter
     * (/app/goChapterExam) are three different chapter paths.
     */
    const val exerciseChapter = "/app/chapterList"
    const val chapterExam = "/app/doExam"
    const val EXERCISE_CENTER = "/exerciseCenter"
    const val EXERCISE_CENTER2 = "/app/exerciseCenter"

    /*模考入口*/
    const val EXAM_MOCK_START = "/MockExamStartActivity"
    const val EXAM_EXERCISE_REPORT = "/ExamExerciseReportActivity"
    const val EXAM_RESULT = "/ExamResultActivity"
    const val PDF_ACTIVITY = "/PDFActivity"

    /*zhuanye*/
    const val EXAM_BANK = "/ExamBankActivity"
    /**
     * EXAM_BANK2 is not an /app variant of EXAM_BANK but a different path, /questionBankList.
     */
    const val EXAM_BANK2 = "/questionBankList"

    /*ji yi */
    const val studyCard = "/app/reciteCard"

    /*错题本*/
    const val WEBSDH5 = "/WEBSDH5"

    /*每日一练*/
    const val EXAM_DAILY = "/app/exam_daily"

    /*作业*/
    const val OPERATION_HOMEOWOK = "/app/homework"

    /*问卷调查*/
    const val SURVEY = "/app/survey"

    /*模拟考试*/
    const val EXAM_DETAIL = "/ExamDetailActivity"

    const val NET_VIDEO = "/VideoActivity"

    /**
     * VIDEO_DETAIL (/VideoCourse) and NET_VIDEO (/VideoActivity) both sit outside /app and are
     * distinct from VIDEO_PLAY and xysjVideo.
     */
    const val VIDEO_DETAIL = "/VideoCourse"

    /*考期报名*/
    const val ENROLL_APPLY = "/ncme/enrollApply"

    /*音频课程*/
    const val AUDIO_COURSE = "/app/audioPlay"

    /*xysj音频课程*/
    const val xysjAudio = "/app/xysj/audioPlay"

    /*个性化计划- 详情搜索*/
    const val PLAN_DETAIL_SEARCH_ACTIVITY = "/planDetailSearchActivity"

    /*xysjVideo*/
    const val xysjVideo = "/app/xysj/videoPlay"

    /*私董会-详情*/
    const val SERMON_DETAIL = "/app/sermonDetail"

    /*离线课程*/
    const val OFFLINE_COURSE = "/app/offlineCourse"

    /**
     * OFFLINE_TRAINING (/app/offlineTraining) is separate from OFFLINE_TRAINING_CALENDAR2 and from
     * OFFLINE_COURSE, though all three share the offline wording.
     */
    const val OFFLINE_TRAINING = "/app/offlineTraining"
    const val COURSE_APPLY = "/app/courseApply"
    const val CourseDetail = "/app/courseDetail"
    /**
     * MY_ORDER and ORDER_DETAIL carry no order id. AppRouter.open adds any such value either as a
     * query parameter on the path or through its params map, and both ways end up as string
     * extras.
     */
    const val MY_ORDER = "/app/myOrders"
    const val ORDER_DETAIL = "/app/orderDetail"

    const val RECOMMEND_GOODS = "/app/recommendGoods"
    const val RECOMMEND_COURSES = "/app/recommendCourses"

    const val to_QUESTION_WEB = "/app/toQuestion"

    /*circleDetail*/
    const val circleDetail = "/app/circleDetail"
    /**
     * DOC_COURSE_DETAIL extends the DOC_COURSE_TYPE path with /detail; like the paper list paths,
     * both are literal strings.
     */
    const val DOC_COURSE_DETAIL = "/app/document/detail"
    const val DOC_COURSE_TYPE = "/app/document"
    const val TRAINING_PLAN = "/app/trainingPlan"
    const val TARO_COMMON = "/app/taro"
    /**
     * The enroll paths nest one under another: /app/trainingPlan, then /Enroll, then /Enroll/MEET.
     * The already-enrolled path branches off as /haveEnroll, and each string is spelled out in
     * full.
     */
    const val TRAINING_PLAN_ENROLL = "/app/trainingPlan/Enroll"
    const val TRAINING_PLAN_ENROLL_MEET = "/app/trainingPlan/Enroll/MEET"
    const val TRAINING_PLAN_HAVE_ENROLL = "/app/trainingPlan/haveEnroll"
    const val TO_JY_LIST = "/app/jyList"

    /* 进入资源列表页*/
    const val TO_RESOURCE = "/app/toResource"

    /**
     * CIRCLE (/app/circles, plural) is a different string from circleDetail and circleMainDetail.
     */
    const val CIRCLE = "/app/circles"
    /**
     * AUDIO_COURSE_LOCAL sits outside /app, so it differs from AUDIO_COURSE and xysjAudio.
     */
    const val AUDIO_COURSE_LOCAL = "/audioPlayLocal"

    /**
     * 去taro库
     */
    const val taroStudyRoomList = "/app/studioList"
    const val studyRoomDetail = "/app/studio"
    const val taroQa = "/app/qaAsk"
    const val tarostdjMake = "/app/makeHomeWork"

    /**
     * 去刷题
     */
    const val goChapter = "/app/goChapterExam"
}
