/*
 * Adapts the SDK's practice objects to the app's IPracticeInfo, IPracticeResult and
 * IPracticeStaticsInfo interfaces. Scalar getters read through to the wrapped SDK object, while
 * list getters build new IPracticeOption wrappers on every access. Each option wrapper exposes the
 * SDK's numeric index as optionId and its string id as optionName. Result and statistics options
 * also carry count, percent and correctness. A null option list in results or statistics becomes
 * an empty list.
 */
package com.draremex.lib.live.cctalk.entity

import com.bokecc.sdk.mobile.live.pojo.PracticeInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo
import com.draremex.lib.live.base.message.IPracticeInfo
import com.draremex.lib.live.base.message.IPracticeOption
import com.draremex.lib.live.base.message.IPracticeResult
import com.draremex.lib.live.base.message.IPracticeStaticsInfo

fun PracticeInfo.toPracticeInfo(): IPracticeInfo {
    return object:IPracticeInfo{
        override val options: List<IPracticeOption> get() {
            // Builds a new list on each read; index becomes optionId and the string id becomes
            // optionName.
            return this@toPracticeInfo.options.map {
                    object :IPracticeOption{
                        override val optionId: Int get() {
                            return it.index
                        }

                        override val optionName: String get() {
                            return it.id
                        }
                    }
                }
        }

        override val practiceId: String get() {
            return this@toPracticeInfo.id
        }

        override val publishTime: String get() {
            return this@toPracticeInfo.publishTime
        }

        /**
         * serverTime and publishTime are passed through unchanged, and publishTime stays a string.
         */
        override val serverTime: Long get() {
            return this@toPracticeInfo.serverTime
        }

        override val status: Int get() {
            return this@toPracticeInfo.status
        }

        override val submitRecord: List<IPracticeOption> get() {
            // Submitted records use optionIndex and optionId rather than index and id, but fill
            // the same optionId and optionName slots.
            val option=this@toPracticeInfo.submitRecord.map {
                object :IPracticeOption{
                    override val optionId: Int get() {
                        return it.optionIndex
                    }

                    override val optionName: String get() {
                        return it.optionId
                    }
                }
            }
            return option
        }

        override val type: Int get() {
            return this@toPracticeInfo.type
        }

        /**
         * isAnswered comes straight from the SDK flag.
         */
        override val isAnswered: Boolean get() {
            return this@toPracticeInfo.isAnswered
        }
    }

}

/**
 * 提交答案结果
 */
fun PracticeSubmitResultInfo.toPracticeResult(): IPracticeResult {
    return object : IPracticeResult {
        override val answerResult: Int get() {
            return this@toPracticeResult.answerResult
        }

        override val practiceId: String get() {
            return this@toPracticeResult.id
        }

        override val selectOptions: List<IPracticeOption> get() {
            // A null options list yields an empty ArrayList, so callers never receive null.
            return this@toPracticeResult.options?.map {
               object : IPracticeOption {
                   override val count: Int? get() {
                       return it.count
                   }

                   /**
                    * optionId takes the numeric index and optionName takes the string id, matching
                    * the mapping in toPracticeInfo.
                    */
                   override val optionId: Int get() {
                       return it.index
                   }

                   override val optionName: String get() {
                       return it.id
                   }

                   override val percent: String? get() {
                       return it.percent
                   }

                   override val isCorrect: Boolean? get() {
                       return it.isCorrect
                   }
               }
            } ?: ArrayList<IPracticeOption>()
        }

        override val type: Int get() {
            return this@toPracticeResult.type
        }

        /**
         * Status is always 0 here, because the submit result's own status is not read.
         */
        override val status: Int get() {
            return 0
        }
    }
}

fun PracticeStatisInfo.toPracticeStaticsInfo():IPracticeStaticsInfo{
    return object :IPracticeStaticsInfo{
        override val answerPersonNum: Int get() {
            return this@toPracticeStaticsInfo.answerPersonNum
        }

        override val correctPersonNum: Int get() {
            return this@toPracticeStaticsInfo.correctPersonNum
        }

        /**
         * correctRate is passed through as the SDK string without reformatting.
         */
        override val correctRate: String get() {
            return this@toPracticeStaticsInfo.correctRate
        }

        override val optionStatics: List<IPracticeOption> get() {
            // Per-option statistics come from optionStatis; when it is null the getter returns an
            // empty list.
            return this@toPracticeStaticsInfo.optionStatis?.map {
                object:IPracticeOption{
                    override val count: Int? get() {
                        return it.count
                    }

                    override val optionId: Int get() {
                        return it.index

                    }

                    override val optionName: String get() {
                        return it.id
                    }

                    override val percent: String? get() {
                            return it.percent
                    }

                    override val isCorrect: Boolean? get() {

                        return it.isCorrect
                    }
                }
            } ?:ArrayList<IPracticeOption>()
        }

        /**
         * practiceId comes from the statistics object's id, which ties the statistics to the
         * practice they summarise.
         */
        override val practiceId: String get() {
            return this@toPracticeStaticsInfo.id
        }

        override val status: Int get() {
            return this@toPracticeStaticsInfo.status
        }

        override val type: Int get() {
            return this@toPracticeStaticsInfo.type
        }
    }

}
