/*
 * Seeks a CCTalk replay to a position by reaching its private core handler through reflection and
 * restarting playback there. An online handler restarts through the DWLiveReplay singleton, and a
 * local handler through its own DWLiveLocalReplay. Any reflection failure, such as a renamed
 * field, is printed and ignored.
 */
package com.draremex.saas.course.util

import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.draremex.lib.live.cctalk.replay.CCLocalReplayCoreHandler
import com.draremex.lib.live.cctalk.replay.CCReplayCoreHandler
import com.draremex.lib.live.cctalk.replay.CCTalkLiveReplayer

fun CCTalkLiveReplayer.lastPosition(position:Long){
    try {
        val field = CCTalkLiveReplayer::class.java.getDeclaredField("ccReplayCoreHandler")
        field.isAccessible = true
        val value = field.get(this@lastPosition)
        (value as? CCReplayCoreHandler)?.let {
            val dwField  = CCReplayCoreHandler::class.java.getDeclaredField("dwLiveReplay")
            dwField.isAccessible = true
            val rl = dwField.get(value)
            if (rl is DWLiveReplay){
                // The field is only checked for its type, and the call goes to the singleton
                // rather than to the instance that was read.
                DWLiveReplay.getInstance().retryReplay(position,false)
            }
        }
        (value as? CCLocalReplayCoreHandler)?.let {
            val dwField  = CCLocalReplayCoreHandler::class.java.getDeclaredField("dwLiveLocalReplay")
            dwField.isAccessible = true
            val rl = dwField.get(value)
            if (rl is DWLiveLocalReplay){
                rl.retryReplay(position)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
