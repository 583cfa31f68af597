/*
 * Binds each non-image attachment as a row with a type icon and its file name. A null name shows
 * as empty text.
 */
package com.draremex.saas.exam.widget.up

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.requsetbean.AttachmentResp
import com.draremex.saas.exam.widget.up.ImageResultLayout.Companion.getFileSuffix

class ImgUpResultOtherAdapter(
    @LayoutRes private val layoutResId: Int
) :
    BaseQuickAdapter<AttachmentResp, BaseViewHolder>(layoutResId) {

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: AttachmentResp) {
        // Only zip and rar get the archive icon. Any other suffix, including null, gets the pdf
        // icon.
        val logoMipMap = when (item.fileName.getFileSuffix()) {
            "zip", "rar"
            -> R.drawable.img_pic_up_zip
            else -> R.drawable.img_pic_up_pdf
        }
        // The drawable id is handed to Glide in the same way a URL would be, so the icon loads
        // through the same pipeline as images.
        Glide.with(context)
            .load(logoMipMap)
            .into(holder.getView<ImageView>(R.id.ivPicUpLogo))
        holder.setText(R.id.ivPicUpOtherText, item.fileName ?: "")
    }
}
