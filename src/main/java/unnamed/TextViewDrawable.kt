package unnamed

import android.widget.TextView

/**
 * Sets the compound drawables from resource ids at their intrinsic size; 0 leaves that side empty.
 */
fun TextView.setDrawable(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
