/*
 * Adapts the live SDK's question and answer objects, both live (Question, Answer) and replay
 * (ReplayQuestionMsg, ReplayAnswerMsg), to the app's IQuestionMsg and IAnswerMsg interfaces. Each
 * extension returns an anonymous object whose getters read the source object on every access
 * instead of copying values at conversion time. Live SDK fields may be null and fall back to an
 * empty string, while replay fields are returned directly and their times are turned into strings.
 * Answer roles are remapped to the app's role names, and questions are always tagged as coming
 * from a user.
 */
package com.draremex.lib.live.cctalk.entity

import com.bokecc.sdk.mobile.live.pojo.Answer
import com.bokecc.sdk.mobile.live.pojo.Question
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayAnswerMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQuestionMsg
import com.draremex.lib.live.base.message.IAnswerMsg
import com.draremex.lib.live.base.message.IQuestionMsg

/**
 * Maps the SDK role to the app's role name: "publisher" becomes "spadmin", "teacher" becomes
 * "assistant", "host" becomes "admin", and any other value becomes "user".
 */
fun Answer.toIAnswerMsg(): IAnswerMsg {
    return object : IAnswerMsg {
        override val role: String get() {
            // A null userRole becomes "" here, so it falls through to the else branch and yields
            // "user".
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

        override val questionId: String get() {
            return this@toIAnswerMsg.questionId ?: ""
        }

        override val UID: String get() {
            return this@toIAnswerMsg.answerUserId ?: ""
        }

        override val name: String get() {
            return this@toIAnswerMsg.answerUserName ?: ""
        }

        override val time: String get() {
            return this@toIAnswerMsg.receiveTime ?: ""
        }

        override val content: String get() {
            return this@toIAnswerMsg.content ?: ""
        }

        /**
         * The SDK's privacy flag is passed through unchanged.
         */
        override val isPrivate: Int get() {
            return this@toIAnswerMsg.isPrivate
        }
    }
}

/**
 * Every live question reports the role "user", whatever role the asker actually has.
 */
fun Question.toIQuestionMsg(): IQuestionMsg {
    return object : IQuestionMsg {
        override val role: String get() {
            return "user"
        }

        override val id: String get() {
            return this@toIQuestionMsg.id ?: ""
        }

        override val UID: String get() {
            return this@toIQuestionMsg.questionUserId ?: ""
        }

        override val name: String get() {
            return this@toIQuestionMsg.questionUserName ?: ""
        }

        override val time: String get() {
            return this@toIQuestionMsg.time ?: ""
        }

        override val content: String get() {
            return this@toIQuestionMsg.content ?: ""
        }

        override val isPublish: Int get() {
            return this@toIQuestionMsg.isPublish
        }

    }
}

/**
 * The replay answer supplies no question id in this mapping, so the caller must pass the question
 * this answer belongs to; its questionId becomes the answer's questionId.
 */
fun ReplayAnswerMsg.toIAnswerMsg(replayQuestionMsg: ReplayQuestionMsg): IAnswerMsg {
    return object : IAnswerMsg {
        override val role: String get() {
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

        override val questionId: String get() {
            return replayQuestionMsg.questionId
        }

        override val UID: String get() {
            return this@toIAnswerMsg.userId
        }

        override val name: String get() {
            return this@toIAnswerMsg.userName
        }

        /**
         * The replay time goes through toString(), whereas the live answer's receiveTime is
         * returned as it is.
         */
        override val time: String get() {
            return this@toIAnswerMsg.time.toString()
        }

        override val content: String get() {
            return this@toIAnswerMsg.content
        }

        /**
         * Replay answers always report isPrivate as 0.
         */
        override val isPrivate: Int get() {
            return 0
        }
    }
}

/**
 * The question's id comes from questionId, and the role is fixed as "user", as in the live
 * mapping.
 */
fun ReplayQuestionMsg.toIQuestionMsg(): IQuestionMsg {
    return object : IQuestionMsg {
        override val role: String get() {
            return "user"
        }

        override val id: String get() {
            return this@toIQuestionMsg.questionId
        }

        override val UID: String get() {
            return this@toIQuestionMsg.questionUserId
        }

        override val name: String get() {
            return this@toIQuestionMsg.questionUserName
        }

        override val time: String get() {
            // The replay time is turned into a string with toString(), as for replay answers.
            return this@toIQuestionMsg.time.toString()
        }

        override val content: String get() {
            return this@toIQuestionMsg.content
        }

        override val isPublish: Int get() {
            return this@toIQuestionMsg.isPublish
        }

    }
}
