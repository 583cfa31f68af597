/*
 * Receives Q&A events: new questions and answers, history as separate question and answer lists,
 * mute messages, and published question ids.
 */
package com.draremex.lib.live.base

import com.draremex.lib.live.base.message.IAnswerMsg
import com.draremex.lib.live.base.message.IQuestionMsg

interface OnQuestionListener {
    fun onQuestion(iQuestionMsg: IQuestionMsg)
    fun onHistoryQuestionAnswer(iQuestionMsgList: List<IQuestionMsg>, iAnswerMsgList: List<IAnswerMsg>)
    fun onChatGag(msg: String)
    fun onAnswer(iAnswerMsg: IAnswerMsg)
    fun onPublish(questionId: String)
}
