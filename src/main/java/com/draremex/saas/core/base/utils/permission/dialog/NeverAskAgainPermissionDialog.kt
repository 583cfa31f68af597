/*
 * Shows a dialog for a permission the user has blocked for good, with a button that declines and a
 * button that opens the app's system settings through AppSettingUtil.gotoSetting. Either button
 * closes the dialog and, when isFinish is set, also finishes the hosting activity. The dialog
 * cannot be cancelled by the user, takes 80% of the display width, and closes itself if it is
 * rebuilt from saved state.
 */
package com.draremex.saas.core.base.utils.permission.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.draremex.saas.core.base.utils.permission.utils.AppSettingUtil
import com.draremex.saas.core.databinding.ForbidNeverPermissionDialogBinding

class NeverAskAgainPermissionDialog (
    val content1: String = "",
    private val isFinish: Boolean = false
) :DialogFragment() {
    private var binding: ForbidNeverPermissionDialogBinding? =null
    companion object {
         fun newInstance(content: String, isFinish: Boolean=false) =
             NeverAskAgainPermissionDialog(content ,isFinish)
     }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The constructor values are not saved, so a copy rebuilt from saved state would lose
        // them; it dismisses itself instead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        this.isCancelable =false
        setStyle(STYLE_NO_TITLE, theme)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  ForbidNeverPermissionDialogBinding.inflate(inflater, container, false)

        return binding?.root
    }




    override fun onStart() {
        super.onStart()
        val display = this.activity?.windowManager?.defaultDisplay
        dialog?.let {
            // The width is 80% of the display width, so a 720 px display gives 576 px.
            it.window?.setLayout((display?.width!! *0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0));
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding?.content?.text =content1
        binding?.forbid?.setOnClickListener {

            // On this button the activity is finished before the dialog is dismissed, which is the
            // reverse of the settings button.
            if (isFinish){
                activity?.finish()
            }
            dismiss()
        }
        binding?.setting?.setOnClickListener {
            dismiss()
            // The settings screen is opened before any finish, so the launch still has the
            // activity to start from.
            AppSettingUtil.gotoSetting(activity)
            if (isFinish){
                activity?.finish()
            }


        }



    }
    fun setButtonContent(content:String){
        // This works only after onCreateView has bound the view; called earlier, it changes
        // nothing. Once set, the text stays, because onViewCreated does not reset it.
        binding?.forbid?.text=content

    }



 }
