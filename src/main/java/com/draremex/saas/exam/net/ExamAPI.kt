/*
 * Declares the exam module's Retrofit service: each abstract method binds one server operation,
 * mostly selected by the method query parameter on the router path, with a JSON or query input and
 * a BaseJson-wrapped result. The companion object holds one lazily built implementation of the
 * interface. It also holds suspend wrappers that turn plain arguments into request beans,
 * JsonObject or Map bodies, then run the interface call inside safeApiCall. Interface methods with
 * no wrapper are called on instance directly. The only state kept is that instance and the domain
 * string captured when the companion is first initialized.
 */
package com.draremex.saas.exam.net

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.commonBean.AiAssistantNetData
import com.draremex.saas.exam.examTerlist.CanExamTerListNetData
import com.draremex.saas.exam.net.requsetbean.AnswerSheetRequest
import com.draremex.saas.exam.net.requsetbean.AnswerSheetRequestNew
import com.draremex.saas.exam.net.requsetbean.CheckAnalysisRequest
import com.draremex.saas.exam.net.requsetbean.CommitExamRequest
import com.draremex.saas.exam.net.requsetbean.CommitExerciseBean
import com.draremex.saas.exam.net.requsetbean.CommitExerciseBeanNew
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.requsetbean.CommitQuestionRequest
import com.draremex.saas.exam.net.requsetbean.ExamBankRequest
import com.draremex.saas.exam.net.requsetbean.ExamInfoRequest
import com.draremex.saas.exam.net.requsetbean.ExamLogInfoRequest
import com.draremex.saas.exam.net.requsetbean.ExamLogsRequest
import com.draremex.saas.exam.net.requsetbean.ExamResultReportRequest
import com.draremex.saas.exam.net.requsetbean.ExamTerListRequest
import com.draremex.saas.exam.net.requsetbean.ExerciseInfoBean
import com.draremex.saas.exam.net.requsetbean.ExerciseInfoForLNAndMNRequest
import com.draremex.saas.exam.net.requsetbean.FaceFailVertifyCodeRequest
import com.draremex.saas.exam.net.requsetbean.ListQuestionBean
import com.draremex.saas.exam.net.requsetbean.NewCommitExamRequest
import com.draremex.saas.exam.net.requsetbean.QuestionDetailRequest
import com.draremex.saas.exam.net.requsetbean.RandomExGetReportRequest
import com.draremex.saas.exam.net.requsetbean.StartExamRequest
import com.draremex.saas.exam.net.requsetbean.TokenBean
import com.draremex.saas.exam.net.requsetbean.UpLogSeriousExamRequest
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.BasePageBean
import com.draremex.saas.exam.net.responsebean.ChapterBriefBean
import com.draremex.saas.exam.net.responsebean.ChapterCategoryBean
import com.draremex.saas.exam.net.responsebean.ChapterExStartResultBean
import com.draremex.saas.exam.net.responsebean.ChapterExamStatusBean
import com.draremex.saas.exam.net.responsebean.CommitExerciseResponse
import com.draremex.saas.exam.net.responsebean.ConfigBean
import com.draremex.saas.exam.net.responsebean.DailyCalendarBean
import com.draremex.saas.exam.net.responsebean.DailyListBeanItem
import com.draremex.saas.exam.net.responsebean.ExStatisticsBean
import com.draremex.saas.exam.net.responsebean.ExamBankVO
import com.draremex.saas.exam.net.responsebean.ExamCenterCfgEntity
import com.draremex.saas.exam.net.responsebean.ExamDetailVO
import com.draremex.saas.exam.net.responsebean.ExamInfoNetData
import com.draremex.saas.exam.net.responsebean.ExamInfoWithLogNetData
import com.draremex.saas.exam.net.responsebean.ExamLog
import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean
import com.draremex.saas.exam.net.responsebean.ExamMonitorInfoBean
import com.draremex.saas.exam.net.responsebean.ExamRandomExReportBean
import com.draremex.saas.exam.net.responsebean.ExamRemindTimeVO
import com.draremex.saas.exam.net.responsebean.ExamReportBean
import com.draremex.saas.exam.net.responsebean.ExamResultReportNetData
import com.draremex.saas.exam.net.responsebean.ExamResultVO
import com.draremex.saas.exam.net.responsebean.ExamStatusVO
import com.draremex.saas.exam.net.responsebean.ExerciseCompletionBean
import com.draremex.saas.exam.net.responsebean.ExerciseStatisticsBean
import com.draremex.saas.exam.net.responsebean.FaceSignBean
import com.draremex.saas.exam.net.responsebean.FaceTimeBean
import com.draremex.saas.exam.net.responsebean.JCTypeResponseData
import com.draremex.saas.exam.net.responsebean.LNAndMNInfo
import com.draremex.saas.exam.net.responsebean.LastExPrice
import com.draremex.saas.exam.net.responsebean.LastExerciseInfoBean
import com.draremex.saas.exam.net.responsebean.MockExamPageBean
import com.draremex.saas.exam.net.responsebean.MockExamSimpleInfoBean
import com.draremex.saas.exam.net.responsebean.NewCommitExamResult
import com.draremex.saas.exam.net.responsebean.QuestionBankDetailBean
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean
import com.draremex.saas.exam.net.responsebean.QuestionDetailVO
import com.draremex.saas.exam.net.responsebean.QuestionMarkBean
import com.draremex.saas.exam.net.responsebean.QuestionStatusVO
import com.draremex.saas.exam.net.responsebean.SaveQuestionBean
import com.draremex.saas.exam.net.responsebean.ScreeningBean
import com.draremex.saas.exam.net.responsebean.ShareBean
import com.draremex.saas.exam.net.responsebean.StartExamNetData
import com.draremex.saas.exam.net.responsebean.StartExamVO
import com.draremex.saas.exam.net.responsebean.StartExerciseResponse
import com.draremex.saas.exam.net.responsebean.TenantAppInfoBean
import com.draremex.saas.exam.net.responsebean.UserInfoBean
import com.draremex.saas.exam.net.responsebean.WrongCategoryBean
import com.draremex.saas.exam.viewmodel.DownloadAnswerRequest
import com.draremex.saas.exam.viewmodel.SaveLocalAnswerBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every operation except getAliyunToken goes to /router/rest, where the method query parameter
 * picks the server operation and version is always 1.0. Every function is suspend and returns
 * BaseJson. Only questionBankDetail and queryExamCenterCfg declare a nullable payload, and only
 * getJYFSInter declares the whole BaseJson nullable. Bodies are typed request beans, raw
 * JsonObject, Map<String, String> or lists.
 */
interface ExamAPI {
    /**
     * This returns a list of WrongCategoryBean, while getWrongCategoryV2 returns one
     * QuestionMarkBean for the same JsonObject body type. Moving a caller to V2 therefore also
     * changes how the result is read. The companion's getMarkQuestionsCount already targets the V2
     * operation.
     */
    @Deprecated(
        message = "use getWrongCategoryV2",
    )
    @POST("/router/rest?version=1.0&method=zhiyong.study.questionlog.questionMarkCount")
    suspend fun getWrongCategory(@Body request: JsonObject): BaseJson<List<WrongCategoryBean>>

    /**
     * The map is sent as a flat JSON object whose values are all strings, so numeric ids must be
     * converted by the caller; no companion wrapper builds this map.
     */
    @POST("/router/rest?method=zhiyong.study.exam.getExamWithTime&version=1.0")
    suspend fun getExamWithTime(@Body params: Map<String, String>): BaseJson<ExamDetailVO>

    /**
     * Reached through the companion's getAnswerSheet, which fills every AnswerSheetRequest field
     * by name and always sets model to 0.
     */
    @POST("/router/rest?method=zhiyong.study.exam.getUserAnswerSheet&version=1.0")
    suspend fun getAnswerSheet(
        @Body answerSheetRequest: AnswerSheetRequest
    ): BaseJson<AnswerSheetBean>

    /**
     * Answer-sheet operation on the newer exam path; companion getAnswerSheetNew builds its
     * request from examId and an optional workFlowId. It decodes the same AnswerSheetBean type as
     * getAnswerSheet.
     */
    @POST("/router/rest?method=zhiyong.study.newexam.customer.getExamAnswerSheet&version=1.0")
    suspend fun getAnswerSheetNew(@Body answerSheetRequest: AnswerSheetRequestNew): BaseJson<AnswerSheetBean>

    /**
     * GET with examId appended as a query parameter and no body.
     */
    @GET("/router/rest?method=zhiyong.study.exam.getExamTimeRemaining&version=1.0")
    suspend fun getExamRemindTime(@Query("examId") examId: Long): BaseJson<ExamRemindTimeVO>

    /**
     * Wrapped by the companion's getExamStatus, which forwards examId unchanged.
     */
    @GET("/router/rest?method=zhiyong.study.exam.status&version=1.0")
    suspend fun getExamStatus(@Query("examId") examId: Long): BaseJson<ExamStatusVO>

    /**
     * Has no companion wrapper; the ExamBankRequest bean is posted as is and decoded into
     * ExamBankVO.
     */
    @POST("/router/rest?method=zhiyong.study.exam.pageQuestionBank&version=1.0")
    suspend fun getExamBank(@Body commitExamRequest: ExamBankRequest): BaseJson<ExamBankVO>

    /**
     * Posts CommitExamRequest to the report-generation operation but decodes NewCommitExamResult,
     * the same result type as commitExamNew; it has no companion wrapper.
     */
    @POST("/router/rest?method=zhiyong.study.questionlog.generateExamReportV2&version=1.0")
    suspend fun commitExam(@Body commitExamRequest: CommitExamRequest): BaseJson<NewCommitExamResult>

    /**
     * Each entry of params becomes its own query parameter next to the fixed method and version
     * ones; an empty map sends only those two.
     */
    @GET("/router/rest?method=zhiyong.study.exam.getExamReport&version=1.0")
    suspend fun getExamReport(@QueryMap params: Map<String, String>): BaseJson<ExamResultVO>

    /**
     * The companion's getExerciseReport passes reportId straight through as the query value.
     */
    @GET("/router/rest?method=zhiyong.study.questionlog.getReportById&version=1.0")
    suspend fun getExerciseReport(@Query("reportId") reportId: Long): BaseJson<ExamReportBean>

    /**
     * Wrapped by companion commitExamNew, which forwards the request bean unchanged.
     */
    @POST("/router/rest?method=zhiyong.study.newexam.customer.submitExamPaper&version=1.0")
    suspend fun commitExamNew(@Body commitExamRequest: NewCommitExamRequest): BaseJson<NewCommitExamResult>

    /**
     * The payload is a bare Long rather than a bean, and the companion's commitExerciseExam
     * returns it unchanged inside BaseJson.
     */
    @POST("/router/rest?method=zhiyong.study.questionlog.submit&version=1.0")
    suspend fun commitExerciseExam(@Body commitExerciseBean: CommitExerciseBean): BaseJson<Long>

    /**
     * The parameter name has no effect on the request, since only the body value is serialized;
     * companion commitExerciseNew forwards the bean.
     */
    @POST("/router/rest?method=zhiyong.study.exam.practice.submitPractice&version=1.0")
    suspend fun commitExerciseNew(@Body commitExerciseBeanWhenIsRandomEx: CommitExerciseBeanNew): BaseJson<CommitExerciseResponse>

    /**
     * Sends all answers as one JSON array in a single request and receives a list of
     * SaveQuestionBean; an empty list posts an empty array.
     */
    @POST("/router/rest?method=zhiyong.study.questionlog.save&version=1.0")
    suspend fun commitQuestions(@Body answers: List<CommitQuestionBean>): BaseJson<List<SaveQuestionBean>>

    /**
     * This and saveQuestionTempDetailNew both take a JSON array of CommitQuestionBean but call
     * different server operations. The companion offers single-answer and list overloads of each,
     * and the single form wraps the answer with listOf, so the server always receives an array.
     */
    @POST("/router/rest?method=zhiyong.study.questionlog.saveQuestionTempDetail&version=1.0")
    suspend fun saveQuestionTempDetail(@Body answer: List<CommitQuestionBean>): BaseJson<Any>

    @POST("/router/rest?method=zhiyong.study.questionlog.report&version=1.0")
    suspend fun saveQuestionTempDetailNew(@Body answer: List<CommitQuestionBean>): BaseJson<Any>

    /**
     * Lookup by examId as a query value; getExamWithTime decodes the same ExamDetailVO from a map
     * body.
     */
    @GET("/router/rest?method=zhiyong.study.exam.getExam&version=1.0")
    suspend fun getExam(@Query("examId") examId: Long): BaseJson<ExamDetailVO>

    /**
     * Log query for the newer exam path with no companion wrapper; the ExamLogsRequest bean is
     * posted unchanged.
     */
    @POST("/router/rest?method=zhiyong.study.newexam.customer.queryExamLogs&version=1.0")
    suspend fun getExamLogs(@Body examLogsRequest: ExamLogsRequest): BaseJson<List<ExamLog>>

    /**
     * This and the next function share one server operation and one Kotlin name. This overload
     * sends exercisePaperId as a GET query, while the next posts RandomExGetReportRequest as a
     * body. Kotlin picks the overload by argument type, so the companion's Long-based wrapper
     * always lands here.
     */
    @GET("/router/rest?method=zhiyong.study.exam.practice.getExerciseResult&version=1.0")
    suspend fun getExerciseReportWhenIsRandom(@Query("exercisePaperId") reportId: Long): BaseJson<ExamRandomExReportBean>

    @POST("/router/rest?method=zhiyong.study.exam.practice.getExerciseResult&version=1.0")
    suspend fun getExerciseReportWhenIsRandom(@Body randomExGetReportRequest: RandomExGetReportRequest): BaseJson<ExamRandomExReportBean>

    /**
     * startExamNew and startExam take the same StartExamRequest but call different operations and
     * decode different types, StartExamNetData and StartExamVO. Only startExamNew has a companion
     * wrapper, which supplies examId, signTime and signImageUrl.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.newexam.customer.v2.startExam")
    suspend fun startExamNew(@Body examRequest: StartExamRequest): BaseJson<StartExamNetData>

    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.startExam")
    suspend fun startExam(@Body examRequest: StartExamRequest): BaseJson<StartExamVO>

    /**
     * 获取开始考试配置
     * @request Request payload
     */
    @POST("/router/rest?version=1.0&method=zhiyong.exam.entrance.examTerminalEntrance")
    suspend fun getExamTerList(@Body request: ExamTerListRequest): BaseJson<CanExamTerListNetData>


    /**
     * Takes no input; both path and query string are fixed.
     */
    @GET("/router/rest?version=1.0&method=zhiyong.study.question.errorCorrectionAllSelect")
    suspend fun getJcType(): BaseJson<JCTypeResponseData>

    /**
     * 获取章节的类目，子类目
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.base.category.queryCategoryDescendants")
    suspend fun getCategoryDescendants(@Body request: JsonObject): BaseJson<List<ScreeningBean>>

    /**
     * 获取考试梳理筛选
     * @param request 请求参数
     * @return 返回结果
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.choreography.category.getOwnerResourceCategoryList")
    suspend fun getCategoryDescendantsNew(@Body request: JsonObject):  BaseJson<List<ScreeningBean>>

    /**
     * 获取考试分析
     */
    @POST("/router/rest?method=zhiyong.study.exam.checkAnalysis&version=1.0")
    suspend fun checkAnalysis(@Body req: CheckAnalysisRequest): BaseJson<Boolean>

    /**
     * The body is assembled by the companion's serPullMessage from exam id, log id, interval and
     * camera flag; the payload is left untyped as Any.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.monitor.pullEvents")
    suspend fun serPullMessage(@Body request: JsonObject): BaseJson<Any>

    /**
     * The map bodies here and in the next function carry one key each, examId and workFlowId
     * respectively, filled in by the companion wrappers.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.monitor.monitorInfo")
    suspend fun getExamMonitorInfo(@Body params: Map<String, String>): BaseJson<ExamMonitorInfoBean>

    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.monitor.monitorToggleScreenConfirm")
    suspend fun getExamMonitorToggleScreenConfirm(@Body params: Map<String, String>): BaseJson<ExamMonitorConfirmBean>

    /**
     * Reached from two companion wrappers with different bodies. toggleScreen sends the exit and
     * action fields, while whenFaceFailureContinueLogUp sends only examLogId.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.monitor.monitorToggleScreen")
    suspend fun toggleScreen(@Body params: JsonObject): BaseJson<Any>

    /**
     * The body comes from companion monitorNotOperating, which sends its start and end times under
     * the keys inactiveTime and activeTime.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.monitor.monitorNotOperating")
    suspend fun monitorNotOperating(@Body params: JsonObject): BaseJson<Any>

    /**
     * 查询配置项接口
     * @request Request payload
     */
    @POST("/router/rest?version=1.0&method=zhiyong.tenant.config.queryByType")
    suspend fun queryByType(@Body request: JsonObject):  BaseJson<List<ConfigBean>>

    /**
     * 章节练习，进入
     * @request Request payload
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.practice.startChapterPractice")
    suspend fun startChapterPractice(@Body request: JsonObject): BaseJson<ChapterExStartResultBean>

    /**
     * 章节练习，答题提交
     * @request Request payload
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.practice.submitChapterPractice")
    // 答题接口
    suspend fun submitChapterPractice(@Body request: JsonObject): BaseJson<ChapterExStartResultBean>

    /**
     * 活体检测
     * @request Request payload
     */
    @POST("/router/rest?version=1.0&method=zhiyong.user.faceRecognition.report")
    suspend fun upFaceResult(@Body params: JsonObject): BaseJson<Any>

    /**
     * 活体检测
     * @request Request payload
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.confirmFaceRecognitionResult")
    suspend fun upFaceResultSpecial(@Body params: JsonObject): BaseJson<Any>

    /**
     * Raw JsonObject body with no companion wrapper, so the caller chooses every key.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exercise.chapter.nextCategory")
    suspend fun nextCategory(@Body request: JsonObject): BaseJson<ChapterCategoryBean>

    @POST("/router/rest?version=1.0&method=zhiyong.study.question.errorCorrection")
    suspend fun commitAiJC(@Body request: JsonObject): BaseJson<Any>

    /**
     * 章节分类
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.qb.categoryList")
    suspend fun queryChapterCategoryList(@Body request: JsonObject): BaseJson<List<ChapterCategoryBean>>

    /**
     * 章节下所有试卷列表接口
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.customer.queryCustomerQuestionBanks")
    suspend fun queryCustomerQuestionBanks(@Body request: JsonObject): BaseJson<BasePageBean<ChapterBriefBean>>

    /**
     * 开始练习
     * @param request Request payload
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.practice.startPaperPractice")
    suspend fun startExercise(@Body request: JsonObject): BaseJson<StartExerciseResponse>

    /**
     * 查询每日一练统计数据
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.practice.practiceProgress")
    suspend fun getPracticeProgress(): BaseJson<ExStatisticsBean>

    /**
     * 查询练习中的试卷
     */
    @GET("/router/rest?version=1.0&method=zhiyong.study.exam.queryExerciseStatistics")
    suspend fun queryExerciseStatistics(): BaseJson<ExerciseStatisticsBean>

    /**
     * 查询每日一练中的考试
     */
    @GET("/router/rest?version=1.0&method=zhiyong.study.exam.queryCustomerPaperCompletion")
    suspend fun queryCustomerPaperCompletion(): BaseJson<List<ExerciseCompletionBean>>

    /**
     * No-argument GET decoding a list of ChapterExamStatusBean; it has no wrapper.
     */
    @GET("/router/rest?version=1.0&method=zhiyong.study.exam.customer.queryCustomerQuestionBankStyleStat")
    suspend fun queryCustomerQuestionBankStyleStat(): BaseJson<List<ChapterExamStatusBean>>

    /**
     * 获取最后一次练习的信息
     */
    @POST("/router/rest?method=zhiyong.study.questionlog.getCustomerLastExerciseInfo&version=1.0")
    suspend fun getLastExerciseInfo(@Body examInfo: ExerciseInfoBean): BaseJson<LastExerciseInfoBean>

    /**
     * 获取最后一次练习的信息
     */
    @POST("/router/rest?method=zhiyong.study.exam.practice.customerPracticePaperSimpleInfo&version=1.0")
    suspend fun getLastExerciseInfoForLNAndMN(@Body examInfo: ExerciseInfoForLNAndMNRequest): BaseJson<LNAndMNInfo>

    /**
     * 获取最后一次练习的信息
     */
    @POST("/router/rest?method=zhiyong.study.exam.practice.getLatestPracticeInfo&version=1.0")
    suspend fun getLastPrice(@Body param: JsonObject): BaseJson<LastExPrice>

    /**
     * Has the same body and result types as listQuestion below but calls a different server
     * operation. The companion's listQuestion(ListQuestionBean, Int) calls this one, not the
     * interface's listQuestion.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.question.detail")
    suspend fun listQuestionNew(@Body questions: JsonObject): BaseJson<List<QuestionDetailBean>>


    /**
     * Callable only through instance. Despite the shared name, the companion listQuestion has
     * different parameter types, so calls resolve by argument types.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.getQuestionByIds")
    suspend fun listQuestion(@Body questions: JsonObject): BaseJson<List<QuestionDetailBean>>

    /**
     * 获取 工作流 ID 接口
     */
    @GET("/router/rest?method=zhiyong.study.questionlog.workflowid&version=1.0")
    suspend fun getWorkFlowId(): BaseJson<Long>

    /**
     * 获取 考试详情，直接根据考试记录ID。返回的是基础数据
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.newexam.customer.getExamLogInfo")
    suspend fun getExamInfoWithLog(@Body request: ExamLogInfoRequest): BaseJson<ExamInfoWithLogNetData>

    /**
     * 获取 考试详情，包含设备是等等 获取根据考试ID
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.newexam.customer.getExamInfo")
    suspend fun getExamInfoNew(@Body request: ExamInfoRequest): BaseJson<ExamInfoNetData>

    /**
     * Raw JsonObject body with no wrapper; the result is decoded as MockExamPageBean.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.queryCustomerPaperByType")
    suspend fun getCustomerPaperByType(@Body request: JsonObject): BaseJson<MockExamPageBean>

    /**
     * 获取考试的简单信息
     */
    @GET("/router/rest?version=1.0&method=zhiyong.study.exam.queryCustomerPaperSimpleInfo")
    suspend fun getCustomerPaperInfo(@Query("paperId") paperId: Long): BaseJson<MockExamSimpleInfoBean>

    /**
     * questionMarkRemove further down takes the same JsonObject body type and also returns a
     * Boolean payload.
     */
    @POST("/router/rest?method=zhiyong.study.questionlog.questionMarkAdd&version=1.0")
    suspend fun queryMarkedAdd(@Body params: JsonObject): BaseJson<Boolean>

    /**
     * Target of companion getMarkQuestionsCount, which builds categoryIds as a JSON array and adds
     * type.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.questionlog.questionMarkCountV2")
    suspend fun getWrongCategoryV2(@Body request: JsonObject): BaseJson<QuestionMarkBean>

    /**
     * The payload is declared nullable, so a BaseJson can come back with no QuestionBankDetailBean
     * and callers must null-check it.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.question.questionbank.detail")
    suspend fun questionBankDetail(@Body request: JsonObject): BaseJson<QuestionBankDetailBean?>

    @POST("/router/rest?version=1.0&method=zhiyong.study.questionlog.questionMarkRemove")
    suspend fun questionMarkRemove(@Body request: JsonObject): BaseJson<Boolean>

    /**
     * Status and detail both take QuestionDetailRequest. The companion fills its single argument
     * with a surveyId for the status call and with an examId for the detail call.
     */
    @POST("/router/rest?method=zhiyong.study.operation.survey.getUserSurveyState&version=1.0")
    suspend fun getQuestionnaireStatus(@Body bean: QuestionDetailRequest): BaseJson<QuestionStatusVO>

    @POST("/router/rest?method=zhiyong.study.operation.survey.querySurveyDetail&version=1.0")
    suspend fun getQuestionnaireDetail(@Body request: QuestionDetailRequest): BaseJson<QuestionDetailVO>


    /**
     * The method value here is a dotted path of a different shape from the other router calls and
     * is passed verbatim in the query string.
     */
    @POST("/router/rest?method=com.zhiyong.operation.facade.api.submit&version=1.0")
    suspend fun commitQuestionnaire(@Body request: CommitQuestionRequest): BaseJson<Boolean>

    /**
     * Companion getExamResultReportState forwards the request bean unchanged.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.exam.report.getReportState")
    suspend fun getReportState(@Body examResultReport: ExamResultReportRequest): BaseJson<ExamResultReportNetData>
    /**
     * 日历系统
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.questionlog.queryDailyQuestionCalendar")
    suspend fun queryDailyQuestionCalendar(
        @Body params: JsonObject
    ): BaseJson<List<DailyCalendarBean>>

    /**
     * 日历系统
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.questionlog.queryDailyQuestionCalendarV2")
    suspend fun queryDailyQuestionCalendarV2(
        @Body params: JsonObject
    ): BaseJson<List<DailyCalendarBean>>

    /**
     * 根据日期获取每日一练
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.dailyQuestion.list")
    suspend fun queryDailyQuestionList(@Body params: JsonObject): BaseJson<List<DailyListBeanItem>>

    /**
     * 根据日期获取每日一练
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.dailyQuestion.listV2")
    suspend fun queryDailyQuestionListV2(@Body params: JsonObject): BaseJson<List<DailyListBeanItem>>

    /**
     * 活体检测 获取 流水号 和 签名
     */
    @POST("/router/rest?method=zhiyong.user.faceRecognition.generateSign&version=1.0")
    suspend fun getFaceSign(@Body params: Map<String, String>): BaseJson<FaceSignBean>

    /**
     * generateShareCode 分享接口
     */
    @POST("/router/rest?method=zhiyong.tool.share.generateShareCode&version=1.0")
    suspend fun generateShareCodeRequest(@Body params: JsonObject): BaseJson<ShareBean>

    /**
     * 活体检测：获取 失败反馈剩余次数
     */
    @GET("/router/rest?version=1.0&method=zhiyong.study.exam.nextFaceRecognitionTime")
    suspend fun getFaceTime(@Query("examId") examId: String,@Query("examLogId") examLogId: String): BaseJson<FaceTimeBean>

    /**
     * 活体检测失败时，传入验证码
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.newexam.customer.verificationExamCode")
    suspend fun faceFailureVerCode(@Body request: FaceFailVertifyCodeRequest): BaseJson<Boolean>

    /**
     * Fed by companion sExamUpLog, which packs examId, examLogId and name into
     * UpLogSeriousExamRequest.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.exam.monitor.saveLog")
    suspend fun seriousExamUpLog(@Body request: UpLogSeriousExamRequest): BaseJson<Any>

    /**
     * This is the only operation outside /router/rest. It posts to its own path with no method or
     * version parameters.
     */
    @POST("/custom/aliyun/oss/token.do")
    suspend fun getAliyunToken(@Body request: JsonObject): BaseJson<TokenBean>

    /**
     * 获取 菜单配置 AI讲解
     */
    @POST("/router/rest?version=1.0&method=study.draremex.ai.assistant.getEntranceAIAssistant")
    suspend fun getJYFSInter(@Body json: JsonObject): BaseJson<AiAssistantNetData>?

    /**
     * 租户配置
     */
    @POST("/router/rest?version=1.0&method=zhiyong.tool.share.tenantAppInfo")
    suspend fun getTenantShareAppInfo(@Body request: JsonObject): BaseJson<TenantAppInfoBean>

    /**
     * 答题卡 相关配置
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.choreography.exerciseCenterInfoSearchV2")
    suspend fun queryExamCenterCfg(@Body params: JsonObject): BaseJson<ExamCenterCfgEntity?>

    /**
     * 获取 筛选
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.base.category.findCategoryNodeTree")
    suspend fun findCategoryNodeTree(@Body request: JsonObject): BaseJson<List<ScreeningBean>>

    /**
     * 获取用户信息
     */
    @GET("/router/rest?version=1.0&method=zhiyong.usercenter.user.myInformation")
    suspend fun getUserInfoNew(): BaseJson<UserInfoBean>

    /**
     * 取回服务端保存的作答（含附件）
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.newexam.customer.downloadAnswer")
    suspend fun getDownloadAnswer(@Body requests: List<DownloadAnswerRequest>): BaseJson<List<SaveLocalAnswerBean>>

    /**
     * Holds the single service implementation and thin suspend wrappers. Each wrapper runs its
     * interface call inside safeApiCall and returns a BaseJson of the same payload type. Where a
     * body is built before the safeApiCall block, as in startExercise or toggleScreen, that
     * building happens outside the wrapper.
     */
    companion object {

        // Evaluated once, when the companion object is first initialized, so a later change to
        // CommonDataStore.domainUrl is not seen through this value.
        internal val ANSWER_SAVE_QUESTiON_URL: String = CommonDataStore.domainUrl

        // Built on first access and reused afterwards. Kotlin's default lazy is synchronized, so
        // concurrent first calls still share one instance. createService is given this interface's
        // class inside ServerHelper's block.
        val instance: ExamAPI by lazy {
            ServerHelper.serverHelper {
                createService(ExamAPI::class.java)
            }
        }

        // Same path string that the router annotations above spell out literally; those
        // annotations do not read it.
        const val REST = "/router/rest"

        // Delegates to the no-argument GET, and the id comes back as a bare Long inside BaseJson.
        suspend fun getWorkFlowId(): BaseJson<Long> {
            return safeApiCall { instance.getWorkFlowId() }
        }

        /**
         * @param needAnswer 是否需要解析
         */
        suspend fun listQuestion(
            questions: ListQuestionBean,
            needAnswer: Int
        ): BaseJson<List<QuestionDetailBean>> {
            // Serialization runs inside safeApiCall together with the request. With Gson's default
            // settings, null fields of ListQuestionBean are left out of the tree. addProperty then
            // sets needAnswer, replacing any member of that name. For needAnswer 1 the body is the
            // bean's non-null fields plus "needAnswer": 1, sent to listQuestionNew.
            return safeApiCall {
                val params = Gson().toJsonTree(questions).asJsonObject
                params.addProperty("needAnswer", needAnswer)
                instance.listQuestionNew(params)
            }
        }

        suspend fun getLastExerciseInfo(
            businessId: Long,
            businessType: Int,
            courseId: Long,
            courseType: Int,
            categoryId: String? = null
        ): BaseJson<LastExerciseInfoBean> {
            // categoryId goes out as the request's businessParam, null when not given.
            return safeApiCall { instance.getLastExerciseInfo(ExerciseInfoBean(businessId, businessType, courseId, courseType, categoryId)) }
        }

        // Only businessId is sent, wrapped in ExerciseInfoForLNAndMNRequest.
        suspend fun getLastExerciseInfoForLNAndMN(
            businessId: Long
        ): BaseJson<LNAndMNInfo> {
            return safeApiCall { instance.getLastExerciseInfoForLNAndMN(ExerciseInfoForLNAndMNRequest(businessId)) }
        }

        suspend fun getLastPrice(): BaseJson<LastExPrice> {
            // The operation takes no input, yet the POST still carries an empty JSON object, {},
            // as its body.
            return safeApiCall { instance.getLastPrice(JsonObject()) }
        }

        suspend fun startExercise(
            paperId: Long? = null,
            exerciseMode: Int? = null,
            reAnswer: Int? = null,
            categoryId: Long? = null,
            doNoneAnswerQuestion: Int? = null
        ): BaseJson<StartExerciseResponse> {
            // Each argument is added only when non-null, so omitted arguments are absent from the
            // body rather than sent as null. startExercise(paperId = 7, reAnswer = 1) posts
            // {"paperId":7,"reAnswer":1}, and a call with no arguments posts {}.
            val params: JsonObject = JsonObject()
            paperId?.let { params.addProperty("paperId", it) }
            exerciseMode?.let { params.addProperty("exerciseMode", it) }
            reAnswer?.let { params.addProperty("reAnswer", it) }
            categoryId?.let { params.addProperty("categoryId", it) }
            doNoneAnswerQuestion?.let { params.addProperty("doNoneAnswerQuestion", it) }
            return safeApiCall { instance.startExercise(params) }
        }

        // Retrofit reads annotations only from the interface methods, not from these companion
        // parameters; the list goes straight to instance.commitQuestions.
        suspend fun commitQuestions(@Body answers: List<CommitQuestionBean>): BaseJson<List<SaveQuestionBean>> {
            return safeApiCall { instance.commitQuestions(answers) }
        }

        // Returns the interface's BaseJson<Long> unchanged.
        suspend fun commitExerciseExam(@Body commitExerciseBean: CommitExerciseBean): BaseJson<Long> {
            return safeApiCall { instance.commitExerciseExam(commitExerciseBean) }
        }

        // Forwards the random-practice bean as is; the response is decoded as
        // CommitExerciseResponse.
        suspend fun commitExerciseNew(@Body commitExerciseBeanNew: CommitExerciseBeanNew): BaseJson<CommitExerciseResponse> {
            return safeApiCall { instance.commitExerciseNew(commitExerciseBeanNew) }
        }

        suspend fun commitExamNew(@Body commitExamRequest: NewCommitExamRequest): BaseJson<NewCommitExamResult> {
            return safeApiCall { instance.commitExamNew(commitExamRequest) }
        }

        // examId is the first, positional StartExamRequest argument, and the whole request travels
        // as a body rather than a query.
        suspend fun startExamNew(
            @Query("examId") examId: Long,
            mSignImageUrl: String,
            signTime: Long
        ): BaseJson<StartExamNetData> {
            return safeApiCall {
                // signTime and signImageUrl are passed by name: the constructor takes terminal,
                // cameraEnabled and the client fields between examId and them.
                instance.startExamNew(StartExamRequest(examId, signTime = signTime, signImageUrl = mSignImageUrl))
            }
        }

        // Wraps the log id in ExamLogInfoRequest, giving the lookup by exam log; getExamInfoNew
        // below looks up by exam id through ExamInfoRequest.
        suspend fun getExamInfoWithExamLog(
            examLogId: Long
        ): BaseJson<ExamInfoWithLogNetData> {
            return safeApiCall {
                instance.getExamInfoWithLog(ExamLogInfoRequest(examLogId))
            }
        }

        suspend fun getExamInfoNew(
            examId: Long
        ): BaseJson<ExamInfoNetData> {
            return safeApiCall {
                instance.getExamInfoNew(ExamInfoRequest(examId))
            }
        }

        // workFlowId may be null and is placed in AnswerSheetRequestNew as given.
        suspend fun getAnswerSheetNew(examId: Long, workFlowId: Long?): BaseJson<AnswerSheetBean> {
            return safeApiCall {
                instance.getAnswerSheetNew(AnswerSheetRequestNew(examId, workFlowId))
            }
        }

        // Only paperId is required. model is always 0 in the built request, and
        // needExtAnswerWhenExistReview defaults to false.
        suspend fun getAnswerSheet(
            paperId: Long,
            workFlowId: Long? = null,
            exerciseMode: Int? = null,
            businessParam: String? = null,
            businessType: Int? = null,
            businessId: Long? = null,
            examLogId: Long? = null,
            needExtAnswerWhenExistReview: Boolean = false,
            doNoneAnswerQuestion: Int? = 0,
            exercisePaperId: Long? = null
        ): BaseJson<AnswerSheetBean> {

            // Named arguments keep this long constructor call safe against reordering. doNoneAnswerQuestion defaults to 0
            // rather than null, unlike the other optional parameters.
            return safeApiCall {
                instance.getAnswerSheet(
                    AnswerSheetRequest(
                        model = 0,
                        workFlowId = workFlowId,
                        paperId = paperId,
                        exerciseMode = exerciseMode,
                        businessParam = businessParam,
                        examLogId = examLogId,
                        businessType = businessType,
                        businessId = businessId,
                        needExtAnswerWhenExistReview = needExtAnswerWhenExistReview,
                        doNoneAnswerQuestion = doNoneAnswerQuestion,
                        exercisePaperId = exercisePaperId
                    )
                )
            }
        }

        // The second ExamTerListRequest argument is always 2, so callers can vary only examId.
        suspend fun getExamTerList(examId: Long): BaseJson<CanExamTerListNetData> {
            return safeApiCall {
                instance.getExamTerList(ExamTerListRequest(examId, 2))
            }
        }

        // Calls faceFailureVerCode. examId, code and type fill FaceFailVertifyCodeRequest in that
        // order, and the Boolean payload is returned unchanged.
        suspend fun verifyCode(
            examId: Long,
            code: String,
            type: Int
        ): BaseJson<Boolean> {
            return safeApiCall {
                instance.faceFailureVerCode(FaceFailVertifyCodeRequest(examId, code, type))
            }
        }

        suspend fun getExamStatus(@Query("examId") examId: Long): BaseJson<ExamStatusVO> {
            return safeApiCall { instance.getExamStatus(examId) }
        }

        // Single-answer overload: listOf turns the answer into a one-element array, the same shape
        // the list overload below sends.
        suspend fun saveQuestionTempDetail(@Body answer: CommitQuestionBean): BaseJson<Any> {
            return safeApiCall { instance.saveQuestionTempDetail(listOf(answer)) }
        }

        // Same one-element wrapping as above, but aimed at the report operation.
        suspend fun saveQuestionTempDetailNew(@Body answer: CommitQuestionBean): BaseJson<Any> {
            return safeApiCall { instance.saveQuestionTempDetailNew(listOf(answer)) }
        }

        // List overloads pass the caller's list as is, so an empty list posts [].
        suspend fun saveQuestionTempDetail(@Body answers: List<CommitQuestionBean>): BaseJson<Any> {
            return safeApiCall { instance.saveQuestionTempDetail(answers) }
        }

        suspend fun saveQuestionTempDetailNew(@Body answers: List<CommitQuestionBean>): BaseJson<Any> {
            return safeApiCall { instance.saveQuestionTempDetailNew(answers) }
        }

        // The reportId goes to the GET query unchanged.
        suspend fun getExerciseReport(@Query("reportId") reportId: Long): BaseJson<ExamReportBean> {
            return safeApiCall { instance.getExerciseReport(reportId) }
        }

        // The Long argument selects the GET overload, so the id travels as exercisePaperId in the
        // query string.
        suspend fun getExerciseReportWhenIsRandom(mExercisePaperId: Long): BaseJson<ExamRandomExReportBean> {
            return safeApiCall { instance.getExerciseReportWhenIsRandom(mExercisePaperId) }
        }

        // Forwards the report-state request bean unchanged.
        suspend fun getExamResultReportState(@Body commitExamRequest: ExamResultReportRequest): BaseJson<ExamResultReportNetData> {
            return safeApiCall {
                instance.getReportState(commitExamRequest)
            }
        }

        suspend fun commitQuestionnaire(request: CommitQuestionRequest): BaseJson<Boolean> {
            return safeApiCall {
                instance.commitQuestionnaire(request)
            }
        }

        // examId is the sole QuestionDetailRequest argument.
        suspend fun getQuestionnaireDetail(
            examId: Long
        ): BaseJson<QuestionDetailVO> {
            return safeApiCall {
                instance.getQuestionnaireDetail(QuestionDetailRequest(examId))
            }
        }

        // Builds the same QuestionDetailRequest type as getQuestionnaireDetail, here from a
        // surveyId.
        suspend fun getQuestionnaireStatus(
            surveyId: Long
        ): BaseJson<QuestionStatusVO> {
            return safeApiCall {
                instance.getQuestionnaireStatus(QuestionDetailRequest(surveyId))
            }
        }

        // Both ids are Strings and go out unchanged as the examId and examLogId query parameters
        // of the GET.
        suspend fun getFaceTime(
            examId: String,
            examLogId: String
        ): BaseJson<FaceTimeBean> {
            return safeApiCall {
                instance.getFaceTime(
                    examId,
                    examLogId
                )
            }
        }
        suspend fun getFaceSign(
            appId: String,
            source: Int,
            businessType: Int,
            businessId: String,
            batchNo: String
        ): BaseJson<FaceSignBean> {
            // Every value must be a String for the Map<String, String> body, so source and
            // businessType go through toString. A source of 2 is sent as the JSON string "2", not
            // the number 2.
            val params: MutableMap<String, String> = HashMap()
            params["appId"] = appId
            params["source"] = source.toString()
            params["businessType"] = businessType.toString()
            params["businessId"] = businessId
            params["batchNo"] = batchNo
            return safeApiCall {
                instance.getFaceSign(params)
            }
        }

        suspend fun queryDailyQuestionCalendar(
            businessId: Long,
            startDate: String,
            endDate: String,
            fromGroup: Boolean
        ): BaseJson<List<DailyCalendarBean>> {
            // Posts to the V2 calendar operation. startDate and endDate are sent as given without
            // any format check, while businessId becomes a JSON number.
            val params: JsonObject = JsonObject()
            params.addProperty("businessId", businessId)
            params.addProperty("startDate", startDate)
            params.addProperty("endDate", endDate)
            return safeApiCall {
                instance.queryDailyQuestionCalendarV2(params)
            }
        }

        suspend fun queryDailyQuestionList(
            date: String?,
            paperIds: String? = null,
            fromGroup: Boolean
        ): BaseJson<List<DailyListBeanItem>> {
            // Uses the V2 list operation. date and paperIds are each written only when non-null,
            // so with both null the body is {}.
            val params: JsonObject = JsonObject()
            paperIds?.let { params.addProperty("paperIds", it) }
            date?.let { params.addProperty("date", it) }
            return safeApiCall {
                instance.queryDailyQuestionListV2(params)
            }
        }

        suspend fun getMarkQuestionsCount(categoryIds:List<String>, type: Int=0):
                BaseJson<QuestionMarkBean> {
            // categoryIds is copied into a JSON array of strings in list order, and an empty list
            // still sends "categoryIds": []. For the ids "12" and "15" with type 1, the body is
            // {"categoryIds":["12","15"],"type":1}.
            val params = JsonObject()
            categoryIds.let {
                // 转换为JsonArray
                val categoryIdsArray = JsonArray()
                it.forEach { id ->
                    categoryIdsArray.add(id)
                }
                params.add("categoryIds", categoryIdsArray)
            }
            params.addProperty("type", type) // type是int类型
            return safeApiCall { instance.getWrongCategoryV2(params) }
        }

        suspend fun serPullMessage(examId: Long, examLogId: Long, pullEventInterval: Int, cameraEnabled: Boolean): BaseJson<Any>{
            // All four keys are always present; cameraEnabled is written as a JSON boolean and the
            // rest as JSON numbers.
            val params = JsonObject().apply {
                addProperty("examId", examId)
                addProperty("examLogId", examLogId)
                addProperty("pullEventInterval",pullEventInterval)
                addProperty("cameraEnabled", cameraEnabled)
            }
            return safeApiCall { instance.serPullMessage(params) }
        }

        // examId travels as a String in the map body, not as a number.
        suspend fun getExamMonitorInfo(examId:String):BaseJson<ExamMonitorInfoBean>{
            val params = mutableMapOf<String, String>()
            params["examId"] = examId
            return safeApiCall { instance.getExamMonitorInfo(params) }
        }

        // The map holds only workFlowId.
        suspend fun getExamMonitorToggleScreenConfirm(workFlowId:String):BaseJson<ExamMonitorConfirmBean>{
            val params = mutableMapOf<String, String>()
            params["workFlowId"] = workFlowId
            return safeApiCall { instance.getExamMonitorToggleScreenConfirm(params) }
        }

        suspend fun toggleScreen(workFlowId: String,
                                 terminalType: Int,
                                 eventType: Int,
                                 toggleType: Int,
                                 eventTime: Long
        ):BaseJson<Any>{
            // Argument names differ from body keys: terminalType becomes exitTerminalType,
            // eventType becomes exitWay, toggleType becomes actionTerminalType and eventTime
            // becomes actionTime. Renaming a parameter leaves the request unchanged, but editing a
            // key string changes what the server receives.
            val params = JsonObject().apply {
                addProperty("workFlowId", workFlowId)
                addProperty("exitTerminalType", terminalType)
                addProperty("exitWay", eventType)
                addProperty("actionTerminalType", toggleType)
                addProperty("actionTime", eventTime)
            }
            return safeApiCall { instance.toggleScreen(params) }
        }

        suspend fun monitorNotOperating(workFlowId: String,
                                        terminalType: Int,
                                        startTime: Long,
                                        endTime: Long
        ):BaseJson<Any>{
            // startTime is sent as inactiveTime and endTime as activeTime, both as JSON numbers.
            val params = JsonObject().apply {
                addProperty("workFlowId", workFlowId)
                addProperty("terminalType", terminalType)
                addProperty("inactiveTime", startTime)
                addProperty("activeTime", endTime)
            }
            return safeApiCall { instance.monitorNotOperating(params) }
        }

        suspend fun whenFaceResult(recordId: String,
                                 status: Int,
                                 failedReason:String? = null
        ):BaseJson<Any>{
            // recordId is written under the examLogId key as a string, and failedReason is left
            // out when null. The body goes to upFaceResultSpecial, not upFaceResult.
            val params = JsonObject().apply {
                addProperty("examLogId", recordId)
                addProperty("status", status)
                failedReason?.let{addProperty("failedReason",it)}
            }
            return safeApiCall { instance.upFaceResultSpecial(params) }
        }


        suspend fun whenFaceFailureContinueLogUp(examLogId: String):BaseJson<Any>{
            // The body holds only examLogId and is posted through instance.toggleScreen. This is
            // the same operation the toggleScreen wrapper uses, but without that wrapper's
            // workFlowId and action fields.
            val params = JsonObject().apply {
                addProperty("examLogId", examLogId)
            }
            return safeApiCall { instance.toggleScreen(params) }
        }

        // Passes the request list through unchanged; answers come back as SaveLocalAnswerBean
        // items.
        suspend fun getDownloadAnswer(requests: List<DownloadAnswerRequest>): BaseJson<List<SaveLocalAnswerBean>> {
            return safeApiCall { instance.getDownloadAnswer(requests) }
        }

        suspend fun sExamUpLog(
            examId: Long,
            examLogId: Long,
            name: String
        ): BaseJson<Any> {
            // The three arguments fill UpLogSeriousExamRequest positionally, in the order examId,
            // examLogId, name.
            return safeApiCall {
                instance.seriousExamUpLog(UpLogSeriousExamRequest(examId, examLogId, name))
            }
        }

    }
}
