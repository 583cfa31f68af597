/*
 * Shows a fixed-size dialog that can't be cancelled and whose only way out is the toSet button,
 * which closes it and then runs the bridge's onConfirm. The bridge also supplies the touch hook
 * listener given to HookTouchEventDialog. onCreateView inflates the binding before onViewCreated
 * wires the button, and onStart sizes the window each time the dialog starts.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.draremex.saas.exam.databinding.DialogIdentifyFaceSettingBinding

class IdentifyFaceIdentifyDialog(
    var bridge:IdentifyFaceIdentifyDialogParams? = null
):DialogFragment(){
    private lateinit var binding:DialogIdentifyFaceSettingBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When bridge is null, the hook listener passed on is null too.
        return  HookTouchEventDialog(requireContext(),theme,bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogIdentifyFaceSettingBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window
        if (window != null) {
            // The width is 75% of the screen width, so 1080 px gives 810 px, and the height
            // follows the content.
            window.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        // With setCanceledOnTouchOutside(false) in onStart, neither the back key nor an outside
        // tap closes the dialog.
        isCancelable = false
        binding.toSet.setOnClickListener {
            // The dialog closes before the callback runs, so the callback may open another dialog
            // without this one staying on top.
            dismiss()
            bridge?.onConfirm?.invoke()
        }

    }

    /**
     * 显示时判空避免IllegalStateException
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Calls made while the dialog is already added or visible do nothing, and an exception
            // from the transaction is printed instead of thrown.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭时判空避免IllegalStateException
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            val message = "dismiss: $this not associated with a fragment manager."
        } else {
            // Without a fragment manager nothing is closed; otherwise the dialog closes without
            // the state-loss check, so this also works after the state is saved.
            super.dismissAllowingStateLoss()
        }
    }
}
