/*
 * Shows an introduction dialog at three quarters of the screen width on a transparent window,
 * where the close icon, the content area and the confirm button all dismiss it. The framework
 * calls onCreateView first, which inflates the binding, then onViewCreated, which wires the clicks
 * through initView. show guards against exceptions, and dismiss only acts while a fragment manager
 * is attached.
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
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.exam.databinding.DialogAiIntroduceBinding

class AiIntroduceDialog : DialogFragment() {

    /**
     * Set in onCreateView and read by initView, so initView must run after inflation or this
     * lateinit property throws.
     */
    private lateinit var _binding: DialogAiIntroduceBinding

    /**
     * Uses the state-loss variant, so a dismiss after the host has saved its state does not throw.
     */
    override fun dismiss() {
        //没有挂载到activity中/detached/activity销毁，防止崩溃
        if (fragmentManager != null) {
            super.dismissAllowingStateLoss()
        }
    }

    fun initView() {
        _binding.apply {
            // Only the close icon goes through throttleClick; content and confirm use plain
            // listeners, but all three end in dismiss().
            ivDismiss.throttleClick {
                dismiss()
            }

            content.setOnClickListener {
                dismiss()
            }

            confirm.setOnClickListener {
                dismiss()
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return HookTouchEventDialog(requireContext(), theme, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        val view = DialogAiIntroduceBinding.inflate(inflater,container,false)
        _binding = view
        return view.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width is 75% of the screen, e.g. 1080 px gives 810 px; height wraps the content.
            this.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()

    }

    /**
     * A failing show is caught and printed rather than crashing, and VdsAgent is only notified
     * when super.show succeeded.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
            VdsAgent.showDialogFragment(this,manager,tag)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


}
