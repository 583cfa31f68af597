package com.draremex.saas.sdk.generated.callback;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The data binding click callback of the sdk layouts: forwards every click to one shared Listener,
 * tagged with mSourceId so one listener can tell several views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    @Instrumented public void onClick(android.view.View view) {
        VdsAgent.onClick(this, view);
        mListener._internalCallbackOnClick(mSourceId, view);
        }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
