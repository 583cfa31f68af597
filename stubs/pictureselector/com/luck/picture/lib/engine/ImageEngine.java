// Stands in for PictureSelector 2.x's image engine interface (com.luck.picture.lib.engine), which no registry
// serves: how the picker loads the thumbnails of its grid (the app implements it over Glide).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
