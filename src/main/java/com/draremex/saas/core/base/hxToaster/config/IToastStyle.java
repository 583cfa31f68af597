/*
 * Describes a toast look: a factory for the toast view, plus the margins, gravity and x/y offsets
 * used to place it on screen.
 */
package com.draremex.saas.core.base.hxToaster.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    /**
     * 创建一个Toast视图
     */
    V createView(Context context);


    float getHorizontalMargin();

    float getVerticalMargin();
    /**
     * 获取吐司重心
     */
    int getGravity();

    int getXOffset();

    int getYOffset();
}
