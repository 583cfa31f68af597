/*
 * Shows a training plan's stages, modules and materials as an expandable tree in a list, mapping
 * each visible position to a TreeNode under the root. addStages builds one node per stage and
 * fills it through addModuleAndData, which also asks the shared MyPlanViewModel for progress and
 * writes it back into the materials. Counts from getCourseQuantityStatistics are attached to stage
 * and module nodes in fillStatistics, and they can arrive before or after the stages because both
 * paths end in fillStatistics. Module open state is kept in the view model's maps and read back
 * when module nodes are rebuilt. ctx must be both a ViewModelStoreOwner and a LifecycleOwner.
 */
package com.draremex.saas.sdk.studyclass.adapter.stage

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.ui.ExpandTreeAdapter
import com.draremex.saas.core.ui.TreeNode
import com.draremex.saas.sdk.databinding.ItemStageDataBinding
import com.draremex.saas.sdk.databinding.ItemStageListBinding
import com.draremex.saas.sdk.databinding.ItemStageModuleBinding
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder
import com.draremex.saas.sdk.studyclass.bean.PlanStatisticsBean
import com.draremex.saas.sdk.studyclass.bean.PostCourseBean
import com.draremex.saas.sdk.studyclass.viewmodel.MyPlanViewModel

class SearchStageAdapter(
    private var data: TreeNode,
    private var ctx: Context,
    private var listener: IItemOnClickListener?,
    private var defaultOpenAllNode: Boolean = false
) : ExpandTreeAdapter<BaseStageHolder>(data, ctx) {
    /**
     * Resolved on first use by casting ctx, so the adapter shares the MyPlanViewModel held by that
     * owner; a ctx that is not a ViewModelStoreOwner throws ClassCastException here.
     */
    private val viewModel: MyPlanViewModel by lazy {
        ViewModelProvider(ctx as ViewModelStoreOwner).get(MyPlanViewModel::class.java)
    }
    /**
     * Copied into each DataBean when it is created, so changing it later does not affect rows that
     * already exist.
     */
    var expired = false
    /**
     * Replaced by addStages and searched by fillStatistics to match statistics to stages by
     * trainingPlanStageId.
     */
    private var stageNodeList = listOf<TreeNode>()
    /**
     * Collects every module node that addModuleAndData creates, including those added later by
     * getStageDetail; only addStages clears it.
     */
    private var moduleNodeList = arrayListOf<TreeNode>()
    private var statisticsBean: PlanStatisticsBean? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun addModuleAndData(stageNode: TreeNode?, list: List<Material>, stageId: Long) {
        stageNode?.expandChildren = true
        val parentNode = stageNode ?: data
        val dataBeanList = arrayListOf<MPStageListViewHolder.DataBean>()
        val end = list.size - 1
        // The stage's position as set in addStages, or 0 when the node is not a stage.
        val startIndex = if (stageNode?.data is MPStageListViewHolder.StageBean) (stageNode.data as MPStageListViewHolder.StageBean).index else 0
        var courseIdList = arrayListOf<Material>()

        list.forEachIndexed { index, material ->
            if (material.trainingPlanStageId == 0L) {
                // Materials with no stage id take the id of the stage they are loaded under, so
                // the module key below and the expand key in onBindViewHolder use the same stage.
                material.trainingPlanStageId = stageId
            }
            // material type 17 is a module holding child materials
            if (material.materialType == 17) {
                val moduleBean = MPStageListViewHolder.StageModuleBean(material)
                // The key joins both ids as text, so stage 12 with module 3 gives "123", which is
                // the same form onBindViewHolder writes.
                val moduleExpand = viewModel.saveModuleMap["" + stageId + material.moduleId] == true
                val moduleNode = TreeNode(moduleBean).apply {
                    expandChildren = moduleExpand
                }
                parentNode.addChild(moduleNode)
                moduleNodeList.add(moduleNode)
                // Index of the last child, so with 3 children only index 2 gets isLast; a null
                // list gives -1 and the mapping is empty.
                val moduleEnd = (material.childMaterialList?.size ?: 0) - 1
                moduleNode.addChildren(material.childMaterialList.orEmpty().mapIndexed { moduleEndIndex, childMaterial ->
                    courseIdList.add(childMaterial)
                    if (childMaterial.trainingPlanStageId == 0L) {
                        childMaterial.trainingPlanStageId = stageId
                    }
                    TreeNode(
                        MPStageListViewHolder.DataBean(
                            childMaterial,
                            isLast = moduleEndIndex == moduleEnd,
                            stageIndex = startIndex,
                            expire = this.expired
                        )
                    )
                })
            } else {
                // A plain material ends its group when it is last in the list or the next item is
                // a module; for [A, module, B], both A and B get isLast.
                val nextMaterial = list.getOrNull(index + 1)
                val dataBean = MPStageListViewHolder.DataBean(
                    material,
                    isLast = index == end || nextMaterial?.materialType == 17 || nextMaterial == null,
                    stageIndex = startIndex,
                    expire = this.expired
                )
                courseIdList.add(material)
                dataBeanList.add(dataBean)
                parentNode.addChild(TreeNode(dataBean))
            }
        }
        // When the list held only modules, the parent's first child is opened so the stage does
        // not appear empty.
        if (dataBeanList.isEmpty()) {
            parentNode.children.getOrNull(0)?.expandChildren = true
        }
        if (list.isEmpty() && stageNode?.data is MPStageListViewHolder.StageBean) {
            (stageNode.data as MPStageListViewHolder.StageBean).empty = true
        }
        // Without statistics a plain redraw is enough; otherwise fillStatistics reapplies the
        // counts and redraws.
        if (statisticsBean?.stage.isNullOrEmpty()) {
            notifyDataSetChanged()
        } else {
            fillStatistics()
        }
        // Each call registers another observer on ctx's lifecycle. Materials are matched by
        // materialId, and one with no matching progress entry is reset to not completed with
        // progress 0.
        courseIdList.map {
            PostCourseBean(it.materialId, it.materialType)
        }.let {
            viewModel.getListProgress(it).observe(ctx as LifecycleOwner) {
                courseIdList.forEach { courseIdBean ->
                    val progress = it.find { videoProgressBean ->
                        videoProgressBean.courseId == courseIdBean.materialId
                    }
                    courseIdBean.completed = progress?.completed ?: false
                    courseIdBean.progress = progress?.progress ?: 0f
                }
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fillStatistics() {
        // Needs both the stage nodes and the statistics, so whichever arrives second does the
        // work.
        if (stageNodeList.isEmpty()) return
        if (statisticsBean?.stage.isNullOrEmpty()) return
        statisticsBean?.stage?.forEach { stage ->
            stageNodeList.find {
                (it.data as? MPStageListViewHolder.StageBean)?.stageBean?.trainingPlanStageId == stage.stageId
            }?.let { stageNode ->
                val stageHolderBean = stageNode.data as? MPStageListViewHolder.StageBean
                stageHolderBean?.statistics = stage
            }
            // Modules are matched only by moduleId across all stages, and the first node found in
            // moduleNodeList receives the counts.
            stage.module?.forEach { module ->
                moduleNodeList.find {
                    (it.data as? MPStageListViewHolder.StageModuleBean)?.materialBean?.moduleId == module.moduleId
                }?.let { moduleNode ->
                    val moduleHolderBean = moduleNode.data as? MPStageListViewHolder.StageModuleBean
                    moduleHolderBean?.statistics = module
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Loads statistics for the plan and applies them every time the LiveData emits.
     */
    fun getCourseQuantityStatistics(trainingPlanId: Long) {
        viewModel.courseQuantityStatistics(trainingPlanId).observe(ctx as LifecycleOwner) {
            statisticsBean = it
            fillStatistics()
        }
    }

    /**
     * Uses the node's stage id first and the stageBean argument second; when neither has an id,
     * nothing is requested.
     */
    private fun getStageDetail(stageNode: TreeNode?, stageBean: MPStageListViewHolder.StageBean? = null) {
        val stageNodeHolder = (stageNode?.data as? MPStageListViewHolder.StageBean)
        (stageNodeHolder?.stageBean?.trainingPlanStageId ?: stageBean?.stageBean?.trainingPlanStageId)?.let { id ->
            viewModel.materialDetailsWithModule(id).observe(ctx as LifecycleOwner) {
                addModuleAndData(stageNode, it, id)
            }
        }
    }

    /**
     * An empty list leaves the current tree as it is. Otherwise the root and the module list are
     * cleared, and each stage is rebuilt from its embedded materialList, with -1 as its id when
     * the stage id is missing.
     */
    fun addStages(list: List<MPStageListViewHolder.StageBean>) {
        if (list.isEmpty()) return
        itemCount
        data.children.clear()
        moduleNodeList.clear()
        val nodes = list.mapIndexed { index, bean ->
            bean.index = index
            TreeNode(bean).also {
                val id =
                    (it.data as? MPStageListViewHolder.StageBean)?.stageBean?.trainingPlanStageId ?: -1L
                val materialList = (it.data as? MPStageListViewHolder.StageBean)?.stageBean?.materialList ?: listOf()
                Log.e("ttttttttt",materialList.size.toString())
                // This runs before the new nodes are attached to the root and before stageNodeList
                // is replaced, so the fillStatistics call below applies counts to the new stages.
                addModuleAndData(it,materialList, id)
                it.expandChildren = true
            }
        }
        data.addChildren(nodes)
        stageNodeList = nodes
        fillStatistics()
    }

    override fun getItemCount(): Int {
        // Only nodes reachable through expanded parents count as rows.
        return data.getAllExpandCount()
    }

    override fun getItemViewType(position: Int): Int {
        val second = data.getNodeByIndex(position).second
        // 2 means stage, 3 module and 4 material; any other node gets type 1, which
        // onCreateViewHolder maps to an empty holder.
        return when (second?.data) {
            is MPStageListViewHolder.StageBean -> 2
            is MPStageListViewHolder.StageModuleBean -> 3
            is MPStageListViewHolder.DataBean -> 4
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: BaseStageHolder, position: Int) {
        if (holder is StageDataHolder) {
            holder.listener = listener
        }
        if (holder is StageModuleHolder) {
            holder.listener = listener
        }
        data.getNodeByIndex(position).second?.let {
            // The click passes the node's current state, so the negated value stored in the maps
            // is the state after the toggle.
            holder.bindData(it,click = { expand ->
                if (holder is StageHolder) {
                    val stageId = (it.data as? MPStageListViewHolder.StageBean)?.stageBean?.trainingPlanStageId ?: 0L
                    viewModel.saveStageMap[stageId] = !expand
                } else if (holder is StageModuleHolder) {
                    val moduleId = (it.data as? MPStageListViewHolder.StageModuleBean)?.materialBean?.moduleId ?: 0L
                    val moduleStageId = (it.data as? MPStageListViewHolder.StageModuleBean)?.materialBean?.trainingPlanStageId ?: 0L
                    viewModel.saveModuleMap["" + moduleStageId + moduleId] = !expand
                }
                // a collapsed stage without loaded children fetches its details first
                if(holder is StageHolder && !expand && it.children.isEmpty()){
                    // addModuleAndData opens the stage itself once the details arrive, so
                    // changeNodeState is not called in this branch.
                    getStageDetail(it)
                } else {
                    changeNodeState(position, it)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStageHolder {
        return when (viewType) {
            2 -> {
                val binding = ItemStageListBinding.inflate(ctx.layoutInflater, parent, false)
                StageHolder(binding, true)
            }

            4 -> {
                val binding = ItemStageDataBinding.inflate(ctx.layoutInflater, parent, false)
                StageDataHolder(binding)
            }

            3 -> {
                val binding = ItemStageModuleBinding.inflate(ctx.layoutInflater, parent, false)
                StageModuleHolder(binding, true)
            }

            else -> {
                // Rows of unknown type are shown as an empty ViewStub.
                EmptyHolder(ViewStub(ctx))
            }
        }
    }
}
