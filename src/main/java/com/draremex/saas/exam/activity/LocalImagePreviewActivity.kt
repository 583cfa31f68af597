/*
 * Shows an image from a URI string passed in the image_url extra. It reuses the same preview
 * layout and title-bar handling as ImagePreviewActivity. Unlike that screen, the image is set
 * directly with setImageURI and not through Glide. starAction here makes no markIgnore call on the
 * caller. Tapping the image or the back arrow finishes the screen.
 */
package com.draremex.saas.exam.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.exam.databinding.ActivityImagePreviewBinding
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * Reachable through the router on /app/localImagePreview, besides starAction.
 */
@RouterUri(path = ["/app/localImagePreview"])
class LocalImagePreviewActivity : AppCompatActivity() {
    companion object {
        const val IMAGE_URL = "image_url"
        fun starAction(activity: Activity?, url: String?) {
            activity?.let {
                val intent = Intent(it, LocalImagePreviewActivity::class.java)
                intent.putExtra(IMAGE_URL, url)
                it.startActivity(intent)
            }
        }
    }

    private var _url: String? = null

    lateinit var _binding: ActivityImagePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
    }


    fun initView() {
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener { finish() }
        _binding.titleBar.titleName.text = "预览"
        // If the extra is missing, Uri.parse throws on the null string. The empty catch absorbs
        // that and any other failure, leaving the preview blank instead of crashing.
        try {
            _url = intent.getStringExtra(IMAGE_URL)
            _binding.ivPreview.setImageURI(Uri.parse(_url))
        } catch (e: Exception) {
        }

        _binding.ivPreview.setOnClickListener {
            finish()
        }
    }
}
