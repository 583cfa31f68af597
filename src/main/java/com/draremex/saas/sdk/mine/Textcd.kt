/*
 * Shows a share image and starts a share when it is tapped. onCreate inflates the layout, decodes
 * a bundled drawable into the image view and attaches a click handler. Each tap builds a fresh
 * ShareParams with both the "pic" and "mini" share types turned on, plus callbacks that supply the
 * bitmaps. The picture callback reads a snapshot file from a fixed cache path, loads it into the
 * passed view, and renders that view into a taller bitmap.
 */
package com.draremex.saas.sdk.mine

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.share.ShareParams
import com.draremex.saas.core.share.WxShareUtils
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.circle.CircleDetailViewModel
import com.draremex.saas.sdk.databinding.LayoutcheckBinding
import com.sankuai.waimai.router.annotation.RouterUri
import java.io.File

@RouterUri(path = ["/app/circleDetailMain"])
class Textcd: BaseAppActivity<CircleDetailViewModel>(){
    /**
     * Converts with baseline 160 dpi and integer division, so fractions are dropped; for example,
     * 134 dp at 480 dpi gives 134 * 480 / 160 = 402 px.
     */
    fun dpToPx(dp: Int): Int = dp * resources.displayMetrics.densityDpi / 160
    companion object{
        fun startAction(activity: Context?){
            // A null context makes startAction return here, so nothing is started.
            val indent = Intent(activity ?: return,Textcd::class.java)
            activity?.startActivity(indent)
        }
        public const val BACK = "back"
        const val CIRCLE_ID = "circleId"
    }
     /**
      * Returns false for an empty path or if File creation or exists() throws; otherwise it
      * reports whether the path exists on disk.
      */
     fun checkIsFileEx(path: String): Boolean {
        return try {
            if (path.isEmpty()) {
				 return false
            }
            val file = File(path)
            return file.exists()
        } catch (ex : Exception) {
            return false
        }
    }
    private lateinit var _binding : LayoutcheckBinding
    override val mViewModel: CircleDetailViewModel by viewModels()
     private var circleId: Long = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = LayoutcheckBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        val picture = findViewById<AppCompatImageView>(R.id.ivPicture)
        val drawable = this.resources.getDrawable(com.draremex.saas.exam.R.drawable.pic_share_rank)
        val iconBitmap = drawable.toBitmap()
        _binding.ivPicture.setImageBitmap(iconBitmap)

        // Each tap builds a new ShareParams, so no share state carries over between taps.
        _binding.ivPicture.throttleClick{
            WxShareUtils.beginShare(
                ShareParams().apply {
                    this.manyShareType["pic"] = true
                    this.manyShareType["mini"] = true
                   this.context=this@Textcd
                    this.showText = "测试"
                    this.ext = hashMapOf(
                        "businessType" to "6",
                        "periodType" to "5",
                    )
                    shareBizType = 13
                    this.getBitmapWhenSharMini = { context.resources.getDrawable(com.draremex.saas.exam.R.drawable.pic_share_rank).toBitmap()
                    }
                    // Returns null when the snapshot file is missing or no view is passed.
                    // Otherwise the bitmap is as wide as the decoded image and dpToPx(134) taller,
                    // which leaves room for content below the picture.
                    this.getBitmapWhenSharPic = {bitmap,view-> val picturePath = "/data/user/0/com.draremex.saas/cache/snapshot/shareRanking.png"
                        if (checkIsFileEx(picturePath)) {
                            val myBitmap = BitmapFactory.decodeFile(picturePath)
                            view?.findViewById<ImageView>(R.id.ivPictureNew)?.setImageBitmap(myBitmap)
                            if (view == null) null else WxShareUtils.createBitmap3(view,myBitmap.width,myBitmap.height + dpToPx(134))
                        } else {
                            null
                        }
                    }
                    this.failure={}
                    this.success={}
                }
            )
        }


    }

}
