/*
 * Shows a dialog with a close button and a QR image that Glide loads from the given url, or from
 * the built-in default when none is given. onCreateView creates the view binding, onViewCreated
 * wires the close button and loads the image, and onStart sizes the window.
 */
package com.draremex.saas.sdk.mine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.draremex.saas.sdk.databinding.DialogContactCustomerBinding

class ContactCustomerDialog(
        private var url: String? = null
) : DialogFragment() {
    private lateinit var _binding: DialogContactCustomerBinding

    companion object {
        // 客服二维码链接
        const val QR_CODE_URL = "https://cdn.example/lALPDh0cPYI2dH_NAYzNAYw_396_396.png"
    }

    fun initView() {
        _binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
        }

        loadImg(url)
    }

    fun loadImg(url: String?) {
        // Returns before url is stored, so a call made before onCreateView is dropped, not
        // deferred.
        if (!::_binding.isInitialized) return
        this.url = url
        // The app version name is appended as a query string, so version 2.1 gives "<url>?2.1".
        val qrUrl = if (url.isNullOrEmpty()) {
            "$QR_CODE_URL?${AppUtils.getAppVersionName()}"
        } else {
            "$url?${AppUtils.getAppVersionName()}"
        }
        Glide.with(this)
                .load(qrUrl)
                .into(_binding.ivQrCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogContactCustomerBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = this.activity?.windowManager?.defaultDisplay

        dialog?.window?.apply {
            // Width is 72% of the display width, so 1080px gives 777px, and the height wraps the
            // content.
            setLayout((window!!.width * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }


}
