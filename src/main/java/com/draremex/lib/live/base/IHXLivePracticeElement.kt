/*
 * Classroom practice operations for a live session. Every method has an empty default body and
 * returns Unit, so an implementation can skip any of them and those calls are silently ignored.
 */
package com.draremex.lib.live.base

interface IHXLivePracticeElement {

    /**
     * 设置老师端课堂练习监听
     * @param listener
     */
    fun setOnLivePracticeListener(listener: OnPracticeListener) {}

    /**
     * 提交练习答案
     */
    fun submitPracticeAnswer(practiceId: String, answerOptions: List<String>) {}

    /**
     * 获取当前课堂练习
     */
    fun requestCurrentPracticeInfo() {}

    /**
     * 获取练习统计
     * @param practiceId
     */
    fun requestPracticeStatics(practiceId: String) {}

}
