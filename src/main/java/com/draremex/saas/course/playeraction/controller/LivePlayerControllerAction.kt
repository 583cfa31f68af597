/*
 * Declares live-stream controller actions, each with an empty default body, so an implementer
 * overrides only the ones it needs. TYPE tells playback apart from live.
 */
package com.draremex.saas.course.playeraction.controller

import com.draremex.lib.live.base.basebean.LineBean

interface LivePlayerControllerAction {

    enum class TYPE {
        PLAYBACK, LIVE
    }

    fun setLiveType(type: TYPE) {

    }

    fun setLiveCover(url: String) {

    }

    // status
    fun showLiveStatusTip(str: String) {

    }

    fun hideLiveStatusTip() {

    }

    fun showLiveNotStartTip(startTime:Long){

    }

    /**
     * The LineBean items shown here are the ones OnSwitchLineListener.onSelectLine reports back.
     */
    fun showLineSwitch(lines: List<LineBean>) {

    }

    fun hideLineSwitch() {

    }

    fun addPlayerSwitchLineListener(listener: OnSwitchLineListener) {

    }

    fun removePlayerSwitchLineListener(listener: OnSwitchLineListener) {

    }


    fun setSwitchStr(titleStr:String){

    }

}
