/*
 * Shows a row of banner pages in a study-class list. setData copies a BannerBean's BannerVo
 * entries into the holder's own list, then gives the banner view an indicator and an adapter built
 * over that list. The adapter inflates one image binding per page, and BannerViewHolder loads each
 * cover image with Glide. setData has to run before any pages appear, because the adapter reads
 * only the shared list.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draremex.saas.core.ui.view.banner.IndicatorView
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStudyClassBannerBinding
import com.draremex.saas.sdk.databinding.ItemStudyClassBannerImgBinding
import com.draremex.saas.sdk.studyclass.bean.BannerBean
import com.draremex.saas.sdk.studyclass.bean.BannerVo

class SCBannerViewHolder(val binding: ItemStudyClassBannerBinding) : BaseStudyClassViewHolder(binding.root) {
    /**
     * Shared by setData and the adapter. Each setData call clears and refills it before the
     * adapter is set.
     */
    val list = mutableListOf<BannerVo>()

    /**
     * Built once per holder, so every setData call passes the same adapter instance to the banner.
     */
    val adapter: RecyclerView.Adapter<BannerViewHolder> by lazy {
        object : RecyclerView.Adapter<BannerViewHolder>() {

            override fun getItemCount() = list.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
                val childBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_study_class_banner_img,
                    parent, false
                ) as ItemStudyClassBannerImgBinding

                return BannerViewHolder(childBinding)
            }

            override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
                holder.bind(list[position])
            }
        }
    }

    /**
     * Input that is not a BannerBean is ignored, and the previous pages stay in place. A null list
     * becomes empty through orEmpty, which gives zero pages.
     */
    override fun setData(data: IItemViewType) {
        if (data is BannerBean) {
            list.clear()
            list.addAll(data.list.orEmpty())
            val indicatorView = IndicatorView(binding.root.context)
                .setIndicatorColor(Color.parseColor("#4DFFFFFF"))
                .setIndicatorSelectorColor(Color.WHITE)
            // 0 = horizontal orientation
            binding.studyBanner.setOrientation(0)
            binding.studyBanner.setIndicator(indicatorView)
            binding.studyBanner.setAdapter(adapter)
        }
    }

    inner class BannerViewHolder(private val holderBinding: ItemStudyClassBannerImgBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {

        fun bind(bean: BannerVo) {
            // The placeholder and the error image use the same drawable, so a loading page and a
            // failed load look the same.
            val option = RequestOptions()
                .error(R.drawable.icon_default_banner)
                .placeholder(R.drawable.icon_default_banner)

            Glide.with(itemView.context).load(bean.coverImageUrl).apply(option).into(holderBinding.bannerImg)
            // Banner clicks are consumed without further action
            holderBinding.root.setOnClickListener { }
        }
    }
}
