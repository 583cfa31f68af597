/*
 * Abstracts an audio player: callers set a source and a PlayCallBack, then drive playback.
 * Seeking, position, duration, speed and preparation have defaults that do nothing or report zero
 * or false.
 */
package com.draremex.saas.media.audio

import com.draremex.saas.media.audio.data.Audio

interface AudioPlayer {
    fun initPlayer()
    fun release()
    fun setDataSource(data: String?)
    fun setPlayCallback(callBack: PlayCallBack?)
    fun setVolume(leftVolume: Float, rightVolume: Float)
    fun isPlaying(): Boolean
    fun resume()
    fun start()
    fun pause()
    fun switchSource(data : Audio?)
    fun seekTo(position : Int){

    }

    fun currentPos() = 0

    fun duration() = 0

    fun setSpeed(speed : Float) {

    }

    fun isPrepared() = false
}
