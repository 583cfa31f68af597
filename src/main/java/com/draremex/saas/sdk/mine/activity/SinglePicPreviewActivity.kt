/*
 * Shows one image from a URL full-screen and lets the user replace it through ImageChosenDialog. A
 * caller launches it with start(), which packs the type, side flag and URL into extras, and
 * onCreate reads them back under the same keys. onCreate loads the URL through Glide into
 * ivPreview. A URI picked in the dialog replaces the preview. Results from the view model's
 * imageOsUrl either close the screen or show a toast. onActivityResult passes each result on to
 * the hosted fragments, so the dialog also receives it.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.ext.setStatusBar
import com.draremex.saas.sdk.databinding.ActivitySingleImagePreviewBinding
import com.draremex.saas.sdk.mine.dialog.ImageChosenDialog
import com.draremex.saas.sdk.mine.viewmodel.ProfileSamplingViewModel

const val CAMERA_STORAGE_PERMISSION_REQ_CODE = 15
/**
 * Shared by start() and onCreate, so both sides always use the same URL key.
 */
const val INTENT_KEY_IMAGE_URL = "INTENT_KEY_IMAGE_URL"
const val INTENT_KEY_PIC_RESULT = "INTENT_KEY_PIC_RESULT"
const val PIC_CUT_REQ_CODE = 12

/**
 * 单张图片预览更换
 *
 * [type] 为 2 时更换头像并显示标题,否则更换照片
 */
class SinglePicPreviewActivity : BaseSimpleAppActivity() {

    private lateinit var binding: ActivitySingleImagePreviewBinding

    /**
     * 图片类型
     */
    private var type: Int = -1

    /**
     * 用于判断当进行图片更换的时候是哪个面
     */
    private var isFront: Boolean? = null

    private var url: String? = null

    /**
     * Scoped to this activity, so it lives as long as this screen's view model store.
     */
    private val viewModel by viewModels<ProfileSamplingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(Color.BLACK, true)
        binding = ActivitySingleImagePreviewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Lets the layout's binding expressions reach this activity's public members.
        binding.activity = this

        // With no extra the value is -1, so it falls into the photo branch like any value other
        // than 2.
        type = intent.getIntExtra("INTENT_KEY_IMAGE_TYPE", -1)
        // 类型 2 为头像
        binding.tvChangePic.text = if (type == 2) "更换头像" else "更换照片"
        binding.tvTitle.visibility = if (type == 2) View.VISIBLE else View.GONE

        // A null passed to start() is read back as null, so isFront keeps the caller's side.
        isFront = intent.getSerializableExtra("INTENT_KEY_IMAGE_FRONT") as? Boolean
        url = intent.getStringExtra(INTENT_KEY_IMAGE_URL)

        loadImageFromUrlByGlide(url)

        // For photos, ivPreview's bottom is pinned to the parent, which lets the preview reach the
        // bottom edge. Avatars keep the constraint set in the layout.
        if (type != 2) {
            binding.ivPreview.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        // The pair's first value is a success flag and its second a message. The loading indicator
        // is hidden in both cases.
        viewModel.imageOsUrl.observe(this) {
            hideLoadingIndicator()
            if (it.first) {
                finish()
            } else {
                showToast(it.second)
            }
        }
    }

    private fun loadImageFromUrlByGlide(url: String?) {
        Glide.with(this).asBitmap().load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The decoded bitmap goes to the subsampling view as a cached bitmap, which
                    // replaces any earlier image.
                    binding.ivPreview.setImage(ImageSource.cachedBitmap(resource))
                }
            })
    }

    fun changePicture() {
        // Maps the side to the dialog's index: true gives 0, false gives 1, and null stays null.
        // For example, a back side passes 1.
        ImageChosenDialog(type, isFront.run {
            when {
                this == true -> 0
                this == false -> 1
                else -> null
            }
        }) { uri, _ ->
            uri ?: return@ImageChosenDialog
            binding.ivPreview.setImage(ImageSource.uri(uri))
        }.show(supportFragmentManager, ImageChosenDialog::class.simpleName)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragments = supportFragmentManager.fragments

        // Every fragment gets the result, whatever the request code, including fragments it does
        // not concern.
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun start(context: Context, type: Int, isFront: Boolean?, url: String?) {
            context.startActivity(Intent(context, SinglePicPreviewActivity::class.java).apply {
                // Needed because the context may not be an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("INTENT_KEY_IMAGE_TYPE", type)
                // A Boolean? has no primitive overload, so it is stored as a Serializable. That is
                // why onCreate reads it with getSerializableExtra.
                putExtra("INTENT_KEY_IMAGE_FRONT", isFront)
                putExtra(INTENT_KEY_IMAGE_URL, url)
            })
        }
    }
}
