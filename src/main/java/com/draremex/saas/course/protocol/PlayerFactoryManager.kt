/*
 * Builds players from a type string and a playback flag. It also initializes the live engine
 * through a static init.
 */
package com.draremex.saas.course.protocol

import android.app.Application
import android.content.Context
import android.os.Build

import com.bokecc.sdk.mobile.live.DWLiveEngine
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.cctalk.live.CCNormalLivePlayer
import com.draremex.lib.live.cctalk.replay.CCTalkLiveReplayer
import com.draremex.lib.player.exo.PlayerImpExo
import com.draremex.lib.player.ijk.PlayerImpIjk

class PlayerFactoryManager {

    companion object {
        const val VIDEO = "VIDEO"
        const val CC = "CC"

        @JvmStatic
        fun init(context: Context) {
            // The engine is initialized only when no instance exists, so repeated calls leave it
            // untouched.
            if (DWLiveEngine.getInstance() == null) {
                // If the application context is not an Application, the safe cast passes null.
                DWLiveEngine.init(context.applicationContext as? Application, true)
            }
        }
    }


    fun getPlayer(type: String, isPlayBack: Boolean): IHXPlayer? {
        return when (type) {
            CC -> if (isPlayBack) CCTalkLiveReplayer() else CCNormalLivePlayer()
            // On API level 23 this returns the Ijk player; every other level gets the Exo player.
            VIDEO -> if (Build.VERSION.SDK_INT == 23) PlayerImpIjk() else PlayerImpExo()
            else -> null
        }
    }

}
