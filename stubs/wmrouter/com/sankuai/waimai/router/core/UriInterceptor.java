// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.core;

/**
 * Runs before a handler: calls {@code callback.onNext()} to let the request go on, or
 * {@code callback.onComplete(code)} to end it; calling neither (e.g. after starting another request)
 * stops it.
 */
public interface UriInterceptor {
    void intercept(UriRequest request, UriCallback callback);
}
