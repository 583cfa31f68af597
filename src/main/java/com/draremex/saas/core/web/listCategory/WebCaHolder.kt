/*
 * Draws one category row from a WebCateData: the name, plus a chosen or normal style picked from
 * isChooseEd, and passes a tap on the content view to the given callback.
 */
package com.draremex.saas.core.web.listCategory

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.saas.core.R
import com.draremex.saas.core.databinding.ItemCateWebBinding
import com.draremex.saas.core.newFeature.ex.orFalse

class WebCaHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: ItemCateWebBinding = ItemCateWebBinding.bind(itemView)

    fun bind(entity: WebCateData, onClick: ((bean: WebCateData) -> Unit)?) {
        // A null name shows as an empty label.
        binding.name.text = entity.categoryName ?: ""
        // Both branches set the background, the check icon visibility and the text color, so a
        // recycled row never keeps the previous item's style.
        if (entity.isChooseEd.orFalse()) {
            binding.content.setBackgroundResource(R.drawable.bg_web_ca_choose)
            binding.choosedImage.visibility = View.VISIBLE
            binding.name.setTextColor(Color.parseColor("#6076FF"))
        } else {
            binding.content.setBackgroundResource(R.drawable.bg_web_ca_normal)
            binding.choosedImage.visibility = View.GONE
            binding.name.setTextColor(Color.parseColor("#b3272755"));
        }

        // The listener is replaced on every bind, so a recycled row reports the entity it
        // currently shows rather than an earlier one.
        binding.content.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            onClick?.invoke(entity)
        }
    }

}
