/*
 * Shows banner images in a list and handles taps on them. The registered layout loads each
 * BannerVo's cover, with a default placeholder, and sends clicks to onItemClick. onItemClick
 * records a tracking event and reports the click to the server in the background. It then shows
 * the banner's toast or navigates by linkUrl, invoking onBannerClicked just before navigating.
 */
package com.draremex.saas.sdk.home.adapter

import android.content.Context
import android.view.ViewGroup

import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.ext.load
import com.draremex.saas.core.web.WebViewActivity
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.mine.MineApi
import com.draremex.saas.sdk.studyclass.bean.BannerVo
import com.mathew.slimadapter.SlimAdapter
import com.mathew.slimadapter.core.ViewHolder

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BannerAdapter(
    private var onBannerClicked: ((BannerVo) -> Unit)? = null,
    var context: Context
) : SlimAdapter<BannerVo>() {

    init {
        register<BannerVo>(R.layout.item_study_class_banner_img) { viewHolder, data, injector ->
            val bannerImgLayout = viewHolder.getImageView(R.id.banner_img)
            bannerImgLayout?.load(
                data.coverImageUrl,
                R.drawable.icon_default_banner,
                R.drawable.icon_default_banner
            )
            viewHolder.itemView.throttleClick {
                onItemClick(data)
            }
        }
    }

    private fun onItemClick(bannerVo: BannerVo) {
        //PV统计
        EventTrackingServiceImpl().track("Home_Banner")

        // The report runs in GlobalScope, apart from any screen lifecycle, and its failure is
        // swallowed, so the navigation below neither waits for it nor depends on it.
        GlobalScope.launch {
            try {
                val requestBody = mapOf(
                    "contentId" to "${bannerVo.bannerId}",
                    "contentType" to bannerVo.contentType,
                    "channel" to "banner"
                ) as Map<String, String>
                MineApi.api.bannerEvent(requestBody)
            } catch (e: Exception) {
                // 上报失败时忽略
            }
        }
        // A non-empty toast takes precedence: the message is shown and the link is ignored.
        if (!bannerVo.toast.isNullOrEmpty()){
            showToast(bannerVo.toast)
            return
        }
        // With no link, the tap ends after tracking and reporting, and onBannerClicked is not
        // invoked.
        if (bannerVo.linkUrl.isNullOrEmpty()) {
            return
        }
        onBannerClicked?.invoke(bannerVo)
        val bannerId = bannerVo.bannerId
        if (!bannerVo.linkUrl.startsWith("http://") && !bannerVo.linkUrl.startsWith("https://")) {
            AppRouter.open(context, bannerVo.linkUrl)//路由跳转
        } else {
            WebViewActivity.startAction(context, bannerVo.linkUrl)//H5跳转
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }
}
