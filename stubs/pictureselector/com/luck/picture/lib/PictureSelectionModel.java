// Stands in for PictureSelector 2.x's PictureSelectionModel (com.luck.picture.lib), which no registry serves:
// the options of one selection; forResult starts the picker (PictureSelectorActivity) for a result. There is
// no camera here, so a camera selection only says that the camera is not available.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private boolean crop;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        minSelectNum = min;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    /** The picked pictures are written again as smaller JPEG copies (compressPath). */
    public PictureSelectionModel isCompress(boolean enable) {
        compress = enable;
        return this;
    }

    /** The picked pictures are cut to their centre square. */
    public PictureSelectionModel isEnableCrop(boolean enable) {
        crop = enable;
        return this;
    }

    public void forResult(int requestCode) {
        if (camera) {
            Toast.makeText(activity, "相机不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        PictureSelectorActivity.imageEngine = imageEngine;
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_SINGLE, selectionMode == PictureConfig.SINGLE)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress)
                .putExtra(PictureSelectorActivity.EXTRA_CROP, crop);
        activity.startActivityForResult(intent, requestCode);
    }
}
