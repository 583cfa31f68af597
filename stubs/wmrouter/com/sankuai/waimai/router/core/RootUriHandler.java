// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.core;

import android.content.Context;

/**
 * The handler Router starts every request on. A request nobody handles ends with
 * {@link UriResult#CODE_NOT_FOUND}; the end is logged and told to the request's OnCompleteListener.
 */
public class RootUriHandler extends ChainedHandler {

    private final Context mContext;

    public RootUriHandler(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return mContext;
    }

    public void startUri(final UriRequest request) {
        Debugger.i("start %s", request);
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                onComplete(UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                OnCompleteListener listener = request.getOnCompleteListener();
                if (resultCode == UriResult.CODE_SUCCESS) {
                    Debugger.i("done %s", request);
                    if (listener != null) listener.onSuccess(request);
                } else {
                    Debugger.e("failed %s: %d", request, resultCode);
                    if (listener != null) listener.onError(request, resultCode);
                }
            }
        });
    }
}
