package com.draremex.lib.duration.timer

import com.draremex.lib.duration.OnWatchTimeListener

/**
 * 计时器
 */
interface IWatchTimer {
    /**
     * 设置时间监听器
     */
    fun setTimeListener(listener: OnWatchTimeListener)

    /**
     * 开始计时
     * @param startPoint 开始计时点
     * @param isPlayBack 播放视频时是否是回看
     */
    fun startTimer(startPoint: Int = 0, isPlayBack: Boolean)

    /**
     * 重新开始计时
     *
     * @param startPoint 重新开始时间的点
     * @param isPlayBack 播放视频时是否是回看
     */
    fun restartTimer(startPoint: Int, isPlayBack: Boolean)

    /**
     * 进度更新
     * @param currentProgress 播放视频时当前的进度点
     */
    fun updateCurrentProgress(currentProgress: Int)

    /**
     * 暂停计时
     */
    fun pauseTimer()

    /**
     * 继续计时
     */
    fun resumeTimer()

    /**
     * 停止计时
     */
    fun stopTimer()

    /**
     * 销毁计时器
     */
    fun onDestroy()

    /**
     * 打印计时器中的相关信息
     */
    fun log()
}
