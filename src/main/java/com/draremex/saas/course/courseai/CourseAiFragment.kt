/*
 * Shows a course's summary list with a collapse toggle, a copy-to-clipboard button and a
 * three-level rating row. Data first comes from the fragment arguments, read in initVarious, and
 * is later replaced by whatever the shared CourseViewModel publishes through getChangeBizLd. Each
 * data change goes through initView, which schedules checkOpenOrClose, and that builds a fresh
 * adapter for rvContent. dataList, canCommit and isClose are shared state between those paths and
 * the click handlers. Ratings go out through commitZYCom, and the result comes back through
 * getCommitZyResult.
 */
package com.draremex.saas.course.courseai

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.course.R
import com.draremex.saas.course.bean.SummaryBean
import com.draremex.saas.course.databinding.FragmentCourseAiBinding
import com.draremex.saas.course.fragment.BaseCourseFragment
import com.draremex.saas.course.viewmodel.CourseViewModel

/**
 * Lifecycle order matters: onCreateView assigns binding before onViewCreated touches any view.
 */
class CourseAiFragment : BaseCourseFragment() {
    lateinit var binding: FragmentCourseAiBinding
    private val viewModel: CourseViewModel by activityViewModels()

    //    是否可以评价摘要
    var canCommit = false

    var orHeight = 0
    /**
     * True means collapsed, so only dataList[0] is listed; a single-item list sets it false and
     * hides the toggle.
     */
    var isClose = true

    //    摘要数据
    var dataList = arrayListOf<SummaryBean>()

    companion object {
        // The keys "showCommitButton" and "summary" must match the ones read back in initVarious.
        fun newInstance(needShow: Boolean, data: ArrayList<SummaryBean>): CourseAiFragment {
            val bundle = Bundle()
            bundle.putBoolean("showCommitButton", needShow)
            bundle.putParcelableArrayList("summary", data)
            val fragment = CourseAiFragment()

            fragment.arguments = bundle
            return fragment
        }
    }

    private fun checkOpenOrClose() {
        // The 100 ms delay means dataList is read when the runnable runs, not when it is
        // scheduled, so a replacement made in between is what gets shown.
        binding.rvContent.postDelayed({
            if (dataList.isEmpty()) return@postDelayed
            // With exactly one item there is nothing to expand, so the content shows fully and the
            // toggle row is hidden.
            if (dataList.size == 1) {
                isClose = false
                binding.aiText.visibility = View.VISIBLE
                binding.llOpenOrClose.visibility = View.GONE
                viewScope(binding.rvContent) {
                    layoutManager = object : LinearLayoutManager(context) {
                        // Returning false turns off the list's own vertical scrolling.
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    val contentAiAdapter = AiZYContentAdapter()
                    val tempData = arrayListOf<SummaryBean>()
                    // dataList[0] exists here because the runnable returns early when dataList is
                    // empty.
                    tempData.add(dataList[0])
                    contentAiAdapter.setList(tempData)
                    adapter = contentAiAdapter
                }
                return@postDelayed
            }
            // Two or more items always start collapsed, whatever isClose was before; dataList[0]
            // exists here because size is at least 2.
            isClose = true
            binding.llOpenOrClose.visibility = View.VISIBLE
            binding.aiText.visibility = View.GONE
            binding.closeText.text = "展开摘要"
            binding.closeImage.setImageResource(R.drawable.ai_arr_down)
            viewScope(binding.rvContent) {
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val contentAiAdapter = AiZYContentAdapter()
                val tempData = arrayListOf<SummaryBean>()
                tempData.add(dataList[0])
                contentAiAdapter.setList(tempData)
                adapter = contentAiAdapter
            }
        }, 100)
    }

    /**
     * 评论
     *      1. 不太行
     *      2. 还可以
     *      3. 特别棒
     **/
    private fun commitCom(status: Int) {
        // The outcome arrives through getCommitZyResult, observed in bindData, not as a return
        // value.
        viewModel.commitZYCom(status)
    }

    fun bindData() {
        viewModel.getCommitZyResult().observe(viewLifecycleOwner) {
            // A null result leaves the rating row untouched; a value other than 1 to 3 swaps the
            // rows but keeps the previous image and text.
            if (it == null) return@observe
            binding.llToCom.visibility = View.GONE
            binding.llHaveCom.visibility = View.VISIBLE
            when (it) {
                1 -> {
                    binding.comImage.setImageResource(R.drawable.ai_com_no_good)
                    binding.comText.text = "不太行"
                }
                2 -> {
                    binding.comImage.setImageResource(R.drawable.ai_com_good)
                    binding.comText.text = "还可以"
                }
                3 -> {
                    binding.comImage.setImageResource(R.drawable.ai_com_good)
                    binding.comText.text = "特别棒"
                }
            }
        }
        bind(viewModel.getChangeBizLd()) {
            // A new list replaces the old one, then initView resets the rating rows and
            // reschedules the collapse check.
            dataList = ArrayList()
            dataList.addAll(it?.summary.orEmpty())
            canCommit = it?.canCommentSummary.orFalse()
            initView()
        }
    }

    /**
     * Locks on the fragment instance. For [A with children x, y; B] the output is the converted 1,
     * "、A", then "1.  x" and "2.  y", then the converted 2 and "、B", each followed by a newline.
     */
    @Synchronized
    fun getConvertSummaryToStr(list: List<SummaryBean>): String {
        if (list.isEmpty()) return ""
        val stringBuffer = StringBuffer()
        list.forEachIndexed { index, summaryBean ->
            stringBuffer.append(CN2ArabUtils.numberArab2CN(index + 1))
            stringBuffer.append("、")
            stringBuffer.append(summaryBean.abstractContent)
            stringBuffer.append("\n")
            if (!summaryBean.child.isNullOrEmpty()) {
                summaryBean.child?.forEachIndexed { j, childBean ->
                    stringBuffer.append(j + 1)
                    stringBuffer.append(".  ")
                    stringBuffer.append(childBean?.abstractContent)
                    stringBuffer.append("\n")
                }
            }
        }
        return stringBuffer.toString()
    }

    fun initListener() {
//        复制内容点击
        binding.copy.throttleClick {
            val clipboardManager =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies every summary, even while the list is collapsed.
            clipboardManager.text = getConvertSummaryToStr(dataList)
            showToast("复制成功")
        }
//        展开 收起 摘要点击
        binding.llOpenOrClose.throttleClick {
            // Each click rebuilds the layout manager and the adapter rather than changing the
            // existing ones.
            isClose = !isClose
            if (isClose) {
                binding.aiText.visibility = View.GONE
                binding.closeText.text = "展开摘要"
                binding.closeImage.setImageResource(R.drawable.ai_arr_down)
                viewScope(binding.rvContent) {
                    layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    val contentAiAdapter = AiZYContentAdapter()
                    val tempData = arrayListOf<SummaryBean>()
                    // Listing only the first item is what the collapsed state means.
                    tempData.add(dataList[0])
                    contentAiAdapter.setList(tempData)
                    adapter = contentAiAdapter
                }
                return@throttleClick
            }
            binding.comText
            binding.aiText.visibility = View.VISIBLE
            binding.closeText.text = "收起摘要"
            binding.closeImage.setImageResource(R.drawable.ai_arr_up)

            viewScope(binding.rvContent) {
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val contentAiAdapter = AiZYContentAdapter()
                // toList hands the adapter a copy, so the adapter never holds the fragment's
                // mutable list.
                contentAiAdapter.setList(dataList.toList())
                adapter = contentAiAdapter
            }

        }
//        不太行
        binding.noGood.throttleClick {
            commitCom(1)
        }
//        还可以
        binding.good.throttleClick {
            commitCom(2)
        }
//        特别棒
        binding.veryGood.throttleClick {
            commitCom(3)
        }
    }

    fun initVarious() {
        val bundle = requireArguments()
        // A missing "summary" key gives an empty list, and a missing boolean reads as false.
        dataList = ArrayList(bundle.getParcelableArrayList<SummaryBean>("summary").orEmpty())
        canCommit = bundle.getBoolean("showCommitButton")
    }

    fun initView() {
        if (dataList.isNotEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.allContent.visibility = View.VISIBLE
            // This also hides llHaveCom, so a rating shown earlier disappears whenever new data
            // reruns initView.
            binding.llToCom.visibility = if (canCommit) View.VISIBLE else View.GONE
            binding.llHaveCom.visibility = View.GONE
            checkOpenOrClose()
            return
        }
        binding.llEmpty.visibility = View.VISIBLE
        binding.allContent.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourseAiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initVarious must run before initView, which reads dataList and canCommit. bindData comes
        // last, so data from the view model replaces the argument data.
        initVarious()
        initView()
        initListener()
        bindData()
    }
}
