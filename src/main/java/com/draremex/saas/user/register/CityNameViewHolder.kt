/*
 * Holds one text row that shows a city name and forwards taps to the callback with the bound city
 * and its position. Each rebind replaces the click listener.
 */
package com.draremex.saas.user.register

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.user.register.bean.CityBean

class CityNameViewHolder(private val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView) {
    fun bindHolder (cityBean: CityBean, position: Int, onClick: (cityBean: CityBean, position: Int) -> Unit) {
        textView.text = cityBean.cityName
        textView.setOnClickListener {
            onClick.invoke(cityBean, position)
        }
    }
}
