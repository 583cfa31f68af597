/*
 * Supplies NineGridView with an image loader backed by Glide. Each image is fetched from its URL
 * into the given ImageView, with a flat rectangle shown while it loads and icon_qa_error shown if
 * loading fails.
 */
package com.draremex.saas.qa.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.draremex.saas.qa.R;
import com.lzy.ninegrid.NineGridView;

/**
 * Description: 图片加载器
 */
public class GlideImageLoader implements NineGridView.ImageLoader {
    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        // The rectangle gets a 100 by 100 intrinsic size, so the placeholder has dimensions the
        // view can measure.
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setShape(new RectShape());
        shapeDrawable.getPaint().setColor(Color.parseColor("#0C272755"));
        shapeDrawable.setIntrinsicWidth(100);
        shapeDrawable.setIntrinsicHeight(100);

        Glide.with(context)
                .load(url)
                .error(R.drawable.icon_qa_error)
                .placeholder(shapeDrawable)
                .into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // Reports no cached bitmap for any URL.
        return null;
    }
}
