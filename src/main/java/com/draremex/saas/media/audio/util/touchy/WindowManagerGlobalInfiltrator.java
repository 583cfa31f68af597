/*
 * Uses reflection to find android.view.WindowManagerGlobal, clears final on its mViews field, and
 * sets that field on the getInstance singleton to a new AdHocListForInfiltration.
 */
package com.draremex.saas.media.audio.util.touchy;

import java.lang.reflect.Field;

/**
 * A utility class to infiltrate {@code android.view.WindowManagerGlobal} using the Java
 * Reflection API
 *
 */
public class WindowManagerGlobalInfiltrator {

    @SuppressWarnings("unchecked")
    public static void infiltrate() {
        try {
            Class WindowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Field mViewsField = WindowManagerGlobalClass.getDeclaredField("mViews");
            ReflectionUtils.makeFieldNonFinal(mViewsField);
            mViewsField.set(WindowManagerGlobalClass.getDeclaredMethod("getInstance").invoke(null), new AdHocListForInfiltration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
