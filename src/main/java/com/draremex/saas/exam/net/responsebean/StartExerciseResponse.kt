package com.draremex.saas.exam.net.responsebean

/**
 * Every field starts null and stays null unless the response sets it, so check each one before
 * use.
 */
class StartExerciseResponse {
    //答题时长
    var answerTime: Long? = null
    //答题模式（0 练习模式，1 考试模式，2 仿真模式）
    var exerciseMode: Int? = null
    //练习id
    var exercisePaperId: Long? = null
    //试卷id
    var paperId: Long? = null
    //试卷类型
    var paperType: Int? = null
    //报告id 不为null 跳转答题页面
    var reportId: Long? = null
    //1、未开始、2、进行中、3、已完成   answerTime = 0 且 status=2 可以继续上一次练习，answerTime = 0 且 status=1 重新开始
    var status: Int? = null
    //答题记录id
    var workflowId: Long? = null
}
