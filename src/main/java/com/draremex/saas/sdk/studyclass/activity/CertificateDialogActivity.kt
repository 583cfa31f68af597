/*
 * Previews a certificate image from a URL in a transparent dialog-style activity and lets the user
 * save it to the photo album. Glide loads the image twice. The first load sizes the ImageView to
 * the bitmap's aspect ratio within screen limits. The second runs on download, and its bitmap is
 * saved only after storage permissions are granted through LivePermissions.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.sdk.databinding.DialogCertificateBinding
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/previewCertificate"])
class CertificateDialogActivity : AppCompatActivity() {

    private lateinit var _binding: DialogCertificateBinding

    /**
     * Prefers the url extra; if it is absent or empty, falls back to certificateUrl and then to an
     * empty string.
     */
    private val mUrl: String by lazy {
        val url = intent.getStringExtra("url")
        if (url.isNullOrEmpty()) {
            intent.getStringExtra("certificateUrl") ?: ""
        } else {
            url
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogCertificateBinding.inflate(this.layoutInflater, null, false)
        setContentView(_binding.root)
        _binding.root.setBackgroundColor(Color.TRANSPARENT)
        _binding.close.setOnClickListener {
            finish()
        }
        Glide.with(this).asBitmap().load(mUrl).centerCrop().into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Width is capped at the screen width minus 40.dpInt and height at 80% of the
                // screen height, keeping the aspect ratio. For example, on a 1080x2340 screen
                // where 40.dpInt is 120, a 1000x700 bitmap gives a ratio of about 1.43, width 960
                // and height min(1872, 672) = 672.
                val ratio = resource.width.toFloat() / resource.height.toFloat()
                val screenWidth = resources.displayMetrics.widthPixels - 40.dpInt
                val maxScreenHeight = resources.displayMetrics.heightPixels * 0.8f
                val reallyWidth = if (resource.width > screenWidth) screenWidth else resource.width
                val reallyHeight = minOf(
                    maxScreenHeight,
                    (reallyWidth / ratio)
                )
                var finallyWidth = reallyWidth
                // Exact float equality holds only when minOf chose the height cap, and then the
                // width shrinks to keep the ratio. For example, a 500x2000 bitmap (ratio 0.25)
                // wants height 2000, is capped to 1872, and its width becomes 468.
                if (reallyHeight == maxScreenHeight) {
                    finallyWidth = (ratio * reallyHeight).toInt()
                }
                // Assigning the params back makes the view request a new layout with the computed
                // size.
                _binding.certificateImg.layoutParams = _binding.certificateImg.layoutParams.apply {
                    width = finallyWidth
                    height = reallyHeight.toInt()
                }
                _binding.certificateImg.setImageBitmap(resource)
            }

        })
        _binding.btnDownload.throttleClick {
            // 下载证书图片
            if (mUrl.isEmpty()) {
                // With an empty URL the download button does nothing.
                return@throttleClick
            }
            // Fetches the full bitmap again instead of reusing the displayed one; if the load
            // fails, only a toast is shown.
            Glide.with(this)
                .asBitmap()
                .load(mUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        showToast("保存图片失败，请重试")
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Storage permissions are requested only after the bitmap has arrived, and
                        // the results are observed against the activity's lifecycle.
                        LivePermissions(this@CertificateDialogActivity)
                            .request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                            .observe(this@CertificateDialogActivity) {
                                // Start carries the request action, which must be invoked to
                                // actually prompt the user. Grant saves the bitmap as a JPEG to
                                // the album, while Rationale and Deny each only show a toast.
                                when (it) {
                                    is PermissionResult.Grant -> {
                                        ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                                        showToast("下载成功")
                                    }
                                    is PermissionResult.Rationale -> {
                                        showToast("您禁止了权限，需要打开权限才能使用")
                                    }
                                    is PermissionResult.Deny -> {
                                        showToast("您禁止了权限，需要在设置中自行打开")
                                    }
                                    is PermissionResult.Start -> {
                                        it.request.invoke()
                                    }
                                    else -> {
                                    }
                                }
                            }
                    }

                    // No view displays this bitmap, so there is nothing to clear.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }
}
