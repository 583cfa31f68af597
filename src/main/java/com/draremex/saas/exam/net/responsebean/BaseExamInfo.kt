/*
 * Mutable holder for one exam's settings and status. Every field is nullable and starts as null,
 * so callers must tell a missing value apart from a real zero or false.
 */
package com.draremex.saas.exam.net.responsebean

class BaseExamInfo {
    var examId: Long? = null
    var markType: Int? = null //批阅方式，0-系统自动批阅，1-人工批阅
    var questionCount: Int? = null
    /**
     * A null list and an empty list are different states, and callers have to check for both.
     */
    var terminals: List<Int>? = null //[考试可用于交卷的考试终端，0-PC，1-小程序，2-APP]
    var scoreStrategy: Int? = null //判分策略，0-总分，1-题分
    var publishAnswerType: Int? = null//发布答案类型
    var title: String? = null
    var paperId: Long? = null
    var paperPattern: Int? = null //考试题型，1-固定试卷模式，2-智能组卷模式
    var testTime: Int? = null
    var testTimeSeconds: Int? = null //考试用时 秒
    var publishResult: Int? = null
    /**
     * Start and end times stay as plain strings, and nothing here parses or compares them.
     */
    var startTime: String? = null
    var paperScore: Double? = null
    var passingScore: Double? = null
    var endTime: String? = null
    var examStatus: Int? = null //考试状态，1-未开始；2-考试中；3-已停考；4-已到试卷提交截止最晚时间；5-考试结束
    var maxTimes: Int? = null //最大参与考试次数
    var maxSilentMinutes: Int? = null//最长静默时间
    var maxToggleNum: Int? = null //最大切屏次数
    var examExplain: String? = null
    var questionOutOfOrder: Int? = null
    var signContent: String? = null
    var examType: Int? = null // 考试类型，1-在线考试，2-题库模拟考试
    /**
     * Being nullable, an absent flag is neither true nor false. signContent is set separately from
     * it.
     */
    var enableSign: Boolean? = null //是否开启签名校验功能
}
