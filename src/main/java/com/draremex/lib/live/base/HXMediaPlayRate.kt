/*
 * Float playback speed multipliers run from 0.8x to 2.0x, with 0.0 set aside as the unknown rate.
 */
package com.draremex.lib.live.base

object HXMediaPlayRate {
    //未知播放速率
    const val HXMediaPlayRateUnknown = 0.0f
    //0.8倍速
    const val HXMediaPlayRate080 = 0.8f
    //普通速率
    const val HXMediaPlayRateNormal = 1.0f
    //125
    const val HXMediaPlayRate125 = 1.25f
    //150
    const val HXMediaPlayRate150 = 1.5f
    //1.75
    const val HXMediaPlayRate175 = 1.75f
    //二倍速
    const val HXMediaPlayRate200 = 2.0f
}
