/*
 * Single- and multiple-choice question kinds, each paired with an integer type code.
 */
package com.draremex.saas.course.pushQuestions

enum class QuestionType(val type: Int) {
    /**
     * 单选
     */
    SINGLE_CHOICE(0),
    /**
     * 多选
     */
    MULTIPLE_CHOICE(1);
}
