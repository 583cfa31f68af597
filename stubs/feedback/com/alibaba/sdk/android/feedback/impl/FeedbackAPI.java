// Stand-in for Alibaba Cloud feedback's (com.alibaba.sdk.android.feedback, not served) FeedbackAPI.
// The feedback service is not reachable here: init keeps nothing, and openFeedbackActivity opens no
// page and reports (in the log) that feedback is not available.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.util.Log;

public class FeedbackAPI {
    public static void init(Application application, String appKey, String appSecret) {
    }

    public static void setBackIcon(int resId) {
    }

    public static void openFeedbackActivity() {
        Log.w("FeedbackAPI", "feedback service not available");
    }
}
