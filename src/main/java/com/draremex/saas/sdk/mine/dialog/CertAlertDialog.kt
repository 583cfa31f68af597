/*
 * A centred notice dialog asks the user to complete their profile and cannot be cancelled by back
 * press or an outside tap. The binding receives this fragment as its dialog variable, so layout
 * actions can call goFillProfile. That method opens the archive route, sends a confirmation
 * request in the background and dismisses the dialog. Every dismissal is then forwarded to the
 * optional listener.
 */
package com.draremex.saas.sdk.mine.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.databinding.DialogProfileNoticeBinding
import com.draremex.saas.sdk.mine.MineApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CertAlertDialog(private val dismissListener: DialogInterface.OnDismissListener? = null) : DialogFragment() {


    private lateinit var binding: DialogProfileNoticeBinding


    private fun confirmFill() {
        // The scope is not tied to the fragment, so the request keeps running after dismissal, and
        // any failure is only printed.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // The request body is an empty JsonObject.
                MineApi.api.confirmCompleteInvite(JsonObject())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun goFillProfile() {
        // If the fragment is detached, context is null and the route is skipped, but the
        // confirmation and dismissal still run.
        context?.let {
            AppRouter.open(it, "saas://saas/app/mineArchive/")
        }
        confirmFill()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a container, so the window size set in onStart decides the
        // dialog's dimensions.
        binding = DialogProfileNoticeBinding.inflate(inflater)

        return binding.root

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener fires on every dismissal, including the one in goFillProfile.
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // With cancel and outside-touch disabled, closing depends on actions in the layout, such
        // as goFillProfile.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.let {
            it.window?.let { window ->
                val lp = window.attributes
                // A fixed 295 by 334 dp box is converted to pixels through dpInt.
                lp.height = (334).dpInt
                lp.width = 295.dpInt
                lp.gravity = Gravity.CENTER
                window.attributes = lp
                window.setBackgroundDrawable(ColorDrawable(0x00000000))  //背景透明
            }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // This gives layout expressions access to this fragment, for example to call
        // goFillProfile.
        binding.dialog = this@CertAlertDialog
    }
}
