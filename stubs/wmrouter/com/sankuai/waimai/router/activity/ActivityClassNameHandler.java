// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.activity;

import android.content.Intent;

import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;

/** A path whose target is an Activity named by class: starts it through {@link ActivityLauncher}. */
public class ActivityClassNameHandler extends UriHandler {

    private final String mClassName;

    public ActivityClassNameHandler(String className) {
        mClassName = className;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return true;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        Intent intent = new Intent().setClassName(request.getContext(), mClassName);
        // As WMRouter's activity handlers do: the started screen gets the request's URI as its data.
        intent.setData(request.getUri());
        callback.onComplete(ActivityLauncher.startActivity(request, intent));
    }
}
