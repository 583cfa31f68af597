package com.draremex.saas.exam.net.responsebean

/**
 * Every field is non-null with no default, so all must be supplied when constructed. The four var
 * fields can be changed after creation, and since equals/hashCode cover them, changing one alters
 * equality.
 */
data class ExamResultVO(
    /**
     * 正确率
     */
    val accuracy: Float,
    /**
     * 交卷时间 exam exec log 表的submit_time只有日期没有时间
     */
    val examEndTime: String,
    /**
     * 考场log ID
     */
    val examLogId: Long,
    /**
     * 客观题作答个数
     */
    val objectiveDoneCount: Int,
    /**
     * 客观题答对个数
     */
    val objectiveRightCount: Int,
    /**
     * 客观题总数
     */
    val objectiveTotalCount: Int,
    /**
     * 试卷ID
     */
    val paperId: Long,
    /**
     * 得分
     */
    val paperScore: Int,
    /**
     * 是否及格 1未及格 2及格
     */
    val passed: Int,
    /**
     * 是否公布答案
     */
    var publishAnswerType: Int,
    /**
     * 剩余时长
     */
    var remainingTime: Int,
    /**
     * 主观题作答题数
     */
    var subjectiveDoneCount: Int,
    /**
     * 主观题总题数
     */
    var subjectiveTotalCount: Int,
    /**
     * 分数
     */
    val score: Double,
    /**
     * 是否考试已确认提交
     */
    val submitConfirmed: Int,
    /**
     * 总题数
     */
    val totalCount: Int,
    /**
     * 试卷标题
     */
    val title: String,
    /**
     * 做卷用时，单位:秒
     */
    val useTime: Int,
    /**
     * 考试流程ID
     */
    val workFlowId: Long,
    /**
     * 0待批改 1已标记 2已批改
     */
    val markType: Int,
)
