package com.draremex.saas.user.register

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.user.databinding.ItemCompanyInfoBinding
import com.draremex.saas.user.register.bean.CompanyRegisterInfo

/**
 * Exp: 这是一个通用的单行文本列表Adapter，用于从数据列表中提取企业名称并显示在RecyclerView中。
 *      它同时处理了项目的选择状态和点击事件。
 * @param items 要显示的公司信息列表 (CompanyRegisterInfo)。
 * @param current 当前选中项的位置，默认为-1，表示没有选中任何项。
 * @param onSelect 点击项目时的回调，返回被点击的 CompanyRegisterInfo 对象，如果点击无效则返回null。
 *        如果不需要点击事件，默认为null。
 */
internal class BriAdapter (
    var items: List<CompanyRegisterInfo>,
    var current: Int = -1,
    private val onSelect: ((CompanyRegisterInfo?) -> Unit)? = null
) : RecyclerView.Adapter<TextInfoHolder>() {
    /**
     * The item count always follows the current list, so replacing items needs a notify call from
     * the caller.
     */
    override fun getItemCount(): Int = items.size

    /**
     * 创建ViewHolder，仅在需要一个新的ViewHolder时被调用。
     * @param parent RecyclerView.Adapter的父Group。
     * @param viewType 视图类型，这里不使用。
     * @return 返回一个新的TextInfoHolder实例。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextInfoHolder {
        // 使用ViewBinding技术绑定布局文件item_company_info.xml
        val binding = ItemCompanyInfoBinding.inflate(
            /*inflater*/parent.context.layoutInflater,
            parent, false
        )
        return TextInfoHolder(binding) // return ViewHolder
    }

    /**
     * 将数据绑定到ViewHolder上。
     *
     * 设置ViewHolder中的TextView显示企业名称。
     * 当点击项目时，更新当前选中项并通知Adapter刷新UI，并触发onSelect回调。
     *
     * @param holder 要绑定数据的ViewHolder。
     * @param position 项目在RecyclerView中的位置。
     */
    override fun onBindViewHolder(holder: TextInfoHolder, position: Int) {
        holder.bind(
            items.getOrNull(position)?.companyName,
            position == current,
            position
        ) {
            // Tapping the row that is already selected does nothing, so onSelect fires only when
            // the selection changes.
            if (it != current) {
                // Redraw the old row first so it loses its highlight, then redraw the new one.
                notifyItemChanged(current)
                current = it
                notifyItemChanged(current)
                // onSelect receives null when the index falls outside the current items list.
                onSelect?.invoke(items.getOrNull(it))
            }
        }
    }
}
