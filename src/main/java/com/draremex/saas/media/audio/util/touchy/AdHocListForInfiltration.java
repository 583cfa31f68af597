package com.draremex.saas.media.audio.util.touchy;

import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

/**
 * Stands in for WindowManagerGlobal's list of root views. Each root view added after
 * {@link Touchy#start()} that belongs to a window gets its window callback wrapped, so every touch
 * the window dispatches is broadcast through {@link MotionEventBroadcaster} before the original
 * callback handles it.
 */
class AdHocListForInfiltration extends ArrayList<View> {

    @Override
    public boolean add(View view) {
        wrapWindowCallback(view);
        return super.add(view);
    }

    private static void wrapWindowCallback(View root) {
        try {
            // Only a window's decor view keeps its window, in the field mWindow.
            Field windowField = root.getClass().getDeclaredField("mWindow");
            windowField.setAccessible(true);
            Window window = (Window) windowField.get(root);
            final Window.Callback callback = window == null ? null : window.getCallback();
            if (callback == null || Proxy.isProxyClass(callback.getClass())) {
                return;
            }
            window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                    new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                        if ("dispatchTouchEvent".equals(method.getName())) {
                            MotionEventBroadcaster.broadcast((MotionEvent) args[0]);
                        }
                        try {
                            return method.invoke(callback, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Not a window's decor view (a popup's root, for instance): its touches are not broadcast.
        }
    }
}
