// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.common;

import com.sankuai.waimai.router.activity.ActivityClassNameHandler;
import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriResult;

/** Turns a registered target (an Activity class name or a UriHandler) into the handler that serves it. */
public class UriTargets {

    public static UriHandler parse(Object target, boolean exported, UriInterceptor... interceptors) {
        UriHandler handler;
        if (target instanceof String) {
            handler = new ActivityClassNameHandler((String) target);
        } else if (target instanceof UriHandler) {
            handler = (UriHandler) target;
        } else {
            Debugger.fatal("cannot route to %s", target);
            return null;
        }
        if (!exported) {
            // Not exported: a request from outside the app is refused.
            handler.addInterceptor((request, callback) -> {
                if (request.isFromOutside()) callback.onComplete(UriResult.CODE_FORBIDDEN);
                else callback.onNext();
            });
        }
        if (interceptors != null) {
            for (UriInterceptor interceptor : interceptors) handler.addInterceptor(interceptor);
        }
        return handler;
    }
}
