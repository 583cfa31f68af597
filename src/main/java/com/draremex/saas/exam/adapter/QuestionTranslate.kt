package com.draremex.saas.exam.adapter

/**
 * Shared base for questionnaire list rows, holding per-row state such as submit enablement and
 * item type.
 */
open class QuestionTranslate {
    var commitEnable: Boolean = false
    var starLevel: Int = 0
    var itemType = -1
    var userAnswer: String = ""
}
