/*
 * Shows OptionTypesBean items as type chips drawn by JCHolder, and reports taps through
 * onClickItem. setList replaces all rows at once, and getChoose reads the selection back from the
 * isChoose flags. The adapter never changes isChoose, so a new selection shows only after the
 * beans are updated and rebound.
 */
package com.draremex.saas.exam.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.OptionTypesBean

class JCAdapter : RecyclerView.Adapter<JCHolder>() {

    private val mList = mutableListOf<OptionTypesBean>()
    override fun getItemCount(): Int = mList.size

    fun setList(dataList: List<OptionTypesBean>) {
        mList.clear()
        mList.addAll(dataList)
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: JCHolder, position: Int) {
        // onClickItem is read when a row binds, so rows bound before it is set keep a null
        // handler.
        holder.bind(mList[position],onClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JCHolder {
        return JCHolder(
            with(MDUtil) { parent.inflate<View>(parent.context, R.layout.item_jc_type) }
        ).apply { setIsRecyclable(false) }
    }

    var onClickItem :((OptionTypesBean)-> Unit) ? =null

    /**
     * 获取选中的（最后一个选中项的类型，没有类型时为-1）
     */
    fun getChoose():Int{
        var choose = -1
        mList.forEach {
            if (it.isChoose.orFalse()){
                // Later matches overwrite earlier ones: chosen types 2 and 5 give 5, and a chosen
                // item with a null type after them gives -1.
                choose = it.type ?: -1
            }
        }
        return choose
    }
}
