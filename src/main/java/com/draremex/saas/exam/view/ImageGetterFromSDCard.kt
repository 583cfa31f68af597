package com.draremex.saas.exam.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment

import java.io.File

/**
 * 本地图片,只支持sdcard上的照片
 */
class ImageGetterFromSDCard(context: Context?) : BaseImageGetter(context!!) {
    private val tag = "ImageGetterFromSDCard"

    override fun getDrawable(paramString: String): Drawable? {
        //基本规则,包含"file://"的是sdcard上的图片
        var drawable: Drawable? = null

        // The marker may appear anywhere in the string, and replace removes every occurrence
        // before the path is used.
        if (paramString.indexOf("file://") >= 0
            && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            && File(paramString.replace("file://", "")).exists()
        ) {
            //得到bitmap,并计算缩放比率
            var bm = BitmapFactory.decodeFile(paramString.replace("file://", "")) ?: return null
            val displayMetrics = context.resources.displayMetrics
            val density = displayMetrics.density

            //!注意! android 默认高质量为device_density (system default,截屏得知的), 主要是与打开图片时候的显示匹配, 否则大小会不对,如果不想要此选择, 主动设置为0即可
            bm.density = displayMetrics.densityDpi

            drawable = BitmapDrawable(bm)

            val theImageWidth = bm.width
            //乘以系统密度，得到px单位下的宽度
            if (width != -1) {
                return DrawableZoomer.zoomDrawableByWidth(drawable, width)
            } else {
                var afterWidth = (theImageWidth * density).toInt()
                // For example, a 400px image at density 2 gives 800; with a maxWidth of 720 the
                // result is 720. A maxWidth below 1 applies no cap.
                afterWidth = if (1 <= maxWidth && maxWidth < afterWidth) maxWidth else afterWidth
                return DrawableZoomer.zoomDrawableByWidth(drawable, afterWidth)
            }
        }

        // Reached with null whenever the marker, storage state or file-existence check fails.
        return drawable
    }
}
