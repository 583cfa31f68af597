/*
 * Shows a non-cancellable confirmation dialog whose message is built from two differently colored
 * spans, and whose two buttons each close the dialog and then run a callback from the Bridge
 * passed at construction. The Bridge also supplies the touch listener handed to
 * HookTouchEventDialog when the framework creates the dialog. onCreateView inflates the binding,
 * and onViewCreated then wires it through initView, so the binding exists before initView touches
 * it.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.draremex.saas.exam.databinding.DialogWhenSeeAnalyseBinding

class WhenSeeAnalyseInResultDialog(var bridge: Bridge? = null) : DialogFragment() {

    companion object {
        const val KEY = "WhenSeeAnalyseInResultDialog"
    }

    private lateinit var binding: DialogWhenSeeAnalyseBinding

    /**
     * Only calls through when the fragment is neither added nor visible, so a repeated show on the
     * same instance does not add it twice; any exception from the transaction is printed and
     * swallowed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // With no fragment manager nothing is closed; otherwise dismissAllowingStateLoss closes
        // the dialog, even after state has been saved, without throwing.
        if (fragmentManager == null) "dismiss: $this not associated with a fragment manager."
        else super.dismissAllowingStateLoss()
    }

    fun initView() {
        isCancelable = false

        binding.tvText.text = SpanUtils()
            .append("查看解析后将无法重新考试，")
            .setForegroundColor(Color.parseColor("#FF8E25"))
            .append("你确定还要继续吗？")
            .setForegroundColor(Color.parseColor("#272755"))
            .create()

        binding.tvCancel.setOnClickListener {
            dismiss()
            bridge?.onCancel?.invoke()
        }

        binding.tvConfirm.setOnClickListener {
            dismiss()
            bridge?.onReExam?.invoke()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWhenSeeAnalyseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // Width is three quarters of the screen, e.g. 1080 px gives 810 px, and height
                // wraps the content; the transparent background leaves only the layout's own
                // drawing visible.
                setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    class Bridge{
        var onReExam: (()->Unit)? = null
        var onCancel: (()->Unit)? = null
        var mHookListener: HookDispatchTouchEventListener? = null
    }
}
