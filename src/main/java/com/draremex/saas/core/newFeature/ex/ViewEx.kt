/*
 * Kotlin extensions for Android views: throttled clicks, depth-first traversal, margin, padding
 * and size edits, deferred reads of measured size, and a per-view key-value store. The store is a
 * ViewStorageMap kept as a view tag and created on first read; assigning a map stores a
 * ViewStorageMap copy of it. clickTime and longClickTime live in that store, so click throttling
 * relies on it. Both size readers post to the view and read the measured values only when that
 * runnable runs.
 */
package com.draremex.saas.core.newFeature.ex

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// View 标签中存放 storage 的 key
private const val TAG_STORE = 33554432

/**
 * Unless enableQuick is set, a click within 1000 ms of the last accepted one is dropped: a click
 * 800 ms after the first is ignored, one at 1200 ms runs.
 */
fun <T : View> T.click(enableQuick: Boolean = false, action: (T) -> Unit) {
    this.setOnClickListener {
        if (!enableQuick) {
            // 非快速点击模式下，两次点击间隔需大于 1000 毫秒
            if (System.currentTimeMillis() - this.clickTime <= 1000) return@setOnClickListener
        }
        action.invoke(it as T)
        // Stamped after the action, so a throwing action leaves the old time in place.
        this.clickTime = System.currentTimeMillis()
    }
}
/**
 * 递归遍历 view,
 */
fun View.deepForEach(action: (View) -> Unit) {
    action.invoke(this)
    if (this is ViewGroup) {
        findChild(this, action)
    }
}
/**
 * Pre-order depth-first walk: each child is visited before its own children, and null children are
 * skipped.
 */
private fun findChild(
        group: ViewGroup,
        function: (View) -> Unit
) {
    val childCount = group.childCount
    if (childCount > 0) {
        for (i in 0 until childCount) {
            val childAt = group.getChildAt(i)
            if (childAt != null) {
                function.invoke(childAt)
                if (childAt is ViewGroup) {
                    findChild(childAt, function)
                }
            }
        }
    }
}


/**
 * Reads 0 when unset, so the first click always passes the throttle.
 */
var View.clickTime
    get() = storage.get("_click_time") as? Long ?: 0L
    set(value) {
        storage.put("_click_time", value)
    }
var View.longClickTime
    get() = storage.get("_long_click_time") as? Long ?: 0L
    set(value) {
        storage.put("_long_click_time", value)
    }

// region marginLayoutParams

val View.marginLayoutParams
    get(): ViewGroup.MarginLayoutParams? {
        return layoutParams as? ViewGroup.MarginLayoutParams
    }

/**
 * Defaults keep the current values, so only passed sides change; returns null and changes nothing
 * when the params are not MarginLayoutParams.
 */
fun View.margin(@Px start: Int = marginLayoutParams?.marginStart ?: 0,
                @Px top: Int = marginLayoutParams?.topMargin ?: 0,
                @Px end: Int = marginLayoutParams?.marginEnd ?: 0,
                @Px bottom: Int = marginLayoutParams?.bottomMargin ?: 0
) = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
    it.marginStart = start
    it.topMargin = top
    it.marginEnd = end
    it.bottomMargin = bottom
    layoutParams = it
}

fun View?.getWidthAndHeight(callback: (view: View, width: Int, height: Int) -> Unit) {
    this ?: return
    post {
        callback.invoke(this, this.measuredWidth, this.measuredHeight)
    }
}

/**
 * True only when the view had a ViewGroup parent and was removed from it.
 */
fun View?.removeParent() = this?.run {
    if (parent is ViewGroup) {
        val viewGroup = parent as ViewGroup
        viewGroup.removeView(this)
        true
    } else false
} ?: false

fun View?.padding(@Px start: Int = this?.paddingLeft ?: 0,
                  @Px top: Int = this?.paddingTop ?: 0,
                  @Px end: Int = this?.paddingRight ?: 0,
                  @Px bottom: Int = this?.paddingBottom ?: 0
) {
    this?.setPadding(start, top, end, bottom)
}

/**
 * The action's result is the listener's return value, which tells the view whether the long click
 * was consumed.
 */
fun <T : View> T.longClick(action: (T) -> Boolean) {
    this.setOnLongClickListener {
        this.longClickTime = System.currentTimeMillis()
        action.invoke(it as T)
    }
}
// endregion

// region storage

var View.storage: HashMap<String, Any>
    get() = getTag(TAG_STORE) as? ViewStorageMap ?: ViewStorageMap().also { setTag(TAG_STORE, it) }
    set(value) = setTag(TAG_STORE, ViewStorageMap.copy(value))
// endregion

// region Size
inline fun View.setHeight(@Px height: Int) {
    // Skips reassignment when unchanged; layout params must already be set.
    if (layoutParams.height == height) return
    layoutParams = layoutParams.also { it.height = height }
}

inline fun View.setWidth(@Px width: Int) {
    if (layoutParams.width == width) return
    layoutParams = layoutParams.also { it.width = width }
}

inline fun View.setWidthAndHeight(@Px width: Int, @Px height: Int) {
    layoutParams = layoutParams.also {
        it.width = width
        it.height = height
    }
}

/**
 * 獲取view 的宽高
 */
suspend fun View.getWidthAndHeight() = suspendCancellableCoroutine<Pair<Int, Int>> { cont ->
    post {
        cont.resume(measuredWidth to measuredHeight)
    }
}
// endregion
