/*
 * Renders one row of a privacy permission list: a title, an explanation, a detail link that can be
 * hidden, and an operation label whose text and colour show whether the permission is on. init
 * reads the styled attributes, inflates the row layout into this FrameLayout and fills the child
 * views. openOrClosePermission later repeats the same label styling for a new state. The detail
 * and operation tag strings are stored as view tags, and the operation tag is also set on the row
 * itself.
 */
package com.draremex.saas.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.draremex.saas.core.R

class ItemPrivacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mRootView: View

    private var title: String? = null
    private var explainText: String? = null
    private var opened: Boolean = false
    private var showDetail: Boolean = false
    private var detailTag: String? = null
    private var operationTag: String? = null
    private var tvTitle: TextView? = null
    private var tvExplain: TextView? = null
    private var tvDetail: TextView? = null
    private var tvOperation: TextView? = null

    init {
        init(context, attrs)
    }

    /**
     * 初始化视图
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // Without attributes, as when the row is created from code, the title and text stay null
        // and the row shows as not opened. The detail link is hidden because the field default for
        // showDetail is false, while the XML default is true.
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemPrivacyView)
            title = a.getString(R.styleable.ItemPrivacyView_title)
            explainText = a.getString(R.styleable.ItemPrivacyView_explain_text)
            opened = a.getBoolean(R.styleable.ItemPrivacyView_opened, false)
            showDetail = a.getBoolean(R.styleable.ItemPrivacyView_show_detail, true)
            detailTag = a.getString(R.styleable.ItemPrivacyView_detail_tag)
            operationTag = a.getString(R.styleable.ItemPrivacyView_operation_tag)
            a.recycle()
        }
        // Inflating with this view as root attaches the layout and returns this view itself, so
        // mRootView is the row and the finds must come after the inflate.
        mRootView = LayoutInflater.from(context).inflate(R.layout.item_privacy_layout, this)
        tvTitle = mRootView.findViewById(R.id.tv_title)
        tvExplain = mRootView.findViewById(R.id.tv_explain)
        tvDetail = mRootView.findViewById(R.id.tv_detail)
        tvOperation = mRootView.findViewById(R.id.tv_operation)
        tvTitle!!.text = title
        tvExplain!!.text = explainText
        tvDetail!!.tag = detailTag
        tvOperation!!.tag = operationTag
        mRootView.tag = operationTag
        if (opened) {
            tvOperation!!.text = context.resources.getString(R.string.privacy_open)
            tvOperation!!.setTextColor(context.resources.getColor(R.color.text_no_click_color))
        } else {
            tvOperation!!.text = context.resources.getString(R.string.privacy_set)
            tvOperation!!.setTextColor(context.resources.getColor(R.color.color_3377FF))
        }
        if (showDetail) {
            tvDetail!!.visibility = View.VISIBLE
        } else {
            tvDetail!!.visibility = View.GONE
        }
    }

    /**
     * 更新权限打开/关闭状态
     */
    fun openOrClosePermission(opened: Boolean) {
        this.opened = opened
        if (opened) {
            tvOperation!!.text = context.resources.getString(R.string.privacy_open)
            tvOperation!!.setTextColor(context.resources.getColor(R.color.text_no_click_color))
        } else {
            tvOperation!!.text = context.resources.getString(R.string.privacy_set)
            tvOperation!!.setTextColor(context.resources.getColor(R.color.color_3377FF))
        }
    }

    /**
     * 设置权限详情点击事件
     */
    fun setOnDetailListener(listener: OnClickListener?) {
        tvDetail!!.setOnClickListener(listener)
    }

    /**
     * 设置打开/关闭页面点击事件
     */
    fun setOnOperationListener(listener: OnClickListener?) {
        tvOperation!!.setOnClickListener(listener)
        // The same listener is set on the whole row, so tapping anywhere on it acts like tapping
        // the operation label. Because the row root also carries operationTag, a listener that
        // reads the view tag sees the same value from either view.
        mRootView.setOnClickListener(listener)
    }
}
