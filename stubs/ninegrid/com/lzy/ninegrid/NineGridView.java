// Stands in for NineGridView (com.lzy.ninegrid.NineGridView), which no registry serves: shows up to nine
// pictures of its adapter, a lone picture at the single-image size and ratio (width over height), several in
// rows of three (four in two rows of two). Pictures are loaded through the ImageLoader set for all grids;
// tapping one goes to the adapter.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

public class NineGridView extends ViewGroup {
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    private static final int MAX_COUNT = 9;
    private static ImageLoader imageLoader;

    private int singleImageSize;
    private float singleImageRatio = 1f;
    private final int gridSpacing;
    private int columns = 3;
    private int cellWidth;
    private int cellHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setSingleImageSize(int size) {
        singleImageSize = size;
        requestLayout();
    }

    public void setSingleImageRatio(float ratio) {
        singleImageRatio = ratio;
        requestLayout();
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        removeAllViews();
        List<ImageInfo> infos = adapter.getImageInfo();
        int count = Math.min(MAX_COUNT, infos.size());
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> adapter.onImageItemClick(index));
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), imageView, infos.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int count = getChildCount();
        int rows = 0;
        if (count == 1) {
            columns = 1;
            rows = 1;
            cellWidth = singleImageSize > 0 ? Math.min(singleImageSize, inner) : inner;
            cellHeight = (int) (cellWidth / (singleImageRatio > 0 ? singleImageRatio : 1f));
        } else if (count > 1) {
            columns = count == 4 ? 2 : 3;
            rows = (count + columns - 1) / columns;
            cellWidth = (inner - gridSpacing * 2) / 3;
            cellHeight = cellWidth;
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * gridSpacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (cellWidth + gridSpacing);
            int top = getPaddingTop() + (i / columns) * (cellHeight + gridSpacing);
            child.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
