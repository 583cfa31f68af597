// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.common;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.utils.RouterUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes by scheme, host and path, from the tables of every generated IUriAnnotationInit (loaded once, on
 * {@link #lazyInit()} or the first request). An empty scheme or host registers under the default one.
 */
public class UriAnnotationHandler extends UriHandler {

    private final String mDefaultScheme;
    private final String mDefaultHost;
    private final Map<String, PathHandler> mMap = new HashMap<>();
    private boolean mInitDone;

    public UriAnnotationHandler(String defaultScheme, String defaultHost) {
        mDefaultScheme = RouterUtils.toNonNullString(defaultScheme);
        mDefaultHost = RouterUtils.toNonNullString(defaultHost);
    }

    public synchronized void lazyInit() {
        if (mInitDone) return;
        mInitDone = true;
        for (IUriAnnotationInit init : Router.getAllServices(IUriAnnotationInit.class)) {
            init.init(this);
        }
    }

    public void register(String scheme, String host, String path, Object target, boolean exported,
                         UriInterceptor... interceptors) {
        if (scheme == null || scheme.isEmpty()) scheme = mDefaultScheme;
        if (host == null || host.isEmpty()) host = mDefaultHost;
        String schemeHost = RouterUtils.schemeHost(scheme, host);
        PathHandler pathHandler = mMap.get(schemeHost);
        if (pathHandler == null) {
            pathHandler = new PathHandler();
            mMap.put(schemeHost, pathHandler);
        }
        pathHandler.register(path, target, exported, interceptors);
    }

    public PathHandler getPathHandler(String scheme, String host) {
        return mMap.get(RouterUtils.schemeHost(scheme, host));
    }

    @Override
    public void handle(UriRequest request, UriCallback callback) {
        lazyInit();
        super.handle(request, callback);
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return getPathHandler(request.getUri().getScheme(), request.getUri().getHost()) != null;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        getPathHandler(request.getUri().getScheme(), request.getUri().getHost()).handle(request, callback);
    }
}
