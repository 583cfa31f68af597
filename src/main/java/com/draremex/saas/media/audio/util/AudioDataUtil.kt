/*
 * Keeps the playback queue as mutable singleton state: the audio list, the current index, the list
 * id and an optional AudioDataProvider. setNewResList replaces the list and starts playback unless
 * the same list and course are already playing, while selectAudio, switch2Next and switch2Pre move
 * the index and pass the chosen Audio to AudioPlayUtil.switchSrc. When getChannel() is "mental",
 * navigation and enablement defer to the provider, and entries without a src are fetched on IO
 * before playing. Seek positions live in MMKV under a key built from user, tenant, list id and
 * current course id.
 */
package com.draremex.saas.media.audio.util

import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.media.audio.data.Audio
import com.draremex.saas.media.audio.page.vm.AudioActModel
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AudioDataUtil {

    /** 数据提供者 */
    var dataProvider: AudioDataProvider? = null

    //音频列表
    var audioList = ArrayList<Audio>()

    //目前所在下标
    var currentIndex = 0

    //当前列表Id
    var currentListId: String? = ""

    fun setNewResList(currentPos: Int, listId: String?, list: List<Audio>?) {

        // Read before the list is cleared, so the check below compares the new entry with what was
        // playing.
        val playingCourseId = getCurrentSrc()?.businessExtra?.courseId
        audioList.clear()
        audioList.addAll(list.orEmpty())
        // The list is replaced even when the new one is empty; only the switch of playback is
        // skipped.
        if (list.isNullOrEmpty()) return
        if (currentPos >= list.size) {
            return
        }
        //同一个列表done
        if (listId == currentListId && list[currentPos].businessExtra.courseId == playingCourseId) {
            return
        }

        AudioActModel.clearFileCache()

        // Index and list id must be set before getPos(), because the cache key is built from them.
        currentIndex = currentPos
        currentListId = listId

        //因为 上那个音频会需要取historyPos   这里没有保存进度  所以自己组装一次
        getCurrentSrc()?.historyPos = getPos()
        AudioPlayUtil.switchSrc(list[currentPos])
    }

    fun selectAudio(position: Int) {
        if (audioList.isEmpty()) return

        //心理学视频
        if (getChannel() == "mental") {
            if (audioList.getOrNull(position)?.src.orEmpty().isNotEmpty()) {
                AudioPlayUtil.switchSrc(audioList[position])
                currentIndex = position
            } else if (dataProvider != null) {
                // Remembers the slot's object so the fetched audio is applied only if that slot
                // still holds the same entry afterwards, not after setNewResList has replaced the
                // list.
                val pending = audioList.getOrNull(position)
                CoroutineScope(Dispatchers.Main).launch {
                    val newAudio = withContext(Dispatchers.IO) {
                        dataProvider?.getAudioByListPosition(position)
                    }
                    newAudio?.takeIf { pending != null && audioList.getOrNull(position) === pending }?.let {
                        audioList[position] = it
                        AudioPlayUtil.switchSrc(it)
                        currentIndex = position
                    }
                }
            }
            return
        }

        if (position >= audioList.size) return
        currentIndex = position
        AudioPlayUtil.switchSrc(audioList[position])
    }


    fun switch2Next() {
        if (audioList.isEmpty()) return
        //心理学视频
        if (getChannel() == "mental") {
            dataProvider?.playNext()
            return
        }

        // With 3 items at index 2 the increment gives 3, which is rolled back to 2 and nothing new
        // plays.
        ++currentIndex

        if (currentIndex >= audioList.size) {
            currentIndex--
            return
        }

        AudioPlayUtil.switchSrc(audioList[currentIndex])
    }


    fun switch2Pre() {
        if (audioList.isEmpty()) return

        // At index 0 the decrement gives -1, which is reset to 0; unlike switch2Next there is no
        // "mental" branch here.
        --currentIndex

        if (currentIndex < 0) {
            currentIndex = 0

            return
        }
        AudioPlayUtil.switchSrc(audioList[currentIndex])
    }

    fun getCurrentSrc() = try {
        audioList.getOrNull(currentIndex)
    } catch (e: Exception) {
        null
    }

    fun savePos(pos: Int) {
        //心理学music不保存
        if (getChannel() == "mental") {
            return
        }
        MMKV.defaultMMKV()?.putInt(genCacheKey(), pos)
    }

    fun getPos(): Int {
        return MMKV.defaultMMKV()?.getInt(genCacheKey(), 0) ?: 0
    }

    fun sec2Min(sec: Int): String {
        // sec2Min(125) gives "02:05"; minutes are not wrapped, so 3725 gives "62:05".
        return unitFormat(sec / 60) + ":" + unitFormat(sec % 60)
    }

    fun sec2Time(sec: Int): String {
        // sec2Time(3725) has hour 1 and yields "01:02:05"; below an hour the output matches
        // sec2Min.
        val hour = sec / 60 / 60
        val builder = StringBuilder()
        if (hour > 0) {
            builder.append(unitFormat(hour))
                .append(":")
                .append(unitFormat(sec / 60 % 60))
                .append(":")
                .append(unitFormat(sec % 60))

        } else if (hour <= 0) {
            builder.append(unitFormat(sec / 60))
                .append(":")
                .append(unitFormat(sec % 60))
        }
        return builder.toString()
    }


    private fun unitFormat(i: Int) = if (i in 0..9) "0$i" else "" + i

    fun release() {
        audioList.clear()
        currentIndex = 0
        currentListId = ""
    }

    fun resetSpeed() {
        for (audio in audioList) {
            audio.mCurrentSpeed = 1f
        }
    }

    fun isPreEnable() = if (getChannel() == "mental") {
        dataProvider?.getPreviousEnable() ?: false
    } else audioList.isNotEmpty() && audioList.size != 1 && currentIndex > 0

    fun isNextEnable() = if (getChannel() == "mental") {
        dataProvider?.getNextEnable() ?: false
    } else if (audioList.isEmpty() || audioList.size == 1 || currentIndex >= audioList.size - 1) {
        false
    } else {
        true
    }

    fun clearPos() {
        MMKV.defaultMMKV()?.remove(genCacheKey())
    }

    /**
     * 返回可点靠左、可点靠右
     */
    fun checkPreNextEnable(state: (Boolean, Boolean) -> Unit) {
        // Unlike isPreEnable and isNextEnable, this ignores the provider and looks only at the
        // local list.
        if (audioList.isEmpty() || audioList.size == 1) {
            state(false, false)
        } else if (currentIndex <= 0) {
            state.invoke(false, true)
        } else if (currentIndex >= audioList.size - 1) {
            state.invoke(true, false)
        } else {
            state.invoke(true, true)
        }
    }

    /**
     * A missing user or tenant falls back to 0, and a missing current entry puts "null" into the
     * key.
     */
    private fun genCacheKey() =
        "audio_seek_${LoginStorage.get()?.uid ?: 0L}_${LoginStorage.get()?.getTenantId()
            ?: 0L}_${currentListId}_${getCurrentSrc()?.businessExtra?.courseId}"
}
