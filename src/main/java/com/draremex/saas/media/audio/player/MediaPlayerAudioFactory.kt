/*
 * Creates a MediaAudioPlayer and initializes it, so the returned player is already preparing its
 * current source asynchronously.
 */
package com.draremex.saas.media.audio.player

import com.draremex.saas.media.audio.AudioFactory
import com.draremex.saas.media.audio.AudioPlayer

/**
 * @description 系统音频播放器
 */
class MediaPlayerAudioFactory : AudioFactory {
    override fun create(): AudioPlayer {
        val mediaAudioPlayer = MediaAudioPlayer()
        mediaAudioPlayer.initPlayer()
        return mediaAudioPlayer
    }
}
