/*
 * Carries exam and practice parameters between screens through Intent extras and string maps,
 * keyed by the EXTRA_* names declared here. Every put* helper writes its value as a String. Each
 * matching get* helper reads it back with getStringExtra and, for numbers, converts it with
 * safeToLong or safeToInt, so a value must be written through the put* side (or as a String) for
 * the getter to see it. The build*Map functions produce Map<String, String> with the same keys and
 * string encoding, so the same getters can read their entries once copied into an Intent as string
 * extras.
 */
package com.draremex.saas.exam

import android.content.Intent
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong

const val EXTRA_EXAM_ID = "EXTRA_EXAM_ID"
const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"
const val EXTRA_PAPER_ID = "EXTRA_PAPER_ID"
const val EXTRA_PAPER_TYPE = "EXTRA_PAPER_TYPE"
const val EXTRA_WORK_FLOW_ID = "EXTRA_WORK_FLOW_ID"
const val EXTRA_MODE = "EXTRA_MODE"
const val EXTRA_BUSINESS_ID = "EXTRA_BUSINESS_ID"
const val EXTRA_BUSINESS_TYPE = "EXTRA_BUSINESS_TYPE"
const val EXTRA_COURSE_ID = "EXTRA_COURSE_ID"
const val EXTRA_COURSE_TYPE = "EXTRA_COURSE_TYPE"
const val EXTRA_BUSINESS_PARAM_ID = "EXTRA_BUSINESS_PARAM_ID" //章节ID或者模考类型
const val EXTRA_EXERCISE_PAPER_ID = "EXTRA_EXERCISE_PAPER_ID" //若是模考需要该字段 ，进行模考logId查询、保存
const val EXTRA_EXERCISE_MODE = "EXTRA_EXERCISE_MODE" // 刷题模式（做题、背题）
const val EXTRA_EXAM_LOG_ID = "EXTRA_EXAM_LOG_ID"  //考试记录id

const val EXTRA_NON_ANSWER_Q = "EXTRA_NON_ANSWER_Q" //背题模式处理不作答题库

const val EXTRA_REPORT_ID = "EXTRA_REPORT_ID" //报告id
// 业务类型
const val BUSINESS_BANK_TYPE = 2 //题库
const val BUSINESS_EXAM_TYPE = 3 //历年模考
const val BUSINESS_PAPER_TYPE = 4 //历年真题
const val BUSINESS_CHAPTER_TYPE = 5 //章节练习
const val BUSINESS_ERROR_EXAM_TYPE = 6 //错题练习
const val BUSINESS_DAILY_EXAM_TYPE = 7 //每日一练
const val BUSINESS_QUESTION_COLLECTION_TYPE = 8  //题目收藏夹
const val BUSINESS_AI_CH = 20 // AI答疑
const val BUSINESS_AI_JU = 21 // AI举一反三
const val BUSINESS_KHZY = 23 // 考后自修
const val BUSINESS_RANDOM_EX_TYPE = 17 // 随机练习出处标识

const val EXTRA_TITLE = "EXTRA_TITLE" //标题

const val MESSAGE_INTENT = "MESSAGE_INTENT" //消息中心默认意图
const val INTENT_KEY1 = "INTENT_KEY1" //预览文档地址
const val INTENT_KEY2 = "INTENT_KEY2" //预览文档标题
const val INTENT_KEY3 = "INTENT_KEY3" // 0：非学习流程 1：学习流程 2：保存至上次浏览位置

/**
 * Stores the id as text rather than as a Long extra, because getStringExtra returns null for a
 * Long extra and getCourseId would then lose the value. Returns the same Intent, so calls can be
 * chained.
 */
fun Intent.putCourseId(courseId: Long): Intent {
    return putExtra(EXTRA_COURSE_ID, courseId.toString())
}

/**
 * -1 is handed to safeToLong as the fallback. The other numeric getters use the same sentinel,
 * except getQuestionMode.
 */
fun Intent.getCourseId(): Long {
    return getStringExtra(EXTRA_COURSE_ID).safeToLong(-1)
}

fun Intent.putCourseType(courseType: Int): Intent {
    return putExtra(EXTRA_COURSE_TYPE, courseType.toString())
}

fun Intent.getCourseType(): Int {
    return getStringExtra(EXTRA_COURSE_TYPE).safeToInt(-1)
}

fun Intent.putBusinessParam(param: String): Intent {
    return putExtra(EXTRA_BUSINESS_PARAM_ID, param)
}

fun Intent.getBusinessParam(): String? {
    val businessParam = getStringExtra(EXTRA_BUSINESS_PARAM_ID)
    // buildExamExerciseMap and buildExamExerciseReportMap write "" when no businessParam is given,
    // so this turns that empty value back into null. A missing extra already gives null from
    // getStringExtra.
    if (businessParam == "") {
        return null
    }
    return businessParam
}

fun Intent.putBusinessId(businessId: Long): Intent {
    return this.putExtra(EXTRA_BUSINESS_ID, businessId.toString())
}

fun Intent.getBusinessId(): Long {
    return getStringExtra(EXTRA_BUSINESS_ID).safeToLong(-1)
}

fun Intent.putBusinessType(businessType: Int): Intent {
    return putExtra(EXTRA_BUSINESS_TYPE, businessType.toString())
}

fun Intent.getBusinessType(): Int {
    return getStringExtra(EXTRA_BUSINESS_TYPE).safeToInt(-1)
}

fun Intent.putExamId(examId: Long): Intent {
    return putExtra(EXTRA_EXAM_ID, examId.toString())
}

fun Intent.getExamId(): Long {
    return getStringExtra(EXTRA_EXAM_ID).safeToLong(-1)
}

fun Intent.putExamLogId(examLogId: Long): Intent {
    return putExtra(EXTRA_EXAM_LOG_ID, examLogId.toString())
}

fun Intent.getExamLogId(): Long {
    return getStringExtra(EXTRA_EXAM_LOG_ID).safeToLong(-1)
}

fun Intent.putWorkFlowId(workFlowId: Long): Intent {
    return putExtra(EXTRA_WORK_FLOW_ID, workFlowId.toString())
}

fun Intent.getWorkFlowId(): Long {
    return getStringExtra(EXTRA_WORK_FLOW_ID).safeToLong(-1)
}

fun Intent.putPaperId(paperId: Long): Intent {
    return putExtra(EXTRA_PAPER_ID, paperId.toString())
}

fun Intent.getPaperId(): Long {
    return getStringExtra(EXTRA_PAPER_ID).safeToLong(-1)
}

fun Intent.putPaperType(paperType: Int): Intent {
    return putExtra(EXTRA_PAPER_TYPE, paperType.toString())
}

fun Intent.getPaperType(): Int {
    return getStringExtra(EXTRA_PAPER_TYPE).safeToInt(-1)
}

// 0背题模式  1做题模式
fun Intent.putQuestionMode(mode: Int): Intent {
    return putExtra(EXTRA_MODE, mode.toString())
}

/**
 * Falls back to 1, not -1, so an Intent without EXTRA_MODE reads as 1, while buildExamExerciseMap
 * writes "0" when mode is not passed.
 */
fun Intent.getQuestionMode(): Int {
    return getStringExtra(EXTRA_MODE).safeToInt(1)
}

// 刷题模式
fun Intent.putExerciseMode(exerciseMode: Int): Intent {
    return putExtra(EXTRA_EXERCISE_MODE, exerciseMode.toString())
}

fun Intent.getExerciseMode(): Int {
    return getStringExtra(EXTRA_EXERCISE_MODE).safeToInt(-1)
}

fun Intent.putExercisePaperId(exercisePaperId: Long): Intent {
    return putExtra(EXTRA_EXERCISE_PAPER_ID, exercisePaperId.toString())
}

fun Intent.getExercisePaperId(): Long {
    return getStringExtra(EXTRA_EXERCISE_PAPER_ID).safeToLong(-1)
}

fun Intent.putReportId(reportId: String): Intent {
    return putExtra(EXTRA_REPORT_ID, reportId.toString())
}

/**
 * Returns the raw string with no empty-to-null step, unlike getBusinessParam, so a report map
 * built with an empty reportId yields "" here.
 */
fun Intent.getReportId(): String? {
    return getStringExtra(EXTRA_REPORT_ID)
}

fun Intent.putQuestionId(questionId: Long): Intent {
    return putExtra(EXTRA_QUESTION_ID, questionId.toString())
}

fun Intent.getQuestionId(): Long {
    return getStringExtra(EXTRA_QUESTION_ID).safeToLong(-1)
}

/**
 * Uses the literal key "ENTER_TYPE" instead of an EXTRA_* constant, so this and getEnterType must
 * keep the same spelling.
 */
fun Intent.putEnterType(type: String): Intent {
    return putExtra("ENTER_TYPE", type)
}

/**
 * Turns a missing extra into "", so callers always get a non-null String.
 */
fun Intent.getEnterType(): String {
    return getStringExtra("ENTER_TYPE") ?: ""
}

/**
 * Builds the parameter set for an exercise session. Nullable numeric ids and types become "0",
 * while businessParam, exercisePaperId and extraExerciseModel become "" when null. Example:
 * buildExamExerciseMap(12) gives EXTRA_PAPER_ID "12", EXTRA_MODE "0", EXTRA_EXERCISE_PAPER_ID ""
 * and EXTRA_NON_ANSWER_Q "0" among its 12 entries.
 */
fun buildExamExerciseMap(
    paperId: Long,
    paperType: Int? = null,
    workFlowId: Long? = null,
    mode: Int = 0,
    businessId: Long? = null,
    businessType: Int? = null,
    courseId: Long? = null,
    courseType: Int? = null,
    businessParam: String? = null,
    exercisePaperId: Long? = null,
    extraExerciseModel: Int? = null,
    doNoneAnswerQuestion:Int? = null
): Map<String, String> {
    return mapOf(
        EXTRA_PAPER_ID to paperId.toString(),
        EXTRA_PAPER_TYPE to (paperType ?: 0).toString(),
        EXTRA_WORK_FLOW_ID to (workFlowId ?: 0).toString(),
        EXTRA_MODE to mode.toString(),
        EXTRA_BUSINESS_ID to (businessId ?: 0).toString(),
        EXTRA_BUSINESS_TYPE to (businessType ?: 0).toString(),
        EXTRA_COURSE_ID to (courseId ?: 0).toString(),
        EXTRA_COURSE_TYPE to (courseType ?: 0).toString(),
        EXTRA_BUSINESS_PARAM_ID to (businessParam ?: ""),
        EXTRA_EXERCISE_PAPER_ID to (exercisePaperId?.toString() ?: ""),
        EXTRA_EXERCISE_MODE to (extraExerciseModel?.toString() ?: ""),
        EXTRA_NON_ANSWER_Q to ((doNoneAnswerQuestion ?: 0).toString()),
    )
}

/**
 * Uses the same encoding as buildExamExerciseMap and adds EXTRA_REPORT_ID copied unchanged. It has
 * no mode, exercise-mode or non-answer entries, which gives 10 keys in all.
 */
fun buildExamExerciseReportMap(
    reportId: String,
    paperId: Long,
    paperType: Int? = null,
    workFlowId: Long? = null,
    businessId: Long? = null,
    businessType: Int? = null,
    courseId: Long? = null,
    courseType: Int? = null,
    businessParam: String? = null,
    exercisePaperId: Long? = null
): Map<String, String> {
    return mapOf(
        EXTRA_REPORT_ID to reportId,
        EXTRA_PAPER_ID to paperId.toString(),
        EXTRA_PAPER_TYPE to (paperType ?: 0).toString(),
        EXTRA_WORK_FLOW_ID to (workFlowId ?: 0).toString(),
        EXTRA_BUSINESS_ID to (businessId ?: 0).toString(),
        EXTRA_BUSINESS_TYPE to (businessType ?: 0).toString(),
        EXTRA_COURSE_ID to (courseId ?: 0).toString(),
        EXTRA_COURSE_TYPE to (courseType ?: 0).toString(),
        EXTRA_BUSINESS_PARAM_ID to (businessParam ?: ""),
        EXTRA_EXERCISE_PAPER_ID to (exercisePaperId?.toString() ?: ""),
    )
}

/**
 * Builds five entries: the paper id as given, plus paperType, workFlowId, businessId and
 * businessType, each written as "0" when null.
 */
fun buildMockExamStartMap(
    paperId: Long,
    paperType: Int? = null,
    workFlowId: Long? = null,
    businessId: Long? = null,
    businessType: Int? = null
): Map<String, String> {
    return mapOf(
        EXTRA_PAPER_ID to paperId.toString(),
        EXTRA_PAPER_TYPE to (paperType ?: 0).toString(),
        EXTRA_WORK_FLOW_ID to (workFlowId ?: 0).toString(),
        EXTRA_BUSINESS_ID to (businessId ?: 0).toString(),
        EXTRA_BUSINESS_TYPE to (businessType ?: 0).toString(),
    )
}
