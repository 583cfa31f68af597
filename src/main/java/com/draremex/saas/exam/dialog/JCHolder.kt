/*
 * Binds one OptionTypesBean to a chip: desc becomes the text, isChoose picks the style, and a
 * throttled click passes the bean to the callback.
 */
package com.draremex.saas.exam.dialog

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ItemJcTypeBinding
import com.draremex.saas.exam.net.responsebean.OptionTypesBean

class JCHolder(view: View):RecyclerView.ViewHolder(view){
    val binding = ItemJcTypeBinding.bind(itemView)

    fun bind(entity:OptionTypesBean,cl:((OptionTypesBean)-> Unit) ? =null){
        // Each bind replaces the listener, so a click reports the bean bound last.
        binding.name.throttleClick {
            cl?.invoke(entity)
        }
        binding.name.text = entity.desc ?: ""
        if (entity.isChoose.orFalse()){
            binding.name.setBackgroundResource(R.drawable.bg_jc_type_have_choose)
            binding.name.setTextColor(Color.parseColor("#FFFFFF"))
        }else{
            binding.name.setBackgroundResource(R.drawable.bg_jc_type_no_choose)
            // Both branches set the background and the text color, so no style is left over from
            // an earlier bind; this color string is in #AARRGGBB form.
            binding.name.setTextColor(Color.parseColor("#b3272755"))
        }
    }
}
