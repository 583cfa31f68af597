// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

/**
 * Starts an activity for a request: the request's extras Bundle and intent flags go into the intent; with a
 * request code an Activity context starts it for a result; an animation pair is applied after the start.
 * A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, which Android needs there.
 */
public class ActivityLauncher {

    /** The request field holding the Bundle of extras; handlers read it under this key. */
    public static final String FIELD_INTENT_EXTRA = "com.sankuai.waimai.router.activity.intent_extra";
    public static final String FIELD_START_ACTIVITY_FLAGS = "com.sankuai.waimai.router.activity.flags";
    public static final String FIELD_REQUEST_CODE = "com.sankuai.waimai.router.activity.request_code";
    public static final String FIELD_START_ACTIVITY_ANIMATION = "com.sankuai.waimai.router.activity.animation";

    /** Returns the result code of the start. */
    public static int startActivity(UriRequest request, Intent intent) {
        Context context = request.getContext();
        Bundle extras = request.getField(Bundle.class, FIELD_INTENT_EXTRA);
        if (extras != null) intent.putExtras(extras);
        Integer flags = request.getField(Integer.class, FIELD_START_ACTIVITY_FLAGS);
        if (flags != null) intent.setFlags(flags);
        Integer requestCode = request.getField(Integer.class, FIELD_REQUEST_CODE);
        int[] anim = request.getField(int[].class, FIELD_START_ACTIVITY_ANIMATION);
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (requestCode != null) activity.startActivityForResult(intent, requestCode);
                else activity.startActivity(intent);
                if (anim != null) activity.overridePendingTransition(anim[0], anim[1]);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return UriResult.CODE_SUCCESS;
        } catch (ActivityNotFoundException e) {
            Debugger.e("no activity for %s: %s", request, e);
            return UriResult.CODE_NOT_FOUND;
        } catch (SecurityException e) {
            Debugger.e("not allowed to start %s: %s", request, e);
            return UriResult.CODE_FORBIDDEN;
        }
    }
}
