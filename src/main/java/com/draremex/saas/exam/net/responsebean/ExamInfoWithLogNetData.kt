package com.draremex.saas.exam.net.responsebean

/**
 * @description :代表的是 考试信息和 容错考试流程表
 */
class ExamInfoWithLogNetData{
    /**
     * Like ExamInfoNetData but without monitorInfo; both fields default to null.
     */
    var examInfo: BaseExamInfo? = null
    var userExam:UserExam? = null
}
