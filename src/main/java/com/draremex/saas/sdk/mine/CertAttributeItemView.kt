/*
 * Builds a fixed-height row from an inflated layout that holds a title, an edit field and a
 * trailing icon, and callers configure it through setAppearance. When input is disabled the field
 * cannot take focus, so taps only run the click callback and the icon shows. When input is enabled
 * the icon is hidden, and the field has no key listener and stays ellipsized until it gains focus.
 * On focus, typing is switched on and the soft keyboard opened, and losing focus reverses this.
 * Every text change is passed to the caller's listener.
 */
package com.draremex.saas.sdk.mine

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.R

/**
 * 证书属性条目：标题、输入框与右侧箭头
 */
class CertAttributeItemView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private var titleView: TextView? = null
    var editView: EditText? = null
    private var rightView: ImageView? = null

    init {
        // Inflated without a parent, so the row height comes from the explicit params added below
        // rather than from the layout's root.
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_view_cert, null)
        titleView = rootView.findViewById(R.id.tvTitle)
        editView = rootView.findViewById(R.id.etContent)
        rightView = rootView.findViewById(R.id.ivMore)
        // Every row is full width and 54dp tall.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, 54.dpInt)
        addView(rootView, params)
        isFocusable = true
        isFocusableInTouchMode = true
    }

    private fun hideInputMethod() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun openInputMethod() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editView, 0)
    }

    fun setAppearance(name: String, hintText: String, inputEnable: Boolean = false, value: String? = null, clickEvent: () -> Unit, txtChangeListener: (Editable?) -> Unit,) {
        titleView?.text = name
        editView?.hint = hintText
        // With both focus flags false the field never gains focus, so the focus listener below
        // never turns typing on and only the click callback reacts to taps.
        editView?.isFocusable = inputEnable
        editView?.isFocusableInTouchMode = inputEnable
        editView?.setText(value)
        editView?.setOnClickListener {
            clickEvent()
        }
        editView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                txtChangeListener(s)
            }
        })
        //屏蔽利用旧方法去呼出键盘【清空keyListener】，必须在requestFocus之前
        editView?.keyListener = null
        editView?.ellipsize = TextUtils.TruncateAt.END
        editView?.showSoftInputOnFocus = true
        // Typing is tied to focus: a new TextKeyListener with no capitalization and no auto-text
        // enables it, and clearing the listener turns it off again.
        editView?.onFocusChangeListener = OnFocusChangeListener { view, focus ->
            editView?.isCursorVisible = focus
            if (focus) {
                editView?.let {
                    it.keyListener = TextKeyListener(TextKeyListener.Capitalize.NONE, false)
                }
                // Ellipsis is removed while editing so the whole value stays visible, and it is
                // restored on blur.
                editView?.ellipsize = null
                openInputMethod()
            } else {
                editView?.let {
                    it.keyListener = null
                }
                editView?.ellipsize = TextUtils.TruncateAt.END
                hideInputMethod()
            }
        }
        // The trailing icon shows only for rows that cannot be typed into.
        rightView?.visibility = if (inputEnable) View.GONE else View.VISIBLE
    }
}
