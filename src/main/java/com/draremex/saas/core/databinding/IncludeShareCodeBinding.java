/*
 * Holds typed references to an image view and two text views inside a layout whose root is a
 * LinearLayout. Both inflate overloads create the layout and then call bind on its root. bind
 * finds each view by id and constructs the holder only when all three are present. If one is
 * missing, the resource name of the first missing id is put into a thrown exception, so a layout
 * that loses one of these ids fails at bind time.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

public final class IncludeShareCodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCode;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;


    private IncludeShareCodeBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView ivCode, @NonNull AppCompatTextView tv1,
        @NonNull AppCompatTextView tv2) {
        this.rootView = rootView;
        this.ivCode = ivCode;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeShareCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching happens separately below. With
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.include_share_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeShareCodeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the error path, skipping construction.
        // Lookups run ivCode, tv1, tv2 in that order; if tv1 and tv2 are both missing, only tv1 is
        // named.
        missingId: {
            id = R.id.ivCode;
            AppCompatImageView ivCode = rootView.findViewById(id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            AppCompatTextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new IncludeShareCodeBinding((LinearLayout) rootView, ivCode, tv1, tv2);
        }
        // id still holds the failed lookup, and getResourceName renders it as package:type/name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
