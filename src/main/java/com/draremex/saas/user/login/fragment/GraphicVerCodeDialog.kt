/*
 * Shows a dialog that fetches an image verification code through the activity's LoginViewModel,
 * shows it as a bitmap, and collects the user's typed answer. refreshAuthCode runs when the view
 * is created and again on each tap of the image. It waits for firstAuthCode to report CODE_SUCCESS
 * before asking getImgCode for the image bytes. Confirming trims the input, rejects empty text
 * with a toast, and otherwise hands it to the listener given through setClickListener. The binding
 * only exists between onCreateView and onDestroyView.
 */
package com.draremex.saas.user.login.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.ui.dp
import com.draremex.saas.user.databinding.DialogGraphicVerCodeBinding
import com.draremex.saas.user.login.api.ResponseCode
import com.draremex.saas.user.login.viewmodel.LoginViewModel

class GraphicVerCodeDialog : DialogFragment() {
    companion object {
        fun getInstance(): GraphicVerCodeDialog {
            return GraphicVerCodeDialog()
        }
    }

    /**
     * Scoped to the hosting activity, so the dialog and the activity share one LoginViewModel
     * instance.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    private var _binding: DialogGraphicVerCodeBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until setClickListener is called; until then, confirm taps do nothing.
     */
    private var listener: IClickSubmitListener? = null

    /**
     * Returns null for null input, and BitmapFactory also returns null when the bytes cannot be
     * decoded.
     */
    private fun getPicFromBytes(bytes: ByteArray?): Bitmap? {
        //这里的吧byte[] 转换成bitmap
        return bytes?.let { BitmapFactory.decodeByteArray(bytes, 0, it.size) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the window background transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        // Fixes the window at 270 by 202 dp, converted to pixels and truncated to Int.
        dialog?.window?.setLayout(270.dp.toInt(), 202.dp.toInt())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar but keeps the current theme.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogGraphicVerCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshAuthCode();
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.ivImgCode.setOnClickListener {
            refreshAuthCode()
        }

        binding.tvSure.setOnClickListener {
            val authCode = binding.etInputImgCode.text.toString().trim()
            if (authCode.isEmpty()) {
                "请输入验证码".showToast()
                return@setOnClickListener
            }
            // The dialog stays open here; closing it is left to the listener.
            listener?.onClick(authCode)
        }
    }

    fun refreshAuthCode() {
        // Each call attaches new observers to the returned LiveData; they are bound to the view
        // lifecycle, so they stop at onDestroyView.
        viewModel.firstAuthCode().observe(this.viewLifecycleOwner) {
            if (it.code == ResponseCode.CODE_SUCCESS) {
                // The image is requested only after the first call succeeds; any other response
                // code is ignored without a message.
                viewModel.getImgCode().observe(this.viewLifecycleOwner) {
                    if (it == null || it.isEmpty()) {
                        "获取验证码失败，请重试".showToast()
                    } else {
                        val img = getPicFromBytes(it)
                        // A null bitmap from a failed decode clears the image view.
                        binding.ivImgCode.setImageBitmap(img);
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setClickListener(listener: IClickSubmitListener) {
        this.listener = listener
    }
}
