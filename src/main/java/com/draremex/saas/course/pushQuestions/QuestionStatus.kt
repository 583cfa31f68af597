package com.draremex.saas.course.pushQuestions

/**
 * Reordering these constants changes their ordinal values and any comparisons based on them.
 */
enum class QuestionStatus {
    //未操作
    NON,
    //已选择
    CHOSEN,
    //正确
    CORRECT,
    //错误
    WRONG
}
