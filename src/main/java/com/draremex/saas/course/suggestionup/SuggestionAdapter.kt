/*
 * A RecyclerView adapter that shows SuggestionChooseImageBean items as cells inflated from
 * layout_suggestion_image. setList replaces the contents and refreshes every row. The onAdd,
 * onDelete and onPreview callbacks are passed to each holder when it is created, so they should be
 * set before the list is first shown.
 */
package com.draremex.saas.course.suggestionup

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.course.R

class SuggestionAdapter : RecyclerView.Adapter<SuggestionImgHolder>() {

    private val mList:MutableList<SuggestionChooseImageBean> = mutableListOf()

    /**
     * The items are copied into mList, so later edits to the caller's list do not appear until
     * setList runs again.
     */
    public fun setList(dataList:List<SuggestionChooseImageBean>){
        mList.clear()
        mList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    public var onAdd:(() -> Unit)?=null
    var onDelete:((bean:SuggestionChooseImageBean)->Unit) ?= null
    var onPreview:((bean:SuggestionChooseImageBean)->Unit) ?= null
    override fun onBindViewHolder(holder: SuggestionImgHolder, position: Int) {
        holder.bind(mList[position])
    }

    /**
     * Each holder keeps the callback values current at creation, so holders that already exist do
     * not see later reassignments.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionImgHolder {
        return SuggestionImgHolder(
                view = with(MDUtil) { parent.inflate<View>(parent.context, R.layout.layout_suggestion_image) },
                onAdd = onAdd,
                onDelete = onDelete,
                onPreview = onPreview
        )
    }

}
