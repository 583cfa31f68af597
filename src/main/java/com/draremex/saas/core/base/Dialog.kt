/*
 * Shows a generic title and content dialog with confirm and cancel buttons, configured through
 * Builder. Builder.build copies its settings into a new Dialog, keeping Dialog's own default
 * colors where the builder's are null. onViewCreated binds texts, visibilities and click handlers.
 * onStart runs once the dialog window exists and applies cancel behavior, a transparent window
 * background and a 280 dp width. The settings live only in fields, not in arguments.
 */
package com.draremex.saas.core.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.databinding.DialogUniversalBinding

class Dialog : DialogFragment() {

    private var title: String? = null
    private var subTitle: String? = null
    private var negativeBtnText: String? = null
    private var negativeAction: ((DialogFragment) -> Unit)? = null
    private var positiveBtnText: String? = null
    private var positiveAction: ((DialogFragment) -> Unit)? = null
    /**
     * Null means the builder did not set it; onStart treats null as true.
     */
    private var cancelable: Boolean? = null
    private var cancelTouchOutside: Boolean? = null
    /**
     * Holds a View visibility constant (VISIBLE, INVISIBLE or GONE), which is applied unchanged to
     * the button.
     */
    private var positiveBtnVisible: Int = View.VISIBLE
    private var negativeBtnVisible: Int = View.VISIBLE
    /**
     * These are the colors build keeps when the builder's color is null.
     */
    private var positiveBtnColor: Int = Color.parseColor("#80272755")
    private var negativeBtnColor: Int = Color.parseColor("#FF6076FF")

    private lateinit var binding: DialogUniversalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUniversalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            this.setCancelable(cancelable ?: true)
            this.setCanceledOnTouchOutside(cancelTouchOutside ?: true)
            // Clears the window's default background so only the inflated layout is drawn.
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog?.window?.apply {
            // Reassigning attributes pushes the new 280 dp width to the window; height wraps the
            // content.
            attributes = attributes?.apply {
                width = 280.dpInt
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.setText(title)
        binding.tvContent.setText(subTitle)
        // Content is hidden when subTitle is null or empty, so a title-only dialog has no blank
        // gap.
        binding.tvContent.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvCancel.setText(negativeBtnText)
        binding.tvCancel.visibility = negativeBtnVisible
        binding.tvConfirm.visibility = positiveBtnVisible
        // The divider is only shown when both buttons are visible
        binding.vDivider.visibility =
            if (negativeBtnVisible == View.VISIBLE && positiveBtnVisible == View.VISIBLE) View.VISIBLE else View.GONE
        binding.tvCancel.setOnClickListener {
            // A non-null action returns Unit, so the elvis branch never runs and the action must
            // dismiss the dialog itself; only a null action gets the default
            // dismissAllowingStateLoss.
            negativeAction?.invoke(this) ?: dismissAllowingStateLoss()
        }
        binding.tvConfirm.setTextColor(positiveBtnColor)
        binding.tvCancel.setTextColor(negativeBtnColor)
        binding.tvConfirm.text = positiveBtnText
        binding.tvConfirm.setOnClickListener {
            positiveAction?.invoke(this) ?: dismissAllowingStateLoss()
        }
    }

    /**
     * Declared open, so it can be subclassed to preset fields before build.
     */
    open class Builder {
        var title: String? = null
        var subTitle: String? = null
        var negativeBtnText: String? = null
        var negativeAction: ((DialogFragment) -> Unit)? = null
        var positiveBtnText: String? = null
        var positiveAction: ((DialogFragment) -> Unit)? = null
        var cancelable: Boolean? = null
        var cancelTouchOutside: Boolean? = null
        var positiveBtnVisible: Int = View.VISIBLE
        var negativeBtnVisible: Int = View.VISIBLE
        var positiveBtnColor: Int? = null
        var negativeBtnColor: Int? = null


        fun build(): Dialog {
            return Dialog().apply {
                title = this@Builder.title
                subTitle = this@Builder.subTitle
                negativeBtnText = this@Builder.negativeBtnText
                negativeAction = this@Builder.negativeAction
                positiveBtnText = this@Builder.positiveBtnText
                positiveAction = this@Builder.positiveAction
                cancelable = this@Builder.cancelable
                cancelTouchOutside = this@Builder.cancelTouchOutside
                positiveBtnVisible = this@Builder.positiveBtnVisible
                negativeBtnVisible = this@Builder.negativeBtnVisible
                // A builder color left null falls back to Dialog's field default, e.g. positive
                // stays the parsed #80272755 value.
                positiveBtnColor = this@Builder.positiveBtnColor ?: this.positiveBtnColor
                negativeBtnColor = this@Builder.negativeBtnColor ?: this.negativeBtnColor
            }
        }
    }

}
