/*
 * Shows a RecyclerView list of exam papers built from MockExamItemBean, choosing each row's layout
 * from the item's paperStyle: value 2 gets the true-exam layout, which adds a year line, and every
 * other value gets the mock-exam layout. The adapter owns its item list; callers fill it with
 * addDatas or clearAndAddDatas and patch single rows with refreshItem. Both holders fill their
 * text in setData and then set margins that depend on whether the row is the last one. Row clicks
 * pass the clicked view and the holder's current layout position to onItemClick.
 */
package com.draremex.saas.exam.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.core.base.utils.MyStringUtils
import com.draremex.saas.core.ui.dp
import com.draremex.saas.exam.databinding.ItemMockExamLayoutBinding
import com.draremex.saas.exam.databinding.ItemTrueExamLayoutBinding
import com.draremex.saas.exam.net.responsebean.MockExamItemBean

/**
 * @desc: 模考试题adapter
 */
class MockExamAdapter : RecyclerView.Adapter<MockExamAdapter.BaseExamViewHolder>() {

    private val MOCK_EXAM = 1
    private val TRUE_EXAM = 2

    /**
     * Backing list owned by the adapter; it changes only through the three mutators below, and
     * each one follows the change with a matching notify call.
     */
    private val datas = ArrayList<MockExamItemBean>()

    /**
     * Read when a click happens rather than when a holder is created, so it can be set or replaced
     * after rows already exist.
     */
    var onItemClick: ((View, Int) -> Unit)? = null

    fun addDatas(list: List<MockExamItemBean>) {
        val startPosition = this.datas.size
        this.datas.addAll(list)
        notifyItemRangeInserted(startPosition, list.size)
        // The old last row had the 15dp bottom margin, so it is redrawn to drop it: with 5 items
        // and 3 added, rows 5..7 are inserted and row 4 is changed. An empty list beforehand gives
        // -1 and skips this.
        if (startPosition - 1 >= 0 && startPosition - 1 < this.datas.size) {
            notifyItemChanged(startPosition - 1)
        }
    }

    fun clearAndAddDatas(list: List<MockExamItemBean>) {
        this.datas.clear()
        this.datas.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing for positions outside the list.
     */
    fun getItem(position: Int): MockExamItemBean? {
        return if (position >= 0 && position < datas.size) {
            datas[position]
        } else null
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position yields type 0, which onCreateViewHolder treats as the mock
        // layout; otherwise paperStyle is used directly as the view type.
        val item = getItem(position) ?: return 0
        return item.paperStyle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseExamViewHolder {
        val holder: BaseExamViewHolder
        // Only type 2 selects the true-exam layout; 0, 1 or any other value falls through to the
        // mock layout.
        if (viewType == TRUE_EXAM) {
            val binding = ItemTrueExamLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = TrueExamViewHolder(binding)
            binding.root.setOnClickListener {
                // layoutPosition is read at click time, so it reflects any moves since the holder
                // was created.
                onItemClick?.invoke(it, holder.layoutPosition)
            }
        } else {
            val binding = ItemMockExamLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = MockExamViewHolder(binding)
            binding.root.setOnClickListener {
                onItemClick?.invoke(it, holder.layoutPosition)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseExamViewHolder, position: Int) {
        val item = datas[position]
        holder.setData(item)
    }

    /**
     * Inner so setContentMargin can compare against the adapter's current itemCount.
     */
    abstract inner class BaseExamViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun setData(item: MockExamItemBean)

        fun setContentMargin(view: View) {
            val layoutParams = view.layoutParams
            if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = 15f.dp.toInt()
                layoutParams.rightMargin = 15f.dp.toInt()
                layoutParams.leftMargin = 15f.dp.toInt()
                // Only the final row gets a bottom margin; with 4 items, the row at layoutPosition
                // 3 gets 15dp and rows 0..2 get 0, which is reset explicitly because holders are
                // recycled.
                if (this.layoutPosition == this@MockExamAdapter.itemCount - 1) {
                    layoutParams.bottomMargin = 15f.dp.toInt()
                } else {
                    layoutParams.bottomMargin = 0
                }
            }
            // Reassigning the params makes the view apply the changed margins on its next layout.
            view.layoutParams = layoutParams
        }
    }

    inner class MockExamViewHolder(
        val binding: ItemMockExamLayoutBinding
    ) : BaseExamViewHolder(binding.root) {
        override fun setData(item: MockExamItemBean) {
            binding.let {
                it.tvDoneCount.text = "已做 ${item.donePaperNum} 次"
                it.tvLastScore.text = "上次得分 ${MyStringUtils.dealWithDouble(item.lastScore)} 分"
                it.tvExamName.text = item.title
                // The label is hidden for a null or empty category and made visible again
                // otherwise, since a recycled view may still be GONE.
                if (item.categoryName.isNullOrEmpty()) {
                    it.tvExamCategory.visibility = View.GONE
                } else {
                    it.tvExamCategory.visibility = View.VISIBLE
                    it.tvExamCategory.text = item.categoryName
                }
                setContentMargin(binding.contentPanel)
            }
        }
    }

    inner class TrueExamViewHolder(
        val binding: ItemTrueExamLayoutBinding
    ) : BaseExamViewHolder(binding.root) {
        override fun setData(item: MockExamItemBean) {
            binding.let {
                // The year with the 年 suffix appears only in the true-exam layout.
                it.tvTime.text = "${item.year}年"
                it.tvDoneCount.text = "已做 ${item.donePaperNum} 次"
                it.tvLastScore.text = "上次得分 ${MyStringUtils.dealWithDouble(item.lastScore)} 分"
                it.tvExamName.text = item.title
                if (item.categoryName.isNullOrEmpty()) {
                    it.tvExamCategory.visibility = View.GONE
                } else {
                    it.tvExamCategory.visibility = View.VISIBLE
                    it.tvExamCategory.text = item.categoryName
                }
                setContentMargin(binding.contentPanel)
            }
        }
    }

    /**
     * Copies the fields onto the stored object in place; positions outside the list are ignored. A
     * changed paperStyle makes the redraw ask for the view type again, so the row can switch
     * layouts.
     */
    fun refreshItem(item: MockExamItemBean, position: Int) {
        if (position in 0..(datas.size - 1)) {
            datas[position].also {
                it.categoryId = item.categoryId
                it.categoryName = item.categoryName
                it.paperStyleName = item.paperStyleName
                it.title = item.title
                it.donePaperNum = item.donePaperNum
                it.lastScore = item.lastScore
                it.paperId = item.paperId
                it.paperStyle = item.paperStyle
                it.year = item.year
            }
            notifyItemChanged(position)
        }
    }
}
