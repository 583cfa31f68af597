package com.draremex.lib.live.cctalk.entity

import com.bokecc.sdk.mobile.live.pojo.Answer
import com.bokecc.sdk.mobile.live.pojo.Question
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayAnswerMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQuestionMsg
import com.draremex.lib.live.base.message.IAnswerMsg
import com.draremex.lib.live.base.message.IQuestionMsg

fun Answer.toIAnswerMsg(): IAnswerMsg {
    // Each getter reads the Answer when it is called, so later changes to the Answer show through.
    // Null text fields come back as an empty string.
    return object : IAnswerMsg {
        override fun getRole(): String {
            // Maps the SDK's user role to this app's role names: publisher becomes spadmin,
            // teacher becomes assistant, host becomes admin. A null or any other role becomes
            // user. The replay converter repeats this table, so keep the two in step.
            return when (this@toIAnswerMsg.userRole ?: "") {
                "publisher" -> {
                    "spadmin"
                }
                "teacher" -> {
                    "assistant"
                }
                "host" -> {
                    "admin"
                }
                else -> {
                    "user"
                }
            }
        }

        override fun getQuestionId(): String {
            return this@toIAnswerMsg.questionId ?: ""
        }

        override fun getUID(): String {
            return this@toIAnswerMsg.answerUserId ?: ""
        }

        override fun getName(): String {
            return this@toIAnswerMsg.answerUserName ?: ""
        }

        override fun getTime(): String {
            return this@toIAnswerMsg.receiveTime ?: ""
        }

        override fun getContent(): String {
            return this@toIAnswerMsg.content ?: ""
        }

        override fun getIsPrivate(): Int {
            return this@toIAnswerMsg.isPrivate
        }
    }
}

fun Question.toIQuestionMsg(): IQuestionMsg {
    return object : IQuestionMsg {
        override fun getRole(): String {
            // Questions always report the role user, whatever the sender's role was.
            return "user"
        }

        override fun getId(): String {
            return this@toIQuestionMsg.id ?: ""
        }

        override fun getUID(): String {
            return this@toIQuestionMsg.questionUserId ?: ""
        }

        override fun getName(): String {
            return this@toIQuestionMsg.questionUserName ?: ""
        }

        override fun getTime(): String {
            return this@toIQuestionMsg.time ?: ""
        }

        override fun getContent(): String {
            return this@toIQuestionMsg.content ?: ""
        }

        override fun getIsPublish(): Int {
            return this@toIQuestionMsg.isPublish
        }

    }
}

fun ReplayAnswerMsg.toIAnswerMsg(replayQuestionMsg: ReplayQuestionMsg): IAnswerMsg {
    return object : IAnswerMsg {
        override fun getRole(): String {
            return when (this@toIAnswerMsg.userRole ?: "") {
                "publisher" -> {
                    "spadmin"
                }
                "teacher" -> {
                    "assistant"
                }
                "host" -> {
                    "admin"
                }
                else -> {
                    "user"
                }
            }
        }

        override fun getQuestionId(): String {
            // The question id comes from the question passed in, not from the answer. Callers must
            // pass the question this answer belongs to.
            return replayQuestionMsg.questionId
        }

        override fun getUID(): String {
            return this@toIAnswerMsg.userId
        }

        override fun getName(): String {
            return this@toIAnswerMsg.userName
        }

        override fun getTime(): String {
            // The time is turned into a string with toString(), unlike the live converter, which
            // passes receiveTime through.
            return this@toIAnswerMsg.time.toString()
        }

        override fun getContent(): String {
            return this@toIAnswerMsg.content
        }

        override fun getIsPrivate(): Int {
            // Replay answers always report 0 here.
            return 0
        }
    }
}

fun ReplayQuestionMsg.toIQuestionMsg(): IQuestionMsg {
    return object : IQuestionMsg {
        override fun getRole(): String {
            return "user"
        }

        override fun getId(): String {
            return this@toIQuestionMsg.questionId
        }

        override fun getUID(): String {
            return this@toIQuestionMsg.questionUserId
        }

        override fun getName(): String {
            return this@toIQuestionMsg.questionUserName
        }

        override fun getTime(): String {
            return this@toIQuestionMsg.time.toString()
        }

        override fun getContent(): String {
            return this@toIQuestionMsg.content
        }

        override fun getIsPublish(): Int {
            return this@toIQuestionMsg.isPublish
        }

    }
}
