/*
 * Adapts an inner adapter by appending at most one footer row after all of its rows. Inner
 * positions pass through unchanged because the footer comes last. A footer exists only after
 * setFootView has been called.
 */
package com.draremex.saas.core.ui.view.custom;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class WrapRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    //footer的typeId
    private  static  final  int TYPE_FOOTER_VIEW = 10001;
    private RecyclerView.Adapter mInnerAdapter;
    public View mFootView;

    public WrapRecyclerAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    private boolean isFooter(int position) {
        if (null == this.mInnerAdapter) {
            return false;
        }
        // Example: with 5 inner rows and a footer, positions 0 to 4 are inner rows and position 5
        // is the footer.
        return position >= this.mInnerAdapter.getItemCount() && mFootView != null;
    }

    public View getFootView() {
        return this.mFootView;
    }

    @Override
    public int getItemCount() {
        if (this.mInnerAdapter == null) {
            return 0;
        }
        return this.mInnerAdapter.getItemCount() + (mFootView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return TYPE_FOOTER_VIEW;
        }
        return (mInnerAdapter != null) ? mInnerAdapter.getItemViewType(position) : 0;
    }

    public RecyclerView.Adapter getmInnerAdapter() {
        return mInnerAdapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            return;
        }
        // Positions below the inner count go to the inner adapter unchanged.
        this.mInnerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER_VIEW) {
            // Every footer holder wraps the same view instance, which is given full width and its
            // own height.
            mFootView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ViewHolderT(mFootView);
        } else {
            return this.mInnerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    public void setFootView(CustomRecycleViewFooter footer) {
        // Reads the footer's view once; a different view returned later by getFootView is not
        // picked up until this is called again.
        mFootView = footer.getFootView();
    }

    public class ViewHolderT extends RecyclerView.ViewHolder {
        public ViewHolderT(View itemView) {
            super(itemView);
        }
    }
}
