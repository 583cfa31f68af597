/*
 * Lists audio player states; each integer tag is only a constructor argument, not a readable
 * property.
 */
package com.draremex.lib.player.ijk.service

/**
 * Description: 音频状态
 */
enum class MediaPlayerState(value: Int) {
    Error(-1),
    Idle(0),
    Initialized(1),
    Prepared(2),
    Stopped(3),
    Playing(4),
    Paused(5),
    PlaybackComplete(6)
}
