/*
 * Shows a course item's material files as a nested vertical list inside one row of the outer
 * course-package list. setData copies the bean's files into the holder-owned list, attaches the
 * lazily built adapter and a layout manager, and refreshes the list. The inner adapter reads that
 * same list, and each inner row shows the file name with a drawable that ResHandleUtils returns
 * for that name.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.ui.dp
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.sdk.databinding.ItemCourseMaterialBinding
import com.draremex.saas.sdk.databinding.ItemCourseMaterialDataBinding
import com.draremex.saas.sdk.findclass.bean.GetCourseMaterialBean
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.CourseMaterialBean

class CRCourseMaterialViewHolder(val binding: ItemCourseMaterialBinding) :
    BaseCoursePackageViewHolder(binding.root) {

    /**
     * Makes sure the decoration is added only once per holder. Decorations accumulate on a
     * RecyclerView, so adding it on every bind would stack the offset: -16dp after two binds,
     * -24dp after three.
     */
    private var isFirst = true

    private val itemSpacing by lazy {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every row except the first gets a negative top offset, which pulls it 8dp up so
                // it overlaps the row above. Position 0 keeps its normal top.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = -8.dp.toInt()
                }
            }
        }
    }

    /**
     * Backing data shared with the inner adapter. It is rewritten only in setData, and each
     * rewrite must be followed by a notify call.
     */
    val list = mutableListOf<GetCourseMaterialBean>()

    val adapter: RecyclerView.Adapter<MaterialViewHolder> by lazy {
        object : RecyclerView.Adapter<MaterialViewHolder>() {
            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
                holder.bind(list[position])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
                return MaterialViewHolder(
                    ItemCourseMaterialDataBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun setData(data: ICoursePackageItemViewType) {
        if (data is CourseMaterialBean) {
            list.clear()
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            if (isFirst) {
                binding.recyclerView.addItemDecoration(itemSpacing)
                isFirst = false
            }
            // A null file list leaves the just-cleared list empty, so the inner list shows no
            // rows.
            list.addAll(data.list ?: emptyList())
            adapter.notifyDataSetChanged()
        }
    }

    inner class MaterialViewHolder(private val holderBinding: ItemCourseMaterialDataBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(bean: GetCourseMaterialBean) {
            holderBinding.title.setCompoundDrawables(
                ResHandleUtils.getLogo(bean.fileName), null, null, null
            )
            holderBinding.title.text = bean.fileName
        }
    }
}
