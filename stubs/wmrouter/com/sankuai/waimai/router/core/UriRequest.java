// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;

import com.sankuai.waimai.router.Router;

import java.util.HashMap;

/**
 * One routing request: a context, a URI and named fields (the activity launcher reads its extras Bundle,
 * flags, request code and animation from them). {@link #start()} hands it to the root handler.
 */
public class UriRequest {

    private final Context mContext;
    private Uri mUri;
    private final HashMap<String, Object> mFields = new HashMap<>();
    private OnCompleteListener mOnCompleteListener;
    private boolean mFromOutside;

    public UriRequest(Context context, Uri uri) {
        mContext = context;
        mUri = uri == null ? Uri.EMPTY : uri;
    }

    public Context getContext() {
        return mContext;
    }

    public Uri getUri() {
        return mUri;
    }

    /** A handler that rewrites the URI completes with {@link UriResult#CODE_REDIRECT} to have it routed again. */
    public void setUri(Uri uri) {
        mUri = uri == null ? Uri.EMPTY : uri;
    }

    /** The field stored under key if it is a clazz, else null. */
    public <T> T getField(Class<T> clazz, String key) {
        return getField(clazz, key, null);
    }

    public <T> T getField(Class<T> clazz, String key, T defaultValue) {
        Object value = mFields.get(key);
        return clazz.isInstance(value) ? clazz.cast(value) : defaultValue;
    }

    public UriRequest putField(String key, Object value) {
        if (value == null) mFields.remove(key);
        else mFields.put(key, value);
        return this;
    }

    public UriRequest onComplete(OnCompleteListener listener) {
        mOnCompleteListener = listener;
        return this;
    }

    public OnCompleteListener getOnCompleteListener() {
        return mOnCompleteListener;
    }

    /** Set for a request that came in from outside the app (through the proxy activity). */
    public UriRequest setFromOutside(boolean fromOutside) {
        mFromOutside = fromOutside;
        return this;
    }

    public boolean isFromOutside() {
        return mFromOutside;
    }

    public void start() {
        Router.startUri(this);
    }

    @Override
    public String toString() {
        return mUri.toString();
    }
}
