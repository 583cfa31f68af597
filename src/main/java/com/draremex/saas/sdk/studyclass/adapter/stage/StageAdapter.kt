/*
 * Builds and drives an expandable list of training-plan stages, their modules and their materials.
 * addStages creates stage nodes, or loads a single stage's content straight under the root.
 * getStageDetail fetches a stage's materials through MyPlanViewModel and hands them to
 * addModuleAndData, which builds module and material nodes and then loads progress.
 * getCourseQuantityStatistics attaches counts to stage and module nodes, and fillStatistics
 * reapplies them as new nodes appear. Expansion choices are kept in the view model's saveStageMap
 * and saveModuleMap, and ctx must be both a ViewModelStoreOwner and a LifecycleOwner.
 */
package com.draremex.saas.sdk.studyclass.adapter.stage

import android.annotation.SuppressLint
import android.content.Context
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
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder.DataBean
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder.StageBean
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder.StageModuleBean
import com.draremex.saas.sdk.studyclass.bean.PostCourseBean
import com.draremex.saas.sdk.studyclass.bean.PlanStatisticsBean
import com.draremex.saas.sdk.studyclass.viewmodel.MyPlanViewModel

class StageAdapter(
    private val data: TreeNode,
    private val ctx: Context,
    private val listener: IItemOnClickListener?,
    private val defaultOpenAllNode: Boolean = false,
) : ExpandTreeAdapter<BaseStageHolder>(data, ctx) {

    /**
     * Lazy, so ctx is cast to ViewModelStoreOwner only on first use; a context that is not one
     * throws ClassCastException there.
     */
    private val viewModel by lazy {
        ViewModelProvider(ctx as ViewModelStoreOwner).get(MyPlanViewModel::class.java)
    }

    /**
     * Stays empty in single-stage mode, because addStages then creates no stage nodes.
     */
    private var stageNodeList: List<TreeNode> = emptyList()
    /**
     * Collects the module nodes of every stage loaded so far, so fillStatistics can reach modules
     * that arrive after the statistics.
     */
    private val moduleNodeList = ArrayList<TreeNode>()
    private var statisticsBean: PlanStatisticsBean? = null
    /**
     * Keyed by the stage id as a string, it holds that stage's materials in display order:
     * top-level materials and module children together.
     */
    val allListMap = HashMap<String, List<Material>>()

    /**
     * Copied into each DataBean when it is built, so a later change affects only nodes created
     * afterwards.
     */
    var expired = false

    /**
     * A null stageNode means single-stage mode, so children go under the root. Material type 17
     * becomes a module node whose childMaterialList becomes material nodes; any other type becomes
     * a direct material node.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addModuleAndData(stageNode: TreeNode?, list: List<Material>, stageId: Long) {
        stageNode?.expandChildren = true
        val node = stageNode ?: data

        val onlyMateId = ArrayList<DataBean>()
        // A direct material is flagged last when it ends the list or a module follows it. For [A,
        // M, B], A is last because M is a module, and B is last because index 2 equals moduleNext.
        val moduleNext = list.size - 1
        val stageIndex = (stageNode?.data as? StageBean)?.index ?: 0
        val dataMid = ArrayList<Material>()
        list.forEachIndexed { pre, materialBean ->
            // Adaption legacy data
            if (materialBean.trainingPlanStageId == 0L) {
                materialBean.trainingPlanStageId = stageId
            }

            val nextBean = list.getOrNull(pre + 1)
            if (materialBean.materialType == 17) {
                val module = StageModuleBean(materialBean)
                // Key is stage id and module id joined without a separator, so stage 12 with
                // module 3 gives "123".
                val isOpen = viewModel.saveModuleMap["$stageId${materialBean.moduleId}"] == true
                val moduleNode = TreeNode(module, expandChildren = isOpen)
                node.addChild(moduleNode)
                moduleNodeList.add(moduleNode)
                moduleNode.addChildren(materialBean.childMaterialList?.mapIndexed { it, item ->
                    // Adaption legacy data
                    if (item.trainingPlanStageId == 0L) {
                        item.trainingPlanStageId = stageId
                    }

                    dataMid.add(item)
                    // A module child is last when its index equals the child list size minus one.
                    val bean = DataBean(item, 0, it == (materialBean.childMaterialList?.size
                        ?: 0) - 1, stageIndex, expired)
                    TreeNode(bean)
                } ?: emptyList())
            } else {
                val bean = DataBean(
                    materialBean,
                    0,
                    pre == moduleNext || nextBean == null || nextBean.materialType == 17,
                    stageIndex,
                    expired,
                )
                dataMid.add(materialBean)
                onlyMateId.add(bean)
                node.addChild(TreeNode(bean))
            }
        }
        allListMap[stageId.toString()] = dataMid
        // With no direct materials, the first module is opened so the stage does not look empty.
        if (onlyMateId.isEmpty()) {
            node.children.firstOrNull()?.expandChildren = true
        }
        if (list.isEmpty()) {
            (stageNode?.data as? StageBean)?.empty = true
        }

        // When statistics already exist, fillStatistics applies them to the new module nodes
        // before refreshing.
        if (statisticsBean?.stage.isNullOrEmpty()) {
            notifyDataSetChanged()
        } else {
            fillStatistics()
        }

        // Progress is requested for every collected material. The observer writes completed and
        // progress into the same Material objects held by allListMap and the DataBeans. Materials
        // with no progress entry get false and 0.
        viewModel.getListProgress(dataMid.map {
            PostCourseBean(it.materialId, it.materialType)
        }).observe(ctx as LifecycleOwner) {
            dataMid.forEach { mate ->
                val item = it.firstOrNull { progressBean ->
                    mate.materialId == progressBean.courseId
                }

                mate.completed = item?.completed ?: false
                mate.progress = item?.progress ?: 0f
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fillStatistics() {
        // With no stage nodes there is nothing to match, so it only refreshes; module statistics
        // are skipped too.
        if (stageNodeList.isEmpty()) {
            notifyDataSetChanged()
            return
        }
        val list = statisticsBean?.stage
        if (list.isNullOrEmpty()) return
        // Each stage statistic goes to the stage node with the same trainingPlanStageId. Each
        // module statistic goes to every stored module node with that moduleId, whichever stage it
        // is in.
        list.forEach { stageBean ->
            (stageNodeList.firstOrNull {
                (it.data as? StageBean)?.stageBean?.trainingPlanStageId == stageBean.stageId
            }?.data as? StageBean)?.statistics = stageBean

            stageBean.module?.forEach { moduleBean ->
                moduleNodeList.filter {
                    (it.data as? StageModuleBean)?.materialBean?.moduleId == moduleBean.moduleId
                }.forEach { mes ->
                    (mes.data as? StageModuleBean)?.statistics = moduleBean
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Takes the stage id from the node, falls back to stageNodeData, and does nothing if neither
     * has one.
     */
    private fun getStageDetail(stageNode: TreeNode?, stageNodeData: StageBean? = null) {
        val stageId =
            (stageNode?.data as? StageBean)?.stageBean?.trainingPlanStageId ?: stageNodeData?.stageBean?.trainingPlanStageId
            ?: return

        viewModel.materialDetailsWithModule(stageId).observe(ctx as LifecycleOwner) {
            addModuleAndData(stageNode, it, stageId)
        }
    }

    /**
     * An empty list leaves the current tree untouched. Stages saved as expanded in saveStageMap
     * start loading their content right away.
     */
    fun addStages(list: List<StageBean>) {
        if (list.isEmpty()) return
        // Read before the root is cleared, so it is the row count before the insert.
        val cur = itemCount
        data.children.clear()
        if (list.size == 1) {
            getStageDetail(null, list.single())
        } else {
            val nodeList = list.mapIndexed { index, stageBean ->
                stageBean.index = index
                val node = TreeNode(stageBean)
                if (viewModel.saveStageMap[stageBean.stageBean?.trainingPlanStageId ?: 0L] == true) {
                    getStageDetail(node)
                }
                node
            }
            data.addChildren(nodeList)
            stageNodeList = data.children
            notifyItemRangeInserted(cur - 1, itemCount - cur)
        }
    }


    /**
     * The result is kept in statisticsBean so stages loaded later can still be filled in.
     */
    fun getCourseQuantityStatistics(trainingPlanId: Long) {
        viewModel.courseQuantityStatistics(trainingPlanId).observe(ctx as LifecycleOwner) {
            statisticsBean = it

            fillStatistics()
        }
    }

    /**
     * View types: 2 for a stage, 3 for a module, 4 for a material, and 1 for any other node, which
     * becomes an empty row.
     */
    override fun getItemViewType(position: Int): Int {
        val nodeObject = data.getNodeByIndex(position).second?.data
        return when (nodeObject) {
            is StageBean -> {
                2
            }

            is StageModuleBean -> {
                3
            }

            is DataBean -> {
                4
            }

            else -> 1
        }
    }

    /**
     * Counts only nodes reachable through expanded parents, and getNodeByIndex maps positions over
     * that same visible set.
     */
    override fun getItemCount() = data.getAllExpandCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStageHolder {
        return when (viewType) {
            2 -> {
                val binding = ItemStageListBinding.inflate(ctx.layoutInflater, parent, false)
                StageHolder(binding)
            }

            3 -> {
                val binding = ItemStageModuleBinding.inflate(ctx.layoutInflater, parent, false)
                StageModuleHolder(binding)
            }

            4 -> {
                val binding = ItemStageDataBinding.inflate(ctx.layoutInflater, parent, false)
                StageDataHolder(binding)
            }

            else -> {
                EmptyHolder(ViewStub(ctx))
            }
        }
    }

    @Suppress("KotlinConstantConditions")
    override fun onBindViewHolder(holder: BaseStageHolder, position: Int) {
        // A material row receives the full material list of its stage, looked up by
        // trainingPlanStageId, which addModuleAndData fills in for legacy entries.
        if (holder is StageDataHolder) {
            holder.listener = listener
            val curNode = data.getNodeByIndex(position).second
            val stageId = (curNode?.data as? DataBean)?.materialBean?.trainingPlanStageId ?: 0
            holder.materials.clear()
            holder.materials.addAll(allListMap[stageId.toString()] ?: listOf())
        }

        if (holder is StageModuleHolder) {
            holder.listener = listener
        }

        val curNode = data.getNodeByIndex(position).second
        (curNode)?.let { curTree ->
            holder.bindData(curTree) { curExpand ->
                if (holder is StageHolder) {
                    val stageId = (curTree.data as? StageBean)?.stageBean?.trainingPlanStageId ?: 0L
                    viewModel.saveStageMap[stageId] = !curExpand
                } else if (holder is StageModuleHolder) {
                    val moduleId =
                        (curTree.data as? StageModuleBean)?.materialBean?.moduleId ?: 0
                    val stageId = (curTree.data as? StageModuleBean)?.materialBean?.trainingPlanStageId ?: 0
                    viewModel.saveModuleMap["$stageId$moduleId"] = !curExpand
                }
                // A collapsed stage with no children loads its content instead of toggling;
                // addModuleAndData then expands it. Every other tap is handed to changeNodeState.
                if (holder is StageHolder && !curExpand && curTree.children.isEmpty()) {
                    getStageDetail(curTree)
                } else {
                    changeNodeState(position, curTree)
                }
            }
        }
    }
}
