// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.common;

import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.utils.CaseInsensitiveNonNullMap;
import com.sankuai.waimai.router.utils.RouterUtils;

/**
 * The paths of one scheme and host. A path is kept with a leading "/"; registering a path again
 * replaces its target (the last registration wins).
 */
public class PathHandler extends UriHandler {

    private final CaseInsensitiveNonNullMap<UriHandler> mMap = new CaseInsensitiveNonNullMap<>();

    public void register(String path, Object target, boolean exported, UriInterceptor... interceptors) {
        path = RouterUtils.appendSlash(path);
        UriHandler handler = UriTargets.parse(target, exported, interceptors);
        if (handler != null && mMap.put(path, handler) != null) {
            Debugger.fatal("path %s registered again, now %s", path, target);
        }
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return true;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        UriHandler handler = mMap.get(RouterUtils.appendSlash(request.getUri().getPath()));
        if (handler == null) {
            callback.onNext();
        } else {
            handler.handle(request, callback);
        }
    }
}
