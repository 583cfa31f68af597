// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sankuai.waimai.router.activity.ActivityLauncher;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

/**
 * A request with the settings the activity launcher reads: extras (an empty Bundle to begin with, so
 * handlers always find one), intent flags, request code, animation.
 */
public class DefaultUriRequest extends UriRequest {

    public DefaultUriRequest(Context context, Uri uri) {
        super(context, uri);
        putField(ActivityLauncher.FIELD_INTENT_EXTRA, new Bundle());
    }

    public DefaultUriRequest(Context context, String uri) {
        this(context, uri == null ? null : Uri.parse(uri));
    }

    /** Adds the extras to those the started activity (or a handler) gets. */
    public DefaultUriRequest putExtras(Bundle extras) {
        if (extras != null) getField(Bundle.class, ActivityLauncher.FIELD_INTENT_EXTRA).putAll(extras);
        return this;
    }

    public DefaultUriRequest setIntentFlags(int flags) {
        putField(ActivityLauncher.FIELD_START_ACTIVITY_FLAGS, flags);
        return this;
    }

    public DefaultUriRequest activityRequestCode(int requestCode) {
        putField(ActivityLauncher.FIELD_REQUEST_CODE, requestCode);
        return this;
    }

    public DefaultUriRequest overridePendingTransition(int enterAnim, int exitAnim) {
        putField(ActivityLauncher.FIELD_START_ACTIVITY_ANIMATION, new int[]{enterAnim, exitAnim});
        return this;
    }

    /**
     * Routes the URI an outside caller started the proxy activity with (its intent data; its extras are
     * passed on). Such a request reaches only exported targets.
     */
    public static void startFromProxyActivity(Activity activity, OnCompleteListener listener) {
        Intent intent = activity.getIntent();
        Uri uri = intent == null ? null : intent.getData();
        DefaultUriRequest request = new DefaultUriRequest(activity, uri);
        request.onComplete(listener);
        if (uri == null) {
            if (listener != null) listener.onError(request, UriResult.CODE_BAD_REQUEST);
            return;
        }
        request.putExtras(intent.getExtras());
        request.setFromOutside(true);
        request.start();
    }
}
