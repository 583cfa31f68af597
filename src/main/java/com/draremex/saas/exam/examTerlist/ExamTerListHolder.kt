/*
 * Binds one terminal entry to a reusable row, with terType choosing the icon, the title, whether
 * link text or a Glide-loaded QR image shows, and which buttons appear. bind sets the text first,
 * then runs the link/QR step before the button step. Each step resets visibility, so a recycled
 * view does not keep an earlier row's layout. Link buttons copy the URL to the clipboard or open
 * it, and the save button hands the shown QR image to onSaveImage as a Bitmap.
 */
package com.draremex.saas.exam.examTerlist

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ItemExamTerListBinding

class ExamTerListHolder(view: View, var onSaveImage:((CanExamViewData, Bitmap)->Unit)? = null) : RecyclerView.ViewHolder(view) {
    val binding =  ItemExamTerListBinding.bind(itemView)

    /**
     * Codes 1 and 4 share the web icon and 8 gets the mini-program icon, while every other code,
     * 1100 included, gets the fallback icon.
     */
    private fun getTagDrawable(type:Int) :Int{
        return when (type) {
            1 -> R.drawable.ic_ter_web
            4 -> R.drawable.ic_ter_web
            8 -> R.drawable.ic_ter_wx_program
            else -> {
                R.drawable.ic_ter_else
            }
        }
    }

    /**
     * Code 4 shows the left/right pair, 8 and 1 show only the middle button, and 1100 hides both
     * areas. Any other code matches no branch, so the buttons keep whatever was last set.
     */
    private fun mergeButtonAndClick(data: CanExamViewData){
        when (data.terType) {
            4 -> {
                binding.bottomMiddleButton.visibility = View.GONE
                binding.llTwoButton.visibility = View.VISIBLE
                binding.bottomLeftButton.text = "复制链接"
                binding.bottomLeftButton.throttleClick {
                    (binding.bottomLeftButton.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = data.linkUrl
                    "复制成功".showToast()
                }
                binding.bottomRightButton.text = "打开链接"
                // The parsed URL goes to whichever activity resolves ACTION_VIEW for it.
                binding.bottomRightButton.throttleClick {
                    val intent = Intent()
                    intent.data = Uri.parse(data.linkUrl)
                    intent.action = Intent.ACTION_VIEW
                    binding.root.context.startActivity(intent)
                }

            }
            8 -> {
                binding.bottomMiddleButton.visibility = View.VISIBLE
                binding.llTwoButton.visibility = View.GONE
                binding.bottomMiddleButton.text = "保存图片"
                binding.bottomMiddleButton.throttleClick {
                    // If Glide has not yet put a drawable on the QR view, the click does nothing;
                    // otherwise the current drawable is rasterised with toBitmap.
                    binding.qrcode.drawable?.let { onSaveImage?.invoke(data, it.toBitmap()) }
                }
            }
            1 -> {
                binding.bottomMiddleButton.visibility = View.VISIBLE
                binding.llTwoButton.visibility = View.GONE
                binding.bottomMiddleButton.text = "复制链接"
                binding.bottomMiddleButton.throttleClick {
                    (binding.bottomMiddleButton.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = data.linkUrl
                    "复制成功".showToast()
                }
            }
            // Batch links get no action buttons at all.
            1100 -> {
                binding.bottomMiddleButton.visibility = View.GONE
                binding.llTwoButton.visibility = View.GONE
            }
        }

    }

    fun bind(entity: CanExamViewData){
        binding.icon.setBackgroundResource(getTagDrawable(entity.terType))

        binding.tvTitle.text = getTitle(entity.terType)
        binding.methodIndex.text = entity.indexText
        // Only batch links may wrap over several lines; every other code is forced to one line.
        binding.tvLink.setSingleLine(entity.terType!=1100)
        if (entity.linkUrl.isEmpty()) {
            binding.bottomLeftButton
        }
        mergeLinkUrlAndQrcode(entity)
        mergeButtonAndClick(entity)
        // The index text is hidden only for batch links and shown again for every other code,
        // because holders are reused.
        if (entity.terType == 1100) {
            binding.methodIndex.visibility = View.GONE
        } else {
            binding.methodIndex.visibility = View.VISIBLE
        }

    }

    /**
     * Codes 1, 4 and 1100 show the URL as text, and 8 loads qrCOde into the image view instead.
     * Any other code matches no branch, leaving these views as previously bound.
     */
    private fun mergeLinkUrlAndQrcode(data: CanExamViewData) {

        when (data.terType) {
            4 -> {
                binding.tvLink.visibility = View.VISIBLE
                binding.qrcode.visibility = View.GONE
                binding.tvLink.text = data.linkUrl
            }

            1 -> {
                binding.tvLink.visibility = View.VISIBLE
                binding.qrcode.visibility = View.GONE
                binding.tvLink.text = data.linkUrl
            }
            8 -> {
                binding.tvLink.visibility = View.GONE
                binding.qrcode.visibility = View.VISIBLE
                Glide.with(binding.root.context)
                    .load(data.qrCOde)
                    .into(binding.qrcode)
            }
            1100 -> {
                binding.tvLink.visibility = View.VISIBLE
                binding.qrcode.visibility = View.GONE
                binding.tvLink.text = data.linkUrl
            }
        }
    }

    /**
     * Titles follow the same codes as the icons, and 1100 shares the catch-all label with unknown
     * codes.
     */
    private fun getTitle(type:Int):String{
        return when(type){
            4 -> "移动端网页"
            1 -> "网页web端"
            8 -> "微信扫小程序码"
            else -> {

                "其他"
            }
        }

    }

}
