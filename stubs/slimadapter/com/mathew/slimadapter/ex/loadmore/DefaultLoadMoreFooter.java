// Stands in for SlimAdapter's DefaultLoadMoreFooter (com.mathew.slimadapter.ex.loadmore), a private library
// no registry serves: a one-line footer whose text follows the load-more status.
package com.mathew.slimadapter.ex.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultLoadMoreFooter extends FrameLayout implements ILoadMoreFooter {
    private final TextView text;
    private Status status;

    public DefaultLoadMoreFooter(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(Color.parseColor("#999999"));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(Status.COMPLETED);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void setStatus(Status status) {
        this.status = status;
        switch (status) {
            case LOADING:
                text.setText("正在加载...");
                break;
            case NO_MORE:
                text.setText("没有更多了");
                break;
            default:
                text.setText("上拉加载更多");
                break;
        }
    }
}
