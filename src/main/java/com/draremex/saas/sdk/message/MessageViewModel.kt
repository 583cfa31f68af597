/*
 * Drives a paged message list, a notification-permission tip, read marking, an unread check and
 * source verification, publishing each outcome through LiveData for the UI to observe. Each public
 * method launches a coroutine in viewModelScope against a lazily built MessageModel and turns the
 * flow's emissions into LiveData values. Paging state lives in pageIndex: refresh resets it to 1,
 * and loadMore requests the page after it. The counter advances only after a later page arrives.
 * hasShow lives in the companion, so every instance shares it.
 */
package com.draremex.saas.sdk.message

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.handApiError
import com.draremex.foundation.network.handleError
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.sdk.message.bean.MessageEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel() {

    val pageSize get() = 10
    private var pageIndex: Int = 1
    val showTips = MutableLiveData<Boolean>()
    val dataList = MutableLiveData<List<MessageEntity>>()
    val loadMoreData = MutableLiveData<List<MessageEntity>>()
    val loadMoreError = MutableLiveData<Any>()
    val refreshError = MutableLiveData<Any>()
    val noMore = MutableLiveData<Boolean>()
    val verifySource = MutableLiveData<MessageEntity>()

    private val model by lazy { MessageModel() }

    val markRead = MutableLiveData<Long>()
    val markAllRead = MutableLiveData<Any>()
    val unreadMessages = MutableLiveData<Boolean>()

    private fun queryMessages(page: Int) {
        viewModelScope.launch {
            model.queryMessages(page, pageSize)
                .catch {
                    // Failures are routed by page: page 1 counts as a refresh and signals
                    // refreshError, any other page signals loadMoreError, both with an empty
                    // string.
                    if (page == 1) {
                        refreshError.value = ""
                    } else {
                        loadMoreError.value = ""
                    }
                    handleError(it, toastErrorHandler)
                }.collect {
                    if (page == 1) {
                        dataList.value = it.data
                    } else {
                        loadMoreData.value = it.data
                        pageIndex += 1
                    }
                    // noMore is set once totalPage is positive and no greater than pageIndex. For
                    // example, with totalPage 3, loading page 3 raises pageIndex to 3 and sets it.
                    // A totalPage of 0 or less never sets it.
                    if (it.totalPage in 1..pageIndex) {
                        delay(100)
                        noMore.value = true
                    }
                }
        }
    }

    fun checkNotifyPermission(context: Context) {
        // Once hasShow is true, the tip stays hidden whatever the permission state.
        if (hasShow) {
            showTips.value = false
            return
        }
        val managerCompat = NotificationManagerCompat.from(context)
        showTips.value = !managerCompat.areNotificationsEnabled()
    }

    fun loadMore() {
        queryMessages(pageIndex + 1)
    }

    /**
     * A null messageId means mark everything read and answers through markAllRead; otherwise
     * markRead carries the id.
     */
    fun readMessage(messageId: Long? = null) {
        viewModelScope.launch {
            showLoading()
            model.readMessage(messageId)
                .handApiError().collect {
                    if (messageId == null) {
                        markAllRead.value = ""
                    } else {
                        markRead.value = messageId
                    }
                }
            // hideLoading runs only after collection finishes, pairing with showLoading above.
            hideLoading()
        }
    }

    fun refresh() {
        pageIndex = 1
        queryMessages(pageIndex)
    }

    fun unreadMessage() {
        viewModelScope.launch {
            model.unreadMessage().handApiError()
                .collect { unreadMessages.value = it }
        }
    }

    private fun Number?.isNullOrZero() = this == null || this == 0

    fun verifySource(message: MessageEntity) {
        // A message missing either sourceId or sourceType skips the server check and is forwarded
        // straight to verifySource.
        if (message.sourceId.isNullOrZero() || message.sourceType.isNullOrZero()) {
            verifySource.value = message
            return
        }
        viewModelScope.launch {
            showLoading()
            model.verifySource(message.sourceId, message.sourceType)
                .handApiError()
                .collect {
                    // A check of false or null shows the server's msg as a toast instead of
                    // forwarding the message.
                    if (it.check == true) {
                        verifySource.value = message
                    } else {
                        it.msg.showToast()
                    }
                }
            hideLoading()
        }
    }

    companion object {
        var hasShow = false
    }

}
