/*
 * Holds the placeholder drawable; ImageComponent uses it only when non-null.
 */
package com.draremex.saas.core.newFeature.image

import android.graphics.drawable.Drawable

class IImagePlaceHolder {
    var drawable : Drawable? = null
}
