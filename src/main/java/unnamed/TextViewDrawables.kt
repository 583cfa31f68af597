package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * TextView 的复合图标（按图片原始大小）：资源 id 为 0 表示该位置不放图标。
 */
fun TextView.setDrawable(left: Int = 0, right: Int = 0) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(left, 0, right, 0)
}

fun TextView.setDrawables(left: Drawable? = null, right: Drawable? = null) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, right, null)
}
