/*
 * Shows the question-and-answer history for one video or exam source, plus buttons that open a new
 * question or explain why asking is blocked. `instance` packs the source ids into the arguments
 * bundle, and `initView` reads them back. `initObserve` then asks the view model for the history
 * and watches two values: the history list and the ask permission. Both observers end in
 * `hideQAHistories`, which combines the two to decide what is visible. The permission observer
 * stores `questionStatus` and `todayTimes`, which the click listeners read later; `onResume`
 * refreshes the permission and `onHiddenChanged` reloads the list.
 */
package com.draremex.saas.qa.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.base.BaseFragment
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.ui.dialog.SingleChoiceDialog
import com.draremex.saas.qa.R
import com.draremex.saas.qa.activity.QuestionActivity
import com.draremex.saas.qa.adapter.QAFromEPAdapter
import com.draremex.saas.qa.databinding.FragmentQaListFromEpBinding
import com.draremex.saas.qa.repository.bean.QaCanAskBean
import com.draremex.saas.qa.viewmodel.QAViewModel
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

class QAFragmentFromEP : BaseFragment<QAViewModel>() {
    companion object {
        /**
         * Values for the `type` argument; only `ALONG_PLAYER` changes anything here, by switching
         * on the player styling in `initView`.
         */
        const val ALONG_PLAYER = 0
        const val ALONG_EXAM = 1

        //上个页面带过来的参数
        private const val QA_ID = "QA_ID"
        private const val QUESTIONSOURCE_TYPE = "QUESTIONSOURCE_TYPE"
        private const val QA_TYPE = "QA_TYPE"
        private const val CATEGORYID = "CATEGORYID"
        private const val COURSEID = "COURSEID"

        /**
         * @param type 0-视频笔记 1-考试题目
         */
        fun instance(
            questionSourceId: Long,
            type: Int,
            questionSourceType: Int,
            categoryId: Long,
            courseId:Long = 0
        ): QAFragmentFromEP {
            // All five values go into the arguments bundle rather than fields, so they survive
            // fragment recreation and are read back in `initView`.
            val fragment = QAFragmentFromEP()
            val bundle = Bundle()
            bundle.putLong(QA_ID, questionSourceId)
            bundle.putInt(QUESTIONSOURCE_TYPE, questionSourceType)
            bundle.putInt(QA_TYPE, type)
            bundle.putLong(CATEGORYID, categoryId)
            bundle.putLong(COURSEID, courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var questionSourceId: Long = 0
    /**
     * The default here is overwritten in `initView`, where a missing `QA_TYPE` key reads as 0,
     * which equals `ALONG_PLAYER`.
     */
    private var type: Int = ALONG_EXAM // 0,视频笔记 1,考试题目
    private var questionSourceType: Int = 0
    private var categoryId: Long = 0
    private var courseId: Long = 0
    /**
     * Holds the last `qaAuthorityState` received, or `TYPE_NO_ASK` when the permission data is
     * null; `hideQAHistories` and both click listeners branch on it.
     */
    private var questionStatus = 0
    /**
     * Today's question count, shown in the limit dialog.
     */
    private var todayTimes = 0

    private var _binding: FragmentQaListFromEpBinding? = null
    /**
     * Valid only from `onCreateView` onward; any earlier access throws.
     */
    private val binding get() = _binding!!

    override val mViewModel: QAViewModel by viewModels()

    /**
     * A single adapter for the fragment's lifetime, attached to the recycler in `initView`.
     */
    private val adapter by lazy {
        QAFromEPAdapter()
    }

    /**
     * 根据历史问答列表和可提问状态（qaAuthorityState），决定历史页面的显示
     *
     * 1、历史问答列表为空，且可提问状态不是1（可提问）或3（当日提问到达上限），则隐藏整个页面
     * 2、历史问答列表不为空，且可提问状态不是1或3，则只显示历史问答，隐藏提问按钮
     * 3、历史问答列表为空，且可提问状态为1或3，则显示空状态的历史页面及其提问按钮
     * 4、历史问答列表不为空，且可提问状态为1或3，则显示历史问答及提问按钮
     * 状态为3时，提问按钮置灰
     */
    private fun hideQAHistories() {
        // A null list counts as empty, so this holds before the first result arrives.
        val isNoData = mViewModel.qaMapFromEP.value.isNullOrEmpty()
        // Reads the permission straight from the view model rather than from `questionStatus`, so
        // whichever observer fires first sees the current value.
        val isQuestion =
            mViewModel.isShow.value?.qaAuthorityState == QaCanAskBean.TYPE_NORMAL || mViewModel.isShow.value?.qaAuthorityState == QaCanAskBean.TYPE_NO_TIMES

        if (isNoData && !isQuestion) {
            binding.content.visibility = View.GONE
        } else if (!isNoData && !isQuestion) {
            binding.content.visibility = View.VISIBLE
            binding.toQuestion.visibility = View.GONE
            binding.noDataToQuestion.visibility = View.GONE
        } else if (isNoData && isQuestion) {
            binding.content.visibility = View.VISIBLE
            binding.toQuestion.visibility = View.GONE
            binding.noDataToQuestion.visibility = View.VISIBLE

            // Only greys the buttons; the normal blue look is applied once in `initObserve`,
            // before the observers start.
            if (questionStatus == QaCanAskBean.TYPE_NO_TIMES) {
                binding.toQuestion.setTextColor(Color.parseColor("#B3272755"))
                binding.toQuestion.setBackgroundResource(R.drawable.bg_item_to_question_disable)
                binding.noDataToQuestion.setBackgroundResource(R.drawable.bg_item_to_question_disable)
                binding.noDataToQuestion.setTextColor(Color.parseColor("#B3272755"))
            }
        } else {
            // The list has entries and asking is allowed or capped, so the list and the top button
            // show and the empty-state button is hidden.
            binding.content.visibility = View.VISIBLE
            binding.toQuestion.visibility = View.VISIBLE
            binding.noDataToQuestion.visibility = View.GONE
            if (questionStatus == QaCanAskBean.TYPE_NO_TIMES) {
                binding.toQuestion.setTextColor(Color.parseColor("#B3272755"))
                binding.toQuestion.setBackgroundResource(R.drawable.bg_item_to_question_disable)
                binding.noDataToQuestion.setBackgroundResource(R.drawable.bg_item_to_question_disable)
                binding.noDataToQuestion.setTextColor(Color.parseColor("#B3272755"))
            }
        }
    }

    private fun initListener() {
        // Both buttons branch the same way: a toast when asking is blocked, a dialog with the
        // count when the daily limit is reached, e.g. `todayTimes` 3 gives "您已经提问3次了", and
        // otherwise `QuestionActivity` opens for this source.
        binding.noDataToQuestion.setOnClickListener {
            when (questionStatus) {
                QaCanAskBean.TYPE_NO_ASK -> {
                    showToast("该内容暂不可提问")
                }

                QaCanAskBean.TYPE_NO_TIMES -> {
                    SingleChoiceDialog(
                        null,
                        "您已经提问${todayTimes}次了，当日提问机会已用完，休息一下，明天再来试试吧",
                        "知道了"
                    ) { }.show(childFragmentManager, "SingleChoiceDialog")
                }

                else -> {
                    QuestionActivity.start(requireContext(), "", questionSourceId, questionSourceType, courseId)
                }
            }
        }

        binding.toQuestion.setOnClickListener {
            when (questionStatus) {
                QaCanAskBean.TYPE_NO_ASK -> {
                    showToast("该内容暂不可提问")
                }

                QaCanAskBean.TYPE_NO_TIMES -> {
                    SingleChoiceDialog(
                        null,
                        "您已经提问${todayTimes}次了，当日提问机会已用完，休息一下，明天再来试试吧",
                        "知道了"
                    ) { }.show(childFragmentManager, "SingleChoiceDialog")
                }

                else -> {
                    QuestionActivity.start(requireContext(), "", questionSourceId, questionSourceType, courseId)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserve() {
        // Without a stored login, both the user id and the tenant id fall back to 0.
        val userId = LoginStorage.get()?.uid ?: 0L
        val tenantId = LoginStorage.get()?.getTenantId() ?: 0L
        // The request starts before the observers are attached; because observation is bound to
        // `viewLifecycleOwner`, the result is still delivered once the view is started.
        mViewModel.getQuestionAnswerBySource(
            questionSourceId, categoryId, userId, questionSourceType, tenantId
        )

        // Sets the enabled button look before any data arrives, so `hideQAHistories` only ever has
        // to grey the buttons.
        binding.noDataToQuestion.setBackgroundResource(R.drawable.bg_item_to_question)
        binding.noDataToQuestion.setTextColor(Color.parseColor("#6076FF"))
        binding.toQuestion.setTextColor(Color.parseColor("#6076FF"))
        binding.toQuestion.setBackgroundResource(R.drawable.bg_item_to_question)

        mViewModel.qaMapFromEP.observe(viewLifecycleOwner) { list ->
            val dataList = list ?: emptyList()
            // An empty list swaps the recycler for the no-data view and hides the top button;
            // `hideQAHistories` then decides whether the whole content block and the empty-state
            // button show.
            if (dataList.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.noData.visibility = View.VISIBLE
                binding.toQuestion.visibility = View.GONE
            } else {
                binding.toQuestion.visibility = View.VISIBLE
                binding.content.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.noData.visibility = View.GONE
            }
            adapter.setList(dataList)
            // The heading shows the entry count, e.g. 4 entries give "历史提问(4)".
            binding.title.text = "历史提问(${dataList.size})"
            hideQAHistories()
        }
        mViewModel.isShow.observe(viewLifecycleOwner) { data ->
            questionStatus = data?.qaAuthorityState ?: QaCanAskBean.TYPE_NO_ASK
            todayTimes = data?.todayQaCount ?: 0
            hideQAHistories()
        }
    }

    private fun initView() {
        // When arguments are null the Elvis defaults apply; when a key is missing, the typed
        // getters already return 0.
        type = arguments?.getInt(QA_TYPE) ?: ALONG_PLAYER
        questionSourceId = arguments?.getLong(QA_ID) ?: 0L
        questionSourceType = arguments?.getInt(QUESTIONSOURCE_TYPE) ?: 0
        categoryId = arguments?.getLong(CATEGORYID) ?: 0L
        courseId = arguments?.getLong(COURSEID) ?: 0L

        // The player variant uses a light background, a bold starred title, and a matching adapter
        // background.
        if (type == ALONG_PLAYER) {
            binding.content.setBackgroundColor(Color.parseColor("#fffafafa"))
            binding.title.setTypeface(Typeface.DEFAULT_BOLD)
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_qa_video_star, 0, 0, 0
            )
            // `compoundDrawablePadding` is in pixels, not dp.
            binding.title.compoundDrawablePadding = 3
            adapter.setBackGround(type)
            binding.noData.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToParent` is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentQaListFromEpBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The history reloads on every hide/show change in both directions, not only when the fragment
     * becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Ln.e("onHiddenChanged")
        val userId = LoginStorage.get()?.uid ?: 0L
        val tenantId = LoginStorage.get()?.getTenantId() ?: 0L
        mViewModel.getQuestionAnswerBySource(
            questionSourceId, categoryId, userId, questionSourceType, tenantId
        )
    }

    override fun onResume() {
        super.onResume()
        // The permission is fetched again on each resume, e.g. after returning from
        // `QuestionActivity`, so the count and button state reflect any new question.
        mViewModel.isCanAsk(questionSourceId, questionSourceType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `initView` must run first: it loads the ids that `initObserve` sends in its request and
        // attaches the adapter the observers fill.
        initView()
        initObserve()
        initListener()

    }

}
