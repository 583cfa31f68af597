/*
 * Holds one process-wide Activity reference that anyone can set through the companion object.
 */
package com.draremex.saas.sdk.circle.remind

import android.app.Activity

class TopActivityManager  {
    companion object{
        var topActivity: Activity? = null
    }
}
