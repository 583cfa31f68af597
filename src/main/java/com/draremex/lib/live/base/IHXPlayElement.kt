package com.draremex.lib.live.base

/**
 * 播放器基本操作
 * */
interface IHXPlayElement {

    /**开始播放*/
    fun start()

    /**暂停播放*/
    fun pause()

    /**继续播放*/
    fun resume()

    /**结束播放*/
    fun stop()

    /**释放播放器*/
    fun release()

    /**
     * 重置播放器
     * */
    fun resetPlayer() {}

    /**播放直播地址*/
    fun changePlayUri(uri: String) {}

    /**切换清晰度／线路*/
    fun changeDefinition(position: Int) {}

    /**重试*/
    fun retry() {}

    /**重播*/
    fun replay() {}

    //-------以下是点播单独的控制方法-------/
    /**跳转到指定位置*/
    fun seek(progress: Int) {}

    /**获取播放位置*/
    fun getPosition(): Long = 0

    /**播放时长（总时长）*/
    fun getDuration(): Long = -1

    /**改变播放速度*/
    fun changePlaySpeed(sp: Float) {}

    /**开启实时监控*/
    fun startMonitorTime(delay: Long = 1000L) {}

    /**关闭实时监控*/
    fun pauseMonitorTime() {}

    /**
     * Like the other on-demand methods here, this returns a default (false) unless overridden. A
     * live-only player therefore looks the same as a stopped one, with position 0 and duration -1.
     */
    fun isPlaying(): Boolean = false

    /**获取当前倍速*/
    fun getSpeed(): Float = 1f

    /**获取播放状态*/
    fun getState(): Int = 1

    /**获取当前播放速度*/
    fun getPlaySpeed(): Float = 1f
}
