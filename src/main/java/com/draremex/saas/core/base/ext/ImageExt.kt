/*
 * Loads an image URI into an ImageView through Glide. Two helpers add optional placeholder and
 * error drawables, with -1 meaning none, then center-crop or circle-crop. The third applies
 * caller-supplied RequestOptions as they are.
 */
package com.draremex.saas.core.base.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.load(uri: String, @DrawableRes placeholder: Int = -1, @DrawableRes error: Int = -1) {
    // Glide.with(context) binds the request to that context's lifecycle.
    val requestManager = Glide.with(context).load(uri)
    if (placeholder != -1) requestManager.placeholder(placeholder)
    if (error != -1) requestManager.error(error)
    requestManager.centerCrop().into(this)
}

fun ImageView.loadCircle(uri: String, @DrawableRes placeholder: Int = -1, @DrawableRes error: Int = -1) {
    val requestManager = Glide.with(context).load(uri)
    if (placeholder != -1) requestManager.placeholder(placeholder)
    if (error != -1) requestManager.error(error)
    requestManager.circleCrop().into(this)
}

fun ImageView.loadWithOption(uri: String, options: RequestOptions) {
    Glide.with(context).load(uri).apply(options).into(this)
}
