// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.core;

/** How a handler or interceptor ends its turn on a request. */
public interface UriCallback {
    /** Not handled here: the request goes on to the next interceptor or handler. */
    void onNext();

    /** Handled: the request ends with this result code (see {@link UriResult}). */
    void onComplete(int resultCode);
}
