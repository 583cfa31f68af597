/*
 * Supplies the pages of the week pager: the page count runs from the session's start calendar to
 * its end calendar, and page N shows seven days starting N weeks after the Sunday on or before the
 * start date. Each WeekView is built once, kept in a cache keyed by position, and reused when the
 * pager asks for that position again. Each view is wired so its day clicks go to the owning
 * WeekCalendarView. The flag list passed in is shared with that view and handed to every page as
 * it is created.
 */
package com.draremex.calendar.week;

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

public class WeekAdapter extends PagerAdapter {
    private Context mContext;
    private TypedArray mArray;
    private WeekCalendarView mWeekCalendarView;

    private SparseArray<WeekView> mViews;//已创建的周视图，按位置缓存
    /**
     * Same list instance that WeekCalendarView refills in place, so pages created later get the
     * current flags.
     */
    private List<CalendarBean> mFlagDatas;
    private DateTime mStartDate;
    /**
     * The constructor always overwrites this, so 15 only holds until then.
     */
    private int mWeekCount = 15;//15周

    public WeekAdapter(Context context, TypedArray array, WeekCalendarView weekCalendarView, List<CalendarBean> flagDatas){
        mContext = context;
        mArray = array;
        mWeekCalendarView = weekCalendarView;
        mViews = new SparseArray<>();
        this.mFlagDatas = flagDatas;

        CalendarSharedSession instance = CalendarSharedSession.getInstance();
        //初始化填写周数
        CalendarBean start = instance.getStartCalendar();
        CalendarBean end = instance.getEndCalendar();
        // Adds one to the week difference so the final week also gets a page; a difference of 0
        // still yields one page.
        mWeekCount = CalendarUtils.getWeeksAgo(start.getYear(), start.getMonth(), start.getDay(), end.getYear(), end.getMonth(), end.getDay()) + 1;

        DateTime startCalendar = new DateTime(instance.getStartCalendar().getTime());
        // Joda day-of-week runs Monday=1 to Sunday=7, so -dow % 7 steps back to the previous
        // Sunday: a Wednesday (3) moves back 3 days, and a Sunday (-7 % 7 = 0) stays put.
        mStartDate = startCalendar.plusDays(-startCalendar.getDayOfWeek() % 7);
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; the cache keeps it, so instantiateItem re-adds the same WeekView
        // with its selection intact.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mWeekCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    public SparseArray<WeekView> getViews() {
        return mViews;
    }

    /**
     * 实例化WeekView
     * @param position
     * @return
     */
    public WeekView instanceWeekView(int position) {
        DateTime startDate = mStartDate.plusWeeks(position);
        WeekView weekView = new WeekView(mContext, mArray, startDate);

        weekView.setId(position);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        weekView.setLayoutParams(params);

        weekView.setOnWeekClickListener(mWeekCalendarView);
        weekView.invalidate();
        weekView.setMonthFlagDatas(mFlagDatas);
        // Cached before returning so instantiateItem and the pager's page-change listener can find
        // it by position.
        mViews.put(position, weekView);
        return weekView;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A cache hit skips construction, so each position creates at most one WeekView.
        WeekView weekView = mViews.get(position);
        if (weekView == null) {
            weekView = instanceWeekView(position);
        }
        container.addView(weekView);
        return mViews.get(position);
    }

    /**
     * 刷新
     */
    public void refresh(){
        if(mViews == null || mViews.size()==0) {
            return;
        }
        notifyDataSetChanged();
        // Keys are page positions; invalidate makes each cached page redraw with the current flag
        // data and selection.
        for(int i=0; i<mViews.size(); i++){
            int position = mViews.keyAt(i);
            View v = mViews.get(position);
            if(v != null){
                v.invalidate();
            }
        }
    }
}
