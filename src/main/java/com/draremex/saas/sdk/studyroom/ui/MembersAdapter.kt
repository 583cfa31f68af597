/*
 * Shows a room's members as seat cells, followed by placeholder empty seats when a capacity is
 * set, and always one "no more" footer as the last item. memberList holds the occupied seats in
 * order, and emptySeatSize caches how many placeholders are shown. After each insert or removal,
 * rearrangeEmptySeat brings the cache in line with the list and reports the change just before the
 * footer. The add, remove and update methods find members by memberId and send item-level
 * notifications. A like tapped on a seat marks that member and forwards it to priseCallback.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.core.newFeature.ex.margin
import com.draremex.saas.sdk.databinding.ItemStudyRoomMemberInfoBinding
import com.draremex.saas.sdk.studyroom.bean.DetailStatus
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo
import kotlin.math.abs

/*
* 成员列表
* */
@SuppressLint("NotifyDataSetChanged")
class MembersAdapter(
    private val memberList: MutableList<MemberInfoVo>,
    private val priseCallback: (MemberInfoVo, String, MembersAdapter) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Setting this recomputes the placeholders and redraws the whole list; 0 means no empty seats.
     */
    var capacity: Int = 0
        set(value) {
            field = value
            emptySeatSize = getComputedEmptySeatSize()
            notifyDataSetChanged()
        }

    private var emptySeatSize: Int = 0
    private val viewTypeSeat = 0
    private val viewTypeFooter = 1
    private val noMoreFooterSize = 1


    /**
     * Shows every free seat while there are at most six, and beyond that shows six plus enough to
     * finish the last row of three. With capacity 20 and 7 members, diff is 13, so there are 6 +
     * (3 - 1) % 3 = 8 placeholders, giving 15 cells in five rows.
     */
    private fun getComputedEmptySeatSize(): Int {
        val diff = capacity - memberList.size
        if (capacity == 0) {
            return 0
        }
        return when {
            diff > 6 -> 6 + (3 - memberList.size % 3) % 3
            else -> diff
        }
    }

    /**
     * Must run after memberList has changed and its own insert or removal was notified, because
     * the counts below read the new list.
     */
    private fun rearrangeEmptySeat() {
        val diff = getComputedEmptySeatSize() - emptySeatSize //增减的seat数量
        emptySeatSize = getComputedEmptySeatSize()
        if (diff > 0) { //在预留空位之前变更先index
            // New placeholders go right before the footer; with capacity 10, removing one of 5
            // members raises seats from 5 to 6, itemCount becomes 11, and one item is inserted at
            // 9.
            notifyItemRangeInserted(itemCount - 1 - diff, diff)
        } else if (diff < 0) { //在预留空位之前变更先下标
            // Drops trailing placeholders; with capacity 5, adding a third member cuts seats from
            // 3 to 2 and removes position 5, the last seat before the footer at 6 in the seven
            // items the RecyclerView still holds.
            notifyItemRangeRemoved(itemCount - 1, abs(diff))
        }
    }

    override fun getItemCount(): Int {
        return when {
            capacity == 0 -> memberList.size
            else -> memberList.size + emptySeatSize
        } + noMoreFooterSize
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer, whatever the counts.
        return if (position == itemCount - 1) {
            viewTypeFooter
        } else {
            viewTypeSeat
        }
    }

    fun newMemberIn(newMember: MemberInfoVo) {
        // A known memberId is replaced in place; only a new member grows the list and shifts the
        // placeholders.
        val index = memberList.indexOfFirst { it.memberId == newMember.memberId }
        if (index != -1) {
            memberList[index] = newMember
            notifyItemChanged(index)
        } else {
            val insertIndex = memberList.size //需要插入的位置
            memberList.add(newMember)
            notifyItemInserted(insertIndex)
            rearrangeEmptySeat()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is SeatHolder) {
            return
        }
        // Positions past the members, which are the empty seats, bind with null.
        val element = memberList.elementAtOrNull(position)
        // The like marks the member locally, then passes it, the comment and this adapter to
        // priseCallback.
        holder.bind(element) { seat, comment -> //执行点赞
            seat.likedMember = true
            priseCallback.invoke(seat, comment, this@MembersAdapter)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder !is SeatHolder) {
            return
        }
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is passed on to the holder.
            holder.reBind(memberList.elementAtOrNull(position), payloads.first())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeSeat -> {
                SeatHolder(
                    ItemStudyRoomMemberInfoBinding.inflate(
                        parent.context.layoutInflater, parent, false
                    )
                )
            }
            viewTypeFooter -> {
                // The footer is built in code rather than inflated.
                NoMoreFooter(TextView(parent.context).apply {
                    text = "没有更多了~"
                    gravity = Gravity.CENTER
                    textSize = 12f
                    setTextColor(Color.parseColor("#4DFFFFFF"))
                    layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    margin(top = 8.dpInt, bottom = 45.dpInt)
                })
            }
            else -> {
                throw IllegalArgumentException("viewType错误")
            }
        }
    }

    fun removeMember(memberId: Long) {
        val index = memberList.indexOfFirst { it.memberId == memberId }
        if (index == -1) return
        memberList.removeAt(index)
        notifyItemRemoved(index)
        rearrangeEmptySeat()
    }

    //memberId：成员Id
    //likesCount: 点赞数
    //avatar: url头像地址
    //localImage:本地头像图片
    fun updateMemberInfo(
        memberId: Long,
        avatar: String? = null,
        localImage: Bitmap? = null,
        likesCount: Int? = null,
    ) {
        val index = memberList.indexOfFirst { it.memberId == memberId }
        if (index == -1) return
        // When several fields are given, the payload is the last one set, so localImage wins over
        // likesCount, which wins over avatar. With none given, the payload stays null and the row
        // gets a full bind.
        var payload: Any? = null
        memberList.elementAtOrNull(index)?.apply {
            if (avatar != null) {
                this.avatar = avatar
                // A new avatar URL discards any local image so that the URL is shown.
                this.localImage = null
                payload = avatar
            }
            if (likesCount != null) {
                this.popularity = likesCount
                payload = likesCount
            }
            if (localImage != null) {
                this.localImage = localImage
                payload = localImage
            }
        }
        notifyItemChanged(index, payload)
    }

    fun updateMembersInfo(list: List<MemberInfoVo>) {
        // Marks each incoming member LOADED, which changes the passed objects, and replaces only
        // members already listed; unknown ids are ignored.
        list.forEach { member ->
            //获取到用户详情了
            member.detailStatus = DetailStatus.LOADED
            val index = memberList.indexOfFirst { it.memberId == member.memberId }
            if (index != -1) {
                memberList[index] = member
                notifyItemChanged(index)
            }
        }
    }

    fun newMemberIn(memberInfoList: List<MemberInfoVo>) {
        if (memberInfoList.isEmpty()) return
        memberInfoList.forEach {
            val index = memberList.indexOfFirst { member -> member.memberId == it.memberId }
            if (index == -1) { //新用户，插入到最后
                val insertIndex = memberList.size //需要插入的位置
                memberList.add(it)
                notifyItemInserted(insertIndex)
            } else { //已存在，需要更新
                memberList[index] = it
                notifyItemChanged(index)
            }
        }
        // Placeholders are recounted once, after every insert has been notified.
        rearrangeEmptySeat()
    }

}
