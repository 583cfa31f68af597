/*
 * Builds the list adapter for push messages. Each row shows a MessageEntity's title and content,
 * and its icon when one is present. A tap on a row hands the entity to the constructor callback.
 * The row at position 0 is kept while binding, so itemHeight can report its current height, which
 * the caller reads after layout.
 */
package com.draremex.saas.sdk.home.pushmessage

import android.content.Context
import android.view.View
import com.draremex.saas.core.base.ext.load
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemPushMessageBinding
import com.draremex.saas.sdk.message.bean.MessageEntity
import com.mathew.slimadapter.AdapterFactory
import com.mathew.slimadapter.SlimAdapter
import com.mathew.slimadapter.ex.SlimAdapterWrapper

class PushMessageAdapterFactory(
    private val context: Context,
    private val onMsgItemClick: (MessageEntity) -> Unit
) : AdapterFactory<MessageEntity> {
    override fun createContentAdapter(): SlimAdapter<MessageEntity> {
        return SlimAdapter<MessageEntity>().apply {
            registerDataBind(R.layout.item_push_message) { binding: ItemPushMessageBinding, item: MessageEntity, i ->
                with(binding) {
                    tvMessageTitle.text = item.title
                    tvMessageContent.text = item.content
                    if (!item.messageIcon.isNullOrEmpty()) {
                        ivMessageLogo.load(item.messageIcon)
                    }

                    // The first item's root is kept to measure the item height
                    if (i == 0) {
                        // Each time position 0 is bound again, the kept view is replaced, so
                        // itemHeight follows whichever view currently shows the first message.
                        itemView = mainRoot
                    }

                }
            }
            itemClickListener { _: Int, item: MessageEntity ->
                onMsgItemClick.invoke(item)
            }
        }
    }

    private lateinit var wrapper: SlimAdapterWrapper<MessageEntity>
    var itemView: View? = null
    /**
     * It is read fresh on each access and falls back to zero until the first row has been bound
     * and laid out.
     */
    val itemHeight get() = itemView?.height.orZero()

    override fun createWrapper(): SlimAdapterWrapper<MessageEntity> {
        return SlimAdapterWrapper<MessageEntity>(context, createContentAdapter())
            .apply {
                wrapper = this
            }
    }
}
