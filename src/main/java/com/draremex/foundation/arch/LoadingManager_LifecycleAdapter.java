/*
 * Relays lifecycle events of an observed owner to a LoadingManager; only ON_DESTROY is acted on,
 * and it calls onDestroy on the receiver.
 */
package com.draremex.foundation.arch;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LoadingManager_LifecycleAdapter implements GeneratedAdapter {
  public final LoadingManager mReceiver;

  public LoadingManager_LifecycleAdapter(LoadingManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Without a logger the call always runs; with one, it runs only if the logger approves the
      // name "onDestroy" for call kind 1.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
    }
  }
}
