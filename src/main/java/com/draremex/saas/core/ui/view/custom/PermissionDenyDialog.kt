/*
 * Dialog fragment asking the user to enable the named permissions in app settings. Its confirm
 * button opens this app's system details page, and both buttons close the dialog. The binding is
 * inflated in onCreateView and filled in onViewCreated through initView, so initView must not run
 * earlier. onStart sizes the window, and show also reports the display to the GrowingIO agent.
 */
package com.draremex.saas.core.ui.view.custom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.R
import com.draremex.saas.core.databinding.DialogPermissonDenylBinding

/**
 * When the system recreates the fragment, this takes its default value, which is why onCreate
 * dismisses restored instances.
 */
class PermissionDenyDialog(private val permissions: String = "") : DialogFragment() {

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: DialogPermissonDenylBinding


    /**
     * Both buttons share this handler, which chooses the action by view id and ignores other ids.
     */
    private val onClickListener: (View) -> Unit = {
        when (it.id) {
            R.id.btnYes -> {
                AppUtils.launchAppDetailsSettings()
                dismiss()
            }

            R.id.btnNo -> {
                dismiss()
            }
        }
    }

    fun initView() {

        _binding.apply {
            tvProtocolTitle.apply {
                text = "请前往应用设置中打开 $permissions 权限, 否则功能无法正常运行！"
                paint.isFakeBoldText = true
            }

            btnYes.throttleClick(onClick = onClickListener)
            btnNo.throttleClick(onClick = onClickListener)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null state means the dialog was restored and its permissions text is gone, so it
        // closes itself at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPermissonDenylBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()

        val params = dialog?.window
        params?.run {
            // For example, a 1080 px screen gives 777 px (777.6 truncated), and the height wraps
            // the content.
            setLayout((ScreenUtils.getScreenWidth() * 0.72).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun show(fm: FragmentManager) {
        show(fm, "dialog_permission_deny")
        // Reports the display to the GrowingIO agent, using the same tag as the show call above.
        VdsAgent.showDialogFragment(this, fm, "dialog_permission_deny")
    }
}
