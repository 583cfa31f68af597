/*
 * Shows a non-cancellable notice that displays a time text taken from the Bridge and has one
 * confirm button, which closes the dialog and then runs onKnow. The Bridge given at construction
 * supplies the text, the callback and the touch listener passed to HookTouchEventDialog in
 * onCreateDialog. onCreateView inflates the binding, onViewCreated fills and wires it through
 * initView, and onStart sizes the window to 75% of the screen width with a transparent background.
 */
package com.draremex.saas.exam.dialog.shwork

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.exam.databinding.DialogScCommitFailureIsFinishBinding
import com.draremex.saas.exam.dialog.HookDispatchTouchEventListener
import com.draremex.saas.exam.dialog.HookTouchEventDialog

class SCCommitFailureIsFinishDialog(var bridge: Bridge? = null): DialogFragment(){

    companion object {
        const val KEY = "SCCommitFailureIsFinishDialog"
    }

    private lateinit var binding: DialogScCommitFailureIsFinishBinding
    override fun dismiss() {
        if (fragmentManager == null) "dismiss: $this not associated with a fragment manager."
        else super.dismissAllowingStateLoss()
    }

    /**
     * The guard on isAdded and isVisible keeps a second show on this instance from adding the
     * fragment again; transaction errors are printed, not rethrown.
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogScCommitFailureIsFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun initView(){
        isCancelable = false
        // The text is read once when the view is created; with no Bridge the field shows an empty
        // string.
        binding.time.text = bridge?.time ?: ""

        binding.confirm.setOnClickListener {
            dismiss()
            bridge?.onKnow?.invoke()
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(0))
            }
            setCanceledOnTouchOutside(false)
        }
    }

    class Bridge{
        /**
         * Set this before the view is created, because later changes are not pushed to the already
         * bound text view.
         */
        var time = empty
        /**
         * 我知道了
         */
        var onKnow: (()->Unit)? = null
        var mHookListener: HookDispatchTouchEventListener? = null
    }
}
