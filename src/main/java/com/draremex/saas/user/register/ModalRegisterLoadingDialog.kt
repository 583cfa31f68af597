package com.draremex.saas.user.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.draremex.saas.user.databinding.DialogRegisterLoadingBinding

/**
 * The loading shown while a registration is sent; modal: back and outside taps do not close it,
 * the caller dismisses it when the request ends.
 */
class ModalRegisterLoadingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return DialogRegisterLoadingBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
