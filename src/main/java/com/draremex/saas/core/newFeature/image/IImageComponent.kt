/*
 * Contract for loading images into a view or a callback, configured by an IImageWrapper builder
 * block, plus cache control.
 */
package com.draremex.saas.core.newFeature.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface IImageComponent {

    fun load(imageView: ImageView, wrapper: (IImageWrapper.() -> Unit))

    fun load(wrapper: (IImageWrapper.() -> Unit), l: (drawable: Drawable) -> Unit)

    fun clearCache(disk: Boolean = true, memory: Boolean = false)

    fun getCacheDir(): String

}
