/*
 * Carries a finished exam's record id, paper source tag, webview forward path and whether report
 * data was generated; every field may be null.
 */
package com.draremex.saas.exam.net.responsebean

/**
 * 考试记录
 */
class ExamResultReportNetData {
    // 历史考试记录id
    var examLogId: Long? = null

    // 试卷来源（1:正价考试,2:练习考试,3:作业考试,4:模拟考试,5:预习试卷,6:测试试卷,7:随机考试,8:时段模考）
    var examTag: Int? = null

    /**
     * 根据forwardUrl跳转至/{webview_app}/{forwardUrl}进行页面跳转绑定
     * eg: 填写forwardUrl=/keshi-b/subject，webview跳转地址为/{webview_app}/keshi-b/subject
     */
    var forwardUrl: String? = null

    // 是否生成考试报告数据让前端跳转报告页，true：生成考试报告数据成功，false：查看详情，前端走旧的报告逻辑展示
    var generateReport: Boolean? = null
    var tips: String? = null
}
