/*
 * Supplies data-binding adapters for layout attributes: Glide loads an image URL into an ImageView
 * with an optional placeholder, a boolean switches a view between visible and gone, and another
 * toggles fake-bold text paint.
 */
package com.draremex.saas.core.newFeature.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object DataBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["imgUrl", "placeHolder"] , requireAll = false)
    fun bindImage(image: ImageView, url: String?, placeHolder: Drawable?) {
        // Because requireAll is false, either attribute may be absent and then arrives as null,
        // which is passed to Glide unchanged.
        Glide.with(image).load(url).placeholder(placeHolder).into(image)
    }

    @JvmStatic
    @BindingAdapter(value = ["visibleGone"])
    fun bindVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["fontMedium"])
    fun bindFontMedium(textView: TextView, isMedium: Boolean) {
        textView.paint.isFakeBoldText = isMedium
    }

}
