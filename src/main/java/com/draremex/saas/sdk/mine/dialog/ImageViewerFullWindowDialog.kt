/*
 * Shows the media's compressed image full-width on a black window in a zoomable subsampling view,
 * and a tap dismisses it. The image is decoded from compressPath into a bitmap when the view is
 * created. A restored instance dismisses itself at once.
 */
package com.draremex.saas.sdk.mine.dialog

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.luck.picture.lib.entity.LocalMedia

class ImageViewerFullWindowDialog(
    val media: LocalMedia = LocalMedia("", "", "", 0)
): DialogFragment() {

    private lateinit var imageView: SubsamplingScaleImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On restore, media is the empty default, so the dialog closes instead of showing nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        imageView = SubsamplingScaleImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return imageView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The unsigned literal is converted to an Int to give opaque black.
            setBackgroundDrawable(ColorDrawable(0XFF000000.toInt()))
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If decoding fails, decodeFile returns null.
        imageView.setImage(ImageSource.cachedBitmap(BitmapFactory.decodeFile(media.compressPath)))
        imageView.setOnClickListener { dismiss() }
    }

}
