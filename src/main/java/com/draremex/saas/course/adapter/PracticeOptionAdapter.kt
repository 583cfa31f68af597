/*
 * Shows the answer options of a practice question as list rows and keeps each option's selected
 * state. addOption replaces the whole list, and each option's practiceType picks either a text row
 * or an image row with correct and wrong images. Each row stores its option in the view tag, so a
 * click can hand that option to onItemClickListener. After the listener runs, all rows are redrawn
 * to show the current isSelected flags, and selectOptions collects the options selected at that
 * moment.
 */
package com.draremex.saas.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.course.R
import com.draremex.saas.course.vo.PracticeOptionVo

class PracticeOptionAdapter : RecyclerView.Adapter<PracticeOptionAdapter.BaseOptionViewHolder>() {
    private val _datas = ArrayList<PracticeOptionVo>()
    /**
     * A read-only view of the same backing list, not a copy, so it reflects later addOption calls.
     */
    val options: List<PracticeOptionVo>
        get() = _datas

    /**
     * Clears before adding, so each call replaces the options rather than appending; an empty list
     * empties the view.
     */
    fun addOption(options: List<PracticeOptionVo>) {
        _datas.clear()
        _datas.addAll(options)
        notifyDataSetChanged()
    }

    /**
     * Built fresh on each read in list order; empty when nothing is selected.
     */
    val selectOptions: List<PracticeOptionVo>
        get() {
            val selectOptions = ArrayList<PracticeOptionVo>()
            for (it in _datas) {
                if (it.isSelected) {
                    selectOptions.add(it)
                }
            }
            return selectOptions
        }
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, option: PracticeOptionVo)
    }

    override fun getItemCount(): Int {
        return _datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return _datas[position].practiceType
    }

    override fun onBindViewHolder(holder: BaseOptionViewHolder, position: Int) {
        holder.setData(_datas[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseOptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: BaseOptionViewHolder
        val view: View
        // Types 1 and 2 share the text option layout; every other type uses the judgement layout.
        if (viewType == 1 || viewType == 2) {
            view =
                layoutInflater.inflate(R.layout.item_live_practice_option, parent, false)
            holder = OptionViewHolder(view)
        } else {
            view =
                layoutInflater.inflate(
                    R.layout.item_live_practice_judgement_option,
                    parent,
                    false
                )
            holder = JudgeOptionViewHolder(view)
        }
        // Attached once per created view. The option is read from the tag that setData writes on
        // each bind, so a recycled row reports its current option. The listener is expected to
        // change isSelected, and the full refresh then redraws every row.
        view.setOnClickListener {
            val vo = it.tag as PracticeOptionVo
            onItemClickListener?.onItemClick(it, vo)
            notifyDataSetChanged()
        }
        return holder
    }

    abstract class BaseOptionViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun setData(item: PracticeOptionVo)
    }

    inner class OptionViewHolder(view: View) : BaseOptionViewHolder(view) {
        override fun setData(item: PracticeOptionVo) {
            // The layout's root view must be a TextView, or this cast throws.
            val textView = itemView as TextView
            textView.tag = item
            textView.text = item.optionVo?.optionName
            textView.text = item.selectOptionLabel
            textView.isSelected = item.isSelected
        }

    }

    inner class JudgeOptionViewHolder(view: View) : BaseOptionViewHolder(view) {
        override fun setData(item: PracticeOptionVo) {
            // The judgement layout's root view must be an ImageView, or this cast throws.
            val textView = itemView as ImageView
            textView.tag = item
            // option id 0 shows the "correct" image, 1 the "wrong" one
            if (item.optionVo?.optionId == 0) {
                textView.setImageDrawable(
                    ContextCompat.getDrawable(
                        textView.context,
                        R.drawable.live_practice_correct_option_selector
                    )
                )
            } else if (item.optionVo?.optionId == 1) {
                textView.setImageDrawable(
                    ContextCompat.getDrawable(
                        textView.context,
                        R.drawable.live_practice_error_option_selector
                    )
                )
            }
            // An optionId other than 0 or 1 sets no image, so a reused row keeps its earlier one;
            // only the selected state is refreshed.
            textView.isSelected = item.isSelected
        }

    }
}
