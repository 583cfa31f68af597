/*
 * Shows the exam answer sheet as a dialog pinned to the bottom of the screen. It reads the answer
 * sheet held by the activity-scoped ExamActivityViewModel and flattens it into type titles, each
 * followed by its questions. That list is laid out in a five-column grid where each title fills a
 * whole row. Each question cell is coloured by its status, and tapping one passes its index to the
 * view model and closes the dialog. The same view model supplies the remaining time and the commit
 * action; committing first checks for unanswered or unsubmitted questions and may ask for
 * confirmation. For two business types, a button restarts the whole set in a new exercise screen.
 */
package com.draremex.saas.exam.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToInvisible
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.ui.dialog.AppDialog
import com.draremex.saas.core.ui.widget.BindableViewHolder
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.FragmentAnswerCardBinding
import com.draremex.saas.exam.dialog.HookDispatchTouchEventListener
import com.draremex.saas.exam.dialog.HookTouchEventDialog
import com.draremex.saas.exam.getBusinessParam
import com.draremex.saas.exam.getBusinessType
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_HAVE_COMMIT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_JUDGING
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_NONE
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_RIGHT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_UNKNOWN
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WRONG
import com.draremex.saas.exam.viewmodel.ExamActivityViewModel
import com.draremex.saas.router.AppRouter
import java.util.ArrayList

/**
 * The touch hook is kept as a constructor property and is handed to the dialog in onCreateDialog;
 * newInstance creates the fragment and also fills its arguments.
 */
class AnswerCardFragment(var hookListener: HookDispatchTouchEventListener? = null) :
    DialogFragment() {

    private lateinit var binding: FragmentAnswerCardBinding
    val activityViewModel: ExamActivityViewModel by activityViewModels()

    /**
     * Display mode for the grid cells. 0 selects the simpler right/wrong/judging colouring in
     * ItemViewHolder; any other value, including -1 when no argument is set, selects the full
     * status mapping.
     */
    private val mMode by lazy { arguments?.getInt("mode") ?: -1 }

    companion object {
        private const val ARG_SHOW_COMMIT = "ARG_SHOW_COMMIT"

        //是否显示温馨提示
        private const val ARG_SHOW_REMIND = "ARG_SHOW_REMIND"

        /**
         * Stores the commit flag and the mode in the arguments Bundle, which onViewCreated and
         * mMode read back; the hook listener is passed only to the constructor.
         */
        @JvmStatic
        fun newInstance(
            showCommitButton: Boolean = true,
            hookListener: HookDispatchTouchEventListener? = null,
            mode: Int = -1
        ): AnswerCardFragment {
            val fragment = AnswerCardFragment(hookListener)

            val args = Bundle()
            args.putBoolean(ARG_SHOW_COMMIT, showCommitButton)
            args.putInt("mode", mode)
            fragment.arguments = args

            return fragment
        }
    }

    val list = ArrayList<Any>()

    /**
     * Adapter over a mixed list in which each String is a type title and each
     * AnswerSheetBean.QuestionInfo is a question cell; any other element type gets the item layout
     * but binds nothing.
     */
    class AnswerAdapter(
        private val context: Context,
        val answerSheetItems: List<Any>,
        val mode: Int
    ) :
        RecyclerView.Adapter<BindableViewHolder>() {

        interface OnQuestionInfoClickListener {
            fun onQuestionInfoClick(questionInfo: AnswerSheetBean.QuestionInfo)
        }

        var onQuestionInfoClickListener: OnQuestionInfoClickListener? = null

        // The view type is the layout resource id itself, so it is inflated directly, and the
        // title layout selects TitleViewHolder.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return if (viewType == R.layout.exam_answer_sheet_type) {
                TitleViewHolder(view)
            } else {
                ItemViewHolder(view, mode)
            }
        }

        // Built lazily from the same list the adapter shows. With five spans, a list like [title,
        // q0..q6, title, q7] gives a full-width title row, then q0–q4, then q5–q6 with three empty
        // cells, because the next title can't fit and starts its own row, then a title row and q7.
        val layoutManager by lazy {
            val layoutManager = GridLayoutManager(context, 5)

            // 类型标题占满一整行
            val mSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val obj = answerSheetItems[position]
                    return if (obj is String) {
                        5
                    } else {
                        1
                    }
                }
            }

            // The span caches hold only while answerSheetItems keeps the same order and length;
            // the list built in onViewCreated isn't changed after the adapter is created.
            mSpanSizeLookup.isSpanGroupIndexCacheEnabled = true
            mSpanSizeLookup.isSpanIndexCacheEnabled = true

            layoutManager.spanSizeLookup = mSpanSizeLookup

            layoutManager
        }

        override fun getItemCount() = answerSheetItems.size

        override fun getItemViewType(position: Int): Int {
            val data = answerSheetItems[position]
            return if (data is String) {
                R.layout.exam_answer_sheet_type
            } else {
                R.layout.exam_answer_sheet_item
            }
        }

        override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
            holder.bind(answerSheetItems[position])
        }

        inner class TitleViewHolder(itemView: View) : BindableViewHolder(itemView) {
            override fun bind(data: Any) {
                val view = itemView
                if (view is TextView && data is String) {
                    view.text = data
                }
            }
        }

        // Returns true as soon as one answer string is non-empty. Null, an empty list, or a list
        // of only empty strings such as ["", ""] count as unanswered, while ["", "A"] counts as
        // answered.
        fun checkListIsNotEmpty(data: List<String>?): Boolean {
            if (data == null || data.isEmpty()) {
                return false
            }
            data.forEach {
                if (it.isNotEmpty()) {
                    return true
                }
            }
            return false
        }

        inner class ItemViewHolder(itemView: View, mode: Int) :
            BindableViewHolder(itemView) {
            override fun bind(data: Any) {
                val view = itemView
                if (view is TextView && data is AnswerSheetBean.QuestionInfo) {
                    // Cells show a 1-based number, so index 0 is labelled "1".
                    val index = data.index
                    val status = data.status
                    view.text = (index + 1).toString()
                    // Cells are marked selected by default, and only the unanswered cases below
                    // clear it.
                    view.isSelected = true
                    // In mode 0 there are only three looks: right, judging, and wrong for every
                    // other status, including STATE_NONE.
                    if (mode == 0) {
                        view.isSelected = true
                        var backgroundRes = if (status == STATE_RIGHT)
                            R.drawable.exam_answer_sheet_item_right
                        else
                            R.drawable.exam_answer_sheet_item_wrong
                        if (status == STATE_JUDGING) {
                            backgroundRes = R.drawable.exam_answer_sheet_item_judging
                        }
                        view.setBackgroundResource(backgroundRes)
                    } else {
                        view.text = (data.index + 1).toString()

                        var backgroundRes: Int
                        // Maps each status to a drawable. HAVE_COMMIT shares the wait-commit look,
                        // and NONE is drawn as waiting for commit when an answer is already
                        // present.
                        when (status) {
                            STATE_RIGHT -> {
                                backgroundRes = R.drawable.exam_answer_sheet_item_right
                            }
                            STATE_WRONG -> {
                                backgroundRes = R.drawable.exam_answer_sheet_item_wrong
                            }
                            STATE_WAIT_COMMIT -> {
                                backgroundRes = R.drawable.exam_answer_sheet_item_wait_commit
                            }
                            STATE_JUDGING -> {
                                backgroundRes = R.drawable.exam_answer_sheet_item_judging
                            }
                            STATE_UNKNOWN -> {
                                backgroundRes = R.drawable.exam_answer_sheet_item_unknown
                            }
                            STATE_HAVE_COMMIT -> {
                                backgroundRes = R.drawable.exam_answer_sheet_item_wait_commit
                            }
                            STATE_NONE -> {
                                if (data.answer.isNullOrEmpty()) {
                                    view.isSelected = false
                                    backgroundRes = R.drawable.exam_answer_sheet_item_none
                                } else {
                                    backgroundRes = R.drawable.exam_answer_sheet_item_wait_commit
                                }
                            }
                            else -> {
                                backgroundRes = R.drawable.exam_answer_sheet_item_none
                                view.isSelected = false
                            }
                        }

                        //答案数组为空或全为空字符串时，认为是未作答
                        if ((status == STATE_WAIT_COMMIT || status == STATE_HAVE_COMMIT) && !checkListIsNotEmpty(data.answer)
                        ) {
                            // This overrides the choice made above, so a WAIT_COMMIT or
                            // HAVE_COMMIT question whose answers are like [""] is drawn as
                            // unanswered and unselected.
                            view.isSelected = false
                            backgroundRes = R.drawable.exam_answer_sheet_item_none
                        }

                        view.setBackgroundResource(backgroundRes)
                    }

                    // The listener is read at click time, so a listener set after binding still
                    // takes effect.
                    view.setOnClickListener {
                        onQuestionInfoClickListener?.onQuestionInfoClick(data)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog runs, because that method passes the
        // resulting theme to the dialog.
        setStyle(STYLE_NO_FRAME, R.style.ExamTheme_AnswerSheetDialog)
    }

    /**
     * Chooses between committing at once and asking first, using the counts on the view model's
     * answer sheet. A null sheet gives zero counts and commits directly.
     */
    private fun commit() {
        val answerSheetBean = activityViewModel.answerSheetBean?.value

        // When nothing at all has been answered, only an informational one-button dialog is shown
        // and nothing is committed.
        if (answerSheetBean?.noneDone() == true) {
            AppDialog.Builder().apply {
                content(getString(R.string.exam_commit_none_done))
                positive(getString(R.string.certainly))
                }.build()
                .show(childFragmentManager, "none done")
            return
        }
        val waiteCommitCount = answerSheetBean?.getWaiteCommitCount() ?: 0
        val notDoneCount = answerSheetBean?.getNotDoneCount() ?: 0
        //如果未处理和未做题都为0则直接提交试卷
        if (waiteCommitCount <= 0 && notDoneCount <= 0) {
            activityViewModel.commitExam()
        } else {
            AppDialog.Builder().apply {
                content(
                    if (notDoneCount > 0) {
                        getString(R.string.exam_exercise_not_done_hint)
                    } else {
                        getString(R.string.exam_exercise_wait_commit_hint, waiteCommitCount)
                    }
                )
                // In exam state with every question answered, content is set a second time, this
                // time with the exam commit message.
                apply {
                    if (activityViewModel.isExamState && notDoneCount <= 0) {
                        content(getString(R.string.exam_commit_is_exam))
                    }
                }
                // Only the positive button commits; cancel just closes the dialog.
                positive(getString(R.string.certainly)) {
                    activityViewModel.commitExam()
                }
                negative(getString(R.string.cancel))
                }.build()
                .show(childFragmentManager, "quit dialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        HookTouchEventDialog(requireContext(), theme, hookListener).apply {
            // Anchors the window to the bottom edge and stretches it across the full width.
            window?.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_answer_card,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Redraws the grid each time the dialog returns to the foreground.
        binding.rv.invalidate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the formatted remaining time while the count is positive and hides the label at
        // zero or below; nothing is observed if the LiveData is null.
        activityViewModel.timeCountLiveData?.observe(this) {
            if (it > 0) {
                binding.tvRemindTime.changeVisibilityToVisible()
                binding.tvRemindTime.text = TimeUtils.getTimeStr2(it)
            } else {
                binding.tvRemindTime.changeVisibilityToGone()
            }
        }

        val intent = requireActivity().intent
        //只有是我的错题和我的收藏页面的答题卡才显示再做一遍
        val businessType = intent.getBusinessType()
        // Types 6 and 8 match the two prompt texts below, which refer to all wrong questions and
        // all favourite questions respectively.
        if (businessType == 6
            || businessType == 8
        ) {
            binding.tvWriteAgain.changeVisibilityToVisible()
            binding.tvWriteAgain.throttleClick {
                AppDialog.Builder().apply {
                    content(if (businessType == 6) "是否重新再做一遍所有错题" else "是否重新再做一遍所有收藏习题")
                    // Confirming opens the exercise screen in mode "1" with the same business type
                    // and parameter, where a missing parameter becomes an empty string, and then
                    // finishes this activity.
                    positive(getString(R.string.certainly)) {
                        //再做一遍
                        AppRouter.open(
                            requireContext(),
                            "/ExamExerciseActivity",
                            hashMapOf(
                                "EXTRA_BUSINESS_TYPE" to businessType.toString(),
                                "EXTRA_MODE" to "1",
                                "EXTRA_BUSINESS_PARAM_ID" to (requireActivity().intent.getBusinessParam()
                                    ?: "")
                            )
                        )

                        //关闭当前页面
                        requireActivity().finish()
                    }
                    negative(getString(R.string.cancel))
                    }.build()
                    .show(childFragmentManager, "quit dialog")
            }
        } else {
            binding.tvWriteAgain.changeVisibilityToGone()
        }

        // The key literal equals the value of ARG_SHOW_COMMIT, which is the flag newInstance
        // writes.
        if (arguments?.getBoolean("ARG_SHOW_COMMIT") == true) {
            binding.btnCommit.changeVisibilityToVisible()
            binding.vSepLine.changeVisibilityToVisible()
            binding.btnCommit.setOnClickListener {
                commit()
            }
        } else {
            binding.btnCommit.changeVisibilityToGone()
            // The separator is made invisible rather than gone, so it keeps its space in the
            // layout.
            binding.vSepLine.changeVisibilityToInvisible()
        }

        // The sheet's value is read once here, and later changes to it don't rebuild the grid. If
        // the LiveData is null, no adapter is set; if its value is null, the grid is empty.
        activityViewModel.answerSheetBean?.let {
            val list = mutableListOf<Any>()

            it.value?.typeList?.forEach {
                // Types without questions are skipped, so no title appears without cells under it.
                if (it.data.isNotEmpty()) {
                    list.add(it.typeName)
                    list.addAll(it.data)
                }
            }

            AnswerAdapter(view.context, list, mMode).apply {
                onQuestionInfoClickListener =
                    object : AnswerAdapter.OnQuestionInfoClickListener {
                        override fun onQuestionInfoClick(questionInfo: AnswerSheetBean.QuestionInfo) {
                            // The question's index is sent to the view model before the dialog
                            // closes.
                            activityViewModel.clickIndex(questionInfo.index)
                            dismiss()
                        }
                    }

                // layoutManager is the adapter's lazy grid manager, whose span lookup reads this
                // same list.
                binding.rv.layoutManager = layoutManager

                binding.rv.adapter = this
            }
        }
    }
}
