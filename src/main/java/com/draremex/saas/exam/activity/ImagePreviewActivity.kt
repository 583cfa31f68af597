/*
 * Shows a remote image full screen from a URL passed in the image_url extra. starAction builds and
 * starts the intent. When the caller is an ExamDetailActivity, starAction calls its markIgnore
 * first. initView reads the extra and loads it with Glide into ivPreview. Tapping the image or the
 * back arrow finishes the screen.
 */
package com.draremex.saas.exam.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ActivityImagePreviewBinding

class ImagePreviewActivity : AppCompatActivity() {
    companion object {
        const val IMAGE_URL = "image_url"
        fun starAction(activity: Activity?, url: String?) {
            // A null activity fails this check, so neither markIgnore nor the launch happens for
            // null.
            if (activity is ExamDetailActivity) {
                activity.markIgnore()
            }
            activity?.let {
                val intent = Intent(it, ImagePreviewActivity::class.java)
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
        _url = intent.getStringExtra(IMAGE_URL)
        // A missing extra skips loading entirely, leaving ivPreview as the layout defines it.
        if (_url != null) {
            // If the load fails, bg_default_item is shown instead.
            Glide.with(this).load(_url).error(R.drawable.bg_default_item).into(_binding.ivPreview)
        }
        _binding.ivPreview.setOnClickListener {
            finish()
        }
    }
}
