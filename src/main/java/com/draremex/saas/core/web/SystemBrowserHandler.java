/*
 * Opens http and https URIs outside the app. The regex annotation selects this handler,
 * shouldHandle accepts every request routed to it, and handleInternal fires an ACTION_VIEW intent
 * from the request's own context.
 */
package com.draremex.saas.core.web;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

@RouterRegex(regex = "http(s)?://.*", priority = 1)
public class SystemBrowserHandler extends UriHandler {

  @Override public boolean shouldHandle(@NonNull UriRequest request) {
    return true;
  }

  @Override public void handleInternal(@NonNull UriRequest request, @NonNull UriCallback callback) {
    try {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      intent.setData(request.getUri());
      request.getContext().startActivity(intent);
      callback.onComplete(UriResult.CODE_SUCCESS);
    } catch (Exception e) {
      callback.onComplete(UriResult.CODE_ERROR);
    }
  }

}
