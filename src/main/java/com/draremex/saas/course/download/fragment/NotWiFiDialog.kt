/*
 * Warns that a non-WiFi network is in use and asks whether to download video. doNext runs only
 * when the user confirms, and declining simply closes the dialog. The binding is inflated in
 * onCreateView, and initView then sets the bold prompt and wires both buttons to a throttled click
 * handler. onStart sizes the window to 72% of the screen width with a transparent background, so
 * the window adds no background of its own.
 */
package com.draremex.saas.course.download.fragment

import android.annotation.SuppressLint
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

/// 网络移动对话框 ///
class NotWiFiDialog(
    var doNext: (() -> Unit)? = null,
) : DialogFragment() {

    /**
     * The callback takes no argument and is not called on no, so callers are not told when the
     * user declines.
     */
    private val onClickListener: (View) -> Unit = {
        when (it.id) {
            R.id.btnYes -> {
                doNext?.invoke()
                dismiss()
            }

            R.id.btnNo -> {
                dismiss()
            }
        }
    }

    /**
     * Assigned in onCreateView and read only afterwards, from initView via onViewCreated.
     */
    private lateinit var _binding: DialogNotWifiBinding

    @SuppressLint("SetTextI18n")
    fun initView() {
        _binding.tvProtocolTitle.let {
            it.paint.isFakeBoldText = true
            it.text = "正在使用非WiFi网络,是否下载视频?"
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
