// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.core;

/**
 * The handler Router starts every request on. A request nobody handles ends with
 * {@link UriResult#CODE_NOT_FOUND}; one completed with {@link UriResult#CODE_REDIRECT} is routed again
 * with the URI its handler set (at most {@value #MAX_REDIRECTS} times). The end is logged and told to the
 * request's OnCompleteListener.
 */
public class RootUriHandler extends ChainedHandler {

    private static final int MAX_REDIRECTS = 10;

    public void startUri(final UriRequest request) {
        Debugger.i("start %s", request);
        handle(request, new UriCallback() {
            private int mRedirects;

            @Override
            public void onNext() {
                onComplete(UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                if (resultCode == UriResult.CODE_REDIRECT && mRedirects++ < MAX_REDIRECTS) {
                    Debugger.i("redirect to %s", request);
                    handle(request, this);
                    return;
                }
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
