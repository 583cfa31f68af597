/*
 * Feeds the picker list from a two-level tree by flattening it into one list of header and content
 * rows. It keeps a single selected index, which ColumnTypesDialog reads through checkedItem.
 * Content rows report taps back through updateSelect.
 */
package com.draremex.saas.sdk.mine.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.mine.bean.ClassifyTreeBean

class GroupedPickerAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private val selectNone=-1
    /**
     * Index into flattenData, or selectNone when nothing has been picked.
     */
    private var selectIndex=-1
    private val viewTypeHeader=1
    private val viewTypeContent=2

    private var flattenData: List<ClassifyTreeBean> = emptyList()

    var data: List<ClassifyTreeBean> = ArrayList()
        set(value) {
            field=value
            // 展开为一维列表：每个分组项在前，其子项紧随其后
            this.flattenData=ArrayList<ClassifyTreeBean>().apply {
                value.forEach { treeBean->
                    addAll(treeBean.children?.toMutableList()?.apply {
                        add(0,treeBean)
                    }?: listOf(treeBean))
                }
            }
        }

    private fun updateSelect(index: Int){
        val oldSelect=selectIndex
        selectIndex=index
        // Rebinds both the old row and the new row so only one check mark shows. For example,
        // tapping row 3 and then row 5 refreshes rows 3 and 5.
        notifyItemChanged(oldSelect)
        notifyItemChanged(index)
    }

    val checkedItem: ClassifyTreeBean? get(){
        return if(selectIndex== selectNone){
            null
        }else{
            flattenData[selectIndex]
        }
    }
    override fun getItemCount(): Int {
        return flattenData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry with a non-empty children list is a header, including a child that has
        // children of its own. Everything else can be selected.
        return if(flattenData[position].children.isNullOrEmpty().not()){
            viewTypeHeader
        }else{
            viewTypeContent
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is GroupedItemViewHolder){
            holder.bindData(position,position==selectIndex,flattenData[position]){
                updateSelect(it)
            }
        }else if(holder is GroupedHeaderViewHolder){
            holder.bindData(flattenData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            viewTypeHeader-> GroupedHeaderViewHolder.getHolder(context)
            viewTypeContent-> GroupedItemViewHolder.getHolder(context)
            else-> throw IllegalArgumentException("illegal view type:$viewType")
        }
    }
}
