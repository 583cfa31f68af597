/*
 * Shows a list of exam submissions in a full-width dialog pinned to the bottom of the screen. Each
 * row shows the submit time, and a score or a judging label depending on whether results are
 * announced. The list view is built in code in onCreateView and wired to a lazily created adapter
 * in onViewCreated. Data and the click callback are pushed in from outside through setData and
 * setOnItemClickListener.
 */
package com.draremex.saas.exam.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.toResColor
import com.draremex.foundation.ext.visibleOrGone
import com.draremex.saas.core.ui.view.MaxHeightRecyclerView
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ItemExamLogListBinding
import com.draremex.saas.exam.net.responsebean.ExamLog
import com.mathew.slimadapter.SlimAdapter

class ExamLogDialogFragment : DialogFragment() {

    private lateinit var rvExamLogs: RecyclerView
    /**
     * Lazy, and not tied to the view, so setData can fill it before the dialog's view exists.
     */
    private val adapter by lazy { createAdapter() }
    /**
     * Read at click time, so a listener set after the adapter is built still receives clicks;
     * while it is null, clicks do nothing.
     */
    private var clickListener: ((Int, ExamLog) -> Unit)? = null

    private fun createAdapter(): SlimAdapter<ExamLog> {
        return SlimAdapter<ExamLog>().apply {
            registerDataBind<ItemExamLogListBinding>(R.layout.item_exam_log_list) { binding, item, index ->

                binding.tvTime.text = item.submitTime
                // Unannounced results hide both the score block and the judging label, leaving
                // only the time.
                if (item.announcedResult){
                    // examStatus 2: still being judged
                    if (item.examStatus == 2){
                        binding.llScore.visibility = View.GONE
                        binding.tvIsJudging.visibility = View.VISIBLE
                    }else {
                        binding.llScore.visibility = View.VISIBLE
                        binding.tvScore.text = item.score.toString()
                        binding.tvIsJudging.visibility = View.GONE
                        // The score and its caption share one color: the right color when
                        // isExamPassed() is true, otherwise the wrong color.
                        val color = if (item.isExamPassed()){
                            R.color.exam_item_right.toResColor()
                        }else{
                            R.color.exam_item_wrong.toResColor()
                        }
                        binding.tvScore.setTextColor(color)
                        binding.tvScoreText.setTextColor(color)
                    }

                }else{
                    binding.llScore.visibility = View.GONE
                    binding.tvIsJudging.visibility = View.GONE
                }
                // The separator is hidden only on the last row, e.g. with 3 items only index 2 has
                // no line.
                binding.line.visibleOrGone(index != itemCount - 1)
            }
            itemClickListener { position, data -> clickListener?.invoke(position, data) }
        }
    }

    private fun initRecyclerView() {
        // A new list view is created on each onCreateView, so rvExamLogs always refers to the
        // current view; its height wraps content up to 340dp and then scrolls.
        rvExamLogs = MaxHeightRecyclerView(requireContext()).apply {
            layoutParams= ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            maxHeight = 340.dpInt
            setBackgroundColor(Color.WHITE)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initRecyclerView()
        return rvExamLogs
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, once the dialog window exists.
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            // Clearing the decor padding lets MATCH_PARENT span the whole screen width instead of
            // leaving default insets.
            window.decorView.setPadding(0, 0, 0, 0)
            window.setWindowAnimations(R.style.AnswerSheetPopAnim);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvExamLogs.layoutManager = LinearLayoutManager(requireContext())
        rvExamLogs.adapter = adapter
    }

    fun setData(data: List<ExamLog>?) {
        // A null list is treated as empty, which clears the rows.
        adapter.setNewData(data.orEmpty())
    }

    fun setOnItemClickListener(listener: (Int, ExamLog) -> Unit) {
        clickListener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Skips showing when the fragment is already added, so repeated calls do not add it
            // twice.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            // Any exception from showing, for example after the host has saved its state, is
            // printed and swallowed, so the dialog simply does not appear.
            e.printStackTrace()
        }

    }

}
