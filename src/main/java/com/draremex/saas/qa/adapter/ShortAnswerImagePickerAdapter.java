/*
 * Backs a grid of picked image URLs that ends with an empty-string placeholder cell, which shows
 * an add button while fewer than mMaxImgNum images are held. setImageData copies the given list
 * and appends the placeholder, and mAllowAdding records whether the placeholder is present.
 * getItemCount, getCanAddNumber, getImageData and disableAdding count or strip that last cell
 * through this flag. Each ItemHolder sizes its cell when created and reports clicks to the
 * OnItemClickListener with the item position, or -1 for the add cell.
 */
package com.draremex.saas.qa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draremex.saas.qa.R;

import java.util.ArrayList;
import java.util.List;

public class ShortAnswerImagePickerAdapter extends RecyclerView.Adapter<ShortAnswerImagePickerAdapter.ItemHolder> {

    private final Context mActivity;
    private final int mMaxImgNum;
    private final boolean mIsSquareItem;
    /**
     * The last element is the placeholder "" exactly when mAllowAdding is true; code that edits
     * this list must keep the two in step.
     */
    private       List<String> mImageData = new ArrayList<>();
    //是否允许添加
    private boolean mAllowAdding;
    private int     mMaxWidth;
    private boolean operatable = true;

    public ShortAnswerImagePickerAdapter(Context activity, List<String> imgData, int maxImgNum, boolean isSquareItem) {
        this.mActivity = activity;
        this.mIsSquareItem = isSquareItem;
        this.mMaxImgNum = maxImgNum;
        // Width available to the grid is the screen width less the left and right content margins.
        // setMaxWidth can replace it, but only holders created afterwards use the new value.
        mMaxWidth = ScreenUtils.getScreenWidth() - activity.getResources().getDimensionPixelSize(R.dimen.qa_item_content_margin_lr) * 2;
        setImageData(imgData);
    }

    public void disableAdding(boolean last) {
        if (last) {
            if (mAllowAdding) {
                // getItemCount still includes the placeholder at this point, so this removes the
                // last index, which is the add cell.
                mImageData.remove(getItemCount() - 1);
                mAllowAdding = false;
            }
            operatable = false;
            notifyDataSetChanged();
        }
    }

    public int getCanAddNumber() {
        int number;
        if (mAllowAdding) {
            // Example: a maximum of 9 with four images plus the placeholder gives a count of 5, so
            // 9 - (5 - 1) = 5 more can be added.
            number = mMaxImgNum - (getItemCount() - 1);
        } else {
            number = mMaxImgNum - getItemCount();
        }
        return number;
    }

    public List<String> getImageData() {
        if (mAllowAdding) {
            // Returns a new list without the placeholder. When adding is off, the internal list
            // itself is returned, so changes made to it reach the adapter.
            return new ArrayList<>(mImageData.subList(0, mImageData.size() - 1));
        }
        return mImageData;
    }

    @Override
    public int getItemCount() {
        return mImageData.size();
    }

    public void setImageData(List<String> imgData) {
        mImageData = new ArrayList<>(imgData);
        // Example: a maximum of 3 with two URLs gives a count of 2 < 3, so the placeholder is
        // appended for three cells. Three or more URLs leave the list as copied, with no add cell.
        if (getItemCount() < mMaxImgNum) {
            mAllowAdding = true;
            mImageData.add("");
        } else {
            mAllowAdding = false;
        }
        notifyDataSetChanged();
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int clickPosition);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.recycle_item_imgpicker, parent, false);
        return new ItemHolder(view);
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public  ImageView iv;
        private int       mClickPosition;

        public ItemHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);

            // Size depends on mAllowAdding at the moment the holder is created, so holders built
            // before disableAdding or setImageData keep their earlier size.
            if (!mAllowAdding) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                // Splits mMaxWidth into mMaxImgNum columns after the gaps between them. With
                // mMaxWidth 1000, a spacing of 10 and three images, (1000 - 20) / 3 = 326 pixels.
                layoutParams.width = (mMaxWidth - (mActivity.getResources().getDimensionPixelOffset(R.dimen.qa_img_grid_spacing) * (mMaxImgNum - 1))) / mMaxImgNum;
                if (mIsSquareItem) {
                    layoutParams.height = layoutParams.width;
                } else {
                    layoutParams.height = mMaxWidth / 3;
                }
                itemView.setLayoutParams(layoutParams);
            } else {
                int size = (ScreenUtils.getScreenWidth() - mActivity.getResources().getDimensionPixelSize(R.dimen.oe_exams_item_gap) * 2
                        - mActivity.getResources().getDimensionPixelSize(R.dimen.oe_exams_item_gap) * 2) / mMaxImgNum;
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                itemView.setLayoutParams(layoutParams);
            }

        }


        public void bindItem(final int position) {
            iv.setOnClickListener(this);
            String url = mImageData.get(position);
            if (url == null) {
                return;
            }
            //如果是添加图片
            if (mAllowAdding && position == getItemCount() - 1) {
                // Clearing stops any Glide load still pending on a recycled view from replacing
                // the add icon.
                Glide.with(mActivity).clear(iv);
                iv.setImageResource(R.drawable.btn_add_pic);
                // -1 tells the listener that the add cell was tapped rather than an image.
                mClickPosition = -1;
            } else {
                Glide.with(iv.getContext()).load(url).into(iv);
                mClickPosition = position;
            }

        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            if (mListener != null) {
                mListener.onItemClick(view, mClickPosition);
            }
        }
    }
}
