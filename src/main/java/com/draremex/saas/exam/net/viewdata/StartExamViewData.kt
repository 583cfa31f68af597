/*
 * Holds the workflow id, remaining seconds and log id for starting an exam.
 */
package com.draremex.saas.exam.net.viewdata

class StartExamViewData {
    //进入卷面后推送的workFlowId
     var workFlowId:Long = 0
    // 距离考试结束剩余时间
     var timeRemainingSeconds:Int = 0
     // 考试唯一标识id
     var examLogId:Long = 0
}
