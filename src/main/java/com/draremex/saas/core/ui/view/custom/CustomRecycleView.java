/*
 * A RecyclerView that adds a scroll-to-end "load more" trigger with an optional footer row, click
 * handling for a pinned header drawn by an item decoration, and callbacks for visible range,
 * scroll offset and scroll idle. When load more is enabled at the time setAdapter is called, the
 * caller's adapter is wrapped in WrapRecyclerAdapter and a shared DataObserver forwards the inner
 * adapter's changes to the wrapper. The observer is registered in setAdapter and
 * onAttachedToWindow and unregistered in onDetachedFromWindow. Each idle scroll refreshes the
 * cached visible positions, reports them, and fires onLoadMore once the last row is visible. The
 * trigger is then locked until loadMoreComplate is called.
 */
package com.draremex.saas.core.ui.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.base.utils.logan.Ln;
import com.draremex.saas.core.ui.view.decoration.IPinnedHeaderDecoration;

/**
 * RecycleView 内嵌OnLoadMore
 */
public class CustomRecycleView extends RecyclerView {

    /**
     * Receives the adapter position the decoration reports for its pinned header, after a down and
     * an up both land inside the header's rect.
     */
    public interface OnPinnedHeaderClickListener {
        void onPinnedHeaderClick(int position);
    }

    /**
     * Cached by updateVisibleIndex; these are adapter positions, including the footer row when
     * wrapped, and RecyclerView.NO_POSITION (-1) when nothing is visible.
     */
    private int mFirstVisibleItem = 0;
    private int mLastVisibleItem = 0;
    /**
     * Set when onLoadMore fires and cleared only by loadMoreComplate, so later idle scrolls at the
     * end do not request the same page again.
     */
    private boolean isLoadingData = false;
    /**
     * Starts false, so load more never fires until setHaveMore(true) is called.
     */
    private boolean mIsHaveMore;
    /**
     * Read by setAdapter when it runs, so enabling it later does not wrap an adapter that is
     * already set; it also gates the trigger in onScrollStateChanged.
     */
    private boolean mEnableLoadmore;
    //滑动停留控件距离顶部的距离
    private OnScrollYListener mOnScrollYListener;
    private OnPinnedHeaderClickListener mPinnedHeaderClickListener;
    private OnVisiblePositonListener mVisibleListener;
    private OnScrollIdleListener mScrollIdleListener; // 列表滑动停止监听器
    private OnLoadMoreListener mOnLoadMoreListener;
    private CustomRecycleViewFooter mFooter;
    /**
     * Created only by setAdapter with load more enabled; a later call with load more disabled
     * leaves the old wrapper here without attaching it.
     */
    private WrapRecyclerAdapter mWrapAdapter;
    /**
     * A single final instance, so every register and unregister call refers to the same observer.
     */
    private final AdapterDataObserver mDataObserver = new DataObserver();
    // Whether mDataObserver is registered on mWrapAdapter's inner adapter.
    private boolean mObserving;
    /**
     * Set by moveToPosition for a target below the visible range and consumed by the next
     * onScrolled, which then aligns that row to the top.
     */
    private boolean mIsScrollMoving;
    private int mScrollPosition;
    private boolean mPinnedHeaderHandle;

    public CustomRecycleView(Context context) {
        super(context);
    }

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // A negative or zero direction with a linear layout counts as scrollable while the first
        // attached child is a later row than the first, or its top is above the top padding. With
        // no children it is false.
        if (direction < 1 && getLayoutManager() instanceof LinearLayoutManager) {
            if (getChildAt(0) == null) {
                return false;
            }
            return getChildLayoutPosition(getChildAt(0)) > 0 || getChildAt(0).getTop() < getPaddingTop();
        }
        return super.canScrollVertically(direction);
    }

    /**
     * Walks the decorations in index order and returns the first one that implements
     * IPinnedHeaderDecoration; a null decoration ends the search with null.
     */
    public IPinnedHeaderDecoration getPinnedHeaderDecoration() {
        int count = 0;
        RecyclerView.ItemDecoration decoration;
        while (count < getItemDecorationCount()) {
            decoration = getItemDecorationAt(count);
            if (decoration instanceof IPinnedHeaderDecoration) {
                return (IPinnedHeaderDecoration) decoration;
            }
            if (decoration == null) {
                return null;
            }
            count++;
        }
        return null;
    }

    // 判断RecycleView是不是顶部
    public boolean isScrollTop() {
        // With no layout manager the offset is 0, so this also reports true.
        int total = computeVerticalScrollOffset();
        return total == 0;
    }

    /**
     * Callers must call this once a load ends, whether it succeeded or failed; otherwise
     * isLoadingData stays true and onLoadMore never fires again. It does not change the footer.
     */
    public void loadMoreComplate() {
        isLoadingData = false;
    }

    public void moveToPosition(final int position) {
        updateVisibleIndex();
        Ln.e("moveToPosition position = " + position + " mFirstVisibleItem = " + mFirstVisibleItem + " mLastVisibleItem = " + mLastVisibleItem);
        // Example with rows 5 to 12 visible: position 3 or 5 jumps directly; position 8 is child
        // 8-5=3 and is smooth-scrolled by its top so it reaches the top edge; position 20 is first
        // jumped into view, and onScrolled finishes the alignment.
        if (position <= mFirstVisibleItem) {
            scrollToPosition(position);
        } else if (position <= mLastVisibleItem) {
            View childAt = getChildAt(position - mFirstVisibleItem);
            if (childAt != null) {
                smoothScrollBy(0, childAt.getTop());
            }
        } else {
            scrollToPosition(position);
            mScrollPosition = position;
            mIsScrollMoving = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Children can never take focus, so focus changes inside rows cannot move the list.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Observes the inner adapter again after a detach, and catches up on what changed meanwhile.
        if (null != this.mWrapAdapter && getAdapter() == this.mWrapAdapter && !mObserving) {
            this.mWrapAdapter.getmInnerAdapter().registerAdapterDataObserver(this.mDataObserver);
            mObserving = true;
            // Reported as a full change to the wrapper, because changes to the inner adapter were
            // not forwarded while detached.
            mDataObserver.onChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != this.mWrapAdapter && mObserving) {
            try {
                // The flag is cleared before the call, so even if unregistering throws, the next
                // attach registers the observer again.
                mObserving = false;
                this.mWrapAdapter.getmInnerAdapter().unregisterAdapterDataObserver(this.mDataObserver);
            } catch (Exception e) {
                Ln.d(e);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a down inside the pinned header's rect is intercepted, so children under the header
        // never receive it and the gesture goes to onTouchEvent; position -1 means no header is
        // pinned.
        if (null == mPinnedHeaderClickListener) {
            return super.onInterceptTouchEvent(ev);
        }
        IPinnedHeaderDecoration pinnedHeaderDecoration = getPinnedHeaderDecoration();
        if (pinnedHeaderDecoration == null) {
            return super.onInterceptTouchEvent(ev);
        }
        Rect pinnedHeaderRect = pinnedHeaderDecoration.getPinnedHeaderRect();
        int pinnedHeaderPosition = pinnedHeaderDecoration.getPinnedHeaderPosition();
        if (pinnedHeaderRect == null || pinnedHeaderPosition == -1) {
            return super.onInterceptTouchEvent(ev);
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        //优先拦截粘性头区域的事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN && pinnedHeaderRect.contains(x, y)) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        Ln.e("onScrollStateChanged state = " + state);
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        if (mScrollIdleListener != null) {
            // Called with true on every idle state; the list's layout manager is not needed for
            // it.
            mScrollIdleListener.onScrollIdle(true);
        }

        RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        updateVisibleIndex();
        if (mVisibleListener != null) {
            mVisibleListener.onVisiblePosition(mFirstVisibleItem, mLastVisibleItem);
        }
        // totalItemCount includes the footer when wrapped. Example: 20 inner rows plus a footer
        // give 21 items, so the trigger needs the last visible position to be at least 20, that
        // is, the footer showing. Without a footer it needs row 19 of 20.
        if (null != mOnLoadMoreListener && mEnableLoadmore) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            if (mIsHaveMore && (visibleItemCount > 0 && (mLastVisibleItem >= (totalItemCount - 1)))) {
                // The lock also skips the footer's onLoading call, so the footer is not told
                // twice.
                if (isLoadingData) {
                    return;
                }
                isLoadingData = true;
                Ln.e("onScrollStateChanged loading");
                //开始触发加载更多
                if (null != mFooter) {
                    // The footer is switched to its loading state before the listener runs, so a
                    // listener that finishes synchronously and resets the footer is not
                    // overwritten.
                    mFooter.onLoading();
                }
                mOnLoadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The flag is cleared first, so only the first onScrolled after the jump in moveToPosition
        // performs the alignment.
        if (mIsScrollMoving) {
            mIsScrollMoving = false;
            updateVisibleIndex();
            // Converts the adapter position to a child index. Example: target 30 with row 24 now
            // first gives child 6, which is smooth-scrolled by its top.
            int offset = mScrollPosition - mFirstVisibleItem;
            if (offset >= 0 && offset < this.getChildCount()) {
                View childAt = this.getChildAt(offset);
                if (childAt != null) {
                    smoothScrollBy(0, childAt.getTop());
                }
            }
        } else if (this.mOnScrollYListener != null) {

            updateVisibleIndex();
            if (mFirstVisibleItem < getLayoutManager().getItemCount()) {
                View childAt = getLayoutManager().findViewByPosition(mFirstVisibleItem);
                if (childAt == null) {
                    return;
                }
                int height = childAt.getHeight();
                // Estimates the offset by assuming every row has the first visible row's height.
                // Example: first row 3, height 200 and top -50 give 3*200+50 = 650.
                int scrollY = (mFirstVisibleItem * height) - childAt.getTop();
                this.mOnScrollYListener.onScrollY(scrollY);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (mPinnedHeaderClickListener == null) {
            return super.onTouchEvent(motionEvent);
        }
        IPinnedHeaderDecoration pinnedHeaderDecoration = getPinnedHeaderDecoration();
        if (pinnedHeaderDecoration == null) {
            return super.onTouchEvent(motionEvent);
        }
        Rect pinnedHeaderRect = pinnedHeaderDecoration.getPinnedHeaderRect();
        int pinnedHeaderPosition = pinnedHeaderDecoration.getPinnedHeaderPosition();
        if (pinnedHeaderRect == null || pinnedHeaderPosition == -1) {
            return super.onTouchEvent(motionEvent);
        }
        int x;
        int y;
        switch (motionEvent.getAction()) {
            // A down inside the header claims the gesture, and mPinnedHeaderHandle records the claim.
            case MotionEvent.ACTION_DOWN:
                mPinnedHeaderHandle = false;
                x = (int) motionEvent.getX();
                y = (int) motionEvent.getY();
                if (pinnedHeaderRect.contains(x, y)) {
                    mPinnedHeaderHandle = true;
                    return true;
                } else {
                    return super.onTouchEvent(motionEvent);
                }
            // Falls through to the cancel case, which handles both actions.
            case MotionEvent.ACTION_UP:
            // An up that ends inside the header after a claimed down is reported as a header
            // click; a cancel only clears the claim.
            case MotionEvent.ACTION_CANCEL:
                float endX = motionEvent.getX();
                float endY = motionEvent.getY();
                if (mPinnedHeaderHandle && motionEvent.getAction() == MotionEvent.ACTION_UP
                        && pinnedHeaderRect.contains((int) endX, (int) endY)) {
                    mPinnedHeaderClickListener.onPinnedHeaderClick(pinnedHeaderPosition);
                    mPinnedHeaderHandle = false;
                    return true;
                } else {
                    mPinnedHeaderHandle = false;
                    return super.onTouchEvent(motionEvent);
                }
            // While the header holds the gesture, moves inside its rect are consumed, so the list
            // does not scroll under a pressed header.
            case MotionEvent.ACTION_MOVE:
                if (mPinnedHeaderHandle) {
                    if (!pinnedHeaderRect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        //移出粘性头区域后取消当前事件，并以按下事件重新分发给列表
                        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancelEvent);
                        MotionEvent downEvent = MotionEvent.obtain(motionEvent);
                        downEvent.setAction(MotionEvent.ACTION_DOWN);
                        return super.dispatchTouchEvent(downEvent);
                    }
                    return true;
                }
                return super.onTouchEvent(motionEvent);
            default:
                return super.onTouchEvent(motionEvent);
        }
    }

    public void release() {
        // Stops this list's own pending scroll before removing the children; the window's shared
        // handler and what other views posted to it are left alone.
        stopScroll();
        this.removeAllViews();
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Reports the move to the list's own focus listener as a loss for the child and a gain for
        // the focused view, passing those views rather than this list.
        super.requestChildFocus(child, focused);
        if (this.getOnFocusChangeListener() != null) {
            this.getOnFocusChangeListener().onFocusChange(child, false);
            this.getOnFocusChangeListener().onFocusChange(focused, true);
        }
    }

    /**
     * Returns the footer to its initial state, for example after the data is reloaded from the
     * start.
     */
    public void resetFoot() {
        if (null != this.mFooter) {
            this.mFooter.onReset();
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored and the current adapter stays.
        if (null == adapter) {
            return;
        }
        // The old observer is removed first, otherwise changes in the previous inner adapter would
        // still be forwarded to whichever wrapper is current.
        if (null != this.mWrapAdapter && mObserving) {
            mObserving = false;
            this.mWrapAdapter.getmInnerAdapter().unregisterAdapterDataObserver(this.mDataObserver);
        }
        // Without load more the adapter is set as is: no footer, no observer and no wrapping.
        if (!mEnableLoadmore) {
            super.setAdapter(adapter);
            return;
        }
        this.mWrapAdapter = new WrapRecyclerAdapter(adapter);
        // A footer given before this call is attached here; one given later reaches the wrapper
        // through setLoadMoreFooter.
        if (null != this.mFooter) {
            this.mWrapAdapter.setFootView(this.mFooter);
        }

        this.mWrapAdapter.getmInnerAdapter().registerAdapterDataObserver(this.mDataObserver);
        mObserving = true;
        mDataObserver.onChanged();
        super.setAdapter(this.mWrapAdapter);
    }

    public void setHaveMore(boolean haveMore) {
        Ln.e("setHaveMore haveMore = " + haveMore);
        mIsHaveMore = haveMore;
        if (null != this.mFooter) {
            // The footer is told it has no more data exactly when haveMore is false.
            this.mFooter.onNoMore(!haveMore);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.mEnableLoadmore = enabled;
    }

    public void setLoadMoreFooter(CustomRecycleViewFooter custom) {
        // Kept for wrappers made by later setAdapter calls and passed to the current wrapper if
        // there is one.
        mFooter = custom;
        if (null != this.mWrapAdapter) {
            this.mWrapAdapter.setFootView(custom);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener onPinnedHeaderClickListener) {
        mPinnedHeaderClickListener = onPinnedHeaderClickListener;
    }

    public void setOnScrollIdleListener(OnScrollIdleListener onScrollIdleListener) {
        mScrollIdleListener = onScrollIdleListener;
    }

    public void setOnScrollYListener(OnScrollYListener onScrollYListener) {
        mOnScrollYListener = onScrollYListener;
    }

    public void setOnVisibleListener(OnVisiblePositonListener listener) {
        mVisibleListener = listener;
    }

    /**
     * Other layout managers leave the cached positions unchanged. Callers such as moveToPosition
     * and onScrolled call this first so the values match the current layout.
     */
    public void updateVisibleIndex() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            mLastVisibleItem = gridManager.findLastVisibleItemPosition();
            mFirstVisibleItem = gridManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = ((LinearLayoutManager) layoutManager);
            mLastVisibleItem = linearManager.findLastVisibleItemPosition();
            mFirstVisibleItem = linearManager.findFirstVisibleItemPosition();
        }
    }

    /**
     * Forwards the inner adapter's changes to the wrapper at the same positions (the footer comes
     * after all inner rows).
     */
    public class DataObserver extends RecyclerView.AdapterDataObserver {
        private DataObserver() {
        }

        @Override
        public void onChanged() {
            super.onChanged();
            if (null != mWrapAdapter) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (null != mWrapAdapter) {
                mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (null != mWrapAdapter) {
                mWrapAdapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (null != mWrapAdapter) {
                mWrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (null != mWrapAdapter) {
                mWrapAdapter.notifyItemMoved(fromPosition, toPosition);
            }
        }
    }
}
