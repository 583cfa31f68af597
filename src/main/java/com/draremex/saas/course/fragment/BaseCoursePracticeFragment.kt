/*
 * Runs one in-class practice question, from answering it to viewing its statistics, on views that
 * each subclass supplies through the abstract getters. In onViewCreated the fragment subscribes to
 * CoursePracticeViewModel LiveData streams, then wires click listeners. A practice-info event of
 * type 1 builds option rows, starts the view model's timer from the time elapsed since publishing,
 * and shows the answer page. A type 3 event stops the timer and fills the statistics page. Option
 * picks and submit go through the view model, and the option updates it emits drive the submit
 * button's enabled state.
 */
package com.draremex.saas.course.fragment

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.lib.live.base.message.IPracticeStaticsInfo
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.ui.dp
import com.draremex.saas.course.R
import com.draremex.saas.course.adapter.PracticeOptionAdapter
import com.draremex.saas.course.adapter.PracticeStatisticsAdapter
import com.draremex.saas.course.viewmodel.CoursePracticeViewModel
import com.draremex.saas.course.vo.PracticeOptionVo
import java.text.ParseException
import java.text.SimpleDateFormat

abstract class BaseCoursePracticeFragment : BaseCourseFragment() {
    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * state, such as isAnswered.
     */
    val coursePracticeViewModel: CoursePracticeViewModel by activityViewModels()
    /**
     * Thread-unsafe lazy init is enough here because the adapters are only touched from UI
     * callbacks.
     */
    private val optionAdapter: PracticeOptionAdapter by lazy(LazyThreadSafetyMode.NONE) { PracticeOptionAdapter() }
    private val statisticsAdapter: PracticeStatisticsAdapter by lazy(LazyThreadSafetyMode.NONE) { PracticeStatisticsAdapter() }

    private val _optionItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Offsets are keyed by adapter position. Dividing by spanCount gives the row, so with
            // 3 spans position 4 is row 1 and gets a 16dp top gap, while row 0 gets none.
            val itemPosition = parent.getChildAdapterPosition(view)
            // The cast assumes the option list uses a GridLayoutManager, which initPracticePage
            // always sets before adding this decoration.
            val manager = parent.layoutManager as GridLayoutManager
            val column = itemPosition / manager.spanCount
            outRect.top = if (column == 0) 0 else 16.dpToPix(this@BaseCoursePracticeFragment.resources)
            outRect.right = 8.dpToPix(this@BaseCoursePracticeFragment.resources)
            outRect.left = 8.dpToPix(this@BaseCoursePracticeFragment.resources)
        }
    }

    /**
     * Open so subclasses can supply their own spacing. Every row gets an 18dp bottom gap except
     * the last, so the list ends flush.
     */
    open val statisticsItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With no adapter the count is 0. The check below then gives every child a zero bottom
            // offset.
            val itemCount = parent.adapter?.itemCount ?: 0
            val position = parent.getChildAdapterPosition(view)
            if (position < itemCount - 1) {
                outRect.bottom = 18.dpToPix(this@BaseCoursePracticeFragment.resources)
            } else {
                outRect.bottom = 0
            }
        }
    }

    /**
     * Each view getter may return null. Every use below is null-safe, so a layout that lacks a
     * view just skips that part.
     */
    abstract fun getResultView(): TextView?

    abstract fun getPracticeView(): TextView?

    abstract fun getOptionView(): RecyclerView?

    abstract fun getSubmitBtn(): TextView?

    abstract fun getPageView(): View?

    abstract fun getCloseBtnView(): View?

    abstract fun getStaticsView(): RecyclerView?

    abstract fun getStatisticsPage(): View?

    abstract fun getAnswerNumView(): TextView?

    abstract fun getMyAnswerView(): TextView?

    abstract fun getCorrectAnswer(): TextView?

    abstract fun getPracticePage(): View?

    private fun initListener() {
        // 选项点击监听
        optionAdapter.onItemClickListener = object : PracticeOptionAdapter.OnItemClickListener {
            override fun onItemClick(view: View, vo: PracticeOptionVo) {
                // For types 0 and 1 only one option may be picked. All options are cleared first,
                // so the tapped one always ends up selected, and tapping it again does not
                // deselect it. Other types toggle each option on its own.
                if (vo.practiceType == 1 || vo.practiceType == 0) {
                    optionAdapter.options.forEach { it.isSelected = false }
                    vo.isSelected = !vo.isSelected
                } else {
                    vo.isSelected = !vo.isSelected
                }
                // The adapter is not notified here. Redraws and the submit button's state are
                // handled in the updateOptionLiveData observer.
                coursePracticeViewModel.updateOptionStatus(optionAdapter.options)
            }
        }
        // 题目关闭监听
        getCloseBtnView()?.setOnClickListener {
            coursePracticeViewModel.userCloseLiveData.postValue(true)
        }
        // 提交按钮监听
        getSubmitBtn()?.setOnClickListener {
            // After answering, the same button only dismisses the page. Before that, it submits
            // the selected option names.
            if (coursePracticeViewModel.isAnswered) {
                coursePracticeViewModel.userCloseLiveData.postValue(true)
            } else {
                // 选定需要提交的选项
                val submitOptions = optionAdapter.selectOptions.map {
                    // A selected option with no name is submitted as an empty string.
                    it.optionVo?.optionName ?: ""
                }
                coursePracticeViewModel.submitOptions(submitOptions)
            }
        }
    }

    private fun initObserver() {
        // 练习信息（此时为切换为答题状态 ｜ 统计状态）
        coursePracticeViewModel.currentPracticeInfo.observe(viewLifecycleOwner) {
            // The page is shown for every practice-info event, even for types other than 1 and 3,
            // which change nothing else.
            getPageView()?.visibility = View.VISIBLE
            if (it.type == 1) {
                // 练习状态
                val options = it.practiceInfo?.options
                val optionVos = if (it.practiceInfo != null && options != null) {
                    options.map { option ->
                        PracticeOptionVo().apply {
                            optionVo = option
                            // The option type falls back to 1 when the practice info has none,
                            // which selects the single-choice click behaviour.
                            practiceType = it.practiceInfo?.type ?: 1
                        }
                    }
                } else ArrayList()

                // The pattern is parsed with the device's default time zone. A missing or
                // unparsable publish time leaves publishTime at 0.
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                var publishTime: Long = 0
                try {
                    it.practiceInfo?.publishTime?.let { time -> publishTime = df.parse(time).time }
                } catch (ignored: ParseException) {
                }

                // 从发布到服务器当前时间已经过的时长
                val passTime = (it.practiceInfo?.serverTime ?: 0L) - publishTime
                // Milliseconds become whole seconds, clamped at 0. For example, serverTime equal
                // to publish time plus 90,500 ms starts the timer at 90. A missing serverTime
                // makes the difference negative, so the timer starts at 0.
                val timeTile = (passTime / 1000).coerceAtLeast(0L).toInt()
                coursePracticeViewModel.startTimer(timeTile)
                initPracticePage(optionVos)
            } else if (it.type == 3) {
                val statisticsInfo = it.statistics
                // A type 3 event without statistics leaves the timer running and the page content
                // unchanged.
                if (statisticsInfo != null) {
                    coursePracticeViewModel.stopTimer()
                    initStatisticsPage(statisticsInfo)
                }
            }
        }
        // 老师关闭当前答题
        coursePracticeViewModel.closePracticeLiveData.observe(viewLifecycleOwner, _teacherCloseObserver)
        // 老师停止当前答题
        coursePracticeViewModel.stopPracticeLiveData.observe(viewLifecycleOwner, _teacherStopObserver)
        // 增量更新当前选项
        coursePracticeViewModel.updateOptionLiveData.observe(viewLifecycleOwner) {
            // The map from the view model is keyed by option name. An option whose name is missing
            // from the map is treated as unselected.
            var needNotify = false
            var canClick = false
            optionAdapter.options.forEach { optionVo ->
                val optionLabel = optionVo.optionVo?.optionName ?: ""
                // The adapter is only redrawn when at least one flag differs. The submit button is
                // enabled when any option ends up selected.
                if (it[optionLabel]?.isSelected != optionVo.isSelected) {
                    optionVo.isSelected = it[optionLabel]?.isSelected ?: false
                    needNotify = true
                }
                // 是否有选项被选中
                canClick = canClick || optionVo.isSelected
            }
            if (needNotify) {
                optionAdapter.notifyDataSetChanged()
            }
            getSubmitBtn()?.isEnabled = canClick
        }
        // 用户关闭当前答题
        coursePracticeViewModel.userCloseLiveData.observe(viewLifecycleOwner, _closeObserver)
    }

    /**
     * 初始化练习页面
     */
    open fun initPracticePage(options: List<PracticeOptionVo>) {
        getPracticePage()?.visibility = View.VISIBLE
        getStatisticsPage()?.visibility = View.GONE
        getSubmitBtn()?.text = "提交"
        // Submit starts disabled until an option update reports a selection.
        getSubmitBtn()?.isEnabled = false
        getPracticeView()?.text = coursePracticeViewModel.getPracticeTypeStr()
        if (options.isNotEmpty()) {
            // Type 0 uses 2 columns. Other types use 4 columns for exactly four options and 3
            // otherwise, so five options lay out as 3 plus 2. An empty list keeps the existing
            // layout manager.
            if (options[0].practiceType == 0) {
                getOptionView()?.layoutManager = GridLayoutManager(context, 2)
            } else {
                getOptionView()?.layoutManager = GridLayoutManager(context, if (options.size == 4) 4 else 3)
            }
        }
        getOptionView()?.adapter = optionAdapter
        // Removing before adding stops the spacing from stacking when this page is set up again
        // for a later question.
        getOptionView()?.removeItemDecoration(_optionItemDecoration)
        getOptionView()?.addItemDecoration(_optionItemDecoration)
        optionAdapter.addOption(options)
    }

    /**
     * 初始化统计页面
     */
    open fun initStatisticsPage(statisticsInfo: IPracticeStaticsInfo) {
        getPracticePage()?.visibility = View.GONE
        getStatisticsPage()?.visibility = View.VISIBLE
        getSubmitBtn()?.text = "确定"
        getAnswerNumView()?.text = "共${statisticsInfo.answerPersonNum}人回答，正确率${statisticsInfo.correctRate}"
        val statisticsOptions = statisticsInfo.optionStatics.map { optionVo ->
            PracticeOptionVo().apply {
                this.optionVo = optionVo
                this.practiceType = coursePracticeViewModel.getPracticeType()
            }
        }
        // The view model's answerResult picks the result text and icon here, and also the colour
        // of "your answer" further down.
        val answerResult = coursePracticeViewModel.answerResult()
        getResultView()?.run {
            if (answerResult) {
                text = "恭喜你答对了！"
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.course_answer_correct
                )
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, drawable, null, null, null)
            } else {
                text = "哎呀，答错了，下次继续努力！"
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.course_answer_error
                )
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, drawable, null, null, null)
            }
        }

        // 用来展示 “你的回答” 和 “正确答案”
        if (coursePracticeViewModel.getPracticeType() == 0) {
            val selectOptions = optionAdapter.selectOptions.map { it.optionVo?.optionId ?: 0 }
            val selectFirst = selectOptions.firstOrNull()

            getMyAnswerView()?.run {
                val style = SpannableString("你的回答：A")
                val drawable = ContextCompat.getDrawable(
                    context,
                    if (selectFirst == 0) R.drawable.judgement_correct_option else R.drawable.judgement_error_option
                )
                // The bounds must be set because CenterImageSpan draws at the drawable's bounds
                // and centres by bounds.bottom.
                drawable?.setBounds(0, 0, 18.dp.toInt(), 18.dp.toInt())
                drawable?.let { img ->
                    style.setSpan(
                        CenterImageSpan(img),
                        5,
                        6,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                text = style
            }

            // The correct answer comes from the statistics options flagged isCorrect. The local
            // adapter is not used.
            val correctOptions = statisticsOptions.filter {
                it.optionVo?.isCorrect == true
            }.map { it.optionVo?.optionId ?: 0 }
            val correctFirst = correctOptions.firstOrNull()

            getCorrectAnswer()?.run {
                val style = SpannableString("正确答案：A")
                val drawable = ContextCompat.getDrawable(
                    context,
                    if (correctFirst == 0) R.drawable.judgement_correct_option else R.drawable.judgement_error_option
                )
                drawable?.setBounds(0, 0, 18.dp.toInt(), 18.dp.toInt())
                drawable?.let { img ->
                    style.setSpan(
                        CenterImageSpan(img),
                        5,
                        6,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                text = style
            }
        } else {
            // The selected labels are joined with no separator, and the colour span covers only
            // that part after the 5-character prefix. An empty selection gives a zero-length span.
            val selectOptions = optionAdapter.selectOptions.joinToString("") {
                it.selectOptionLabel
            }
            val selectStyle = SpannableString("你的回答：$selectOptions")
            if (answerResult) {
                selectStyle.setSpan(
                    ForegroundColorSpan(Color.parseColor("#52C419")),
                    5,
                    5 + selectOptions.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                selectStyle.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F5222D")),
                    5,
                    5 + selectOptions.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            getMyAnswerView()?.text = selectStyle

            // All correct labels are joined, and they are always coloured with the same colour as
            // a right answer.
            val correctOptions = statisticsOptions.filter {
                it.optionVo?.isCorrect == true
            }.joinToString("") {
                it.selectOptionLabel
            }
            val correctStyle = SpannableString("正确答案：$correctOptions")
            correctStyle.setSpan(
                ForegroundColorSpan(Color.parseColor("#52C419")),
                5,
                5 + correctOptions.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            getCorrectAnswer()?.text = correctStyle
        }

        getStaticsView()?.run {
            layoutManager = LinearLayoutManager(this@BaseCoursePracticeFragment.context)
            adapter = statisticsAdapter
            // The remove-then-add step keeps one copy of the decoration across repeated statistics
            // events.
            removeItemDecoration(statisticsItemDecoration)
            addItemDecoration(statisticsItemDecoration)
            statisticsAdapter.addStatisticsOption(statisticsOptions)
        }
    }

    // 用户关闭当前答题监听
    private val _closeObserver = Observer<Boolean> {
        if (it) {
            getPageView()?.visibility = View.GONE
        }
    }

    // 老师关闭当前答题监听
    private val _teacherCloseObserver = Observer<String> {
        // If the student has already answered, the page stays visible so the result can still be
        // seen, and only the timer stops. Otherwise the page is hidden.
        val answered = coursePracticeViewModel.isAnswered
        if (answered) {
            coursePracticeViewModel.stopTimer()
        } else {
            getPageView()?.visibility = View.GONE
        }
    }

    // 老师停止当前答题监听
    private val _teacherStopObserver = Observer<String> {
        // Same handling as a teacher close: stop the timer for an answered question, or hide the
        // page if it was never answered.
        val answered = coursePracticeViewModel.isAnswered
        if (answered) {
            coursePracticeViewModel.stopTimer()
        } else {
            getPageView()?.visibility = View.GONE
        }
    }

    /**
     * 居中 imageSpan
     */
    class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        /**
         * Centres the icon on the text line rather than the baseline. Given baseline y, the text
         * centre is y + (ascent + descent) / 2, and half the icon height is subtracted. For
         * example, y=40, ascent=-30, descent=8 and bounds.bottom=54 give 29 - 27 = 2, so the 54px
         * icon spans 2..56 with its centre at 29.
         */
        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val fontMetricsInt = paint.fontMetricsInt
            val drawable: Drawable = drawable
            val transY: Int = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - drawable.bounds.bottom / 2
            // Save and restore undo the translate so later spans draw at their own offsets.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers need viewLifecycleOwner, which exists only from this point on. Both steps run
        // once per view creation.
        initObserver()
        initListener()
    }
}
