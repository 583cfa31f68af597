package com.draremex.saas.course

import android.media.AudioFormat
import android.media.AudioTrack
import android.os.SystemClock
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * AudioTrack as a device has it: it plays its frames in step with the clock, and a write takes only
 * what fits in its buffer (a quarter second). Robolectric's shadow counts every written frame as
 * played at once, so a player there runs to the end of its media straight away.
 */
@Implements(AudioTrack::class)
class DeviceAudioTrack : ShadowAudioTrack() {
    @field:RealObject
    private lateinit var track: AudioTrack
    private var written = 0L
    private var playedBefore = 0L
    private var playingSince = -1L

    private fun played(): Long {
        val now = if (playingSince < 0) 0 else (SystemClock.uptimeMillis() - playingSince) * track.sampleRate / 1000
        return minOf(written, playedBefore + now)
    }

    private fun frameBytes(): Int = track.channelCount * when (track.audioFormat) {
        AudioFormat.ENCODING_PCM_8BIT -> 1
        AudioFormat.ENCODING_PCM_FLOAT -> 4
        else -> 2
    }

    private fun room(size: Int): Int =
        minOf(size.toLong(), (track.sampleRate / 4 - (written - played())) * frameBytes()).toInt().coerceAtLeast(0)

    @Implementation
    override fun play() {
        super.play()
        if (playingSince < 0) playingSince = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun native_pause() {
        playedBefore = played()
        playingSince = -1
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = played().toInt()

    @Implementation
    override fun native_write_native_bytes(buffer: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean): Int {
        val n = room(size - size % frameBytes())
        if (n > 0) super.native_write_native_bytes(buffer, position, n, format, blocking)
        written += n / frameBytes()
        return n
    }

    @Implementation
    override fun native_write_byte(data: ByteArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int {
        val n = room(size - size % frameBytes())
        if (n > 0) super.native_write_byte(data, offset, n, format, blocking)
        written += n / frameBytes()
        return n
    }
}
