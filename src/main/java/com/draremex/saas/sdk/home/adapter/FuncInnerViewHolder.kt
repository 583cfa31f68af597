/*
 * Binds one home config entry to a cell. Glide loads the icon, the name is shown, the new-content
 * dot follows haveNew, and a recommend badge appears only for the reciteCard type. A throttled tap
 * either shows the entry's toast text, or records two tracking events and then opens the entry's
 * url through AppRouter.
 */
package com.draremex.saas.sdk.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.databinding.HxSaasMainHomeConfigBinding
import com.draremex.saas.sdk.home.bean.HomeCfgValue
import org.json.JSONObject

class FuncInnerViewHolder(val binding: HxSaasMainHomeConfigBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(bean: HomeCfgValue) {
            Glide.with(itemView)
                    .load(bean.icon)
                    .into(binding.ivHomeCfgItem)
            binding.tvHomeCfgItem.text = bean.name
            binding.ivHaveNew.visibility =
                    if (bean.haveNew) View.VISIBLE else View.GONE
            binding.studyCardRecommend.visibility = if (bean.type == "reciteCard") View.VISIBLE else View.GONE
            itemView.throttleClick {
                // A non-empty toast takes priority, so such an entry neither records tracking
                // events nor navigates.
                if (!bean.toast.isNullOrEmpty()) {
                    bean.toast.showToast()
                } else {
                    EventTrackingServiceImpl().track("Home_MainFunction", JSONObject().apply {
                        put("type", bean.type)
                    })
                    EventTrackingServiceImpl().track("Home_QuickEntry", JSONObject().apply {
                        put("entryName", bean.name)
                    })
                    LogUtils.dTag("HomeAdapter", "URL = ${bean.url ?: ""}")
                    // A null url is passed to the router as an empty string rather than being
                    // skipped.
                    AppRouter.open(itemView.context, bean.url ?: "")
                }


            }
        }



}
