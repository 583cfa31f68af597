/*
 * Wraps the layout_smartrefresh_header_nothing layout and exposes its root LinearLayout as
 * refreshHeader. The inflate overloads parse the layout and pass it to bind. bind needs no child
 * lookups, so the only failures are a null view or a root that is not a LinearLayout.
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
public final class LayoutSmartrefreshHeaderNothingBinding
        implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout refreshHeader;

    /**
     * rootView and refreshHeader are always the same object, because bind passes the root for
     * both.
     */
    private LayoutSmartrefreshHeaderNothingBinding(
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
    public static LayoutSmartrefreshHeaderNothingBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the header with no parent, so it stays detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartrefreshHeaderNothingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; a true attachToParent needs a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.layout_smartrefresh_header_nothing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartrefreshHeaderNothingBinding bind(@NonNull View rootView) {
        // Explicit check, because the annotation does not stop a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        LinearLayout refreshHeader = (LinearLayout) rootView;

        return new LayoutSmartrefreshHeaderNothingBinding((LinearLayout) rootView,
                refreshHeader
        );
    }
}
