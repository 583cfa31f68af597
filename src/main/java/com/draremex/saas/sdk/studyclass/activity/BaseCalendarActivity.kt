/*
 * Pairs a month calendar with a timeline RecyclerView of study blocks and keeps the two in step;
 * subclasses supply the adapter and may override getUpdateTime and calendarInvalid. onCreate fills
 * the shared calendar session, inflates the layout and wires the listeners, then onResume sends
 * the first time-range request. Results come back through studyBlockLiveData tagged CURRENT, PRE
 * or NEXT. Depending on the tag they replace, prepend or append adapter data and widen
 * mStartTimeData/mEndTimeData, after which the calendar's day marks are rebuilt. Tapping a date
 * scrolls the list to that day, scrolling the list moves the calendar selection, and isLocation
 * stops one programmatic scroll from echoing back into the calendar.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.calendar.CalendarBean
import com.draremex.calendar.CalendarHelper
import com.draremex.calendar.CalendarSharedSession
import com.draremex.calendar.CalendarUtils
import com.draremex.calendar.OnCalendarClickListener
import com.draremex.calendar.utils.TimeUtils
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.ui.view.custom.OnVisiblePositonListener
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityBaseCalendarLayoutBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseTimeLineAdapter
import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo
import com.draremex.saas.sdk.studyclass.viewmodel.BaseCalendarViewModel
import org.joda.time.DateTime
import java.util.Calendar

/**
 * 日历视图基类
 */
abstract class BaseCalendarActivity<T:BaseCalendarViewModel>:BaseAppActivity<T>(){
    lateinit var mBinding: ActivityBaseCalendarLayoutBinding

    /**
     * Bounds of the time range already requested or loaded; both start at 0, which onResume treats
     * as "nothing loaded yet".
     */
    var mEndTimeData = 0L
    var mStartTimeData = 0L
    private var mIsOpen = false

    /**
     * Set by locationRecyclerItem and cleared by every visible-position callback, so exactly one
     * callback after a programmatic move is ignored.
     */
    private var isLocation = false //定位列表时跳过一次日历联动

    abstract val mAdapter:BaseTimeLineAdapter

    /**
     * Passed as the third argument of requestByTime and read back from first[2] in initObserve to
     * choose between replacing, prepending or appending data.
     */
    companion object{
        const val CURRENT = 0 //当前月
        const val PRE = 1     //前一月
        const val NEXT = 2    //后一月

    }

    /**
     * initCalendar fills the session before initCalendarListener reads selectCalendar, and
     * mBinding must be assigned before any init call that touches views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCalendar()
        mBinding = ActivityBaseCalendarLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initCalendarListener()
        initPullLayout()
        initListener()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // Runs only while a bound is still 0, so returning to the activity later does not reload.
        // The first range runs from the helper's calStartTime to the end time CalendarUtils
        // derives for currentSelectMonth+2.
        if (mStartTimeData == 0L || mEndTimeData == 0L){
            calendarHelper?.let {
                mStartTimeData = it.calStartTime
                mEndTimeData = CalendarUtils.getEndTime(it.currentSelectYear,it.currentSelectMonth+2)
                it.changeState()
                showLoading()
                mViewModel.requestByTime(mStartTimeData,mEndTimeData,CURRENT)
            }
            mBinding.calendarLayout.setCalendarOpen(false)
        }
    }

    private var mSelectYear = 0
    private var mSelectMonth = 0
    private var mSelectDay = 0

    //日历帮助类
    private var calendarHelper:CalendarHelper? = null

    /**
     * Today becomes both today and the selection; the range runs from one year back to two months
     * ahead. Calendar.add clamps the day, so 31 Dec plus two months gives the last day of
     * February.
     */
    fun initCalendar(){
        val calendarBean = CalendarBean.getFlagCalendar(System.currentTimeMillis())
        val session = CalendarSharedSession.getInstance()
        session.todayCalendar = calendarBean
        session.selectCalendar = session.todayCalendar
        val calendarUnsigned = Calendar.getInstance()
        calendarUnsigned.timeInMillis = session.todayCalendar.time
        calendarUnsigned.add(Calendar.MONTH,2)
        session.endCalendar = CalendarBean.getFlagCalendar(calendarUnsigned.timeInMillis)

        // The same Calendar was already advanced two months, so it is reset to today before going
        // back one year.
        calendarUnsigned.timeInMillis = session.todayCalendar.time
        calendarUnsigned.add(Calendar.YEAR,-1)
        session.startCalendar = CalendarBean.getFlagCalendar(calendarUnsigned.timeInMillis)
    }


    @SuppressLint("SetTextI18n")
    fun initCalendarListener() {
        //初始化日历
        val calendarBean = CalendarSharedSession.getInstance().selectCalendar
        // CalendarBean months are 1-based (isExist compares them with Calendar.MONTH + 1), so the
        // title prints them directly.
        mBinding.btvCalendarTitle.text = "${calendarBean.year}年${calendarBean.month}月"


        calendarHelper = mBinding.calendarLayout.getMyClockInHelper()
        calendarHelper?.setOnCalendarClickListener(object : OnCalendarClickListener {
            override fun onClickDate(
                isClick: Boolean,
                clickValid: Boolean,
                isScroll: Boolean,
                year: Int,
                month: Int,
                day: Int
            ) {
                // Year and month are recorded on every callback, the day only when isClick is set.
                // Swipe selections update state without moving the list, valid taps scroll the
                // list and invalid taps go to calendarInvalid.
                mSelectYear = year
                mSelectMonth = month
                if (isClick) {
                    if (isScroll) {//滑动
                        mSelectDay = day
                    } else {//点击日期
                        if (clickValid) {
                            mSelectDay = day
                            locationRecyclerItem(year, month, day)
                        } else {//点击无效日期
                            calendarInvalid()
                        }
                    }
                }
            }

            override fun onClickOut(year: Int, month: Int, day: Int) {

            }

            override fun onPageChange(position: Int, year: Int, month: Int, day: Int) {
                mBinding.btvCalendarTitle.text = "${year}年${month}月"
            }

            override fun onPageChange(
                position: Int,
                startTime: Long,
                endTime: Long
            ) {
                // Only the gap outside the loaded range is requested, on one side per page change.
                // The bounds move only when the result arrives, and loadingStatusLiveData blocks
                // calendar swiping meanwhile.
                if (startTime < mStartTimeData) {
                    showLoading()
                    mViewModel.requestByTime(startTime, mStartTimeData,PRE)
                } else if (endTime > mEndTimeData){
                    showLoading()
                    mViewModel.requestByTime(mEndTimeData, endTime,NEXT)
                }
                Ln.v("onPageChange startTime : $startTime,mStartTimeData : $mStartTimeData ; endTime : $endTime,mEndTimeData : $mEndTimeData")
            }

            override fun onPageChange(isValid: Boolean, direction: Int) {


            }
        })

        // Both arrow views are marked selected when the calendar is folded, the inverse of isOpen.
        calendarHelper?.setOnCalendarOpenListener { isOpen: Boolean ->
            mIsOpen = isOpen
            mBinding.ivCalendarDateArrow.isSelected = !isOpen
            mBinding.ivCalendarDown.setSelected(!isOpen)
        }
        // Seeded from the helper; all three stay 0 when no helper is available.
        mSelectYear = calendarHelper?.currentSelectYear ?: 0
        mSelectMonth = calendarHelper?.currentSelectMonth ?: 0
        mSelectDay = calendarHelper?.currentSelectDay ?: 0
    }

    /**
     * 下拉刷新
     */
    private fun initPullLayout() {
        mBinding.pullRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.text_blue_color))
        mBinding.pullRefresh.setEnabled(true)
        // The spinner is cleared at once and no loading view is shown. Pulling down asks for the
        // earlier chunk ending at mStartTimeData, tagged PRE, so older items are prepended instead
        // of reloading.
        mBinding.pullRefresh.setOnRefreshListener {
            mBinding.pullRefresh.isRefreshing = false
            mViewModel.requestByTime(TimeUtils.getLiveStartTime(mStartTimeData,PRE), mStartTimeData,PRE)
        }
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (mBinding.pullRefresh.isRefreshing) return
                if (recyclerView.adapter == null) return
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.adapter!!.itemCount == lastVisibleItem + 1) {
                    //滑动到底部
                } else {
                    //滑动到中间
                }
            }

            // A layout manager that is not linear yields null here, leaving lastVisibleItem at 0.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: 0
            }
        })

    }

    fun initListener() {

        mBinding.setViewOnClick(object :OnClickListener{
            override fun onBack(view: View) {
                finish()
            }

            override fun onExpandOrFoldingCalendar(view: View) {
                mBinding.calendarLayout.setCalendarOpen(false)
            }

            // Resets selection and helper to today, then scrolls the list there, which also hides
            // the back-to-today button.
            override fun onGoToday(view: View) {
                val calendarBean = CalendarSharedSession.getInstance().todayCalendar

                mSelectYear = calendarBean.year
                mSelectMonth = calendarBean.month
                mSelectDay = calendarBean.day
                calendarHelper?.initData(
                    true,
                    true,
                    mSelectYear,
                    mSelectMonth,
                    mSelectDay
                )
                locationRecyclerItem(calendarBean.year,calendarBean.month,calendarBean.day)
            }
        })

        // The first visible item's time drives the calendar selection, except right after
        // locationRecyclerItem has moved the list.
        mBinding.recyclerView.setOnVisibleListener(object : OnVisiblePositonListener {
            override fun onVisiblePosition(firstPosition: Int, lastPosition: Int) {
                if (!isLocation) {
                    val updateTime = getUpdateTime(firstPosition)
                    Ln.v("update $updateTime")
                    updateCalendarSelectStatus(updateTime)
                }
                isLocation = false
            }
        })

        // Retry re-requests the whole loaded range as CURRENT, which replaces the adapter data and
        // jumps back to today.
        mBinding.errorView.btnEmpty.setOnClickListener {
            showLoading()
            mViewModel.requestByTime(mStartTimeData,mEndTimeData,CURRENT)
        }

        // Grows each target by the given dp on all four sides.
        expandTouchArea(mBinding.qmuiFlExpandOrFold, 30f.dpInt)
        expandTouchArea(mBinding.ivCalendarDateArrow, 20f.dpInt)

    }

    /**
     * 扩大点击区域
     */
    private fun expandTouchArea(view: View, size: Int) {
        // Posting waits for layout so getHitRect has real bounds. A parent holds only one
        // TouchDelegate, so a later call on a sibling replaces the earlier one.
        val parent = view.parent
        if (parent != null && parent is View) {
            parent.post {
                val bounds = Rect()
                view.getHitRect(bounds)
                bounds.top -= size
                bounds.bottom += size
                bounds.left -= size
                bounds.right += size

                parent.touchDelegate = TouchDelegate(bounds, view)
            }
        }
    }

    /**
     * Linear search for a bean on the same calendar day; Calendar.MONTH is 0-based, hence the + 1.
     */
    private fun isExist(lesson: List<CalendarBean>, calendar: Calendar): CalendarBean? {
        val calendarYear = calendar[Calendar.YEAR]
        val calendarMonth = calendar[Calendar.MONTH] + 1
        val calendarDay = calendar[Calendar.DAY_OF_MONTH]
        for (itemLesson in lesson) {
            if (itemLesson.year == calendarYear && itemLesson.month == calendarMonth && itemLesson.day == calendarDay) {
                return itemLesson
            }
        }
        return null
    }


    /**
     * Falls back to 0 when getItem returns null; updateCalendarSelectStatus then treats 0 as the
     * epoch instant.
     */
    open fun getUpdateTime(position:Int):Long{
        val item = mAdapter.getItem(position)
        return item?.timeDate ?: 0L
    }


    /**
     * Builds calendar marks from blocks of type 2 or 3 only, one bean per day, and the first block
     * of each day supplies its time. For example, blocks at 5 May 09:00, 5 May 14:00 and 6 May
     * give two beans, with 5 May carrying the 09:00 time. A block with null data counts as time 0.
     */
    fun transformCalendar(list: List<TimeLineStudyBlockVo>): List<CalendarBean> {
        val calendarTime = Calendar.getInstance()
        val calendarList: MutableList<CalendarBean> = ArrayList()
        for (timeLineBean in list) {
            if (timeLineBean.type == 2 ||
                timeLineBean.type == 3) {

                //同一天只保留一个标记
                calendarTime.timeInMillis = timeLineBean.data?.startTime ?: 0L
                var calendarBean = isExist(calendarList, calendarTime)
                if (calendarBean == null) {
                    calendarBean = CalendarBean()
                    calendarList.add(calendarBean)

                    val year = calendarTime[Calendar.YEAR]
                    val month = calendarTime[Calendar.MONTH] + 1
                    val day = calendarTime[Calendar.DAY_OF_MONTH]
                    calendarBean.year = year
                    calendarBean.month = month
                    calendarBean.day = day
                    calendarBean.time = timeLineBean.data?.startTime ?: 0L
                }
            }
        }
        return calendarList
    }

    /**
     * j ends at the first item on the given day, at the last item when none matches, or at 0 when
     * the adapter is empty. With items on the 1st, 3rd and 5th, asking for the 4th moves to the
     * 5th-day item at index 2. The default zeros match no real date.
     */
    fun locationRecyclerItem(year: Int = 0, month: Int = 0, day: Int = 0) {
        isLocation = true
        var j = 0
        if (mAdapter.itemCount > 0) {
            for (i in 0 until mAdapter.itemCount) {
                val item = mAdapter.getItem(i)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item?.timeDate ?: 0L

                val locationYear = calendar[Calendar.YEAR]
                val locationMonth = calendar[Calendar.MONTH] + 1
                val locationDay = calendar[Calendar.DAY_OF_MONTH]
                j = i
                if (locationYear == year && locationMonth == month && locationDay == day) {
                    break
                } else if (i + 1 >= mAdapter.itemCount) {
                   break
                }
            }
        }
        val todayCalendar = CalendarSharedSession.getInstance().todayCalendar
        if (todayCalendar.year == year && todayCalendar.month == month && todayCalendar.day == day) {
            mBinding.btnBackToday.visibility = View.GONE
        } else {
            mBinding.btnBackToday.visibility = View.VISIBLE
        }
        mBinding.recyclerView.moveToPosition(j)
    }

    fun initObserve(){
        mViewModel.studyBlockLiveData.observe(this) {
            // The payload's first list must be exactly [start, end, tag]; any other size is
            // ignored and the loading view stays up. CURRENT and PRE move only the start bound,
            // NEXT only the end.
            if (it.first.size == 3) {
                val startTimeData: Long = it.first[0]
                val endTimeData: Long = it.first[1]
                val postionTag: Int = it.first[2].toInt()
                when(postionTag){
                    CURRENT,PRE ->{
                        mStartTimeData = startTimeData
                        if (postionTag == CURRENT){//刷新当前月
                            // A CURRENT result replaces everything and resets the selection and
                            // list position to today.
                            mAdapter.clearAndAddDatas(it.second)
                            val todayCalendar = CalendarSharedSession.getInstance().todayCalendar
                            mSelectYear = todayCalendar.year
                            mSelectMonth = todayCalendar.month
                            mSelectDay = todayCalendar.day
                            calendarHelper?.initData(true, true , mSelectYear, mSelectMonth, mSelectDay)
                            locationRecyclerItem(todayCalendar.year,todayCalendar.month,todayCalendar.day)
                        }else {//上一月
                            mAdapter.addDatas(0, it.second)
                        }
                    }
                    else ->{
                        mEndTimeData = endTimeData
                        mAdapter.addDatas(it.second)
                    }
                }
                // Marks are rebuilt from the adapter's full data after every merge, not only from
                // the new chunk.
                calendarHelper?.setMonthFlagDatas(transformCalendar(mAdapter.getDatas()))
                hideLoading()
            }

        }

        //加载中禁止日历滑动
        mViewModel.loadingStatusLiveData.observe(this){
            // Freezing calendar swipes while a request is in flight keeps onPageChange from
            // requesting against stale bounds.
            if (it){
                calendarHelper?.setNotScroll( true)
            }else{
                calendarHelper?.setNotScroll( false)
            }
        }

        //加载失败时显示错误页
        mViewModel.loadingErrorLiveData.observe(this){
            // The error page replaces the list, and pull-to-refresh is disabled while it shows, so
            // the error view's button is the only retry.
            if (!it){
                mBinding.pullRefresh.visibility = View.VISIBLE
                mBinding.errorView.root.visibility = View.GONE
            }else {
                mBinding.pullRefresh.visibility = View.GONE
                mBinding.errorView.root.visibility = View.VISIBLE
                mBinding.errorView.tvMessage.text = "加载失败，请刷新页面"
            }
            mBinding.pullRefresh.isEnabled = !it
            hideLoading()
        }
    }

    /**
     * 点击无效日期
     */
    open fun calendarInvalid(){

    }

    /**
     * Converts the first visible item's time to a local date. A conversion exception leaves today
     * null, and then nothing changes.
     */
    fun updateCalendarSelectStatus(time: Long) {
        var today: DateTime? = null
        try {
            today = DateTime(time)
        } catch (e: Exception) {
        }
        if (today != null) {
            // Returns early when the day is unchanged, so ordinary scrolling within one day does
            // not re-initialise the helper.
            if (mSelectYear == today.year && mSelectMonth == today.monthOfYear && mSelectDay == today.dayOfMonth) {
                return
            }
            mSelectYear = today.year
            mSelectMonth = today.monthOfYear
            mSelectDay = today.dayOfMonth
            calendarHelper?.initData(true, true, mSelectYear, mSelectMonth, mSelectDay)
            val todayCalendar = CalendarSharedSession.getInstance().todayCalendar
            if (todayCalendar.year == mSelectYear && todayCalendar.month == mSelectMonth
                && todayCalendar.day == mSelectDay
            ) {
                mBinding.btnBackToday.visibility = View.GONE
            } else {
                mBinding.btnBackToday.visibility = View.VISIBLE
            }
        }
    }
}
