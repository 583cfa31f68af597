// Stands in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), which no registry serves: starts a
// selection from an Activity (openGallery / openCamera, then the PictureSelectionModel chain and forResult) and
// reads the picked items back out of the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks from the device's media store. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /** Takes a picture with the camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /** The items a picker returned; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        ArrayList<LocalMedia> result = data == null ? null
                : data.getParcelableArrayListExtra(PictureSelectorActivity.EXTRA_RESULT);
        return result != null ? result : new ArrayList<>();
    }
}
