/*
 * A homework summary with id, name, question count and submitted flag, all nullable.
 */
package com.draremex.saas.course.bean

class CourseHomeworkBean {
    var homeworkId: Long? = null//作业id
    var homeworkName: String? = null//作业名称
    var questionNum: Int? = null//试题数量
    var submitted: Boolean? = null//是否已提交
}
