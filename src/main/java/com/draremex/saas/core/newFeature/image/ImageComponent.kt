/*
 * Loads images with Glide from an IImageWrapper built by a caller-supplied block. inflateTarget
 * picks the source. The ImageView load folds the wrapper's option blocks into one RequestOptions
 * chain before starting. The callback load skips options and hands the finished Drawable to a
 * lambda. Cache clearing keeps disk work off the main thread and memory work on it.
 */
package com.draremex.saas.core.newFeature.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ImageComponent(context: Context) : IImageComponent {

    /**
     * Used by the callback load and clearCache; the ImageView load takes its Glide context from
     * the view instead.
     */
    var context = context


    private fun inflateTarget(
        iw: IImageWrapper,
        requestManager: RequestManager
    ): RequestBuilder<Drawable> {
        // A non-empty url beats uri, bitmap and drawable, so an empty url string falls through;
        // with no source set, an empty string is loaded.
        return if (!iw.url.isNullOrEmpty()) {
            requestManager.load(iw.url)
        } else if (iw.uri != null) {
            requestManager.load(iw.uri)
        } else if (iw.bitmap != null) {
            requestManager.load(iw.bitmap)
        } else if (iw.drawable != null) {
            requestManager.load(iw.drawable)
        } else {
            requestManager.load("")
        }
    }


    // Applies the block to the receiver and returns it; returns null when there is no block.
    private fun <T> T.withBy(block: ((T) -> Unit)?): T? {
        return block?.let {
            it(this)
            // Non-local return from withBy, so the result is the receiver rather than Unit.
            return this
        }
    }


    override fun load(imageView: ImageView, wrapper: IImageWrapper.() -> Unit) {
        // withBy returns null only for a null block, and wrapper is non-null, so the !! cannot
        // fail.
        val iw = IImageWrapper().withBy(wrapper)!!
        var options: BaseRequestOptions<*> = RequestOptions()

        IImagePlaceHolder().withBy(iw.placeHolder)?.let {
            (it.drawable)?.let {
                options = options.placeholder(it)
            }
        }

        IImageCircle().withBy(iw.circle)?.let {
            if (it.circleCrop) {
                // The cast holds because options starts as a RequestOptions.
                options = (options as RequestOptions).circleCrop()
            } else if (it.stroke > 0) {
                options =
                    (options as RequestOptions).transform(
                        GlideCircleWithBorder(
                            it.stroke,
                            it.color
                        )
                    )
            }
        }

        IImageRoundCorner().withBy(iw.roundCorner)?.let {
            // Only a radius above zero rounds; CENTER_CROP views get the center-crop variant,
            // other scale types get Glide's RoundedCorners.
            if (it.roundCorner > 0) {
                options = (options as RequestOptions).transform(
                    if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) {
                        CenterCropRounderTransformation(
                            it.roundCorner
                        )
                    } else {
                        RoundedCorners(
                            it.roundCorner
                        )
                    }
                )
            }
        }

        IImageBlur().withBy(iw.blur)?.let {
            // Adding 0.5 before truncating rounds the radius, e.g. 2.6 becomes 3 and 2.4 becomes
            // 2; a sampling of 1 or less becomes 1.
            if (it.blur > 0) {
                options =
                    (options as RequestOptions).transform(BlurTransformation(imageView.context,
                        (it.blur + 0.5f).toInt(),
                        (if (it.sampling > 1) it.sampling else 1)
                    ).apply {
                        setScale(
                            it.scale
                        )
                        setBackgroundColor(
                            it.backgroundColor
                        )
                        setForegroundColor(
                            it.foregroundColor
                        )
                    })
            }
        }

        val requestManager = Glide.with(imageView);
        inflateTarget(iw, requestManager).apply(options).into(imageView);
    }

    fun setCon(con: Context) {
        this.context = con
    }

    /**
     * Applies none of the wrapper's option blocks, and only overrides onResourceReady, so the
     * lambda runs on success only.
     */
    override fun load(wrapper: IImageWrapper.() -> Unit, l: (drawable: Drawable) -> Unit) {
        val iw = IImageWrapper().withBy(wrapper)!!
        val requestManager = Glide.with(context);
        inflateTarget(iw, requestManager).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                l(resource)
            }
        })

    }


    override fun clearCache(disk: Boolean, memory: Boolean) {
        // Glide clears the disk cache off the main thread and memory on it, so the calling thread
        // decides the route.
        val onMain = Looper.myLooper() == Looper.getMainLooper()
        Glide.get(context).apply {
            if (disk) {
                // From the main thread this returns at once; otherwise it blocks the caller until
                // done.
                if (onMain) Thread { clearDiskCache() }.start() else clearDiskCache()
            }
            if (memory) {
                if (onMain) clearMemory() else Handler(Looper.getMainLooper()).post { clearMemory() }
            }
        }
    }


    override fun getCacheDir(): String {
        // A fixed directory name, not a full path.
        return "image_manager_disk_cache"
    }
}
