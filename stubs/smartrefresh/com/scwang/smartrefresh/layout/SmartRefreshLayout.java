// Stands in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no registry
// serves: a layout that wraps its content view (chosen among the children from XML as the library does). Pulling the content down past the
// header starts a refresh and pulling it up past the footer (or scrolling it to its end) starts a load-more;
// autoRefresh starts a refresh from code. The listeners are called, and finishRefresh/finishLoadmore end them.
// Once finishLoadmoreWithNoMoreData is called no load-more starts until resetNoMoreData.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshFooterCreater footerCreater;

    private View content;
    private TextView header;
    private RefreshFooter footer;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean noMoreData;
    private boolean footerFollowWhenLoadFinished;
    /** Distance the content is dragged: positive pulls the header in, negative pulls the footer in. */
    private int dragOffset;
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        header.setTextColor(Color.parseColor("#666666"));
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        header.setPadding(0, pad, 0, pad);
        header.setText("下拉可以刷新");
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    @Override
    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        requestLayout();
    }

    /** Keeps the footer (with its all-loaded text) shown under the content once no more data is left. */
    public void setEnableFooterFollowWhenLoadFinished(boolean enable) {
        footerFollowWhenLoadFinished = enable;
        requestLayout();
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        if (footer == null) {
            footer = footerCreater != null ? footerCreater.createRefreshFooter(getContext(), this) : null;
            if (footer == null) footer = new ClassicsFooter(getContext());
            footer.onNoMoreData(noMoreData);
            addView(footer.getView());
        }
        return footer;
    }

    @Override
    public void autoRefresh() {
        if (state == RefreshState.None && enableRefresh) startRefresh();
    }

    @Override
    public void finishRefresh() {
        if (state.isHeader) setState(RefreshState.None);
    }

    @Override
    public void finishLoadmore() {
        if (state.isFooter) setState(RefreshState.None);
    }

    @Override
    public void finishLoadmoreWithNoMoreData() {
        finishLoadmore();
        setNoMoreData(true);
    }

    @Override
    public void resetNoMoreData() {
        setNoMoreData(false);
    }

    private void setNoMoreData(boolean value) {
        noMoreData = value;
        getRefreshFooter().onNoMoreData(value);
        requestLayout();
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        setState(RefreshState.Loading);
        loadmoreListener.onLoadmore(this);
    }

    private boolean canLoadmore() {
        return enableLoadmore && !noMoreData && loadmoreListener != null;
    }

    private void setState(RefreshState newState) {
        if (newState != RefreshState.PullDownToRefresh && newState != RefreshState.ReleaseToRefresh
                && newState != RefreshState.PullUpToLoad && newState != RefreshState.ReleaseToLoad) {
            dragOffset = 0;
        }
        state = newState;
        header.setText(newState == RefreshState.Refreshing ? "正在刷新..."
                : newState == RefreshState.ReleaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
        getRefreshFooter().onStateChanged(this, newState);
        requestLayout();
    }

    private boolean footerFollows() {
        return noMoreData && footerFollowWhenLoadFinished && enableLoadmore;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    private void findContent() {
        if (content != null) return;
        if (header.getParent() == null) addView(header);
        getRefreshFooter();
        // as the library picks its content: a scrolling view (the second child first), else the first plain
        // view that is not the first child (a first child before it is the layout's header)
        int level = -1;
        for (int i = 0, own = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer.getView()) continue;
            if (isContentView(child) && (level < 2 || own == 1)) {
                content = child;
                level = 2;
            } else if (!(child instanceof RefreshFooter) && level < 1) {
                content = child;
                level = own > 0 ? 1 : 0;
            }
            own++;
        }
    }

    private static boolean isContentView(View v) {
        return v instanceof AbsListView || v instanceof ScrollView || v instanceof ScrollingView || v instanceof WebView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findContent();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int exactWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        header.measure(exactWidth, unbounded);
        View footerView = footer.getView();
        footerView.measure(exactWidth, unbounded);
        int follow = footerFollows() ? footerView.getMeasuredHeight() : 0;
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            if (content != null) {
                int inner = Math.max(0, height - getPaddingTop() - getPaddingBottom() - follow);
                content.measure(exactWidth, MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY));
            }
        } else {
            int contentHeight = 0;
            if (content != null) {
                content.measure(exactWidth, getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom() + follow, content.getLayoutParams().height));
                contentHeight = content.getMeasuredHeight();
            }
            height = resolveSize(contentHeight + follow + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View footerView = footer.getView();
        int offset = dragOffset;
        if (state == RefreshState.Refreshing) offset = header.getMeasuredHeight();
        if (state == RefreshState.Loading) offset = -footerView.getMeasuredHeight();
        int contentHeight = content != null ? content.getMeasuredHeight() : 0;
        header.layout(left, top + offset - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top + offset);
        if (content != null) {
            content.layout(left, top + offset, left + content.getMeasuredWidth(), top + offset + contentHeight);
        }
        int footerTop = top + offset + contentHeight;
        footerView.layout(left, footerTop, left + footerView.getMeasuredWidth(), footerTop + footerView.getMeasuredHeight());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    /** A list scrolled to its end loads more by itself. */
    private void onContentScrolled() {
        View scrollable = findScrollable(content);
        if (state == RefreshState.None && canLoadmore() && scrollable != null
                && scrollable.canScrollVertically(-1) && !scrollable.canScrollVertically(1)) {
            startLoadmore();
        }
    }

    private static View findScrollable(View view) {
        if (view == null || view.getVisibility() != VISIBLE) return null;
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean contentCanScroll(int direction) {
        View scrollable = findScrollable(content);
        return scrollable != null && scrollable.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouch(ev) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        return true;
    }

    private boolean handleTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (!dragging && state == RefreshState.None) {
                    if (dy > touchSlop && enableRefresh && !contentCanScroll(-1)) {
                        dragging = true;
                        downY += touchSlop;
                    } else if (dy < -touchSlop && canLoadmore() && !contentCanScroll(1)) {
                        dragging = true;
                        downY -= touchSlop;
                    }
                    if (!dragging) return false;
                    dy = ev.getY() - downY;
                }
                if (!dragging) return false;
                dragTo((int) (dy / 2));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadmore();
                } else {
                    setState(RefreshState.None);
                }
                return true;
            default:
                return false;
        }
    }

    private void dragTo(int offset) {
        if (state.isHeader || (state == RefreshState.None && offset > 0)) {
            dragOffset = Math.max(0, offset);
            setState(dragOffset >= header.getMeasuredHeight() && dragOffset > 0
                    ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            dragOffset = Math.min(0, offset);
            int footerHeight = footer.getView().getMeasuredHeight();
            setState(-dragOffset >= footerHeight && dragOffset < 0
                    ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }
}
