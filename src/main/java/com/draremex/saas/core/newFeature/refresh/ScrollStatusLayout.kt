/*
 * Status layout whose status views sit inside a NestedScrollView that fills the viewport. Error
 * views get a retry click wired to reLoadListener. An optional colorFilter callback runs on every
 * cached view and on each view created later.
 */
package com.draremex.saas.core.newFeature.refresh

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import com.draremex.saas.core.R

/**
 * The context is forced non-null, so passing null throws at construction even though the parameter
 * type allows it.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ScrollStatusLayout @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0) : IStatusViewGroup(context!!, attrs,
        defStyleAttr, R.style.DefaultScrollStatusLayoutRes) {

    /**
     * Because fillViewport is on, a short status view still stretches to the full height while
     * staying scrollable.
     */
    override fun createStatusRootView(): NestedScrollView {
        return NestedScrollView(context).apply {
            isFillViewport = true
        }
    }

    override fun whenCreateView(layoutId: Int, view: View) {
        // Only the error layout has statusRefreshTv wired here, and the lookup is not null-safe,
        // so an error layout without that id throws.
        if (layoutId == resLayoutError) {
            view.findViewById<View>(R.id.statusRefreshTv).setOnClickListener {
                reLoadListener.invoke()
            }
        }
        // Views created after colorFilter was set still get the filter here.
        _colorFilter?.invoke(view)

    }

    private var _colorFilter: ((View) -> Unit)? = null
    var colorFilter: ((View) -> Unit)?
        set(value) {
            _colorFilter = value
            // Setting the filter re-applies it to every view already in cacheView; setting null
            // changes nothing on those views.
            cacheView.forEach {
                _colorFilter?.invoke(it.value)
            }
        }
        get() {
            return _colorFilter
        }
}
