/*
 * Contract through which CustomRecycleView gets its footer view and drives its loading, no-more
 * and reset states.
 */
package com.draremex.saas.core.ui.view.custom;

import android.view.View;

public interface CustomRecycleViewFooter {
    //返回底部视图对象
    View getFootView();

    public void onComplete();

    public void onLoading();

    public void onNoMore(boolean noMore);

    public void onReset();
}
