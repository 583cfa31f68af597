/*
 * Defines a player that adds orientation handling to the playback operations. It is set up with a
 * required FrameLayout video container.
 */
package com.draremex.lib.live.base

import android.content.Context
import android.widget.FrameLayout
import java.util.HashMap

interface IHXShortPlayer : IHXPlayElement, IHXOrientationChangedElement {
    /**
     * 返回操作
     * */
    fun setOnPlayerOperateListener(onPlayerOperateListener: OnPlayerOperateListener) {}


    /**
     * 初始化播放器
     * */
    fun init(context: Context, param: HashMap<String, Any>, layoutVideo: FrameLayout, listener: OnPlayerListener?)
}
