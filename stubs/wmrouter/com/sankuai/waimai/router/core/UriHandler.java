// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles requests it accepts ({@link #shouldHandle}); its interceptors run first, in the order added,
 * and each may let the request go on, end it or stop it.
 */
public abstract class UriHandler {

    private final List<UriInterceptor> mInterceptors = new ArrayList<>();

    public UriHandler addInterceptor(UriInterceptor interceptor) {
        if (interceptor != null) mInterceptors.add(interceptor);
        return this;
    }

    public void handle(UriRequest request, UriCallback callback) {
        if (shouldHandle(request)) {
            intercept(0, request, callback);
        } else {
            callback.onNext();
        }
    }

    private void intercept(final int index, final UriRequest request, final UriCallback callback) {
        if (index == mInterceptors.size()) {
            handleInternal(request, callback);
            return;
        }
        mInterceptors.get(index).intercept(request, new UriCallback() {
            @Override
            public void onNext() {
                intercept(index + 1, request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }

    protected abstract boolean shouldHandle(UriRequest request);

    protected abstract void handleInternal(UriRequest request, UriCallback callback);
}
