package com.draremex.lib.live.cctalk.entity

import com.bokecc.sdk.mobile.live.pojo.PracticeInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo
import com.draremex.lib.live.base.message.IPracticeInfo
import com.draremex.lib.live.base.message.IPracticeOption
import com.draremex.lib.live.base.message.IPracticeResult
import com.draremex.lib.live.base.message.IPracticeStaticsInfo

/**
 * Each getter reads the receiver when it is called, so the values follow the SDK object rather
 * than a snapshot.
 */
fun PracticeInfo.toPracticeInfo(): IPracticeInfo {
    return object:IPracticeInfo{
        override fun getOptions(): List<IPracticeOption> {
            // The list is remapped on every call, so each call returns new wrapper objects.
            // optionId takes the SDK index and optionName takes the SDK id string.
            return this@toPracticeInfo.options.map {
                    object :IPracticeOption{
                        override fun getOptionId(): Int {
                            return it.index
                        }

                        override fun getOptionName(): String {
                            return it.id
                        }
                    }
                }
        }

        override fun getPracticeId(): String {
            return this@toPracticeInfo.id
        }

        override fun getPublishTime(): String {
            return this@toPracticeInfo.publishTime
        }

        override fun getServerTime(): Long {
            return this@toPracticeInfo.serverTime
        }

        override fun getStatus(): Int {
            return this@toPracticeInfo.status
        }

        override fun getSubmitRecord(): List<IPracticeOption> {
            // Submit records use the same mapping: optionIndex becomes optionId, and the SDK
            // optionId becomes optionName.
            val option=this@toPracticeInfo.submitRecord.map {
                object :IPracticeOption{
                    override fun getOptionId(): Int {
                        return it.optionIndex
                    }

                    override fun getOptionName(): String {
                        return it.optionId
                    }
                }
            }
            return option
        }

        override fun getType(): Int {
            return this@toPracticeInfo.type
        }

        override fun isAnswered(): Boolean {
            return this@toPracticeInfo.isAnswered
        }
    }

}

/**
 * 提交答案结果
 */
fun PracticeSubmitResultInfo.toPracticeResult(): IPracticeResult {
    return object : IPracticeResult {
        override fun getAnswerResult(): Int {
            return this@toPracticeResult.answerResult
        }

        override fun getPracticeId(): String {
            return this@toPracticeResult.id
        }

        override fun getSelectOptions(): List<IPracticeOption> {
            // Null options give an empty list, never null. Each entry also carries count, percent
            // and correctness, which may be null.
            return this@toPracticeResult.options?.map {
               object : IPracticeOption {
                   override fun getCount(): Int? {
                       return it.count
                   }

                   override fun getOptionId(): Int {
                       return it.index
                   }

                   override fun getOptionName(): String {
                       return it.id
                   }

                   override fun getPercent(): String? {
                       return it.percent
                   }

                   override fun isCorrect(): Boolean? {
                       return it.isCorrect
                   }
               }
            } ?: ArrayList<IPracticeOption>()
        }

        override fun getType(): Int {
            return this@toPracticeResult.type
        }

        /**
         * Always returns 0, whatever the submitted result.
         */
        override fun getStatus(): Int {
            return 0
        }
    }
}

/**
 * Option statistics use the same index-to-optionId and id-to-optionName mapping as toPracticeInfo.
 */
fun PracticeStatisInfo.toPracticeStaticsInfo():IPracticeStaticsInfo{
    return object :IPracticeStaticsInfo{
        override fun getAnswerPersonNum(): Int {
            return this@toPracticeStaticsInfo.answerPersonNum
        }

        override fun getCorrectPersonNum(): Int {
            return this@toPracticeStaticsInfo.correctPersonNum
        }

        override fun getCorrectRate(): String {
            return this@toPracticeStaticsInfo.correctRate
        }

        override fun getOptionStatics(): List<IPracticeOption> {
            // Null optionStatis gives an empty list, and entries are rebuilt on every call.
            return this@toPracticeStaticsInfo.optionStatis?.map {
                object:IPracticeOption{
                    override fun getCount(): Int? {
                        return it.count
                    }

                    override fun getOptionId(): Int {
                        return it.index

                    }

                    override fun getOptionName(): String {
                        return it.id
                    }

                    override fun getPercent(): String? {
                            return it.percent
                    }

                    override fun isCorrect(): Boolean? {

                        return it.isCorrect
                    }
                }
            } ?:ArrayList<IPracticeOption>()
        }

        override fun getPracticeId(): String {
            return this@toPracticeStaticsInfo.id
        }

        override fun getStatus(): Int {
            return this@toPracticeStaticsInfo.status
        }

        override fun getType(): Int {
            return this@toPracticeStaticsInfo.type
        }
    }

}
