/*
 * Lists point-earning tasks, one row per TaskInfo, with title, reward, optional limit, icon and a
 * state button. setBtnRes chooses an index into the parallel bgs and colors arrays and applies it
 * through setRes. The button's click listener ignores empty links, passes the update link to
 * onUpgrade, and opens any other link through AppRouter with index "0". The owner assigns
 * onUpgrade; while it is null, update clicks do nothing.
 */
package com.draremex.saas.sdk.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.mine.bean.TaskInfo

class PointObtainAdapter constructor(var list: List<TaskInfo>) :
    RecyclerView.Adapter<PointObtainAdapter.PointViewHolder>() {
    /**
     * Parallel to colors by index: 0 is done with no link, 1 is done with a link, 2 is not done.
     * Both arrays must keep the same length and order.
     */
    private val bgs = arrayOf(
        R.drawable.app_shape_integration_bg_disable, R.drawable.app_shape_integration_bg_done,
        R.drawable.shape_common_blue_15_undone
    )
    /**
     * The first entry uses the eight-digit form, so its leading pair is alpha.
     */
    private val colors = arrayOf(Color.parseColor("#4D272755"), Color.parseColor("#6076FF"), Color.WHITE)

    override fun getItemCount() = list.size


    /**
     * For example, done=false gives index 2 whatever the link is. done=true with a null or empty
     * taskLink gives 0, and done=true with a link gives 1.
     */
    private fun setBtnRes(tvBtn: TextView?, t: TaskInfo) {
        if (tvBtn == null) return
        //没完成 未完成样式
        if (!t.done) {
            setRes(tvBtn, 2)
            return
        }
        when (t.taskLink.isNullOrEmpty()) {
            //完成了任务，不可跳转 不可用样式
            true -> {
                setRes(tvBtn, 0)
            }
            //已完成任务，可跳转  已完成样式
            else -> {
                setRes(tvBtn, 1)
            }
        }
    }

    /**
     * resIndex must be 0 to 2, or the array access throws.
     */
    private fun setRes(textView: TextView?, resIndex: Int) {
        textView?.let {
            it.setBackgroundResource(bgs[resIndex])
            it.setTextColor(colors[resIndex])
        }
    }

    /**
     * Called from the button click when taskLink equals the update URI. While it is null, those
     * clicks are ignored.
     */
    var onUpgrade: (() -> Unit)? = null

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val t = list[position]
        setBtnRes(holder.tvDoneState, t)
        holder.run {
            tvDetailTitle.text = t.typeDesc
            tvDoneState.text = t.taskButtonDesc
            tvDetailGet.text = holder.itemView.context.getString(R.string.point_detail_get, t.point)
            // The limit text and the divider are shown or hidden together. The else branch resets
            // both for recycled holders that were hidden before.
            if (t.pointLimit == null) {
                tvDetailUp.changeVisibilityToGone()
                viewLine.changeVisibilityToGone()
            } else {
                tvDetailUp.visibility = View.VISIBLE
                viewLine.visibility = View.VISIBLE
            }
            // The text is set whatever the visibility is, so a row with a null limit still gets
            // formatted text behind a gone view.
            tvDetailUp.text =
                holder.itemView.context.getString(R.string.point_detail_up, t.pointLimit)
            val requestOptions = RequestOptions()
            requestOptions.error(R.color.bg_point_default)
            requestOptions.placeholder(R.color.bg_point_default)
            Glide.with(holder.itemView.context).load(t.icon).apply(requestOptions)
                .into(ivDetail);

            // A new listener is set on each bind and captures the current element, so a recycled
            // holder acts on its new task. The click checks only the link, not done.
            tvDoneState.setOnClickListener{
                // 没有跳转链接 不处理
                if (t.taskLink.isNullOrEmpty())
                    return@setOnClickListener

                // 升级
                if ("saas://saas/app/updateApp" == t.taskLink){
                    onUpgrade?.invoke()
                    return@setOnClickListener
                }
                // taskLink is non-empty here because of the early return above, so toString gives
                // the link itself.
                AppRouter.open(
                    holder.itemView.context,
                    t.taskLink.toString(),
                    mapOf("index" to "0")
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        return PointViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_point_detail, parent, false)
        )
    }

    inner class PointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivDetail: ImageView = itemView.findViewById(R.id.ivDetail)
        var tvDetailTitle: TextView = itemView.findViewById(R.id.tvDetailTitle)
        var tvDetailGet: TextView = itemView.findViewById(R.id.tvDetailGet)
        var tvDetailUp: TextView = itemView.findViewById(R.id.tvDetailUp)
        var tvDoneState: TextView = itemView.findViewById(R.id.tvDoneState)
        var viewLine: View = itemView.findViewById(R.id.viewLine)
    }
}
