package com.draremex.saas.core.base.hxToaster.config;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A toast as the toaster drives it; the defaults find the TextView that shows the message in a
 * toast's custom view.
 */
public interface IToast {

    void show();

    void cancel();

    void setText(CharSequence text);

    void setDuration(int duration);

    /** The view itself if it is a TextView, else the first TextView inside it, else null. */
    default TextView findMessageView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            return (TextView) message;
        }
        if (view instanceof ViewGroup) {
            return findTextView((ViewGroup) view);
        }
        return null;
    }

    /** The first TextView in the group, searching depth first. */
    default TextView findTextView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView textView = findTextView((ViewGroup) child);
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
