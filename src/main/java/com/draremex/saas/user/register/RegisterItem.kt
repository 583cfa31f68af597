/*
 * Provides a row view with a title and a clickable subtitle. The subtitle shows either a real
 * value in a dark color or a placeholder in a translucent variant of that color. XML attributes
 * supply the title, subtitle and placeholder when the view is inflated. Setting subTitle
 * afterwards picks real text or the placeholder depending on whether the value is empty.
 */
package com.draremex.saas.user.register

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.LayoutItemRegisterBinding

class RegisterItem @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null,
            style: Int = 0) : FrameLayout(context, attributeSet, style) {

    private var binding: LayoutItemRegisterBinding

    var title: String? = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    var subTitle: String? = ""
        set(value) {
            field = value
            // A null or empty value falls back to the placeholder in the translucent color.
            setSubTitleText(value, !value.isNullOrEmpty())
        }


    private var subTitleHolder: String? = ""


    // When isReal is false, the subTitle argument is ignored and subTitleHolder is shown instead.
    fun setSubTitleText(subTitle: String? = null, isReal: Boolean = false) {
        binding.tvSubTitle.text = if (isReal) subTitle else subTitleHolder
        binding.tvSubTitle.setTextColor(Color.parseColor(if (isReal) "#FF272755" else "#4D272755"))
    }

    var onSubTitleClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.tvSubTitle.setOnClickListener(value)
        }

    init {
        binding = LayoutItemRegisterBinding.inflate(context.layoutInflater, this, true)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RegisterItem)
        title = typedArray.getString(R.styleable.RegisterItem_rg_title)
        subTitle = typedArray.getString(R.styleable.RegisterItem_rg_subTitle)
        subTitleHolder = typedArray.getString(R.styleable.RegisterItem_rg_subTitleHolder)
        // The subTitle setter ran before subTitleHolder was read, so its placeholder was still
        // empty. This call shows the subtitle again with the placeholder that was actually loaded.
        setSubTitleText(if (subTitle.isNullOrEmpty()) subTitleHolder else subTitle,
                !subTitle.isNullOrEmpty())
        typedArray.recycle()
    }

}
