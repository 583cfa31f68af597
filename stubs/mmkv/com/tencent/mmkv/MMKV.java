// Stands in for Tencent MMKV (com.tencent.mmkv): its key-value store runs in a native core that cannot
// load in the JVM, so the default instance is kept in the running app's SharedPreferences of the same
// name. Nothing in this app calls MMKV.initialize, so the default instance opens on first use.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static MMKV defaultInstance;
    private final Context app;
    private final SharedPreferences store;

    private MMKV(Context app) {
        this.app = app;
        this.store = app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    /** The default instance of the running app; null before the app exists. */
    public static synchronized MMKV defaultMMKV() {
        Context app = ActivityThread.currentApplication();
        if (app == null) return null;
        if (defaultInstance == null || defaultInstance.app != app) defaultInstance = new MMKV(app);
        return defaultInstance;
    }

    public MMKV putInt(String key, int value) {
        store.edit().putInt(key, value).apply();
        return this;
    }

    public int getInt(String key, int defValue) {
        return store.getInt(key, defValue);
    }

    public MMKV putLong(String key, long value) {
        store.edit().putLong(key, value).apply();
        return this;
    }

    public long getLong(String key, long defValue) {
        return store.getLong(key, defValue);
    }

    public MMKV putString(String key, String value) {
        store.edit().putString(key, value).apply();
        return this;
    }

    public String getString(String key, String defValue) {
        return store.getString(key, defValue);
    }

    public MMKV remove(String key) {
        store.edit().remove(key).apply();
        return this;
    }
}
