/*
 * Asks the user to confirm deleting the selected cached content and reports the answer through
 * doNext: true for the yes button, false for the no button, with the dialog closing after either.
 * The view binding is inflated in onCreateView, onViewCreated then runs initView to set the bold
 * prompt and attach the throttled click handler, and onStart sizes the window. Callers open it
 * through show(fm).
 */
package com.draremex.saas.course.download.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.R
import com.draremex.saas.course.databinding.DialogNotWifiBinding

/// 是否删除对话框 ///
class DownloadDelDialog(
        var doNext: ((Boolean) -> Unit)? = null,
) : DialogFragment() {

    /**
     * Both buttons share this handler, and doNext runs before dismiss, so the callback fires while
     * the dialog is still attached. If doNext is null, the safe call skips it and the button only
     * closes the dialog.
     */
    private val onClickListener: (View) -> Unit = {
        when (it.id) {
            R.id.btnYes -> {
                doNext?.invoke(true)
                dismiss()
            }

            R.id.btnNo -> {
                doNext?.invoke(false)
                dismiss()
            }
        }
    }

    private lateinit var _binding: DialogNotWifiBinding

    fun initView() {
        _binding.tvProtocolTitle.let {
            it.paint.isFakeBoldText = true
            it.text = "您确认要删除选中的缓存内容吗?"
        }

        _binding.btnYes.throttleClick(onClick = onClickListener)
        _binding.btnNo.throttleClick(onClick = onClickListener)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = DialogNotWifiBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The width is 72% of the screen width, truncated by toInt, so a 1080 px screen gives
            // 777 px; the height wraps the content.
            setLayout((ScreenUtils.getScreenWidth() * 0.72).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun show(fm: FragmentManager) {
        fm.let {
            this.show(it, "dialog_is_not_wifi")
        }
    }
}
