/*
 * Shows the user's messages as a paged list, opens each message's linked page and marks messages
 * read one at a time or all at once, and offers a tip for turning on notifications. onCreate wires
 * the tip, views and observers and then asks MessageViewModel to refresh. The view model answers
 * through LiveData, and the observers push results into the SlimAdapterWrapper and update the
 * "clean unread" button. Because the observers use adapterWrapper, initView must run before
 * initObserver. onResume checks the notification permission again each time the screen comes back,
 * for example after a visit to the system settings.
 */
package com.draremex.saas.sdk.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.toResColor
import com.draremex.foundation.ext.visible
import com.draremex.foundation.ext.visibleOrGone
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.NotificationUtil
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityMessageCenterBinding
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.message.bean.MessageEntity
import com.mathew.slimadapter.ex.SlimAdapterWrapper
import org.json.JSONObject

class MessageCenterActivity : BaseAppActivity<MessageViewModel>() {
    override val mViewModel: MessageViewModel by viewModels()
    lateinit var binding: ActivityMessageCenterBinding
    /**
     * Read from the launch intent in initView; it only sets the button's starting state, and the
     * observers take over after that.
     */
    private var hasUnreadMessage = false
    private lateinit var adapterWrapper: SlimAdapterWrapper<MessageEntity>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTips()
        initView()
        initObserver()
        mViewModel.refresh()
        EventTrackingServiceImpl().track("News_Visit")
    }

    companion object {
        const val HAS_UNREAD_MESSAGE = "hasUnreadMessage"

        /**
         * The flag is stored under HAS_UNREAD_MESSAGE; if the extra is missing, initView reads it
         * as false.
         */
        fun start(context: Context, hasUnreadMessage: Boolean) {
            context.startActivity(
                Intent(context, MessageCenterActivity::class.java).putExtra(
                    HAS_UNREAD_MESSAGE,
                    hasUnreadMessage
                )
            )
        }

    }

    override fun onResume() {
        super.onResume()
        mViewModel.checkNotifyPermission(this)
    }

    private fun initTips() {
        binding.llTips.ivClose.throttleClick {
            binding.llTips.root.gone()
            // This is set on the class, not on this instance, so it outlives this activity.
            MessageViewModel.hasShow = true
        }
        binding.llTips.btnOpen.throttleClick {
            NotificationUtil.openPermissionSetting(this)
        }
    }

    private fun initView() {
        hasUnreadMessage = intent.getBooleanExtra(HAS_UNREAD_MESSAGE, false)
        binding.btnCleanUnRead.isEnabled = hasUnreadMessage
        binding.llTitle.titleName.text = "消息"
        binding.llTitle.back.visible()
        binding.llTitle.back.throttleClick {
            onBackPressed()
        }
        binding.btnCleanUnRead.throttleClick {
            val dataList = mViewModel.dataList.value
            // With no loaded messages, a tap neither tracks an event nor calls the view model.
            if (dataList.isNullOrEmpty()) {
                return@throttleClick
            }
            EventTrackingServiceImpl().track("News_Read")
            mViewModel.readMessage();
        }
        // The first lambda refreshes, the second handles item taps, and the trailing one requests
        // the next page.
        adapterWrapper = MessageAdapterFactory(this, {
            mViewModel.refresh()
        }, {
            onItemClick(it)
        }) {
            mViewModel.loadMore()
        }.createWrapper()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterWrapper.adapter
        binding.refreshLayout.apply {
            setColorSchemeColors(R.color.text_blue_color.toResColor())
            setOnRefreshListener {
                mViewModel.refresh()
            }
            // Shows the spinner at once for the refresh started in onCreate; the dataList or
            // refreshError observer clears it.
            isRefreshing = true
        }

    }

    private fun onItemClick(message: MessageEntity) {
        val feedback = message.feedback
        var type: String? = ""
        if (feedback != null) {
            val uri = android.net.Uri.parse(feedback)
            type = uri.lastPathSegment
            if (TextUtils.isEmpty(type) || type == "app") {
                type = uri.getQueryParameter("type")
            }
        }
        val eventTracking = JSONObject()
        eventTracking.put("type", type)
        EventTrackingServiceImpl().track("News_Card", eventTracking)
        // The message is marked read before the null-feedback return, so messages without a link
        // are marked read too.
        if (!message.hasRead) {
            mViewModel.readMessage(message.messageId)
        }
        feedback ?: return


        // 把feedback 用链接形式考虑
        val uri = android.net.Uri.parse(feedback)
        if (message.feedbackType == "SOURCE_URL" || message.feedbackType == "URL") {
            // A missing or non-numeric value becomes 0; "?sourceId=12&sourceType=3" goes to
            // verifySource, while both zero opens the link directly.
            message.sourceId = uri.getQueryParameter("sourceId")?.toLongOrNull() ?: 0L
            message.sourceType = uri.getQueryParameter("sourceType")?.toIntOrNull() ?: 0
            if (message.sourceId == 0L && message.sourceType == 0) {
                AppRouter.open(this, feedback)
                return
            }
            // Navigation for verified sources happens later, in the verifySource observer.
            mViewModel.verifySource(message)
        } else {
            AppRouter.open(this, feedback)
        }
    }

    private fun initObserver() {
        mViewModel.verifySource.observe(this) {
            it.feedback?.let { it1 -> AppRouter.open(this, it1) }
        }
        // The emitted value is a messageId; its first match in the list is marked read, then the
        // button stays enabled only while any unread message remains.
        mViewModel.markRead.observe(this) {
            adapterWrapper.refreshDataSet { oldList ->
                val message = oldList.firstOrNull { it1 -> it1.messageId == it }
                message?.hasRead = true
            }
            adapterWrapper.refreshDataSet { oldList ->
                binding.btnCleanUnRead.isEnabled = oldList.any { !it.hasRead }
            }
        }
        mViewModel.markAllRead.observe(this) {
            adapterWrapper.refreshDataSet { oldList ->
                oldList.forEach { it.hasRead = true }
            }
            binding.btnCleanUnRead.isEnabled = false
            "全部消息已读".showToast()
        }
        mViewModel.showTips.observe(this) {
            binding.llTips.root.visibleOrGone(it)
        }
        mViewModel.dataList.observe(this) {
            binding.refreshLayout.isRefreshing = false
            adapterWrapper.setNewData(it)
            // With pageSize 20, a first page of 7 items turns load-more off, while a full page of
            // 20 turns it on again.
            if (it.size < mViewModel.pageSize) {
                adapterWrapper.disableLoadMoreIfNotFullPage()
            } else {
                adapterWrapper.loadMoreEnable(true)
                adapterWrapper.loadMoreCompleted()
            }
        }
        mViewModel.loadMoreData.observe(this) {
            adapterWrapper.loadMoreCompleted()
            adapterWrapper.addAll(it)
        }
        mViewModel.refreshError.observe(this) {
            binding.refreshLayout.isRefreshing = false
            // On a failed refresh, the old list is dropped so that only the error view shows.
            adapterWrapper.clear()
            adapterWrapper.showErrorView()
        }
        mViewModel.loadMoreError.observe(this) {
            adapterWrapper.loadMoreCompleted()
        }
        mViewModel.noMore.observe(this) {
            adapterWrapper.noMore()
        }
    }
}
