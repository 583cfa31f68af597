/*
 * Supplies the ViewPager with one MonthView page per month, from the shared session's start
 * calendar to its end calendar. A page's month is found by adding its position to the start time.
 * Each page built is cached in mViews by position, so MonthCalendarView can fetch pages by index.
 * Every page reports date clicks to the owning MonthCalendarView.
 */
package com.draremex.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.draremex.calendar.CalendarBean;
import com.draremex.calendar.CalendarSharedSession;
import com.draremex.calendar.CalendarUtils;

import java.util.List;

import org.joda.time.DateTime;

public class MonthAdapter extends PagerAdapter {

    private MonthCalendarView mMonthCalendarView;
    private Context mContext;
    private TypedArray mArray;
    /**
     * Pages built so far, keyed by pager position. Entries stay after destroyItem, so a page
     * coming back into view is reused instead of rebuilt.
     */
    private SparseArray<MonthView> mViews;
    private int mMonthCount;
    private List<CalendarBean> mFlagDatas;
    private long startTime;

    public MonthAdapter(Context context, TypedArray typedArray, MonthCalendarView calendarView,List<CalendarBean> flagDatas) {
        this.mContext = context;
        this.mArray = typedArray;
        this.mMonthCalendarView = calendarView;
        this.mViews = new SparseArray<>();
        this.mFlagDatas = flagDatas;

        CalendarSharedSession instance = CalendarSharedSession.getInstance();
        CalendarBean startCalendar = instance.getStartCalendar();
        CalendarBean endCalendar = instance.getEndCalendar();
        // The start time is kept so that getYearAndMonth can step forward from it for any
        // position.
        startTime = startCalendar.getTime();
        //获取需要创建的月数量
        mMonthCount = CalendarUtils.getMonthsAgo(
                startCalendar.getYear(),startCalendar.getMonth(),
                endCalendar.getYear(),endCalendar.getMonth())+1;
        // A range inside one month gives 0 + 1 = 1 page. The fallback of 12 applies only when
        // getMonthsAgo returns -1.
        if(mMonthCount == 0){
            mMonthCount = 12;
        }
    }
    /**
     * Adds position months to the start time with Joda. For example, a November start and position
     * 3 give the next year and month 2; months run from 1 to 12.
     */
    private int[] getYearAndMonth(int position){
        int [] yearAndMonth = new int[2];
        DateTime startDateTime = new DateTime(startTime);
        DateTime plusMonths = startDateTime.plusMonths(position);
        yearAndMonth[0] = plusMonths.getYear();
        yearAndMonth[1] = plusMonths.getMonthOfYear();
        return yearAndMonth;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return mMonthCount;
    }

    public SparseArray<MonthView> getViews() {
        return mViews;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
       if(mViews.get(position) == null){
           int[] yearAndMonth = getYearAndMonth(position);
           MonthView monthView = new MonthView(mContext, mArray, yearAndMonth[0], yearAndMonth[1]);
           monthView.setMonthFlagDatas(mFlagDatas);
           // Each page gets its own position as its id, so no two built pages share an id.
           monthView.setId(position);
           monthView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
           monthView.invalidate();
           monthView.setOnDateClickListener(mMonthCalendarView);
           mViews.put(position, monthView);
       }
       // The cached view is attached again on every call, because destroyItem only detached it.
       container.addView(mViews.get(position));
       return mViews.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the MonthView itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    public void refresh(){
        // Nothing is built yet, so there is nothing to redraw.
        if(mViews == null || mViews.size() == 0){
            return;
        }
        notifyDataSetChanged();
        // Redraws every cached page, whether attached or not, so changed flag data also shows on
        // pages that come back later.
        for(int i=0;i<mViews.size();i++){
            int key = mViews.keyAt(i);
            View monthView = mViews.get(key);
            if(monthView!=null){
                monthView.invalidate();
            }
        }
    }
}
