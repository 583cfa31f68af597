// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.common;

import android.content.Context;

import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.regex.RegexAnnotationHandler;

/**
 * The usual root: first the @RouterUri paths (an empty scheme/host in a table means the scheme and host
 * given here), then the @RouterRegex patterns. Interceptors added to it run before both.
 */
public class DefaultRootUriHandler extends RootUriHandler {

    private final UriAnnotationHandler mUriAnnotationHandler;
    private final RegexAnnotationHandler mRegexAnnotationHandler;

    public DefaultRootUriHandler(Context context, String defaultScheme, String defaultHost) {
        mUriAnnotationHandler = new UriAnnotationHandler(defaultScheme, defaultHost);
        mRegexAnnotationHandler = new RegexAnnotationHandler();
        addChildHandler(mUriAnnotationHandler);
        addChildHandler(mRegexAnnotationHandler);
    }

    public UriAnnotationHandler getUriAnnotationHandler() {
        return mUriAnnotationHandler;
    }

    /** Loads the generated route tables now rather than on the first request. */
    public void lazyInit() {
        mUriAnnotationHandler.lazyInit();
        mRegexAnnotationHandler.lazyInit();
    }
}
