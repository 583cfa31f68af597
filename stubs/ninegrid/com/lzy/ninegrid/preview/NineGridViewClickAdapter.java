// Stands in for NineGridView's NineGridViewClickAdapter (com.lzy.ninegrid.preview), which no registry serves:
// the pictures of a grid; tapping one shows its big picture full screen until tapped again.
package com.lzy.ninegrid.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.List;

public class NineGridViewClickAdapter {
    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(int index) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        String url = imageInfo.get(index).getBigImageUrl();
        NineGridView.ImageLoader loader = NineGridView.getImageLoader();
        if (loader != null) {
            Bitmap cached = loader.getCacheImage(url);
            if (cached != null) {
                imageView.setImageBitmap(cached);
            } else {
                loader.onDisplayImage(context, imageView, url);
            }
        }
        dialog.show();
    }
}
