/*
 * Shows a chapter outline tree as a flat RecyclerView list, where each row is an ItemLevel whose
 * visible descendants sit directly below it in the inherited datas list. A row click follows the
 * item's loadStatus: it either hands off to onLoadChildrenListener to fetch children, shows a
 * loading toast, or toggles the row open or closed. Expanding inserts the visible subtree right
 * after the row, and collapsing removes the same rows, so the two must stay in step with the
 * isExpanded flags they read. Changes that affect only the arrow icon are sent as the
 * updateIndicatorImg payload, which redraws the icon without a full bind.
 */
package com.draremex.saas.exam.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.utils.MyStringUtils
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ItemChapterKdgPointLayoutBinding

class ChapterOutlineAdapter :
    BaseRecyclerAdapter<ItemLevel<BaseItemData>, ChapterOutlineAdapter.BaseOutlineViewHolder>() {
    /**
     * Payload marker used in notifyItemChanged; the partial bind matches it by identity to redraw
     * only the indicator icon.
     */
    val updateIndicatorImg: Any = Any()
    /**
     * Called with the clicked view, the adapter position and the item when its children still need
     * loading (loadStatus 1 or 4).
     */
    var onLoadChildrenListener: (
        (
        view: View,
        position: Int, itemData: ItemLevel<BaseItemData>
    ) -> Unit
    )? =
        null

    //展开数据
    fun expandItem(item: ItemLevel<BaseItemData>, layoutPosition: Int) {
        // A row with no children list only flips its flag and icon; it inserts nothing, so the
        // range notifications below never fire for it.
        if (!item.canExpandAndCollapse) {
            return
        }
        if (item.children.isNullOrEmpty()) {
            item.isExpanded = true
            notifyItemChanged(layoutPosition, updateIndicatorImg)
            return
        }
        // A level-2 parent shows its lower connector line once its children appear beneath it.
        item.showBottomLine = item.level == 2
        item.isExpanded = true
        notifyItemChanged(layoutPosition)
        val addList = ArrayList<ItemLevel<BaseItemData>>()
        getExpandList(item.children, addList)
        // Children go directly after the parent, which keeps each subtree contiguous so
        // collapseItem can remove it as one range starting at layoutPosition + 1.
        datas.addAll(layoutPosition + 1, addList)
        notifyItemRangeInserted(layoutPosition + 1, addList.size)
    }

    //获取展开时后面的数据
    fun getExpandList(
        children: List<ItemLevel<BaseItemData>>?,
        addList: ArrayList<ItemLevel<BaseItemData>>
    ) {
        if (children == null) {
            return
        }
        val childSize = children.size
        // Walks depth first, so a child that is still expanded brings its own visible descendants
        // in after it; for three children the bottom-line flags come out true, true, false.
        children.forEachIndexed { index, itemChild ->
            //判断是否展示竖线
            if (itemChild.canShowLine) {
                itemChild.showTopLine = true
                itemChild.showBottomLine = index != childSize - 1
            }
            addList.add(itemChild)
            if (itemChild.isExpanded) {
                getExpandList(itemChild.children, addList)
            }
        }
    }

    //折叠数据
    fun collapseItem(item: ItemLevel<BaseItemData>, layoutPosition: Int) {
        if (!item.canExpandAndCollapse) {
            return
        }
        if (item.children.isNullOrEmpty()) {
            item.isExpanded = false
            notifyItemChanged(layoutPosition, updateIndicatorImg)
            return
        }
        item.showBottomLine = false
        item.isExpanded = false
        notifyItemChanged(layoutPosition)
        val removeList = ArrayList<ItemLevel<BaseItemData>>()
        getRemoveList(item.children, removeList)
        // removeList.size is the range removed, which assumes the removed rows are exactly the
        // contiguous block that expandItem inserted below this row.
        datas.removeAll { removeList.contains(it) }
        notifyItemRangeRemoved(layoutPosition + 1, removeList.size)
    }

    //获取折叠时后面的数据
    fun getRemoveList(
        children: List<ItemLevel<BaseItemData>>?,
        removeList: ArrayList<ItemLevel<BaseItemData>>
    ) {
        if (children == null) {
            return
        }
        // Mirrors getExpandList: it collects every direct child plus the descendants of expanded
        // children, leaving their isExpanded flags unchanged so a later expand restores them.
        children.forEach { temp ->
            removeList.add(temp)
            if (temp.isExpanded) {
                getRemoveList(temp.children, removeList)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The level becomes the view type, or 1 if the position has no item, but
        // onCreateViewHolder inflates the same layout for every type.
        return getItem(position)?.level ?: 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOutlineViewHolder {
        val binding: ItemChapterKdgPointLayoutBinding = ItemChapterKdgPointLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OutlineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseOutlineViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.setData(item, position)
    }

    override fun onBindViewHolder(
        holder: BaseOutlineViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val item = getItem(position) ?: return
        // The indicator is redrawn from the item's current isExpanded after super has handled the
        // bind.
        if (payloads.contains(updateIndicatorImg)) {
            holder.updateIndicatorImg(item)
        }
    }

    abstract class BaseOutlineViewHolder(bind: ViewDataBinding) : RecyclerView.ViewHolder(bind.root) {
        abstract fun setData(item: ItemLevel<BaseItemData>, position: Int)
        abstract fun updateIndicatorImg(item: ItemLevel<BaseItemData>)

    }

    inner class OutlineViewHolder(var bind: ItemChapterKdgPointLayoutBinding) :
        BaseOutlineViewHolder(bind) {
        override fun setData(item: ItemLevel<BaseItemData>, position: Int) {
            bind.root.setBackgroundColor(
                ContextCompat.getColor(
                    bind.root.context,
                    item.bgColor
                )
            )

            val itemData = item.itemData
            bind.run {
                tvChapterPointTitle.text = itemData.titleDes()
                // Shows done/total, for example 3/10.
                tvDoneCount.text = "${itemData.doneCount()}/${itemData.totalCount()}"
                tvCorrectRate.text = "正确率:" + MyStringUtils.dealWithDouble(itemData.correctRate()) + "%"
                pbDoneProgress.max = itemData.totalCount()
                // Progress is capped at the total, so 12 done out of 10 draws a full bar of 10.
                pbDoneProgress.progress =
                    if (itemData.doneCount() > itemData.totalCount()) itemData.totalCount() else itemData.doneCount()
                ivImage.setImageDrawable(getIndicatorDrawable(item))
                // Reads layoutPosition when clicked rather than the bound position, because
                // inserts and removals above this row shift it after binding.
                root.setOnClickListener {
                    if (item.loadStatus == 1 || item.loadStatus == 4) {
                        if (item.canExpandAndCollapse) {
                            onLoadChildrenListener?.invoke(
                                it, layoutPosition,
                                item
                            )
                            // Marking the item as loading means repeat clicks only show the toast
                            // until the status changes to 3.
                            item.loadStatus = 2

                        }
                    } else if (item.loadStatus == 2) {
                        "加载中".showToast()
                    } else if (item.loadStatus == 3) {
                        // Status 3 means the children are available, so the click toggles the row
                        // using its current flag.
                        if (item.canExpandAndCollapse) {
                            if (!item.isExpanded) {
                                expandItem(item, layoutPosition)
                            } else {
                                collapseItem(item, layoutPosition)
                            }
                        }
                    }
                }
                bind.ivDoExam.setOnClickListener {
                    onItemClick?.invoke(it, this@OutlineViewHolder.layoutPosition)
                }
                // The exam button is hidden when the item has no questions.
                if (itemData.totalCount() <= 0) {
                    bind.ivDoExam.visibility = View.GONE
                } else {
                    bind.ivDoExam.visibility = View.VISIBLE
                }
            }
            showVerticalLine(item)
        }

        override fun updateIndicatorImg(item: ItemLevel<BaseItemData>) {
            bind.ivImage.setImageDrawable(getIndicatorDrawable(item))
        }

        private fun showVerticalLine(item: ItemLevel<BaseItemData>) {
            if (item.showTopLine) {
                bind.verticalLineTop.visibility = View.VISIBLE
            } else {
                bind.verticalLineTop.visibility = View.GONE
            }
            if (item.showBottomLine) {
                bind.verticalLineBottom.visibility = View.VISIBLE
            } else {
                bind.verticalLineBottom.visibility = View.GONE
            }
        }

        private fun getIndicatorDrawable(item: ItemLevel<BaseItemData>): Drawable? {
            val context = bind.root.context
            return if (item.level == 1) {
                if (item.isExpanded) {
                    ContextCompat.getDrawable(
                        context, R.drawable.iv_first_level_expand
                    )
                } else {
                    ContextCompat.getDrawable(
                        context, R.drawable.iv_first_level
                    )
                }
            } else if (item.level == 2) {
                if (item.isExpanded) {
                    ContextCompat.getDrawable(
                        context, R.drawable.iv_second_level_expand
                    )
                } else {
                    ContextCompat.getDrawable(
                        context, R.drawable.iv_second_level
                    )
                }
            } else {
                ContextCompat.getDrawable(
                    context, R.drawable.iv_third_level
                )
            }
        }

    }

}
