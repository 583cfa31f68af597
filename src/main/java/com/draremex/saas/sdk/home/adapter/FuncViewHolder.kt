/*
 * Binds one configurable home entry to its row. Glide loads the icon, and the name and the new
 * badge come from the bean. A recommend badge shows only for the "reciteCard" type. A throttled
 * click either shows the bean's toast, or records two tracking events, logs the URL and hands it
 * to AppRouter.
 */
package com.draremex.saas.sdk.home.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.databinding.HxSaasMainHomeConfigBinding
import com.draremex.saas.sdk.home.bean.HomeCfgValue
import com.blankj.utilcode.util.LogUtils
import org.json.JSONObject

class FuncViewHolder(val binding: HxSaasMainHomeConfigBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(bean: HomeCfgValue) {
        Glide.with(itemView)
                .load(bean.icon)
                .into(binding.ivHomeCfgItem)
        binding.tvHomeCfgItem.text = bean.name
        binding.ivHaveNew.isVisible = bean.haveNew

        // This is an exact, case-sensitive match. Both branches set the visibility because a
        // reused holder may still carry the state of an earlier bean.
        if (bean.type == "reciteCard") {
            binding.studyCardRecommend.isVisible = true
        } else {
            binding.studyCardRecommend.isVisible = false
        }

        itemView.throttleClick {
            // A configured toast replaces navigation
            if (!bean.toast.isNullOrEmpty()) {
                bean.toast.showToast()
                return@throttleClick
            }
            val paramsType = JSONObject().apply {
                put("type", bean.type)
            }
            // A new tracking object is created for each event, and the type and the entry name go
            // into separate events.
            EventTrackingServiceImpl().track("Home_MainFunction", paramsType)
            val params = JSONObject().apply {
                put("entryName", bean.name)
            }
            EventTrackingServiceImpl().track("Home_QuickEntry", params)
            LogUtils.dTag("HomeAdapter", "URL = ${bean.url ?: ""}")
            AppRouter.open(itemView.context, bean.url ?: "")
        }
    }
}
