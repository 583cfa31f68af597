package com.draremex.saas.core.base.hxToaster;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.draremex.saas.core.base.hxToaster.config.IToast;

/**
 * Shows one toast at a time: a new message replaces the one on screen. Callable from any thread;
 * the toast is shown on the main thread.
 */
public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static IToast sToast;

    private ToastUtils() {
    }

    public static void init(Context context) {
        sApplication = (Application) context.getApplicationContext();
    }

    /** Shows the text; empty text is not shown, nor anything before {@link #init}. */
    public static void show(CharSequence text) {
        if (sApplication == null || TextUtils.isEmpty(text)) {
            return;
        }
        HANDLER.post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = new SystemToast(sApplication);
            sToast.setText(text);
            sToast.setDuration(Toast.LENGTH_SHORT);
            sToast.show();
        });
    }
}
