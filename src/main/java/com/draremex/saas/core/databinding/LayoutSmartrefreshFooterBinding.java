/*
 * Holds typed references to the two children of the layout_smartrefresh_footer layout: a "no more"
 * container and a loading progress bar. The inflate overloads parse the layout and pass the result
 * to bind. bind looks up ll_no_more and then pb_load_more, and builds the holder only when both
 * are found. Otherwise it throws, naming the first missing ID.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

@SuppressWarnings("unused")
public final class LayoutSmartrefreshFooterBinding
        implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llNoMore;

    @NonNull
    public final ProgressBar pbLoadMore;

    /**
     * Private, so instances only come from bind after both lookups have succeeded.
     */
    private LayoutSmartrefreshFooterBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout llNoMore,
            @NonNull ProgressBar pbLoadMore) {
        this.rootView = rootView;
        this.llNoMore = llNoMore;
        this.pbLoadMore = pbLoadMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmartrefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the footer with no parent, so it gets no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartrefreshFooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters. Attaching is done
        // by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_smartrefresh_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartrefreshFooterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.ll_no_more;
            LinearLayout llNoMore = rootView.findViewById(id);
            if (llNoMore == null) {
                break missingId;
            }

            // This lookup runs only after ll_no_more was found. If both views are missing, the
            // error names ll_no_more.
            id = R.id.pb_load_more;
            ProgressBar pbLoadMore = rootView.findViewById(id);
            if (pbLoadMore == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
            // otherwise.
            return new LayoutSmartrefreshFooterBinding((RelativeLayout) rootView, llNoMore,
                    pbLoadMore);
        }
        // Converts the failing integer ID held in id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
