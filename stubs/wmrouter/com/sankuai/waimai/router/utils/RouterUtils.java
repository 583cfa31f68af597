// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.utils;

import java.util.Locale;

public class RouterUtils {

    public static String toNonNullString(String s) {
        return s == null ? "" : s;
    }

    /** "scheme://host" in lower case, the key the paths of a scheme and host are kept under. */
    public static String schemeHost(String scheme, String host) {
        return (toNonNullString(scheme) + "://" + toNonNullString(host)).toLowerCase(Locale.ROOT);
    }

    /** The path with a leading "/" ("/" for none). */
    public static String appendSlash(String path) {
        if (path == null || path.isEmpty()) return "/";
        return path.startsWith("/") ? path : "/" + path;
    }
}
