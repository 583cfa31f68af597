/*
 * Shows an inflated GIF loading animation that replays from its first frame each time the view
 * becomes visible and stops when hidden.
 */
package com.draremex.saas.core.newFeature.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.draremex.saas.core.R
import pl.droidsonroids.gif.GifDrawable

class NLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_new_loading, this, true)
    }

    private var iv: ImageView? = null
    private var drawable: GifDrawable? = null

    /**
     * Runs after the property initializers above reset iv and drawable to null; a non-GIF drawable
     * leaves drawable null and the image static.
     */
    init {
        iv = findViewById<ImageView>(R.id.gifImageView)
        drawable = iv?.drawable as? GifDrawable
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            drawable?.seekToFrame(0)
            drawable?.start()
        } else {
            drawable?.stop()
        }
    }
}
