/*
 * Pairs a display name with an integer quality value; constants give the two levels and their
 * labels.
 */
package com.draremex.lib.live.base

data class DraremexMediaDefinitionProtocol(var name:String, var value:Int){
    companion object {
        // 普通质量  / 高清质量
        const val RATE_NORMAL = 0

        const val RATE_NORMAL_DES = "高清"
        // 低质量  / 流畅
        const val RATE_LOW = 1

        const val RATE_LOW_DES = "流畅"
    }
}
