/*
 * Holds face-verification settings: the Tencent face app ID and licence, picked by build channel,
 * and integer codes for where a face sign starts, which business step it serves, the platform, the
 * terminal and the action after the user cancels.
 */
package com.draremex.saas.exam

import com.draremex.saas.core.base.utils.getChannel

class FaceConfig {
    object APPId {

        // 取值只按渠道决定，设置的值不会被读取
        var tencentFaceAppId = ""
            get() {
                // getChannel() is read on every access, so the channel "spt" gets its own app ID
                // and every other channel, including an empty one, gets the default.
                return if (getChannel() == "spt") {
                    "YOUR_SPT_TENCENT_FACE_APP_ID"
                } else {
                    "YOUR_TENCENT_FACE_APP_ID"
                }
            }

        /**
         * The licence follows the same channel rule; an assigned value goes to a backing field
         * this getter never reads.
         */
        var tencentFaceLicence = ""
            get() {
                return if (getChannel() == "spt") {
                    "YOUR_SPT_TENCENT_FACE_LICENCE"
                } else {
                    "YOUR_TENCENT_FACE_LICENCE"
                }
            }
    }

    /**
     * 人脸签到来源
     */
    object SignSource {
        /**
         * 来自我的页面
         */
        const val SOURCE_MY = 1


        /**
         * 来自进入考试之前的身份识别
         */
        const val SOURCE_BEFORE_EXAM = 2

        /**
         * 来自考试中我要继续考试
         */
        const val SOURCE_CONTINUE_EXAM = 3

        /**
         * 来自考试中随机触发
         */
        const val SOURCE_IN_EXAM = 4


    }

    /**
     * 人脸签到业务类型
     */
    object SignBusinessType {
        /**
         * 人脸设置
         */
        const val FACE_SETTING = 1

        /**
         * 进入考试前身份识别
         */
        const val IDENTIFY_BEFORE_EXAM = 2

        /**
         * 考试中随机触发-身份识别
         */
        const val IDENTIFY_IN_EXAM = 3

    }

    /**
     * 签到平台
     *
     */
    object SignPlatform {
        /**
         * 腾讯人脸
         */
        const val TENCENT_PLATFORM = 1


    }

    /**
     * 签到终端
     *
     */
    object SignTerminal {
        /**
         * Unlike the other codes here, the terminal is a string.
         */
        const val ANDROID_TERMINAL = "android"


    }

    object ActionWhenCancelFace {

        /**
         * 继续
         */
        const val BACK_WILL_CONTINUE = 0

        /**
         * 返回
         */
        const val BACK_WILL_BACK = 1

        /**
         * 输入暗号或者返回
         */
        const val INPUT_CODE_OR_BACK = 2
    }
}
