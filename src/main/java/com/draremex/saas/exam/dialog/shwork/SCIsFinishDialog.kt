/*
 * Shows a non-cancelable notice with a time string and a confirm button. onCreateDialog builds a
 * HookTouchEventDialog with the bridge's hook listener, onCreateView inflates the binding,
 * onViewCreated fills and wires it, and onStart sizes the window. The Bridge supplies the time,
 * the onKnow callback that runs after the button dismisses the dialog, and the touch hook.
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
import com.draremex.saas.exam.databinding.DialogScIsFinishBinding
import com.draremex.saas.exam.dialog.HookDispatchTouchEventListener
import com.draremex.saas.exam.dialog.HookTouchEventDialog

class SCIsFinishDialog(var bridge: Bridge? = null): DialogFragment() {


    class Bridge {
        var time: String = empty
        var onKnow:(()->Unit)? = null
        var mHookListener:HookDispatchTouchEventListener? = null
    }

    /**
     * Assigned in onCreateView; initView reads it, so calling initView before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogScIsFinishBinding

    companion object{
        const val KEY = "SCIsFinishDialog"
    }

    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView(){
        isCancelable = false
        // A null bridge gives an empty text.
        binding.time.text = bridge?.time ?: ""
        binding.confirm.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            dismiss()
            bridge?.onKnow?.invoke()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogScIsFinishBinding.inflate(inflater, container,false)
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
                it.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Together with isCancelable = false, neither the back key nor a touch outside the
            // window closes the dialog.
            it.setCanceledOnTouchOutside(false)
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {

        try {
            // Returns if this instance is already added or showing, so it is not added twice; an
            // exception from the transaction, such as a commit after state was saved, is printed
            // and dropped.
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
