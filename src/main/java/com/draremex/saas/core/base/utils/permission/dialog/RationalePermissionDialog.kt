/*
 * Shows a dialog that explains why a permission is needed and has one confirm button that starts
 * the request. newInstance passes the request lambda and the message through the secondary
 * constructor. Pressing confirm runs the lambda and then dismisses the dialog.
 */
package com.draremex.saas.core.base.utils.permission.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.draremex.saas.core.databinding.StartPermissionDialogBinding

/**
 * The no-arg constructor leaves content1 empty and request doing nothing; a copy rebuilt from
 * saved state closes itself.
 */
class RationalePermissionDialog() :DialogFragment(){

    companion object {
         fun newInstance( request: () -> Unit,  content: String) =
            RationalePermissionDialog(request ,content)
    }
    private var binding: StartPermissionDialogBinding? =null
    var content1: String = ""
    /**
     * Defaults to an empty lambda, so pressing the button is harmless even when no request was
     * given.
     */
    var request: () -> Unit = {}

    constructor( request: () -> Unit,  content1: String) : this() {
        this.request = request
        this.content1 = content1
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The lambda cannot be saved in state, so a rebuilt copy would do nothing on confirm; it
        // closes itself instead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // The user cannot cancel it by touching outside or pressing back, so the confirm button
        // must be pressed.
        this.isCancelable =false
        setStyle(STYLE_NO_TITLE, theme)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  StartPermissionDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        DisplayMetrics()
        val display = this.activity?.windowManager?.defaultDisplay
        dialog?.let {
            // The window gets 80% of the display width, for example 864 px on a display 1080 px
            // wide, and wraps its height.
            it.window?.setLayout((display?.width!! *0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0));
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding?.content?.text =content1
        binding?.determine?.setOnClickListener {
            // The request runs while the dialog is still attached, and the dialog is dismissed
            // only after it returns.
            request.invoke()
            dismiss()
        }



    }


 }
