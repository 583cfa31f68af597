/*
 * Gives view-binding access to the item_circle_detail_gg layout, whose root must be a LinearLayout
 * holding a TextView with id ggName. inflate always inflates with attachToRoot false, attaches by
 * hand when asked, then hands the root to bind, the one place ggName is looked up.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

/**
 * Generated Binding class.
 */
public final class ItemCircleDetailGgBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ggName;

    private ItemCircleDetailGgBinding(@NonNull LinearLayout rootView, @NonNull TextView ggName) {
        this.rootView = rootView;
        this.ggName = ggName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCircleDetailGgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircleDetailGgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params; attachToParent true with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_circle_detail_gg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleDetailGgBinding bind(@NonNull View rootView) {
        int id;
        // Success returns from inside the labeled block; a missing view breaks out to build the
        // error, e.g. "Missing required view with ID: " followed by the package:id/ggName resource
        // name.
        missingId: {
            id = R.id.ggName;
            TextView ggName = rootView.findViewById(id);
            if (ggName == null) {
                break missingId;
            }

            return new ItemCircleDetailGgBinding((LinearLayout) rootView, ggName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
