/*
 * Holds direct references to the four text views of the item_privacy_layout row, so callers skip
 * repeated lookups. Both inflate overloads parse the layout and pass the new view to bind, which
 * finds each child by ID and builds the holder. bind can also wrap a view that was inflated
 * elsewhere. If a child is missing, bind throws instead of returning a partial holder.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

@SuppressWarnings("unused")
public final class ItemPrivacyLayoutBinding
        implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvOperation;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances only come from bind, which has already checked that every view was
     * found.
     */
    private ItemPrivacyLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView tvDetail,
            @NonNull TextView tvExplain,
            @NonNull TextView tvOperation,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDetail = tvDetail;
        this.tvExplain = tvExplain;
        this.tvOperation = tvOperation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivacyLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters.
        // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_privacy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrivacyLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_operation;
            TextView tvOperation = rootView.findViewById(id);
            if (tvOperation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. A view with a different root
            // type throws ClassCastException here.
            return new ItemPrivacyLayoutBinding((RelativeLayout) rootView, tvDetail, tvExplain,
                    tvOperation, tvTitle);
        }
        // Turns the integer ID of the first view not found into its resource name for the message.
        // For example, if tv_detail exists but tv_explain does not, id still holds tv_explain's ID
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
