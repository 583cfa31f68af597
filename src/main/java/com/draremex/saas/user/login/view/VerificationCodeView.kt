package com.draremex.saas.user.login.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.user.R

/**
 * A row of boxes, one a character, over one input field: the field is child 0 (callers focus it
 * and open the keyboard on it); the boxes show what was typed. The number of boxes is the
 * vcv_et_number attribute (6 if unset).
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface OnCodeFinishListener {
        /** Every change of the typed text. */
        fun onTextChange(view: View?, content: String?)

        /** The last box filled. */
        fun onComplete(view: View?, content: String?)
    }

    private val count: Int
    private val editText = EditText(context)
    private val boxes = ArrayList<TextView>()
    private var listener: OnCodeFinishListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        count = a.getInt(R.styleable.VerificationCodeView_vcv_et_number, 6)
        a.recycle()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(count))
            isCursorVisible = false
            setBackgroundColor(Color.TRANSPARENT)
            setTextColor(Color.TRANSPARENT)
            layoutParams = LayoutParams(1, LayoutParams.MATCH_PARENT)
        }
        addView(editText)
        repeat(count) {
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#272755"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                background = Color.parseColor("#F5F6FA").getRoundedShape(6.dpInt.toFloat())
                layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    marginStart = 5.dpInt
                    marginEnd = 5.dpInt
                }
                // A tap on any box types into the one field.
                setOnClickListener { editText.requestFocus() }
            }
            boxes.add(box)
            addView(box)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                boxes.forEachIndexed { i, box -> box.text = if (i < text.length) text[i].toString() else "" }
                listener?.onTextChange(this@VerificationCodeView, text)
                if (text.length == count) listener?.onComplete(this@VerificationCodeView, text)
            }
        })
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener?) {
        this.listener = listener
    }

    /** Clears what was typed. */
    fun setEmpty() {
        editText.setText("")
    }
}
