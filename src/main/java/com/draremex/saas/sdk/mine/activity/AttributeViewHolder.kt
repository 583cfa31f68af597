/*
 * Binds one CertAttributeWrapper to a CertAttributeItemView: label, placeholder, whether input is
 * enabled, the current text, and a listener that writes typed text back into the wrapper. It also
 * styles the rows together as a white card with margins. The first row gets rounded top corners
 * and a top margin, the last row gets rounded bottom corners, and the rows between are plain
 * white.
 */
package com.draremex.saas.sdk.mine.activity

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Editable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.mine.CertAttributeItemView

class AttributeViewHolder constructor(private val certItemView: CertAttributeItemView) :
    RecyclerView.ViewHolder(certItemView) {
    fun bindData(wrapper: CertAttributeWrapper, select: () -> Unit) {
        val attributeName = wrapper.attribute?.attributeName ?: ""
        var inputTip = wrapper.textHolder ?: ""
        certItemView.setAppearance(
            attributeName,
            inputTip,
            wrapper.attribute?.getInputEnable() ?: false,
            wrapper.displayValue, { select() },
            txtChangeListener = { s: Editable? ->
                val attribute = wrapper.attribute
                if (attribute != null && !attribute.getInputEnable()) {
                    return@setAppearance
                }
                val contentText = s?.toString()?.trim()
                if (contentText.isNullOrEmpty()) {
                    wrapper.displayValue = null
                    if (certItemView.editView?.text?.toString()?.isNotEmpty()
                            ?: false
                    ) {
                        certItemView.editView?.setText(contentText)
                    }
                } else {
                    // Stores the trimmed text, so " abc " is saved as "abc" while the field keeps
                    // what was typed.
                    wrapper.displayValue = contentText
                }
            })

        certItemView.setOnClickListener {
            select()
        }

        val param = certItemView.layoutParams as ViewGroup.MarginLayoutParams
        // RoundRectShape takes x/y radius pairs clockwise from the top-left, so the first four
        // values round the two top corners.
        val corner = 8.dpInt.toFloat()
        // Reset on every bind because holders are recycled between first and other rows.
        param.topMargin = 0
        // A row flagged both first and last gets only the top corners.
        if (wrapper.first) {
            param.topMargin = 15.dpInt
            val shapeDrawable = ShapeDrawable(
                RoundRectShape(
                    floatArrayOf(
                        corner,
                        corner,
                        corner,
                        corner,
                        0f,
                        0f,
                        0f,
                        0f
                    ), null, null
                )
            )
            shapeDrawable.paint.color = Color.WHITE
            certItemView.background = shapeDrawable
        } else if (wrapper.last) {
            val shapeDrawable = ShapeDrawable(
                RoundRectShape(
                    floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        corner,
                        corner,
                        corner,
                        corner
                    ), null, null
                )
            )
            shapeDrawable.paint.color = Color.WHITE
            certItemView.background = shapeDrawable
        } else {
            certItemView.setBackgroundColor(Color.WHITE)
        }
        param.marginStart = 15.dpInt
        param.marginEnd = 15.dpInt
        certItemView.layoutParams = param
    }
}
