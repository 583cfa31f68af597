// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.utils;

import java.util.HashMap;
import java.util.Locale;

/** A map from String keys, compared without case, to non-null values; null keys and values are ignored. */
public class CaseInsensitiveNonNullMap<T> {

    private final HashMap<String, T> mMap = new HashMap<>();

    /** Returns the value the key had before, or null. */
    public T put(String key, T value) {
        if (key == null || value == null) return null;
        return mMap.put(key.toLowerCase(Locale.ROOT), value);
    }

    public T get(String key) {
        return key == null ? null : mMap.get(key.toLowerCase(Locale.ROOT));
    }
}
