/*
 * Displays a fixed-width, non-cancelable notice whose time text and confirm callback come from a
 * Bridge given to the constructor. Once the view is created, initView writes the time and wires
 * the confirm button to dismiss the dialog and then call onKnow. The dialog itself is a
 * HookTouchEventDialog receiving the bridge's hook listener, which may be null.
 */
package com.draremex.saas.exam.dialog.shwork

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
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.exam.databinding.DialogScNotSatrtBinding
import com.draremex.saas.exam.dialog.HookDispatchTouchEventListener
import com.draremex.saas.exam.dialog.HookTouchEventDialog

class SCNotStartDialog(var bridge: Bridge? = null): DialogFragment() {


    class Bridge {
        var time: String = empty
        var onKnow:(()->Unit)? = null
        var mHookListener:HookDispatchTouchEventListener? = null
    }

    private lateinit var binding: DialogScNotSatrtBinding

    companion object{
        const val KEY = "SCNotStartDialog"
    }

    override fun dismiss() {
        // fragmentManager is null before attach and after detach, so the call does nothing then;
        // losing state is allowed so a dismiss after onSaveInstanceState does not throw.
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView(){
        isCancelable = false
        binding.time.text = bridge?.time ?: ""
        binding.confirm.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Dismissal happens first, so onKnow runs with the dialog already on its way out.
            dismiss()
            bridge?.onKnow?.invoke()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogScNotSatrtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let {
                // The window is 75% of the screen width, cut to an int, e.g. 1440 px gives 1080
                // px; the transparent drawable replaces the window's default background.
                it.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            it.setCanceledOnTouchOutside(false)
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {

        try {
            if(isAdded || isVisible){
                return
            }
            super.show(manager, tag)
            VdsAgent.showDialogFragment(this, manager, tag)
        }catch (exception: Exception){
            exception.printStackTrace()
        }

    }

}
