package com.draremex.saas.exam

class SPConstants {
    /**
     * Kept in the companion so keys read as SPConstants.KEY without an instance.
     */
    companion object {
        //开启或关闭 “仅在未移除列表随机开启或关闭”时的是否移除列表随机开关 1：表示开启 0：表示关闭
        const val REMOVE_SWITCH_STATUS = "REMOVE_SWITCH_STATUS"

        //开启或关闭 “仅在未移除列表随机”的开关 1：表示开启 0：表示关闭
        const val SINGLE_SWITCH_STATUS = "SINGLE_SWITCH_STATUS"

        const val STUDY_CARD_SE_CA = "STUDY_CARD_SE_CA"
    }
}
