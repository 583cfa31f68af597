/*
 * Holds three nullable parts, all null until set, so callers must check each one.
 */
package com.draremex.saas.exam.net.responsebean

/**
 * @description :代表的是考试信息、个人考试记录、考试流程表
 */
class ExamInfoNetData{
    var examInfo: BaseExamInfo? = null
    var userExam:UserExam? = null
    var monitorInfo:MonitorInfo? = null
}
