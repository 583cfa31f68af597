/*
 * Loads the cover image from the bean's url into coverImg with Glide, showing a default picture
 * while it loads and if the load fails.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.annotation.SuppressLint

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemCoursePackageInfoBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.PackageInfoBean

class CPInfoViewHolder(val binding: ItemCoursePackageInfoBinding) : BaseCoursePackageViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    override fun setData(data: ICoursePackageItemViewType) {
        if (data is PackageInfoBean) {
            // Data that is not a PackageInfoBean leaves the image untouched. The request is tied
            // to the context of the root view.
            Glide.with(binding.root.context).load(data.url).apply(
                    RequestOptions()
                            .error(R.drawable.icon_default_pic).placeholder(R.drawable.icon_default_pic)).into(binding.coverImg)
        }
    }
}
