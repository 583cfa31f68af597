// Stands in for PictureSelector 2.x's PictureMimeType (com.luck.picture.lib.config), which no registry serves:
// the kind of media a picker offers (the app asks for images).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
