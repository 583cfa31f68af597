// Stands in for PictureSelector 2.x's PictureConfig (com.luck.picture.lib.config), which no registry serves:
// the request code the app's pickers use and the selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
