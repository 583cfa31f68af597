/*
 * Shows a dialog that tells the user a permission was denied and offers a single confirm button.
 * The message arrives through the constructor and is written into the inflated view in
 * onViewCreated. Pressing confirm dismisses the dialog, runs the optional callback and, if
 * isFinish is set, finishes the hosting activity.
 */
package com.draremex.saas.core.base.utils.permission.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.draremex.saas.core.databinding.ForbidPermissionDialogBinding

class DeniedPermissionDialog(
    val content: String = "",
    private val isFinish: Boolean = false,
    var dismissCallback: (() -> Unit)? = null
) :DialogFragment() {
    /**
     * Set in onCreateView; while it is null, the safe calls through it do nothing.
     */
    private var binding: ForbidPermissionDialogBinding? = null
    companion object {
         fun newInstance(content: String, isFinish: Boolean=false,dismissCallback: (() -> Unit)?) =
            DeniedPermissionDialog(content ,isFinish,dismissCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The constructor values are held only in fields, so a copy rebuilt from saved state lacks
        // them and closes itself.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Back presses and outside taps cannot close it, so the confirm button is the only way
        // out.
        this.isCancelable =false
        setStyle(STYLE_NO_TITLE, theme)


    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  ForbidPermissionDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }




    override fun onStart() {
        super.onStart()
        val display = this.activity?.windowManager?.defaultDisplay
        dialog?.let {
            // For example, a display 1080 px wide gives a dialog 864 px wide, and the height
            // follows the content.
            it.window?.setLayout((display?.width!! *0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Colour value 0 is fully transparent, so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0));
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding?.content?.text =content
        binding?.determine?.setOnClickListener {
            // The dialog is dismissed before the callback runs and before any finish of the
            // activity.
            dismiss()
            dismissCallback?.invoke()
            if (isFinish){
                activity?.finish()
            }
        }



    }


 }
