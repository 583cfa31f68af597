/*
 * Builds the message-centre list adapter and its wrapper. Each message is bound to an item layout
 * with its title, content, time, unread dot, optional image and an icon. A click on an item hands
 * the entity to the caller's onClick callback. The wrapper adds an empty view, an error view whose
 * retry button calls onErrorBtnClick, and load-more paging that calls onLoadMore. The callbacks
 * only notify the caller, and loading data and deciding which state to show are left to whoever
 * owns the wrapper.
 */
package com.draremex.saas.sdk.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.visible
import com.draremex.foundation.ext.visibleOrInvisible
import com.draremex.saas.core.base.ext.load
import com.draremex.saas.core.databinding.LayoutDefaultErrorViewBinding
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.message.bean.MessageEntity
import com.draremex.saas.sdk.databinding.ItemMessageCenterBinding
import com.mathew.slimadapter.AdapterFactory
import com.mathew.slimadapter.SlimAdapter
import com.mathew.slimadapter.ex.SlimAdapterWrapper

class MessageAdapterFactory(
    private var context: Context,
    private val onErrorBtnClick: () -> Unit,
    private val onClick: (MessageEntity) -> Unit,
    private val onLoadMore: () -> Unit,
) : AdapterFactory<MessageEntity> {

    private var wrapper : SlimAdapterWrapper<MessageEntity>?  = null
    /**
     * Inflated with no parent and its text replaced, giving a fresh view on each call.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_empty,null).apply {
            findViewById<TextView>(R.id.tv_message).text = "你还没有消息"
        }
    }

    /**
     * The retry button is throttled, so rapid taps do not fire onErrorBtnClick repeatedly.
     */
    private fun getErrorView(): View {
        return LayoutDefaultErrorViewBinding.inflate(LayoutInflater.from(context)).apply {
            this.ivEmpty.setImageResource(R.drawable.ic_home_todolist_net_error)
            this.tvMessage.text = "加载失败，请刷新页面"
            this.btnEmpty.run {
                throttleClick {
                    onErrorBtnClick.invoke()
                }
            }
        }.root
    }

    override fun createContentAdapter(): SlimAdapter<MessageEntity> {
        return SlimAdapter<MessageEntity>()
            .registerDataBind<MessageEntity,ItemMessageCenterBinding>(R.layout.item_message_center){ binding, item, i ->
                binding.apply {
                    tvMessageTitle.text = item.title
                    tvMessageContent.text = item.content
                    tvMessageTime.text = item.messageDate
                    // The dot shows only for unread items.
                    vMessageDot.visibleOrInvisible(!item.hasRead)
                    // Both branches set the visibility, so a view bound earlier to an item with an
                    // image does not keep showing it when bound to one without. A null or empty
                    // URL hides the view.
                    if (item.imgUrl.isNullOrEmpty()) {
                        ivMessageImage.gone()
                    } else {
                        ivMessageImage.load(item.imgUrl)
                        ivMessageImage.visible()
                    }
                    // A server-supplied icon wins, and the type-based mipmap is only a fallback.
                    // Types not listed below clear the image.
                    if (item.messageIcon.isNullOrEmpty()) {
                        // Several codes share one icon; for example, both EXAM and EXAM_END show
                        // the exam mipmap.
                        when (item.messageType) {
                            MessageType.OFFLINE_START.code, MessageType.OFFLINE_SIGN.code ->
                                ivMessageIcon.setImageResource(R.mipmap.ic_message_offline)
                            MessageType.LIVING.code, MessageType.LIVING_NOTICE.code, MessageType.LIVING_START.code ->
                                ivMessageIcon.setImageResource(R.mipmap.ic_message_living)
                            MessageType.PLAN.code, MessageType.PLAN_END.code ->
                                ivMessageIcon.setImageResource(R.mipmap.ic_message_train)
                            MessageType.EXAM.code, MessageType.EXAM_END.code ->
                                ivMessageIcon.setImageResource(R.mipmap.ic_message_exam)
                            MessageType.WEN_JUAN_END.code ->
                                ivMessageIcon.setImageResource(R.mipmap.ic_message_feedback)
                            MessageType.QA_NEW_ANSWER.code ->
                                ivMessageIcon.setImageResource(R.mipmap.ic_message_qa)
                            MessageType.VIDEO.code ->
                                ivMessageIcon.setImageResource(R.mipmap.ic_message_course)
                            MessageType.EXAM_REPORT.code ->
                                ivMessageIcon.setImageResource(R.mipmap.ic_exam_report)
                            MessageType.MONTH_EXAM_REPORT.code ->
                                ivMessageIcon.setImageResource(R.mipmap.ic_month_report)
                            else ->
                                ivMessageIcon.setImageDrawable(null)

                        }
                    } else {
                        ivMessageIcon.load(item.messageIcon)
                    }
                }
            }
            .itemClickListener { _, data ->
                onClick.invoke(data)
            }
    }

    /**
     * Each call builds a new content adapter and inflates new empty and error views, then stores
     * the result in wrapper.
     */
    override fun createWrapper(): SlimAdapterWrapper<MessageEntity> {
        return SlimAdapterWrapper<MessageEntity>(context,createContentAdapter()).apply {
           this.emptyView(
               emptyView = getEmptyView(),
               errorView = getErrorView()
           )
            // When the list reaches its end, the wrapper calls onLoadMore so the caller can fetch
            // the next page.
            this.enableLoadMore {
                onLoadMore.invoke()
            }
            wrapper = this
        }
    }
}
