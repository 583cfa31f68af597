/*
 * Loads an image from a URL in the background and hands back a placeholder drawable right away.
 * getDrawable returns an empty BitmapDrawablePlaceHolder at once and starts a coroutine. The
 * coroutine blocks on a Glide request for the bitmap, wraps the result, and puts it into the
 * placeholder. It then sets new bounds and reassigns the TextView's text on the main thread, so
 * the view lays out and draws the same placeholder again. If the load fails, the placeholder gets
 * the scaled error drawable instead. The placeholder is the only state shared between the caller's
 * thread and the coroutine.
 */
package com.draremex.saas.exam.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.TextView

import androidx.collection.ArrayMap

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGetterFromHTTP(context: Context, val tv: TextView) : BaseImageGetter(context) {

    /**
     * 根据key缓存drawable
     */
    val map = ArrayMap<String, URLDrawable>()

    /**
     * Delegates drawing, alpha, colour filter and opacity to a wrapped drawable. Each call does
     * nothing while that drawable is null, and opacity then reports TRANSPARENT.
     */
    inner class URLDrawable : Drawable() {
        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }

        fun setDrawable(nDrawable: Drawable?) {
            this.drawable = nDrawable
            if (drawable != null) {
                // The bounds follow the wrapped drawable's intrinsic size, so a 300x200 drawable
                // gives bounds (0,0,300,200).
                setBounds(0, 0, nDrawable!!.intrinsicWidth, nDrawable.intrinsicHeight)
            }

        }

        override fun setAlpha(alpha: Int) {
            if (drawable != null) {
                drawable!!.alpha = alpha
            }
        }

        override fun setColorFilter(cf: ColorFilter?) {
            if (drawable != null) {
                drawable!!.colorFilter = cf
            }
        }

        override fun getOpacity(): Int {
            return if (drawable != null) {
                drawable!!.opacity
            } else PixelFormat.TRANSPARENT
        }
    }

    /**
     * 网络占位图
     */
    class BitmapDrawablePlaceHolder(
        res: Resources,
        bitmap: Bitmap?
    ) : BitmapDrawable(res, bitmap) {

        /**
         * The superclass gets a null bitmap, so anything visible comes only from this delegate
         * through the overridden draw.
         */
        private var drawable: Drawable? = null

        /**
         * Draws nothing until setDrawable has been called, so the span stays blank while loading.
         */
        override fun draw(canvas: Canvas) {
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }

    /**
     * The placeholder starts with empty bounds, so it takes no space in the text until the
     * coroutine sets its bounds.
     */
    override fun getDrawable(paramString: String): Drawable {
        val resources = Utils.getApp().resources
        val placeHolder = BitmapDrawablePlaceHolder(resources, null)
        val loadingDrawable = loadingDrawable()

        GlobalScope.launch(Dispatchers.Default){
            try {
                //启动异步加载
                val options = RequestOptions.overrideOf(maxWidth, maxHeight).optionalFitCenter()
                    .placeholder(loadingDrawable)   //加载等待图
                    .error(
                        DrawableZoomer.zoomDefaultDrawable(
                            errorDrawable(),
                            maxWidth,
                            maxHeight
                        )
                    )   //加载失败图
                    .placeholder(loadingDrawable)

                // submit() returns a future, and get() blocks this worker thread until Glide
                // delivers a bitmap or throws. The throw is handled by the catch below.
                val future =
                    Glide.with(context).asBitmap().load(paramString).apply(options).submit()

                val bitmapDrawable =
                    BitmapDrawable(Utils.getApp().resources, future.get() as Bitmap?)
                // The left and top are offset while right and bottom equal the intrinsic size. A
                // 300x200 bitmap is therefore drawn into the rect (10,20)-(300,200).
                bitmapDrawable.setBounds(
                    10,
                    20,
                    bitmapDrawable.intrinsicWidth,
                    bitmapDrawable.intrinsicHeight
                )
                placeHolder.setDrawable(bitmapDrawable)
                // The text layout measures the image by the returned placeholder's bounds, not the
                // inner drawable's, so both must be updated.
                placeHolder.setBounds(
                    10,
                    20,
                    bitmapDrawable.intrinsicWidth,
                    bitmapDrawable.intrinsicHeight
                )
                // Views may only be touched on the main thread. Reassigning the same text makes
                // the TextView lay out again and redraw the now-filled placeholder.
                withContext(Dispatchers.Main){
                    //重新设置文本，刷新已加载的图片
                    tv.text = tv.text
                }


            } catch (e: CancellationException) {
                // Cancellation is rethrown so it ends the coroutine instead of falling into the
                // error-image path.
                throw e
            } catch (e: Throwable) {
                //加载失败时显示失败图
                Log.w("ImageGetterFromHTTP", "Image load failed: $paramString", e)
                // If the zoomer returns null, the placeholder stays empty and the text is not
                // refreshed.
                DrawableZoomer.zoomDefaultDrawable(errorDrawable(), maxWidth, maxHeight)?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    placeHolder.setDrawable(it)
                    placeHolder.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    withContext(Dispatchers.Main) {
                        tv.text = tv.text
                    }
                }
            }
        }

        // Returned before the load finishes; the coroutine fills it in later.
        return placeHolder
    }


}
