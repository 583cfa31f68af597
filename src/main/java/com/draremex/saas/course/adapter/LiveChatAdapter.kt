/*
 * Shows a live-class chat as a RecyclerView list of four row kinds: flower gifts and text
 * messages, each drawn on the left for others or on the right for the current user. addChat
 * appends only messages not already held and reports the insert; in live mode it then trims the
 * oldest rows so at most MAX_CHAT_COUNT remain, while clearChat empties everything.
 * getItemViewType picks the row kind from the message content and isSelf, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder passes each message and the fragment manager to
 * that holder's updateData. The list is private and changes only through addChat and clearChat.
 */
package com.draremex.saas.course.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ItemLiveChatFlowerBinding
import com.draremex.saas.course.databinding.ItemLiveChatMessageBinding
import com.draremex.saas.course.databinding.ItemLiveChatRightFlowerBinding
import com.draremex.saas.course.databinding.ItemLiveChatRightMessageBinding
import com.draremex.saas.course.util.makeRichText
import com.draremex.saas.course.vo.ChatMsgVo
import kotlin.LazyThreadSafetyMode
import kotlin.collections.removeFirst

/**
 * fragmentManager is only passed on to makeRichText when message text is bound.
 */
class LiveChatAdapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<LiveChatAdapter.BaseMessageViewHolder>() {
    /**
     * Created on first use with no locking (NONE), so it relies on being touched from one thread
     * only.
     */
    private val datas: MutableList<ChatMsgVo> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<ChatMsgVo>() }

    /**
     * A null message counts as already present, so it is never added. Any other message is checked
     * against each held message with isSameChat, a linear scan for every incoming item.
     */
    private fun hasSameChat(liveChatVo: ChatMsgVo?): Boolean {
        if (liveChatVo == null) {
            return true
        }
        for (vo in datas) {
            if (vo.isSameChat(liveChatVo)) {
                return true
            }
        }
        return false
    }

    /**
     * Incoming messages are compared only with those already held, not with each other, so two
     * equal messages in one batch are both added. Example in live mode: with 140 held and 20 new,
     * datas reaches 160, the first 10 are dropped, and rows 0 to 9 are reported removed.
     */
    fun addChat(list: List<ChatMsgVo>, isLive: Boolean) {
        if (list.isEmpty()) {
            return
        }
        val dataList = ArrayList<ChatMsgVo>()
        for (item in list) {
            if (hasSameChat(item).not()) {
                dataList.add(item)
            }
        }
        // start is read before addAll, so the insert notification covers exactly the new tail
        // positions.
        val start = datas.size
        datas.addAll(dataList)
        notifyItemRangeInserted(start, dataList.size)
        // With isLive false every message is kept; only live chat is capped.
        if (isLive) {
            if (datas.size > MAX_CHAT_COUNT) {
                val removeCounts = datas.size - MAX_CHAT_COUNT
                if (removeCounts > 0) {
                    for (i in 0 until removeCounts) {
                        datas.removeFirst()
                    }
                }
                // Removal is reported after the insert, as one range at the front matching the
                // oldest rows just dropped.
                notifyItemRangeRemoved(0, removeCounts)
            }
        }
    }

    /**
     * Uses a full refresh because every row goes away at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearChat() {
        datas.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Content exactly equal to FLOWER_CONTENT marks a flower, and isSelf then puts the row on the
     * right, otherwise on the left, giving one of the four companion constants.
     */
    override fun getItemViewType(position: Int): Int {
        val vo = datas[position]
        return if (FLOWER_CONTENT == datas[position].content) {
            if (! vo.isSelf()) {
                FLOWER
            } else {
                FLOWER_RIGHT
            }
        } else {
            if (! vo.isSelf()) {
                TEXT_MESSAGE
            } else {
                TEXT_MESSAGE_RIGHT
            }
        }
    }

    override fun onBindViewHolder(holder: BaseMessageViewHolder, position: Int) {
        holder.updateData(datas[position], fragmentManager)
    }

    /**
     * Each view type maps to its own layout and holder. The else branch is never reached from this
     * adapter, because getItemViewType returns only the four known constants.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseMessageViewHolder {
        return when (viewType) {
            FLOWER -> {
                FlowerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_live_chat_flower, parent, false)
                )
            }
            TEXT_MESSAGE -> {
                MessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_live_chat_message, parent, false)
                )
            }
            TEXT_MESSAGE_RIGHT -> {
                RightMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_live_chat_right_message, parent, false)
                )
            }
            FLOWER_RIGHT -> {
                RightFlowerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_live_chat_right_flower, parent, false)
                )
            }
            else -> {
                MessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_live_chat_flower, parent, false)
                )
            }
        }
    }

    /**
     * Base for the four row holders: each subclass fills its binding from a message in updateData,
     * and the helpers below are shared for name and role-badge display.
     */
    abstract class BaseMessageViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun updateData(vo: ChatMsgVo, fragmentManager: FragmentManager?)

        /**
         * Names longer than 11 characters are cut to their first 10 plus "...", so a 15-character
         * name shows as 13 characters. Null gives an empty string, and shorter names pass through
         * unchanged.
         */
        fun getNameLimit11(vo: ChatMsgVo): String {
            var name = vo.name
            if (name?.isNotEmpty() == true) {
                if (name.length > 11) {
                    name = name.substring(0, 10) + "..."
                }
            }
            return name?:""
        }
        /**
         * Only the spadmin and admin roles get a badge drawable. Any other role, assistant
         * included, yields null, so no badge is drawn.
         */
        fun getTeacherRoleDrawable(vo: ChatMsgVo): Drawable? {
            return if (vo.role == "spadmin") {
                ContextCompat.getDrawable(itemView.context, R.drawable.chat_assistant)
            } else if (vo.role == "admin") {
                ContextCompat.getDrawable(itemView.context, R.drawable.chat_instructor)
            } else {
                null
            }
        }
    }

    /**
     * The current user's own flower gift, drawn on the right.
     */
    class RightFlowerViewHolder(view: View) : BaseMessageViewHolder(view) {
        private val rightBinding: ItemLiveChatRightFlowerBinding =
            ItemLiveChatRightFlowerBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        override fun updateData(vo: ChatMsgVo, fragmentManager: FragmentManager?) {
            // The flag lives on the message itself, so the pop-in plays once per message even when
            // the row is rebound after scrolling or reused.
            if (! vo.hasShowFlowerAnim) {
                // Scales from 10% to full size about the view's centre over 300 ms.
                val rotate = ScaleAnimation(
                    0.1f, 1f, 0.1f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.duration = 300L
                rotate.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // After the pop-in, the sparkle image shows for 2000 ms and then turns
                        // INVISIBLE, which keeps its layout space.
                        rightBinding.ivFlowerBling.visibility = View.VISIBLE
                        rightBinding.ivFlowerBling.postDelayed({
                            rightBinding.ivFlowerBling.visibility = View.INVISIBLE
                        }, 2000)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                rightBinding.ivFlower.startAnimation(rotate)
                // Set as soon as the animation starts rather than at its end, so a rebind during
                // the 300 ms does not start it again.
                vo.hasShowFlowerAnim = true
            }
            rightBinding.tvDescribeFlower.text = "我 送给老师一朵"
        }
    }


    /**
     * A flower from another user: the role label is hidden on every bind, and the sender name is
     * capped by getNameLimit11.
     */
    class FlowerViewHolder(view: View) : BaseMessageViewHolder(view) {
        private val leftBinding: ItemLiveChatFlowerBinding =
            ItemLiveChatFlowerBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        override fun updateData(vo: ChatMsgVo, fragmentManager: FragmentManager?) {
            leftBinding.tvRoleFlower.visibility = View.GONE
            leftBinding.tvDescribeFlower.text = "${getNameLimit11(vo)} 送给老师一朵"
        }
    }

    /**
     * The current user's own text message: the name is fixed, and the content goes through
     * makeRichText.
     */
    class RightMessageViewHolder(view: View) : BaseMessageViewHolder(view) {
        private val rightMessageBinding: ItemLiveChatRightMessageBinding =
            ItemLiveChatRightMessageBinding.bind(itemView)

        override fun updateData(vo: ChatMsgVo, fragmentManager: FragmentManager?) {
            rightMessageBinding.tvName.text = "我"
            // LinkMovementMethod makes clickable spans inside the rich text respond to taps.
            rightMessageBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            rightMessageBinding.tvContent.text =
                vo.content?.let { it.makeRichText(fragmentManager) }
        }
    }

    /**
     * A text message from another user, with a long-press context menu on its content.
     */
    class MessageViewHolder(view: View) : BaseMessageViewHolder(view),
        View.OnCreateContextMenuListener {
        private val leftMessageBinding: ItemLiveChatMessageBinding =
            ItemLiveChatMessageBinding.bind(itemView)

        override fun onCreateContextMenu(
            menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?
        ) {
            // Adds one item with group, id and order all 0.
            menu?.add(0, 0, 0, "举报")
        }

        override fun updateData(vo: ChatMsgVo, fragmentManager: FragmentManager?) {
            // Registered on every bind, so a recycled holder simply registers itself again.
            leftMessageBinding.tvContent.setOnCreateContextMenuListener(this)
            // Roles spadmin, admin and assistant get the teacher background. Any other role, or no
            // role at all, gets the student background with the name's left drawable cleared.
            // Clearing matters because a recycled row may still carry an earlier teacher badge.
            vo.role?.let {
                 when (it) {
                     "spadmin", "admin","assistant" -> {
                        leftMessageBinding.tvContent.background =
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.chat_teacher_content_bg
                            )
                        leftMessageBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                            getTeacherRoleDrawable(vo),
                            null,
                            null,
                            null
                        )
                    }
                    else -> {
                        leftMessageBinding.tvContent.background =
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.chat_student_content_bg
                            )
                        leftMessageBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
             }?: kotlin.run {
                leftMessageBinding.tvContent.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.chat_student_content_bg
                    )
                leftMessageBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
             }
            // The full name is shown here, without the 11-character limit used for flowers.
            leftMessageBinding.tvName.text = vo.name
            leftMessageBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            leftMessageBinding.tvContent.text =
                vo.content?.let { it.makeRichText(fragmentManager) }

        }

    }

    /**
     * View type ids and limits: FLOWER_CONTENT is compared with the whole message content, and
     * MAX_CHAT_COUNT caps live chat in addChat.
     */
    companion object {
        private const val FLOWER = 0
        private const val FLOWER_RIGHT = 1
        private const val TEXT_MESSAGE = 2
        private const val TEXT_MESSAGE_RIGHT = 3
        private const val FLOWER_CONTENT = "[送花]"
        private const val MAX_CHAT_COUNT = 150
    }

}
