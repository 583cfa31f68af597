/*
 * Binds each payment option to its list row, setting the logo, name, description text and color,
 * and the selection state of the choose button from the entity.
 */
package com.draremex.saas.core.pay

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.saas.core.R

class PayWayAdapter(@LayoutRes layoutId:Int) : BaseQuickAdapter<PayWayEntity, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: PayWayEntity) {
        // A null name or description is shown as empty text.
        holder.setImageResource(R.id.iv_item_pay_choose,item.logo)
            .setText(R.id.tv_item_pay_choose_name,item.name?:"")
            .setText(R.id.tv_item_pay_choose_desc,item.desc?:"")
        holder.getView<TextView>(R.id.tv_item_pay_choose_desc).setTextColor(item.descColor)
        holder.getView<ImageView>(R.id.btn_item_pay_select).isSelected = item.selected
    }
}
