/*
 * Wraps the layout_smartrefresh_header layout, whose only exposed view is its root LinearLayout.
 * The inflate overloads parse the layout and pass it to bind. bind looks up no children, so it
 * never fails on a missing child.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

@SuppressWarnings("unused")
public final class LayoutSmartrefreshHeaderBinding
        implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout refreshHeader;

    /**
     * rootView and refreshHeader are always the same object, because bind passes the root for
     * both.
     */
    private LayoutSmartrefreshHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout refreshHeader) {
        this.rootView = rootView;
        this.refreshHeader = refreshHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmartrefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the header with no parent, so it stays detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartrefreshHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; a true attachToParent needs a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.layout_smartrefresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartrefreshHeaderBinding bind(@NonNull View rootView) {
        // Explicit check, because the annotation does not stop a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        LinearLayout refreshHeader = (LinearLayout) rootView;

        return new LayoutSmartrefreshHeaderBinding((LinearLayout) rootView,
                refreshHeader
        );
    }
}
