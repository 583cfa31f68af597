package com.draremex.saas.sdk.circle.remind

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draremex.saas.sdk.tenant.api.TenantApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The circle notices the user is urged to read, held in the application's store: getNoticeRemind
 * loads them, startTick shows one after the other on the floating reminder (CircleNoticeManager),
 * next moves on at once, and complete ends the round.
 */
class CircleRemindViewModel : ViewModel() {

    companion object {
        /** How long one notice stays on the reminder. */
        const val SHOW_MILLIS = 5000L
    }

    /** The notices of the last load; a new list restarts the round. */
    val totalNoticeLive = MutableLiveData<List<NoticeRemindBean>>()

    /** The notice on show, with its position in the round. */
    val currentNotice = MutableLiveData<Pair<Int, NoticeRemindBean>>()

    /** Set when every notice has been shown, or when the user logs out. */
    val complete = MutableLiveData<Boolean>()

    /** The id of a notice the user has read; it leaves the round (updateLocal). */
    val readNoticeIdLive = MutableLiveData<Long>()

    /** How far above its place the reminder sits (HomeActivity's last-watched bar). */
    val displayPosition = MutableLiveData<Int>()

    private val notices = mutableListOf<NoticeRemindBean>()
    private var index = -1
    private var tickJob: Job? = null

    fun getNoticeRemind() {
        viewModelScope.launch {
            runCatching { TenantApi.api.getUserUnreadNoticeList() }.onSuccess {
                if (it.isSuccess()) {
                    notices.clear()
                    notices.addAll(it.data.orEmpty())
                    totalNoticeLive.value = notices.toList()
                }
            }
        }
    }

    /** Starts the round from the first notice, moving on every SHOW_MILLIS. */
    fun startTick() {
        tickJob?.cancel()
        index = -1
        if (notices.isEmpty()) return
        tickJob = viewModelScope.launch {
            while (next()) {
                delay(SHOW_MILLIS)
            }
        }
    }

    /** Shows the following notice; past the last one the round is complete. */
    fun next(): Boolean {
        index++
        if (index >= notices.size) {
            tickJob?.cancel()
            complete.value = true
            return false
        }
        currentNotice.value = index to notices[index]
        return true
    }

    /** Drops a read notice from the round. */
    fun updateLocal(noticeId: Long) {
        val at = notices.indexOfFirst { it.noticeId == noticeId }
        if (at < 0) return
        notices.removeAt(at)
        if (at <= index) index--
    }
}
