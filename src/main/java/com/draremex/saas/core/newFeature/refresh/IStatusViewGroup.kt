/*
 * Wraps a content child and swaps it with inflated default, loading, empty or error layouts
 * according to a state value. The layout ids come from XML attributes. Assigning state picks one
 * of them and calls setStatus, which builds an overlay container on first use, inflates or reuses
 * a cached view for that id, and hides the content. A Success state with items does the reverse:
 * it shows the content and hides the overlay. The content child is whichever child carries the
 * STATUS_CONTENT tag, and onStateChange hears each accepted state.
 */
package com.draremex.saas.core.newFeature.refresh

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import com.draremex.saas.core.R

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
open class IStatusViewGroup @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyle: Int = 0) : FrameLayout(context!!, attrs, defStyleAttr, defStyle) {

    /**
     * Set from the first child added with tag STATUS_CONTENT and cleared when that child is
     * removed; while it is null, state changes leave no content to hide or show.
     */
    var contentView: View? = null

    /**
     * Each id stays 0 (NO_LAYOUT) when its attribute is unset, and setStatus ignores such ids, so
     * that state leaves the screen unchanged.
     */
    @LayoutRes
    var resLayoutDefault = NO_LAYOUT
    @LayoutRes
    var resLayoutEmpty = NO_LAYOUT
    @LayoutRes
    var resLayoutLoading = NO_LAYOUT
    @LayoutRes
    var resLayoutError = NO_LAYOUT

    //统一处理，重新加载的接口回调
    var reLoadListener: () -> Unit = {}

    var onStateChange: (LayoutState) -> Unit = {}

    var state: LayoutState = LayoutState.None
        set(value) {
            // Once the state has left None it cannot be set back to None; LayoutState.plus yields
            // None to mean keep the current layout.
            if (field !is LayoutState.None && value is LayoutState.None) {
                return
            }

            if (field == value) {
                return
            }
            val oldState = field
            field = value
            when (value) {
                is LayoutState.Default -> setStatus(resLayoutDefault)
                is LayoutState.Loading -> {
                    // When Default and Loading share one layout, moving from Default to Loading
                    // skips re-adding the identical view.
                    if (oldState != LayoutState.Default || resLayoutDefault != resLayoutLoading) {
                        setStatus(resLayoutLoading)
                    }
                }
                is LayoutState.Error -> setStatus(resLayoutError)
                is LayoutState.Empty -> setStatus(resLayoutEmpty)
                is LayoutState.Success -> {
                    // Success(0) is stored and reported to onStateChange as Empty, and
                    // processLayoutSuccess then shows the empty layout.
                    if (value.size == 0) {
                        field = LayoutState.Empty
                    }
                    processLayoutSuccess(value)
                }
                else -> {}
            }
            onStateChange(state)
        }

    var cacheView: HashMap<Int, View> = hashMapOf()

    //只去查找STATUS_CONTENT作为Content区域
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (contentView == null && child?.tag is String && child.tag == contentTag) {
            contentView = child
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child == this.contentView) {
            this.contentView = null
        }
    }

    private var statusViewGroup: ViewGroup? = null

    private var statusRootView: ViewGroup? = null

    init {

        val ta = context!!.obtainStyledAttributes(attrs, R.styleable.StatusLayoutKt, defStyleAttr, defStyle)
        resLayoutDefault = ta.getResourceId(R.styleable.StatusLayoutKt_defaultLayout, 0)
        resLayoutEmpty = ta.getResourceId(R.styleable.StatusLayoutKt_emptyLayout, 0)
        resLayoutLoading = ta.getResourceId(R.styleable.StatusLayoutKt_loadingLayout, 0)
        resLayoutError = ta.getResourceId(R.styleable.StatusLayoutKt_errorLayout, 0)
        ta.recycle()
    }

    open fun createStatusRootView(): ViewGroup? {
        return FrameLayout(context)
    }

    val stateView: View?
        get() {
            return statusViewGroup?.getChildAt(0)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after the XML children are added, so the content child is already known when the
        // default layout first replaces it.
        state = LayoutState.Default
    }



    /**
     * Inflates each layout id once and reuses it afterwards, so whenCreateView runs a single time
     * per id and a view keeps its state across switches.
     */
    private fun createOrGetView(id: Int): View {
        if (cacheView.containsKey(id)) {
            return cacheView[id]!!
        }

        // Passing the holder as parent gives the root its layout params without attaching it;
        // setStatus attaches it.
        val v = LayoutInflater.from(context).inflate(id, statusViewGroup, false)
        cacheView[id] = v
        whenCreateView(id, v)
        return v
    }

    open fun whenCreateView(id: Int, v: View) {

    }

    open fun processLayoutSuccess(value: LayoutState.Success) {
        if (value.size <= 0) {
            setStatus(resLayoutEmpty)
        } else {
            //Content区域显示，隐藏错空
            contentView?.visibility = View.VISIBLE
            statusRootView?.visibility = View.GONE
        }
    }

    fun setStatus(id: Int) {
        if (id <= 0) {
            return
        }
        // On first use statusViewGroup is placed inside the root from createStatusRootView, and
        // that root is added over the content at full size.
        if (statusViewGroup == null) {

            statusViewGroup = FrameLayout(context)
            statusRootView = createStatusRootView()
            statusRootView?.addView(statusViewGroup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(statusRootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Only one status view is attached at a time, which is why stateView reads child 0.
        statusViewGroup?.removeAllViews()
        statusViewGroup?.addView(createOrGetView(id))

        // 显示３种空错，隐藏Content区域
        contentView?.visibility = GONE
        statusRootView?.visibility = View.VISIBLE
        visibility = View.VISIBLE
    }

    companion object {
        const val NO_LAYOUT = 0
        const val contentTag = "STATUS_CONTENT"
    }
}
