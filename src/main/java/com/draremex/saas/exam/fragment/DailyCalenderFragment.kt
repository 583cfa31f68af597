/*
 * Shows a month calendar as a bottom panel for picking a day, and shares its state with the
 * activity's view model. Each time it becomes visible, it copies the checked item's businessId,
 * scrolls to the last checked day or to today, stores that year and month in its own view model
 * and requests data. The scheme map that comes back marks days, and if the map holds the
 * activity's current checked date, that day becomes the selection. Only allowed days can be
 * picked, a click hands the day to the activity model and closes the panel, and a month swipe
 * reloads data.
 */
package com.draremex.saas.exam.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.FragmentDailyCalenderBinding
import com.draremex.saas.exam.viewmodel.DailyActivityViewModel
import com.draremex.saas.exam.viewmodel.DailyCalenderFragViewModel
import com.draremex.saas.exam.widget.daily.SaasDailyCalenderUtil

class DailyCalenderFragment : BaseAppFragment<DailyCalenderFragViewModel>() {
    private val TAG = "DailyCalenderFragment"

    private lateinit var mBinding: FragmentDailyCalenderBinding

    override val mViewModel: DailyCalenderFragViewModel by viewModels()
    private val mActivityViewModel by activityViewModels<DailyActivityViewModel>()

    /**
     * The one unmarked day the intercept listener still lets through. It is set from the last
     * checked date, from today, from a scheme map match, or from a selection.
     */
    private var mSelectDate: Calendar? = null

    /**
     * Set by the back-to-today button so that the next non-click selection, caused by scrolling to
     * today, is handled like a click; it is cleared after one use.
     */
    private var clickedBack2Today = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDailyCalenderBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // The key is written by newInstance; without arguments the value is false.
        mViewModel.fromGroup = arguments?.getBoolean("fromGroup") ?: false
        initView()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        mViewModel.liveDataSchemeMap.observe(viewLifecycleOwner) {
            mBinding.also { binding ->
                val calenderView = binding.calenderView

                val mCurCheckedDate = mActivityViewModel.mCurCheckedDate
                // The map is looked up only with a non-empty current checked date and a non-null
                // map; a hit scrolls to that day and keeps it selectable.
                if (mCurCheckedDate != null && mCurCheckedDate.isNotEmpty() && it != null){
                    (it[mActivityViewModel.mCurCheckedDate])?.let { record->
                        mSelectDate = record
                        calenderView.scrollToCalendar(
                            record.year,
                            record.month,
                            record.day
                        )
                    }
                }

                // Old marks are cleared first, so days marked for an earlier month do not stay
                // marked.
                calenderView.clearSchemeDate()
                calenderView.setSchemeDate(it)
            }
        }
    }

    private fun initListener() {
        initOtherListener()
        initCalenderListener()
    }

    private fun initCalenderListener() {
        mBinding.also { binding ->
            binding.frameBottom.setOnClickListener {
                mActivityViewModel.closeCalender()
            }

            binding.calenderView.also { calenderView ->
                calenderView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
                    // Returning true blocks the day. A null day, or one outside
                    // SaasDailyCalenderUtil.isInRangeToday, is always blocked; otherwise only
                    // today, a marked day or the day equal to mSelectDate is allowed, so an
                    // unmarked day that is not selected returns true.
                    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                        if (calendar == null){
                            return true
                        }

                        if (!SaasDailyCalenderUtil.isInRangeToday(calendar)){
                            return true
                        }
                        return  !(calendar.isCurrentDay || calendar.hasScheme() || mSelectDate?.equals(calendar) == true)
                    }
                    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) { }
                })

                // Updates the title and the view model's year and month before reqData, whose
                // result comes back through liveDataSchemeMap.
                calenderView.setOnMonthChangeListener { year: Int, month: Int ->
                    setTopDate(year, month)
                    mViewModel.mSelectYear = year
                    mViewModel.mSelectMonth = month
                    mViewModel.reqData()
                }

                calenderView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
                    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                        if (calendar == null) return

                        // The back-to-today button shows only while the selected day is not today.
                        binding.btnBackToday.visibility = if (calendar.isCurrentDay) View.GONE else View.VISIBLE

                        // Non-click selections are ignored unless back-to-today asked for one, so
                        // the scrolling done in initData or in the observer does not close the
                        // panel.
                        if (!isClick && clickedBack2Today){
                            mSelectDate = calendar
                            whenClicked(calendar)
                            clickedBack2Today = false
                        }else if (isClick){
                            mSelectDate = calendar
                            whenClicked(calendar)
                        }
                    }

                    override fun onCalendarOutOfRange(calendar: Calendar?) {

                    }
                })
            }
        }
    }

    private fun initOtherListener() {
        mBinding.also {
            it.btnBackToday.setOnClickListener {
                clickedBack2Today = true
                // Today is stored before scrolling, so the selection that follows matches
                // mSelectDate.
                mSelectDate = createCalender(
                    SaasDailyCalenderUtil.curYear,
                    SaasDailyCalenderUtil.curMonth,
                    SaasDailyCalenderUtil.curDay
                )


                // The selection this causes arrives with isClick false; the flag set above makes
                // it check today and close the panel.
                mBinding.calenderView.scrollToCurrent(true)


            }
            it.ivBottomArrow.setOnClickListener {
                mActivityViewModel.closeCalender()
            }
        }
    }

    private fun whenClicked(calendar: Calendar){
        // The activity model is notified of the day first, then the panel is closed.
        mActivityViewModel.notifyCalenderChecked(calendar)
        mActivityViewModel.closeCalender()
    }




    private fun initView() {
        initCalenderView()
    }

    private fun initCalenderView() {

    }

    private fun initData() {
        // The work is posted to the view, so it runs after the view has processed earlier
        // messages; afterwards the title and the view model's month are read from the view's
        // selected calendar.
        mBinding.calenderView.also { calenderView ->
            calenderView.post {
                val checkedDate = mActivityViewModel.liveDataOnCalenderChecked.value as Calendar?

                if (checkedDate != null && !checkedDate.isCurrentDay){ //如果 不是当日 则 显示 上次选择日期，否则 显示当日
                    mSelectDate = createCalender(checkedDate.year, checkedDate.month, checkedDate.day)
                    calenderView.scrollToCalendar(checkedDate.year, checkedDate.month, checkedDate.day, true)
                }else{
                    mSelectDate = createCalender(
                        SaasDailyCalenderUtil.curYear,
                        SaasDailyCalenderUtil.curMonth,
                        SaasDailyCalenderUtil.curDay
                    )
                    calenderView.scrollToCurrent(true)
                }
                setTopDate(calenderView.selectedCalendar.year, calenderView.selectedCalendar.month)
                mViewModel.mSelectYear = calenderView.selectedCalendar.year
                mViewModel.mSelectMonth = calenderView.selectedCalendar.month

                // Marks are cleared before the request; new ones arrive through the observer.
                mBinding.calenderView.clearSchemeDate()
                mViewModel.reqData()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setTopDate(year: Int, month: Int) {
        mBinding.also {
            // The year and month numbers are shown as given, each followed by its unit character.
            it.tvTopDate.text = "${year}年${month}月"
        }
    }

    /**
     * Only year, month and day are set; every other field of the new Calendar keeps its default.
     */
    private fun createCalender(year: Int, month: Int, day: Int, ): Calendar {
        return Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
        }
    }

    companion object{
        /**
         * Keeps fromGroup in the arguments bundle, so onViewCreated can read it again when the
         * fragment is recreated.
         */
        fun newInstance(fromGroup: Boolean = false): DailyCalenderFragment {
            return DailyCalenderFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("fromGroup", fromGroup)
                }
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // An open transition animates only the entering fragment from the bottom, and a close
        // transition animates only the leaving one; returning null means no animation, and other
        // transits fall back to super.
        return when (transit) {
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN -> {
                if (enter) {
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.hx_saas_exam_fragmen_bottom_in
                    )
                } else null
            }
            FragmentTransaction.TRANSIT_FRAGMENT_CLOSE -> {
                if (!enter) AnimationUtils.loadAnimation(context, R.anim.hx_saas_exam_fragmen_bottom_out) else null
            }
            else -> super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    //region ____________________ Visible Fun ____________________
    private fun onInVisible() {


    }

    private fun onVisible() {
        // Set before initData so that reqData uses the current item's businessId; it is null when
        // no item is checked.
        mViewModel.businessId = mActivityViewModel.mCheckedItem?.businessId

        initData()
    }

    override fun onResume() {
        super.onResume()

        onVisible()

    }

    override fun onPause() {
        super.onPause()

        onInVisible()

    }

    /**
     * A show or hide does not go through onResume, so showing the fragment again also triggers
     * onVisible and reloads the calendar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            onInVisible()
        }else{
            onVisible()
        }
    }
}
