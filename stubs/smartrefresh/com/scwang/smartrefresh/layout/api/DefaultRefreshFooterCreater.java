// Stands in for SmartRefreshLayout 1.0.5's DefaultRefreshFooterCreater (com.scwang.smartrefresh.layout.api):
// builds the footer of each layout that has none yet.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
