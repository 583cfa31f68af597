/*
 * Binds cached upload entries into square image cells for a picker grid. Each fileUrl is loaded
 * with Glide using one shared placeholder. The delete badge is hidden on the plus tile.
 */
package com.draremex.saas.exam.widget.up

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.saas.exam.R
import com.draremex.saas.exam.widget.up.model.FileUpCacheEntity

class ImgUpListAdapter(
    @LayoutRes private val layoutResId: Int
) :
    BaseQuickAdapter<FileUpCacheEntity, BaseViewHolder>(layoutResId) {

    /**
     * Edge of each square cell in pixels: the screen width minus 42dp, split three ways with
     * integer division. A 1080px screen at density 3 gives (1080 - 126) / 3 = 318.
     */
    private val expectSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(14F * 3)) / 3

    private val options by lazy {
        RequestOptions().run {
            val imgLoadDef = R.drawable.img_load_def
            placeholder(imgLoadDef).fallback(imgLoadDef).error(imgLoadDef)
        }
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: FileUpCacheEntity) {
        holder.itemView.apply {
            layoutParams = layoutParams.apply {
                height = expectSize
                width = expectSize
            }
        }
        Glide.with(context)
            .load(item.fileUrl)
            .apply(options)
            .into(holder.getView<ImageView>(R.id.ivExamImgUp))
        // The add tile is recognised by a fileUrl equal to the plus drawable id, so only that tile
        // loses its delete badge.
        holder.getView<View>(R.id.ivExamImgUpDel).visibility =
            if (item.fileUrl == R.drawable.img_img_up_plus) View.GONE else View.VISIBLE
    }
}
