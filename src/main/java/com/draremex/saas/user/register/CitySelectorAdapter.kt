/*
 * A RecyclerView adapter for a city list. Each row is a plain text view built in code and wrapped
 * in CityNameViewHolder, and a tap hands the city to onItemSelectCallback. Reassigning item does
 * not redraw the list by itself, so the caller has to notify the adapter.
 */
package com.draremex.saas.user.register

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.user.register.bean.CityBean

class CitySelectorAdapter(var item: List<CityBean>, var onItemSelectCallback: (cityBean: CityBean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = item.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions beyond the list bind nothing, and holders of any other type are skipped. The
        // position given to the holder is dropped before the callback is called.
        item.getOrNull(position)?.also { cityBean -> // Spy出具体ViewHolder的类型，再分发
            when (holder) {
                is CityNameViewHolder -> holder.bindHolder(cityBean, position) { item, _ ->
                    onItemSelectCallback(item)
                }
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Text is 15sp with a 26dp left inset, in rows 50dp tall that span the parent's width.
        val view = AppCompatTextView(parent.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP,        15f)
            setPadding(26.dpInt, 0, 0, 0)
            setTextColor(Color.parseColor("#333333"))
            // MarginLayoutParams has no gravity property, so gravity inside this apply resolves to
            // the text view's own gravity. This centres the text vertically within the 50dp row.
            MarginLayoutParams(MATCH_PARENT, 50.dpInt)
                .apply { gravity = Gravity.CENTER_VERTICAL }.also { layoutParams = it }

        }
        return CityNameViewHolder(view)
    }
}
