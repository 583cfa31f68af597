/*
 * Shows a tree of CategoryItem rows as one flat list, where each row's nesting state lives in its
 * `other` object (children, expand, theEnd, parentCount). expand splices an item's direct children
 * into data right after it. collapse recursively removes every visible descendant, counting
 * removed rows in delCount before notifying the RecyclerView. convert then picks an icon and
 * connector-line visibility from each row's depth and flags.
 */
package com.draremex.saas.exam.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.CategoryItem
import com.draremex.saas.exam.net.responsebean.Loaded

class ExamWrongContentAdapter(@LayoutRes private val layoutResId: Int) :
    BaseQuickAdapter<CategoryItem, BaseViewHolder>(layoutResId) {
    /**
     * Number of rows removed by the current collapse. Zeroed in expand and collapse and added to by every
     * collapseHandle call.
     */
    private var delCount = 0
    /**
     * This is the background for rows that have a parent; convert paints rows whose parent is null
     * plain white.
     */
    private val bgColor = Color.parseColor("#FAFAFA")

    /**
     * Removes this item's direct children from data by equality, adds their count to delCount, and
     * clears expand and theEnd. A null item or null children list removes nothing and adds zero.
     */
    private fun collapseHandle(item: CategoryItem?) {
        val children = item?.other?.children ?: ArrayList()
        data.removeAll(children)
        delCount += children.size
        item?.other?.expand = false
        item?.other?.theEnd = false
    }

    /**
     * Collapses depth-first, so expanded children drop their own rows before this item's children
     * are removed. It also clears theEnd on every child. Example: a root whose two expanded
     * children hold 3 rows each removes 3 + 3 + 2 = 8 rows.
     */
    private fun doDel(item: CategoryItem?) {
        val iterable = item?.other?.children ?: ArrayList()
        for (i in iterable) {
            i.other.theEnd = false
            if (i.other.expand)
                doDel(i)
        }
        collapseHandle(item)
    }

    /**
     * The rows are removed before the item's index is looked up. This works because only
     * descendants leave data, never the item itself.
     */
    fun collapse(item: CategoryItem?) {
        delCount = 0
        doDel(item)
        val indexOf = data.indexOf(item)
        if (indexOf < 0)
            return

        val index = indexOf + 1
        notifyItemRangeRemoved(index + 1, delCount)
        // The changed range runs from index to the end of the list so that rows below the removed
        // block are rebound.
        notifyItemRangeChanged(index, data.size + 1 - index)
    }

    /**
     * Inserts only direct children. Grandchildren stay out of data until their own parent is
     * expanded.
     */
    fun expand(item: CategoryItem?) {
        delCount = 0
        item ?: return

        val parentCount = item.other.parentCount
        if (parentCount >= 1) {
            // Marks the last child so convert hides its bottom connector line.
            item.other.children?.lastOrNull()?.other?.theEnd = true
        }
        if (parentCount >= 2) {
            // An item at depth 2 or more clears its own theEnd so its bottom line continues down
            // into the rows being inserted.
            item.other.theEnd = false
        }

        val children = item.other.children ?: ArrayList()
        val indexOf = data.indexOf(item)
        if (indexOf < 0)
            return

        val i = indexOf + 1
        // The children take the positions right after the item. For example, an item at index 4
        // with 3 children puts them at 5, 6 and 7.
        data.addAll(i, children)
        item.other.expand = true
        notifyItemRangeInserted(indexOf + 2, children.size)
        notifyItemChanged(i)
    }

    /**
     * Binds the title and question count, then picks the icon and line visibility from
     * parentCount. All drawables are loaded on every bind.
     */
    override fun convert(holder: BaseViewHolder, item: CategoryItem) {
        val category = item.category
        val itemAttr = item.other
        holder.setText(R.id.tvTitle, category.categoryName ?: "")
            .setText(R.id.tvQuestionContent, "${category.questionCount}道")

        holder.getView<View>(R.id.item_root).setBackgroundColor(if (itemAttr.parent == null) {
            Color.WHITE
        } else {
            bgColor
        })

        val ivImg = holder.getView<ImageView>(R.id.ivImg)
        val ivImgFirst = ContextCompat.getDrawable(context, R.drawable.iv_first_level)
        val ivImgFirstExpand = ContextCompat.getDrawable(context, R.drawable.iv_first_level_expand)
        val ivImgSecond = ContextCompat.getDrawable(context, R.drawable.iv_second_level)
        val ivImgSecondExpand = ContextCompat.getDrawable(context, R.drawable.iv_second_level_expand)
        val ivImgThird = ContextCompat.getDrawable(context, R.drawable.iv_third_level)

        val verticalLineTop = holder.getView<View>(R.id.verticalLineTop)
        val verticalLineBottom = holder.getView<View>(R.id.verticalLineBottom)

        // parentCount: 0 = first level, 1 = second level, 2 = third level
        when (itemAttr.parentCount) {
            0 -> {
                ivImg.setImageDrawable(if (itemAttr.expand) ivImgFirstExpand else ivImgFirst)
                verticalLineTop.visibility = View.INVISIBLE
                verticalLineBottom.visibility = View.INVISIBLE
            }
            1 -> {
                if (itemAttr.expand) {
                    ivImg.setImageDrawable(ivImgSecondExpand)
                    verticalLineTop.visibility = View.INVISIBLE
                    // An expanded second-level row keeps its bottom line while its children are
                    // not yet Loaded. Once they are Loaded, it shows the line only if it has
                    // children.
                    verticalLineBottom.visibility = if (itemAttr.netContext.state !is Loaded) View.VISIBLE else {
                        if (itemAttr.children.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    }
                } else {
                    ivImg.setImageDrawable(ivImgSecond)
                    verticalLineTop.visibility = View.INVISIBLE
                    verticalLineBottom.visibility = View.INVISIBLE
                }
            }
            2 -> {
                ivImg.setImageDrawable(ivImgThird)
                verticalLineTop.visibility = View.VISIBLE
                // The top line always links to the parent. The bottom line is hidden on the row
                // that expand flagged as theEnd, which is the last child.
                verticalLineBottom.visibility = if (itemAttr.theEnd) View.INVISIBLE else View.VISIBLE

            }
            else -> {
                //第四层直接复用第三层的
                ivImg.setImageDrawable(ivImgThird)
                verticalLineTop.visibility = View.VISIBLE
                verticalLineBottom.visibility = if (itemAttr.theEnd) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
