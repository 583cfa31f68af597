/*
 * Feeds a RecyclerView with a mixed list of course-package and plan items, where each item's
 * itemType is itself a layout resource id. getItemViewType hands that id to onCreateViewHolder,
 * which inflates the layout through data binding and wraps the binding in the matching holder.
 * onBindViewHolder then passes the item to that holder's setData. setData replaces the whole list
 * and by default appends a footer item. listener and viewModel are handed to holders when they are
 * created, so setting them later does not reach holders already built.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemCourseMaterialBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackageBottomTitleBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackageDataPanelNewBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackageInfoBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackageInfoNameBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackgeCatalogBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackgeIntroductionBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanCertificationBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanDesDetailBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanDesPartBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanIntroductionBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanStageListBinding
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPBottomTitleViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPCatalogViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPDataPanelViewHolderNew
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPInfoNameViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPInfoViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPIntroductionViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CRCourseMaterialViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPCertificationViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPDesDetailViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPTitleViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MyPlanDesPartHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.YHMPStageListViewHolder
import com.draremex.saas.sdk.studyclass.viewmodel.IYHCourseListViewModel

class YHCoursePackageAdapter : RecyclerView.Adapter<BaseCoursePackageViewHolder>() {

    /**
     * The adapter's own list, filled only by setData, so later additions or removals on the
     * caller's list are not seen.
     */
    private val dataList = arrayListOf<ICoursePackageItemViewType>()
    /**
     * May stay null; it is passed as-is to catalog and stage-list holders when they are created.
     */
    private var listener: IItemOnClickListener? = null
    /**
     * Must be assigned before any stage-list row is created, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: IYHCourseListViewModel
    var onEx: ((Boolean) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the item's layout id directly, and onCreateViewHolder throws for any id missing from
     * its when.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    /**
     * Clears and refills the list, then adds a footer unless isNeedBottom is false. Example: three
     * items with the default give four rows, the last using the bottom title layout. A null list
     * with the default gives only the footer, and with false gives an empty list.
     */
    fun setData(list: List<ICoursePackageItemViewType>?, isNeedBottom: Boolean = true) {
        dataList.clear()
        list?.forEach {
            dataList.add(it)
        }
        if (isNeedBottom) {
            // The anonymous footer carries only a type, so onCreateViewHolder builds a bottom
            // title holder for it.
            dataList.add(object : ICoursePackageItemViewType {
                override val itemType: Int
                    get() = R.layout.item_course_package_bottom_title
            })
        }
        // Rebinds every row, since the whole content may have changed.
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: IItemOnClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BaseCoursePackageViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    /**
     * Inflates viewType as a layout resource, then casts the binding to that layout's generated
     * class. Each cast holds only because viewType and the binding come from the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCoursePackageViewHolder {
        val binding: ViewDataBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return when (viewType) {
            R.layout.item_course_package_info -> {
                CPInfoViewHolder(binding as ItemCoursePackageInfoBinding)
            }
            R.layout.item_course_package_info_name -> {
                CPInfoNameViewHolder(binding as ItemCoursePackageInfoNameBinding)
            }
            R.layout.item_course_package_data_panel_new -> {
                CPDataPanelViewHolderNew(binding as ItemCoursePackageDataPanelNewBinding)
            }
            R.layout.item_course_packge_introduction -> {
                CPIntroductionViewHolder(binding as ItemCoursePackgeIntroductionBinding)
            }
            R.layout.item_course_packge_catalog -> {
                CPCatalogViewHolder(
                    parent.context,
                    listener,
                    binding as ItemCoursePackgeCatalogBinding
                )
            }
            R.layout.item_course_package_bottom_title -> {
                CPBottomTitleViewHolder(binding as ItemCoursePackageBottomTitleBinding)
            }
            R.layout.item_my_plan_stage_list -> {
                // Reads viewModel here, so it must already be initialised.
                YHMPStageListViewHolder(
                    viewModel,
                    listener,
                    binding as ItemMyPlanStageListBinding
                )
            }
            R.layout.item_my_plan_certification -> {
                MPCertificationViewHolder(binding as ItemMyPlanCertificationBinding)
            }
            R.layout.item_course_material -> {
                CRCourseMaterialViewHolder(binding as ItemCourseMaterialBinding)
            }
            R.layout.item_my_plan_introduction -> {
                MPTitleViewHolder(binding as ItemMyPlanIntroductionBinding)
            }
            R.layout.item_my_plan_des_detail -> {
                MPDesDetailViewHolder(binding as ItemMyPlanDesDetailBinding)
            }
            R.layout.item_my_plan_des_part -> {
                MyPlanDesPartHolder(binding as ItemMyPlanDesPartBinding)
            }
            else -> {
                // Reached for any item type whose layout has no holder in this when.
                throw IllegalArgumentException("Type not supported")
            }
        }
    }
}
