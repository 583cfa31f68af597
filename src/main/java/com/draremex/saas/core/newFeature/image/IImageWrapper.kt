/*
 * Describes one load request: a source, taken as a non-empty url first, then uri, bitmap,
 * drawable, plus optional receiver blocks that each configure a freshly created settings object.
 */
package com.draremex.saas.core.newFeature.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

class IImageWrapper {
    var url : String? =null
    var uri : Uri? =null
    var drawable : Drawable? =null
    var bitmap : Bitmap? =null

    var placeHolder : (IImagePlaceHolder.() -> Unit)? =null
    var circle : (IImageCircle.() -> Unit)? =null
    var roundCorner : (IImageRoundCorner.() -> Unit)? =null
    var blur : (IImageBlur.() -> Unit)? =null
    var border : (IImageBorder.() -> Unit)? =null
    var extension : (IImageExtension.() -> Unit)? =null
}
