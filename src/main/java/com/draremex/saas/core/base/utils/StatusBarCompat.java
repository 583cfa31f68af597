package com.draremex.saas.core.base.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏兼容
 */
public class StatusBarCompat {
    private static final String TAG_MARGIN_ADDED = "marginAdded";
    private static final String TAG_FAKE_STATUS_BAR_VIEW = "statusBarView";
    /**
     * Sentinel meaning "do not set a color" in compat.
     */
    private static final int INVALID_VAL = -1000;
    private static final int COLOR_DEFAULT = Color.parseColor("#000000");

    /**
     *
     * @param act
     * @param color 为0时候布局延伸到状态栏下方，-1000为不设置状态栏颜色，其它值则设置状态栏颜色
     */
    public static void compat(Activity act, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Color 0 lays content out under the status bar, and the transparent color set below
            // lets it show through.
            if (color == 0) {
                act.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            if (color != INVALID_VAL) {
                act.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                act.getWindow().setStatusBarColor(color);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            act.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarColor = COLOR_DEFAULT;
            if (color != INVALID_VAL) {
                statusBarColor = color;
            }
            ViewGroup decorView = (ViewGroup) act.findViewById(android.R.id.content);
            View statusBarView = new View(act);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(act));
            statusBarView.setBackgroundColor(statusBarColor);
            decorView.addView(statusBarView, lp);
            // For non-zero colors the root fits system windows and is padded below the translucent
            // bar; with color 0 it extends underneath.
            if (color != 0) {
                View rootView = decorView.getChildAt(0);
                rootView.setFitsSystemWindows(true);
            }
        }
    }


    private static int getStatusBarHeight(Context act) {
        int result = 0;
        // Looks up the platform dimen by name; 0 when the resource is absent.
        int resourceId = act.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = act.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 设置状态栏颜色
     *
     * @param act         需要设置的activity
     * @param statusColor 状态栏颜色值
     */
    public static void setStatusBarColor(Activity act, int statusColor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            act.getWindow().setStatusBarColor(statusColor);
        }else{
            setKitKatStatusBarColor(act, statusColor);
        }
        // E.g. with a 72px bar and a root topMargin of 0: a non-zero color sets 72, a second
        // non-zero call sees the tag and keeps 72, and color 0 brings it back to 0.
        if(statusColor == 0){
            removeMarginTop(act);
        }else{
            addMarginTop(act);
        }
    }

    /**
     * 增加View的topMargin,增加的值为状态栏高度
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void addMarginTop(Activity act) {
        ViewGroup contentView = (ViewGroup) act.getWindow().findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);

        Object hasViewTop = rootView.getTag();
        if (hasViewTop != null && hasViewTop.equals(TAG_MARGIN_ADDED)) {
            return;
        }

        int marginTop;
        // Casts on the assumption that the content frame is a FrameLayout, so its child holds
        // FrameLayout params.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        marginTop = lp.topMargin;

        marginTop += getStatusBarHeight(act);
        lp.topMargin = marginTop;
        rootView.setLayoutParams(lp);

        // Overwrites any other tag on the root view.
        rootView.setTag(TAG_MARGIN_ADDED);
    }

    /**
     * 减少View的topMargin,减少的值为状态栏高度
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void removeMarginTop(Activity act) {
        ViewGroup contentView = (ViewGroup) act.getWindow().findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);

        Object hasViewTop = rootView.getTag();
        // Proceeds only when addMarginTop has marked the root; otherwise the margin is left alone.
        if (hasViewTop != null && hasViewTop.equals(TAG_MARGIN_ADDED)) {
        } else {
            return;
        }
        int marginTop;

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        marginTop = lp.topMargin;

        marginTop -= getStatusBarHeight(act);
        lp.topMargin = marginTop;
        rootView.setLayoutParams(lp);

        // Clears the marker so a later addMarginTop applies the margin again.
        rootView.setTag(null);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setKitKatStatusBarColor(Activity act, int color) {
        ViewGroup decorView = (ViewGroup) act.getWindow().getDecorView();
        View fakeStatusBarView = decorView.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
        if (fakeStatusBarView != null) {
            decorView.removeView(fakeStatusBarView);
        }

        fakeStatusBarView = new View(act);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(act));
        lp.gravity = Gravity.TOP;
        fakeStatusBarView.setLayoutParams(lp);
        fakeStatusBarView.setBackgroundColor(color);
        fakeStatusBarView.setTag(TAG_FAKE_STATUS_BAR_VIEW);
        decorView.addView(fakeStatusBarView);
    }

    /**
     * 重置状态栏颜色
     *
     * @param act 操作的Activity
     */
    public static void reset(Activity act) {
        // Black is non-zero, so this also adds the top margin.
        setStatusBarColor(act, Color.BLACK);
    }

    public static void compat(Activity act) {
        compat(act, INVALID_VAL);
    }
}
