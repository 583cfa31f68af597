/*
 * Combines playback, live, chat and practice operations into one player contract. init takes a
 * context, a parameter map, optional PPT and video containers, and a listener.
 */
package com.draremex.lib.live.base

import android.content.Context
import android.view.ViewGroup
import java.util.HashMap

/**
 * 播放器适配类
 * */
interface IHXPlayer : IHXPlayElement, IHXLiveElement, IHXLiveChatElement, IHXLivePracticeElement {
    /**
     * Codes for audio-only or video-only players; init takes no layout containers for either.
     */
    companion object {
        /**功能：播放器就是纯音频播放器*/
        const val PLAY_TYPE_AUDIO = 1

        /**纯视频播放器*/
        const val PLAY_TYPE_VIDEO = 2
    }

    /**
     * @see IHXPlayer.PLAY_TYPE_AUDIO 或 [com.draremex.lib.live.base.IHXPlayer.PLAY_TYPE_VIDEO] 时 ppt容器 和视频容器 传空
     * */
    fun init(context: Context, param: HashMap<String, Any>, layoutPpt: ViewGroup? = null, layoutVideo: ViewGroup? = null, listener: OnPlayerListener? = null)
}
