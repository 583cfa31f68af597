// Stands in for SmartRefreshLayout 1.0.5's ClassicsFooter (com.scwang.smartrefresh.layout.footer), which no
// registry serves: a footer line whose text follows the load-more state; REFRESH_FOOTER_ALLLOADED is the text
// shown once no more data is left, shared by every footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends FrameLayout implements RefreshFooter {
    public static String REFRESH_FOOTER_ALLLOADED = "没有更多数据了";
    private static final String PULLUP = "上拉加载更多";
    private static final String RELEASE = "释放立即加载";
    private static final String LOADING = "正在加载...";

    private final TextView titleText;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setText(PULLUP);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleText() {
        return titleText;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState state) {
        if (noMoreData) {
            titleText.setText(REFRESH_FOOTER_ALLLOADED);
        } else if (state == RefreshState.ReleaseToLoad) {
            titleText.setText(RELEASE);
        } else if (state == RefreshState.Loading) {
            titleText.setText(LOADING);
        } else {
            titleText.setText(PULLUP);
        }
    }

    @Override
    public void onNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        onStateChanged(null, RefreshState.None);
    }
}
