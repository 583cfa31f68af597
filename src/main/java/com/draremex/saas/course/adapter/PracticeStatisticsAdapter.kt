/*
 * Shows per-option answer statistics for a live practice question in a RecyclerView. A caller
 * hands over the whole option list through addStatisticsOption, which triggers a full rebind. Each
 * item's practiceType picks the row type: types 1 and 2 get the option-label layout, and every
 * other value gets the judgment layout. Both holders end in the shared setProgressAndPercent,
 * which turns the percent string into a 0–1 fraction, fills the bar and count text, and colours
 * the bar by correctness.
 */
package com.draremex.saas.course.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.core.ui.dp
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ItemLivePracticeJudgmentOptionStatisticsBinding
import com.draremex.saas.course.databinding.ItemLivePracticeOptionStatisticsBinding
import com.draremex.saas.course.vo.PracticeOptionVo
import com.draremex.saas.course.widget.practice.ProgressView

class PracticeStatisticsAdapter() :
    RecyclerView.Adapter<PracticeStatisticsAdapter.BaseStatisticsViewHolder>() {

    /**
     * Only ever replaced as a whole, so positions always match the last list handed in.
     */
    private val _statistics: MutableList<PracticeOptionVo> = mutableListOf()

    /**
     * Replaces rather than appends: the old rows are cleared first. The whole set is refreshed
     * because no per-item change is known.
     */
    fun addStatisticsOption(options: List<PracticeOptionVo>) {
        _statistics.clear()
        _statistics.addAll(options)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return _statistics.size
    }

    /**
     * The raw practiceType doubles as the view type, so onCreateViewHolder receives it unchanged
     * to choose a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return _statistics[position].practiceType
    }

    override fun onBindViewHolder(holder: BaseStatisticsViewHolder, position: Int) {
        holder.setData(_statistics[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStatisticsViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // single and multiple choice share the option layout, everything else is a judgment
            1, 2 -> {
                val inflate: View = inflater.inflate(
                    R.layout.item_live_practice_option_statistics,
                    parent,
                    false
                )
                SelectStatisticsViewHolder(inflate)
            }
            else -> {
                val inflate: View = inflater.inflate(
                    R.layout.item_live_practice_judgment_option_statistics,
                    parent,
                    false
                )
                JudgeStatisticsViewHolder(inflate)
            }
        }
    }

    /**
     * Inner so it can read _statistics.size when deciding the bottom padding of the last row.
     */
    inner class SelectStatisticsViewHolder(view: View) :
        BaseStatisticsViewHolder(view) {

        private val _binding = ItemLivePracticeOptionStatisticsBinding.bind(view)

        override fun setData(data: PracticeOptionVo, position: Int) {

            _binding.tvOptionName.text = data.selectOptionLabel

            // Padding is set on every bind, including zero for middle rows, because a recycled
            // holder keeps whatever padding it had before. With a single row, position 0 matches
            // first, so only the top padding is applied.
            if (position == 0){
                _binding.root.setPadding(0, 10.dp.toInt(), 0 ,0)
            } else if (position == _statistics.size -1){
                _binding.root.setPadding(0,0,0, 10.dp.toInt())
            } else {
                _binding.root.setPadding(0, 0, 0, 0)
            }

            _binding.pvPersonCount.run {
                setProgressAndPercent(data, this, _binding.tvPercent)
            }
        }
    }

    inner class JudgeStatisticsViewHolder(view: View) :
        BaseStatisticsViewHolder(view) {
        private val _binding = ItemLivePracticeJudgmentOptionStatisticsBinding.bind(view)
        override fun setData(data: PracticeOptionVo, position: Int) {
            _binding.ivCorrectOrError.run {
                // option id 0 is the "correct" choice, 1 the "wrong" choice
                when (data.optionVo?.optionId) {
                    0 -> {
                        this.setImageDrawable(
                            ContextCompat.getDrawable(this.context,R.drawable.judgement_correct_option)
                        )
                    }
                    1 -> {
                        this.setImageDrawable(
                            ContextCompat.getDrawable(this.context,R.drawable.judgement_error_option)
                        )
                    }
                }
            }
            _binding.pvPersonCount.run {
                setProgressAndPercent(data, this, _binding.tvPercent)
            }
        }
    }

    /**
     * Not inner, so the shared bar logic needs only the data passed in, not the adapter's list.
     */
    abstract class BaseStatisticsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun setData(data: PracticeOptionVo, position: Int)

        /**
         * Strips "%" and scales to a fraction, e.g. "37.5%" becomes 0.375; text that does not
         * parse, including an empty string, gives 0.
         */
        fun getPer(per: String) = (per.replace("%", "").toFloatOrNull() ?: 0f) / 100

        fun setProgressAndPercent(
            data: PracticeOptionVo,
            pvPersonCount: ProgressView,
            percentView: TextView,
        ) {
            // A missing optionVo or percent becomes an empty string here, which getPer maps to 0.
            val per = getPer(data.optionVo?.percent ?: "")

            pvPersonCount.run {
                setProgress(per, )
                // The count text uses white over a filled bar, and a translucent dark colour only
                // when the fraction is exactly 0.
                setNumText(
                    "${data.optionVo?.count}人",
                    if(per == 0f) Color.parseColor("#73272755") else Color.parseColor("#FFFFFF")
                )
                // Green only when isCorrect is true; false or null both give red.
                setProgressColor(
                    if (data.optionVo?.isCorrect == true) {
                        Color.parseColor("#52C419")
                    } else {
                        Color.parseColor("#F5222D")
                    }
                )
                invalidate()
            }

            // The label shows the server's percent text as received, not the parsed fraction.
            percentView.text = data.optionVo?.percent ?: ""
        }
    }
}
