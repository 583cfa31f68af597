/*
 * Describes one selectable payment option, along with its way codes and the description colors
 * that the adapter applies.
 */
package com.draremex.saas.core.pay

import android.graphics.Color
import androidx.annotation.DrawableRes

data class PayWayEntity(
    var way:Int,
    @DrawableRes var logo:Int,
    var selected: Boolean,
    var name:String?,//显示名称
    var desc: String? = "",//描述
    var descColor: Int = PayWayEntity.descColorNormal
){
    companion object{
        const val PAY_WAY_ALI_PAY = 0//支付宝
        const val PAY_WAY_WX_PAY = 1//微信

        val descColorRed = Color.parseColor("#F66062")
        /**
         * Eight hex digits put alpha first, so this color is translucent.
         */
        val descColorNormal = Color.parseColor("#80272755")
    }
}
