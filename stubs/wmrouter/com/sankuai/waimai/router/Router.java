// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router;

import android.content.Context;

import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;
import com.sankuai.waimai.router.service.ServiceLoader;

import java.util.List;

/** The entry: the root handler requests start on, and the services registered with @RouterService. */
public class Router {

    private static RootUriHandler sRootHandler;

    /** Sets the root handler (a later call replaces it). */
    public static void init(RootUriHandler rootUriHandler) {
        sRootHandler = rootUriHandler;
    }

    public static RootUriHandler getRootHandler() {
        return sRootHandler;
    }

    public static void startUri(UriRequest request) {
        RootUriHandler root = sRootHandler;
        if (root != null) {
            root.startUri(request);
            return;
        }
        Debugger.fatal("Router.init was not called; %s dropped", request);
        if (request.getOnCompleteListener() != null) {
            request.getOnCompleteListener().onError(request, UriResult.CODE_ERROR);
        }
    }

    public static void startUri(Context context, String uri) {
        startUri(new DefaultUriRequest(context, uri));
    }

    /** The implementation of clazz registered under key, or null. */
    public static <T> T getService(Class<T> clazz, String key) {
        return ServiceLoader.load(clazz).get(key);
    }

    public static <T> List<T> getAllServices(Class<T> clazz) {
        return ServiceLoader.load(clazz).getAll();
    }
}
