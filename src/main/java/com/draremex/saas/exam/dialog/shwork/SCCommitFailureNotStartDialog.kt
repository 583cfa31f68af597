/*
 * Shows a non-cancelable notice with one time string and one confirm button, both supplied through
 * a Bridge passed to the constructor. The framework builds a HookTouchEventDialog carrying the
 * bridge's hook listener, inflates the binding, fills and wires the view in onViewCreated, then
 * sizes the window in onStart. Repeated show calls and late dismiss calls return or are swallowed
 * instead of failing.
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
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.DialogScCommitFailureNotSatrtBinding
import com.draremex.saas.exam.dialog.HookDispatchTouchEventListener
import com.draremex.saas.exam.dialog.HookTouchEventDialog

class SCCommitFailureNotStartDialog(var bridge: Bridge? = null): DialogFragment() {


    /**
     * The bridge is not stored in fragment arguments, so an instance the framework recreates
     * through the no-arg constructor has a null bridge: the time shows empty and the button only
     * dismisses.
     */
    class Bridge {
        var time: String = empty
        var onKnow:(()->Unit)? = null
        var mHookListener: HookDispatchTouchEventListener? = null
    }

    private lateinit var binding: DialogScCommitFailureNotSatrtBinding

    companion object{
        const val KEY = "SCCommitFailureNotStartDialog"
    }

    override fun dismiss() {
        // Does nothing when not attached; dismissAllowingStateLoss keeps a dismiss that comes
        // after the host saved its state from throwing.
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView(){
        isCancelable = false
        binding.time.text = bridge?.time ?: ""
        // The button is found by id in the inflated root rather than through the binding; dismiss
        // runs before onKnow is called.
        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            dismiss()
            bridge?.onKnow?.invoke()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogScCommitFailureNotSatrtBinding.inflate(inflater, container, false)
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
                // Width is 75% of the screen width, truncated to an int: a 1080 px screen gives
                // 810 px; height wraps the content.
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
