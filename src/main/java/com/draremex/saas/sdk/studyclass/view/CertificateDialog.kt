/*
 * Shows a certificate image full-screen in a transparent dialog with no title, and lets the user
 * save it to the photo album. getInstance puts the image URL into the fragment arguments, which
 * both the on-screen Glide load and the download button read back. The download reloads the URL as
 * a Bitmap, asks for storage permissions, and writes a JPEG only after the permission is granted.
 * A failed load and refused permissions are reported by toast.
 */
package com.draremex.saas.sdk.studyclass.view

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.sdk.databinding.DialogCertificateBinding

class CertificateDialog : DialogFragment() {
    private var _binding: DialogCertificateBinding? = null
    /**
     * Non-null view of _binding, which throws if it is read before onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!

    companion object {
        private const val URL = "URL"

        /**
         * Creating the dialog this way stores the URL in arguments, which the fragment keeps when
         * it is recreated.
         */
        fun getInstance(url: String): CertificateDialog {
            val dialog = CertificateDialog()
            val bundle = Bundle()
            bundle.putString(URL, url)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point, so the transparent background and the
        // match-parent size take effect.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        // Passing the current theme keeps it while removing the title bar.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCertificateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }

        Glide.with(this)
            .load(arguments?.getString(URL) ?: "")
            .into(binding.certificateImg)
        binding.btnDownload.throttleClick {
            val url = arguments?.getString(URL) ?: ""
            // Without a URL there is nothing to download, so the click does nothing.
            if (url.isEmpty()) {
                return@throttleClick
            }
            // CustomTarget has no view, so the decoded Bitmap arrives in onResourceReady instead
            // of being shown.
            Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    "保存图片失败，请重试".showToast()
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    (context as? FragmentActivity?)?.apply {
                        // Permissions are requested only after the bitmap is ready, and the
                        // activity is the lifecycle owner for the result. If context is not a
                        // FragmentActivity, nothing is saved and no message appears.
                        LivePermissions(this)
                            .request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                            .observe(this) {
                                // Start fires the actual system request, and Grant saves the
                                // bitmap as a JPEG. Rationale and Deny only show a toast, and
                                // Deny's toast tells the user to enable the permission in
                                // settings.
                                when (it) {
                                    is PermissionResult.Grant -> {
                                        ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                                        "下载成功".showToast()
                                    }
                                    is PermissionResult.Rationale -> "您禁止了权限，需要打开权限才能使用".showToast()
                                    is PermissionResult.Deny -> "您禁止了权限，需要在设置中自行打开".showToast()
                                    is PermissionResult.Start -> it.request.invoke()
                                }
                            }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }
}
