/*
 * Holds typed references to four views inside a layout whose root is a ConstraintLayout: two image
 * views and two text views. Both inflate overloads create the layout and then hand the root to
 * bind. bind looks up each view by id and builds the holder. If any view is missing, no holder is
 * built and an exception names the missing id's resource, so renaming or dropping an id in the
 * layout fails here, not later as a null field.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

public final class HxSaasPayItemPayChooseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnItemPaySelect;

    @NonNull
    public final AppCompatImageView ivItemPayChoose;

    @NonNull
    public final TextView tvItemPayChooseDesc;

    @NonNull
    public final TextView tvItemPayChooseName;


    private HxSaasPayItemPayChooseBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView btnItemPaySelect,
        @NonNull AppCompatImageView ivItemPayChoose, @NonNull TextView tvItemPayChooseDesc,
        @NonNull TextView tvItemPayChooseName) {
        this.rootView = rootView;
        this.btnItemPaySelect = btnItemPaySelect;
        this.ivItemPayChoose = ivItemPayChoose;
        this.tvItemPayChooseDesc = tvItemPayChooseDesc;
        this.tvItemPayChooseName = tvItemPayChooseName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HxSaasPayItemPayChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HxSaasPayItemPayChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built from it, but attaching is
        // done separately below. With attachToParent true the parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.hx_saas_pay_item_pay_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HxSaasPayItemPayChooseBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump to the error path after it. The lookups
        // run in a fixed order, so only the first missing id is reported. For example, if both
        // image ids are absent, the message names btn_item_pay_select.
        missingId: {
            id = R.id.btn_item_pay_select;
            AppCompatImageView btnItemPaySelect = rootView.findViewById(id);
            if (btnItemPaySelect == null) {
                break missingId;
            }

            id = R.id.iv_item_pay_choose;
            AppCompatImageView ivItemPayChoose = rootView.findViewById(id);
            if (ivItemPayChoose == null) {
                break missingId;
            }

            id = R.id.tv_item_pay_choose_desc;
            TextView tvItemPayChooseDesc = rootView.findViewById(id);
            if (tvItemPayChooseDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_pay_choose_name;
            TextView tvItemPayChooseName = rootView.findViewById(id);
            if (tvItemPayChooseName == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new HxSaasPayItemPayChooseBinding((ConstraintLayout) rootView, btnItemPaySelect,
                    ivItemPayChoose, tvItemPayChooseDesc, tvItemPayChooseName);
        }
        // Reached only through a break. id still holds the lookup that failed, and getResourceName
        // turns that int into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
