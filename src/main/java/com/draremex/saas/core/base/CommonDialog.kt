/*
 * Shows a confirmation dialog with OK and cancel buttons whose texts and callbacks come from
 * Builder. Builder.build copies its values into a new CommonDialog's private fields. onViewCreated
 * then writes them into the inflated binding and wires the buttons, and onResume sizes the window.
 * The values live only in fields, not in fragment arguments.
 */
package com.draremex.saas.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.databinding.DialogCommonBinding

class CommonDialog : DialogFragment() {

    private var title: String? = null
    private var message: String? = null

    private var okBtnText = "确定"
    private var okBtnListener: (() -> Unit)? = null

    private var cancelBtnText = "取消"
    private var cancelBtnListener: (() -> Unit)? = null

    private var isSingleBtn: Boolean = false

    private lateinit var binding: DialogCommonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sized in onResume, once the dialog window exists: 330 dp wide, with height wrapping
        // content.
        dialog?.window?.setLayout(330.dpInt, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty title or message leaves the layout's own text in place.
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }

        if (!message.isNullOrEmpty()) {
            binding.tvMessage.text = message
        }

        binding.btnOk.text = okBtnText
        binding.btnCancel.text = cancelBtnText

        // Each button runs its optional callback and then dismisses, so the dialog closes even
        // when no callback is set.
        binding.btnOk.throttleClick {
            okBtnListener?.invoke()
            dismiss()
        }

        binding.btnCancel.throttleClick {
            cancelBtnListener?.invoke()
            dismiss()
        }

        // Single-button mode only hides cancel; its text and click handler are still set.
        if (isSingleBtn) {
            binding.btnCancel.gone()
        }

    }

    class Builder(
        var title: String? = null,
        var message: String? = null,
        var okBtnText: String = "确定",
        var cancelBtnText: String = "取消",
        var okBtnListener: (() -> Unit)? = null,
        var cancelBtnListener: (() -> Unit)? = null,
        var singleBtn: Boolean = false
    ) {
        /**
         * The Builder's default button texts match the dialog's own field defaults, so leaving
         * them out gives the same labels.
         */
        fun build(): CommonDialog {
            return CommonDialog().apply {
                title = this@Builder.title
                message = this@Builder.message
                okBtnText = this@Builder.okBtnText
                cancelBtnText = this@Builder.cancelBtnText
                okBtnListener = this@Builder.okBtnListener
                cancelBtnListener = this@Builder.cancelBtnListener
                isSingleBtn = this@Builder.singleBtn
            }
        }
    }

}
