/*
 * Activity that hands its own launch to the router's proxy-start helper and closes itself once the
 * request finishes, on success or failure.
 */
package com.draremex.saas.router.compact

import android.app.Activity
import android.os.Bundle
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest

class UriProxyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DefaultUriRequest.startFromProxyActivity(this, object : OnCompleteListener {
            override fun onSuccess(request: UriRequest) {
                finish()
            }

            // Errors close the activity as well.
            override fun onError(request: UriRequest, resultCode: Int) {
                finish()
            }
        })
    }
}
