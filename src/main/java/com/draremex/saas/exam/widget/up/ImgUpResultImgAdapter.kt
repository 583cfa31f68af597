/*
 * Shows result images as square cells, three across the screen width. Each cell is loaded from its
 * fileUrl with Glide and has no placeholder.
 */
package com.draremex.saas.exam.widget.up

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.requsetbean.AttachmentResp

class ImgUpResultImgAdapter(
    @LayoutRes private val layoutResId: Int
) :
    BaseQuickAdapter<AttachmentResp, BaseViewHolder>(layoutResId) {

    /**
     * Same sizing as ImgUpListAdapter: (screen width - 42dp) / 3. On a 720px screen at density 2,
     * each cell is (720 - 84) / 3 = 212 pixels.
     */
    private val expectSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(14F * 3)) / 3

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: AttachmentResp) {
        holder.itemView.apply {
            layoutParams = layoutParams.apply {
                height = expectSize
                width = expectSize
            }
        }
        Glide.with(context)
            .load(item.fileUrl)
            .into(holder.getView<ImageView>(R.id.ivUpPicItemImg))
    }
}
