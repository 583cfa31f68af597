/*
 * Shows a course package page as a RecyclerView of mixed rows, where each row's itemType is the
 * layout resource inflated for it. setData filters the incoming list, can append a bottom title
 * row, and refreshes everything. onCreateViewHolder inflates the layout named by the view type and
 * picks the matching holder, and onBindViewHolder passes the row to that holder's setData. The
 * click listener must be set before holders are created, because only the catalog and stage list
 * holders receive it, and only at construction.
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
import com.draremex.saas.sdk.databinding.ItemCoursePackageDataPanelBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackageDataPanelNewBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackageInfoBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackageInfoNameBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackgeCatalogBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackgeIntroductionBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanCertificationBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanDesDetailBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanDesPartBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanIntroductionBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanOutstandingBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanStageListBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanStandBinding
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPBottomTitleViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPCatalogViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPDataPanelViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPDataPanelViewHolderNew
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPInfoNameViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPInfoViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CPIntroductionViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.CRCourseMaterialViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPCertificationViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPDesDetailViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPTitleViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MyPlanDesPartHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MyPlanStandPartHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.OutStandingViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.StageListHolder
import com.draremex.saas.sdk.studyclass.bean.PlanItemBean

import java.util.ArrayList

class CoursePackageAdapter: RecyclerView.Adapter<BaseCoursePackageViewHolder>(){
    /**
     * Catalog and stage list holders capture this when they are created, so replacing it later
     * does not reach holders already built.
     */
    private var listener: IItemOnClickListener? = null
    var onEx: ((isExClick: Boolean) -> Unit)? = null
    /**
     * Holds the rows last given to setData, plus the bottom title row when requested; it is
     * cleared on every call.
     */
    private val dataList: MutableList<ICoursePackageItemViewType> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id is returned as the view type, so onCreateViewHolder can inflate it
        // directly.
        return dataList[position].itemType
    }

    /**
     * @param list 数据列表，其中的 PlanItemBean 会被忽略
     * @param isNeedBottom 是否在末尾追加底部标题项
     */
    fun setData(list: List<ICoursePackageItemViewType>?, isNeedBottom: Boolean = true, isNeedStageList: Boolean = true) {
        // Cleared first, so a null list leaves only the bottom title, or nothing when isNeedBottom
        // is false.
        dataList.clear()
        if (list != null) {
            val ary = arrayListOf<ICoursePackageItemViewType>()

            for(item in list){
                // PlanItemBean entries are dropped whatever their itemType.
                if (item is PlanItemBean) continue
                // With isNeedStageList false, stage list rows are dropped too. Example: [info,
                // PlanItemBean, stage list, catalog] with false and the default bottom flag gives
                // [info, catalog, bottom title], three rows.
                if (!isNeedStageList && item.itemType == R.layout.item_my_plan_stage_list) continue
                ary.add(item)
            }

            ary.forEach { dataList.add(it) }
        }

        if (isNeedBottom) {
            // The bottom title needs no data, so each call makes an anonymous item carrying only
            // its layout id.
            val bottomTitle = object : ICoursePackageItemViewType {
                override val itemType = R.layout.item_course_package_bottom_title
            }
            dataList.add(bottomTitle)
        }

        // A full refresh, since the whole list may differ from before.
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: IItemOnClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BaseCoursePackageViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCoursePackageViewHolder {
        // viewType is the layout id from getItemViewType; a null binding makes the cast below
        // throw.
        val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent,false)

        // Each layout id maps to one holder; any id not listed, such as an unknown itemType from
        // setData, throws IllegalArgumentException.
        return when (viewType) {
            R.layout.item_course_package_info -> {
                CPInfoViewHolder(binding as ItemCoursePackageInfoBinding)
            }
            R.layout.item_course_package_info_name -> {
                CPInfoNameViewHolder(binding as ItemCoursePackageInfoNameBinding)
            }
            R.layout.item_course_package_data_panel_new ->{
                CPDataPanelViewHolderNew(binding as ItemCoursePackageDataPanelNewBinding)
            }
            R.layout.item_course_package_data_panel -> {
                CPDataPanelViewHolder(binding as ItemCoursePackageDataPanelBinding)
            }
            R.layout.item_course_packge_introduction -> {
                CPIntroductionViewHolder(binding as ItemCoursePackgeIntroductionBinding)
            }
            R.layout.item_course_packge_catalog -> {
                // The catalog holder also gets the context and the listener value current at
                // creation.
                CPCatalogViewHolder(parent.context, listener, binding as ItemCoursePackgeCatalogBinding)
            }
            R.layout.item_course_package_bottom_title -> {
                CPBottomTitleViewHolder(binding as ItemCoursePackageBottomTitleBinding)
            }
            R.layout.item_my_plan_stage_list ->
            {
                // The stage list holder receives the listener as it stands now.
                StageListHolder(listener, binding as ItemMyPlanStageListBinding)
            }
            R.layout.item_my_plan_certification ->
            {MPCertificationViewHolder(binding as ItemMyPlanCertificationBinding)}
            R.layout.item_course_material ->
                CRCourseMaterialViewHolder(binding as ItemCourseMaterialBinding)
            R.layout.item_my_plan_introduction ->
                MPTitleViewHolder(binding as ItemMyPlanIntroductionBinding)
            R.layout.item_my_plan_des_detail ->
                MPDesDetailViewHolder(binding as ItemMyPlanDesDetailBinding)

            R.layout.item_my_plan_des_part ->
                MyPlanDesPartHolder(binding as ItemMyPlanDesPartBinding)

            R.layout.item_my_plan_outstanding ->
                OutStandingViewHolder(binding as ItemMyPlanOutstandingBinding)

            R.layout.item_my_plan_stand ->
                MyPlanStandPartHolder(binding as ItemMyPlanStandBinding)
            else -> throw IllegalArgumentException("Type not supported")
        }
    }
}
