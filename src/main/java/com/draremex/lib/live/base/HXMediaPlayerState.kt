/*
 * Integer player states run from 0 (idle) to 6 (paused). They are plain Ints, so nothing stops a
 * value outside this range from being passed where a state is expected.
 */
package com.draremex.lib.live.base

object HXMediaPlayerState {
    // 初始化状态，未打开url
    const val HXMediaPlayerStateIdle = 0
    // 停止状态，此状态不可调用 play, resume等方法
    const val HXMediaPlayerStateStopped = 1
    // 打开url中，正在连接与接收数据
    const val HXMediaPlayerStateOpening = 2
    // 缓冲中
    const val HXMediaPlayerStateBuffering = 3
    // 播放发生异常
    const val HXMediaPlayerStateError = 4
    // 视频播放中
    const val HXMediaPlayerStatePlaying = 5
    // 视频暂停中
    const val HXMediaPlayerStatePaused = 6
}
