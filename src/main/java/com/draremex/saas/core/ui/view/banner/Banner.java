package com.draremex.saas.core.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages through its adapter's items one screen at a time; with an auto-turning time set it moves
 * to the next page on its own (back to the first after the last) while shown, and an
 * {@link IndicatorView} at the bottom marks the current page.
 */
public class Banner extends FrameLayout {
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private IndicatorView indicator;
    private long autoTurningTime;
    private int current;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                int next = (current + 1) % adapter.getItemCount();
                if (next == 0) pager.scrollToPosition(0);
                else pager.smoothScrollToPosition(next);
                setCurrent(next);
            }
            scheduleTurn();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) setCurrent(position);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView.Adapter getAdapter() {
        return pager.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter<?> old = pager.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(dataObserver);
        pager.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        current = 0;
        pagesChanged();
    }

    public int getOrientation() {
        return layoutManager.getOrientation();
    }

    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    public void setIndicator(IndicatorView indicatorView) {
        if (indicator != null) removeView(indicator);
        indicator = indicatorView;
        if (indicatorView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
            addView(indicatorView, lp);
            pagesChanged();
        }
    }

    /** Turns to the next page every {@code time} ms; 0 stops turning. */
    public void setAutoTurningTime(long time) {
        autoTurningTime = time;
        scheduleTurn();
    }

    private void pagesChanged() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (current >= count) current = 0;
        if (indicator != null) {
            indicator.setPageCount(count);
            indicator.setCurrentPage(current);
        }
    }

    private void setCurrent(int position) {
        current = position;
        if (indicator != null) indicator.setCurrentPage(position);
    }

    private void scheduleTurn() {
        removeCallbacks(turn);
        if (autoTurningTime > 0 && isAttachedToWindow()) postDelayed(turn, autoTurningTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
