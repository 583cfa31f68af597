/*
 * Lets a host screen act as the audio player's source of list data and navigation; AudioDataUtil
 * consults it, mainly on the "mental" channel, to fetch entries lazily and to decide or perform
 * previous and next moves.
 */
package com.draremex.saas.media.audio.util

import android.view.MotionEvent
import com.draremex.saas.media.audio.data.Audio

interface AudioDataProvider {

    /** 根据列表的位置获取Audio */
    suspend fun getAudioByListPosition(position: Int): Audio?

    /** 音频列表的总数 */
    fun getAudioListSize(): Int

    /** 是否存在上一曲 */
    fun getPreviousEnable(): Boolean

    /** 是否存在下一曲 */
    fun getNextEnable(): Boolean

    /** 播放下一曲 */
    fun playNext()

    /** 当前音频所在列表的位置 */
    fun getCurrentIndexPath(): Pair<Int, Int>

    /** 当前音频来源名字
     *  eg:"关注风格500练" */
    fun getCurrentSourceName(): String

    /**
     * 传递ACTION_DOWN事件
     *
     */
    fun onDownEvent(mv: MotionEvent)
}
