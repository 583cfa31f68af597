/*
 * Shows one training plan as a nested vertical list of stage headers and material rows, inside a
 * single row of an outer course-package list. setData flattens the plan's stages and per-stage
 * materials into the shared `list`, and the lazily built inner adapter picks a holder type from
 * each entry's itemType. Tapping a stage header toggles it, records the choice in the view model,
 * and loads that stage's materials to insert them below the header or remove them. Stage colours
 * come from `colorList` by stage position, so header tints and the colour passed on a material
 * click follow the same order. setData must run before any inner binding, because it resets
 * `list`, `stageList`, `stageColorIdList` and the flags the inner holders read.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.visibleOrGone
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.commonBean.TrainingPlanStage
import com.draremex.saas.core.ui.view.LoadingUtil
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBottomBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanStageListBinding
import com.draremex.saas.sdk.databinding.YhItemMyPlanStageBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.bean.PlanItemBean
import com.draremex.saas.sdk.studyclass.viewmodel.IYHCourseListViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import okhttp3.internal.toHexString

/**
 * Outer row holder whose inner holders are inner classes, so they read and mutate this holder's
 * `list`, flags and adapter directly.
 */
class YHMPStageListViewHolder(
    val viewModel: IYHCourseListViewModel,
    val listener: IItemOnClickListener?,
    val binding: ItemMyPlanStageListBinding
) :
    BaseCoursePackageViewHolder(binding.root) {
        /**
         * Set from the plan in setData; when true, every material row is drawn in faded colours
         * and a click shows a toast instead of opening the material.
         */
        private var isExpire:Boolean =false
    private var singleStage = false//当前阶段只有一个时，不显示阶段标题

    /**
     * Six stage colours picked in turn by stage position modulo 6. Each literal is negative, so
     * its hex form always has eight digits, which the material click handler depends on.
     */
    private val colorList =
        arrayListOf(-0x9f8901, -0xd43728, -0x4ca5, -0x857d54, -0xcc8801, -0xd8d8ab)
    /**
     * Holds only the stage header entries of `list`; its size is the total shown after each stage
     * number, as in "/3".
     */
    private val stageList: MutableList<IItemTypeByMyPlan> = mutableListOf()
    /**
     * Stage ids in plan order. The position of an id here is the stage's colour slot, the same
     * value stored as `index` on headers and `stageIndex` on material rows.
     */
    private val stageColorIdList: MutableList<Long> = mutableListOf()
    /**
     * Copied from the plan in setData; when false, material rows hide their status text and
     * progress but keep the space they take up.
     */
    private var isShowLearnBtn = true

    /**
     * Flat list of header and material entries backing the inner adapter. Holders and click
     * callbacks change it in place and then call notifyDataSetChanged.
     */
    val list = mutableListOf<IItemTypeByMyPlan>()

    /**
     * Created once for the life of this holder and reused across setData calls; it reads `list` at
     * bind time instead of holding a copy.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<BaseMyPlanDataViewHolder>() {
            /**
             * The view type is the entry's own itemType, so a header and a material row get
             * different holders even when they sit next to each other.
             */
            override fun getItemViewType(position: Int): Int = list[position].itemType

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyPlanDataViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // TYPE_STAGE and TYPE_DATA have their own holders; any other itemType value falls
                // through to the empty bottom holder.
                return when (viewType) {
                    IItemTypeByMyPlan.TYPE_STAGE -> StageMyPlanViewHolder(
                        YhItemMyPlanStageBinding.inflate(inflater, parent, false)
                    )
                    IItemTypeByMyPlan.TYPE_DATA -> DataMyPlanViewHolder(
                        ItemMyPlanDataBinding.inflate(inflater, parent, false)
                    )
                    else -> BottomMyPlanViewHolder(
                        ItemMyPlanDataBottomBinding.inflate(inflater, parent, false)
                    )
                }
            }

            /**
             * Passes the adapter position so holders can spot the first and last rows of the list.
             */
            override fun onBindViewHolder(holder: BaseMyPlanDataViewHolder, position: Int) {
                holder.bind(list[position], position)
            }

            override fun getItemCount(): Int = list.size
        }
    }

    /**
     * Public flag that the stage holder sets to false each time it binds.
     */
    var isFirst = true
    /**
     * Rebuilds the inner list from scratch on every call. Entries that are not a PlanItemBean
     * leave the current list and adapter untouched.
     */
    override fun setData(data: ICoursePackageItemViewType) {
        when (data) {
            is PlanItemBean -> {
                (binding.root.context as LifecycleOwner).lifecycle.addObserver(LoadingUtil)
                isExpire=data.isExpire
                // All three lists are cleared together, because stage bind and material click code
                // index into them and expect them to stay in step.
                list.clear()
                stageColorIdList.clear()
                stageList.clear()
                // Assigning the adapter again is harmless here because it is the same lazy
                // instance each time.
                binding.recyclerView.adapter = adapter

                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                // A fresh animator with every duration set to zero, so any item animation finishes
                // at once instead of fading rows while stages open or close.
                binding.recyclerView.itemAnimator = DefaultItemAnimator()
                binding.recyclerView.itemAnimator?.apply {
                    addDuration = 0
                    moveDuration = 0
                    changeDuration = 0
                    removeDuration = 0
                }
                isShowLearnBtn = data.isShowLearnBtn
                // For each stage, in order: add a header, record its colour id, then add its
                // materials if any were loaded. For example, stages A (2 materials) and B (none)
                // give [A header, A1, A2 last, B header].
                data.trainingPlanStageList?.forEachIndexed { index, stageBean ->
                    var s = StageBean(stageBean)
                    // Zero-based stage position, shown as position + 1 and reused as the colour
                    // slot.
                    s.index = index

                    // With exactly one stage no header is added, so `list` holds only material
                    // rows and `stageList` stays empty.
                    if (data.trainingPlanStageList!!.size != 1) {
                        list.add(s)
                    }
                    // Assigned on each pass, but the value is the same every time because it only
                    // depends on the stage count.
                    singleStage = data.trainingPlanStageList!!.size == 1
                    // Added at the same step as `index`, so a stage's position in this list
                    // matches its header index.
                    stageColorIdList.add(stageBean.trainingPlanStageId)

                    // Only stages that already have materials in the plan's map get rows now; the
                    // others stay collapsed until their header is tapped.
                    if (data.materialList.containsKey(stageBean.trainingPlanStageId)) {
                        // The stage id and name are written onto each material so later code sees
                        // which stage the material came from.
                        data.materialList[stageBean.trainingPlanStageId]?.forEachIndexed { i, it ->
                            it.apply {
                                trainingPlanStageId = stageBean.trainingPlanStageId
                                trainingPlanStageName = stageBean.trainingPlanStageName
                            }
                            // Marks the final material of the stage as last, which shows the
                            // bottom bar on that row instead of a divider.
                            if (i == data.materialList[stageBean.trainingPlanStageId]?.lastIndex) {
                                val last = DataBean(it, isLast = true)
                                last.stageIndex = index
                                list.add(last)
                            } else {
                                // This local `data` shadows the plan parameter inside the loop and
                                // refers only to the new material row.
                                val data = DataBean(it)
                                data.stageIndex = index
                                list.add(data)
                            }
                        }
                        // Stages that arrived with materials start expanded, so their header shows
                        // the collapse label and icon.
                        list.forEach {
                            if (it is StageBean && it.stageBean?.trainingPlanStageId == stageBean.trainingPlanStageId) {
                                it.isOpen = true
                            }
                        }
                    }
                }
                // Collected after the loop so the header count in stage rows shows the full number
                // of stages.
                stageList.addAll(list.filterIsInstance<StageBean>())
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Title colours read from application resources once per holder: `colorN` for normal
     * materials, `colorB` for materials marked as reviewing.
     */
    private val colorN =
        Utils.getApp().resources.getColor(R.color.text_title_color)
    private val colorB =
        Utils.getApp().resources.getColor(R.color.color_6076FF)

    /**
     * Tints `inView` with the stage's own colour and paints `outView` with the previous stage's
     * colour, so the header seems to grow out of the block above it. Example: position 7 gives
     * slot 1, inner tint colorList[1], outer colour colorList[0]; position 6 gives slot 0, inner
     * colorList[0], outer colorList[5]; position 0 leaves the outer view unchanged.
     */
    fun setStageBackground(position: Int, inView: View, outView: View) {
        val colorIndex = position % 6
        // Clears the old tint first so a recycled header never keeps the tint of the stage it
        // showed before.
        inView.backgroundTintList = null

        // A single state set with no conditions, so the tint applies in every view state.
        inView.backgroundTintList = ColorStateList(
           arrayOf(IntArray(0)),
            intArrayOf(colorList[colorIndex])
        )

        if (colorIndex > 0) {
            outView.setBackgroundColor(colorList[colorIndex - 1])
        } else if (position != 0) {
            outView.setBackgroundColor(colorList[colorList.size - 1])
        }
    }


    /**
     * Common type of entries in `list`; itemType tells the adapter which holder to create.
     */
    interface IItemTypeByMyPlan {
        companion object {
            const val TYPE_STAGE = 0
            const val TYPE_DATA = 1
        }

        val itemType: Int
    }

    /**
     * Stage header entry. Being a data class, list lookups and removals compare all fields, so two
     * headers with the same stage, flags and index are treated as equal.
     */
    data class StageBean(
        var stageBean: TrainingPlanStage? = null,
        override val itemType: Int = IItemTypeByMyPlan.TYPE_STAGE,
        var isOpen: Boolean = false,
        var index: Int = 0
    ) :
        IItemTypeByMyPlan

    /**
     * Material row entry; a null material stands for a "nothing here" placeholder. Equality covers
     * the material, itemType, isLast and stageIndex, which lets collapsing remove rows built again
     * from fresh data.
     */
    data class DataBean(
        var materialBean: Material? = null,
        override val itemType: Int = IItemTypeByMyPlan.TYPE_DATA,
        var isLast: Boolean = false,
        var stageIndex: Int = 0
    ) :
        IItemTypeByMyPlan


    /**
     * Binds one stage header: number, total, name, colours, open or closed state, and the tap
     * handler that loads the stage's materials.
     */
    inner class StageMyPlanViewHolder(private val holderBinding: YhItemMyPlanStageBinding) :
        BaseMyPlanDataViewHolder(holderBinding.root) {
        override fun bind(bean: IItemTypeByMyPlan, position: Int) {
            if (bean is StageBean) {
                // Resets tint mode and tint list before setStageBackground sets them again, so
                // recycled views start clean.
                initView()
                holderBinding.executePendingBindings()
                // Shown one-based, so index 0 reads "1".
                holderBinding.stageNum.text = (bean.index + 1).toString()
                // Total is the number of headers, which matches the stage count because headers
                // are only missing when there is a single stage.
                holderBinding.stageTotalNum.text = "/${stageList.size}"
                holderBinding.title.text = bean.stageBean?.trainingPlanStageName
                // Finds the header's colour slot by matching its stage id; if ids repeat, each
                // match runs setStageBackground again and the last one wins.
                stageColorIdList.forEachIndexed { index, id ->
                    if (id == bean.stageBean?.trainingPlanStageId) {
                        setStageBackground(
                            index,
                            holderBinding.stageBg,
                            holderBinding.outBg
                        )
                    }
                }
                isFirst = false
                // Looked up by equality rather than the adapter position, so the header's current
                // place in `list` is used.
                val indexOf = list.indexOf(bean)
                // After an expanded stage, the outer strip is made transparent instead of showing
                // the previous stage's colour, since material rows now sit between the two
                // headers.
                if (indexOf > 0 && list[indexOf - 1] is DataBean) {
                    Ln.e("setBackgroundColor")
                    holderBinding.outBg.setBackgroundColor(Color.parseColor("#00000000"))
                }
                // Label and end icon show the action a tap will do: collapse when open, expand
                // when closed.
                if (bean.isOpen) {
                    holderBinding.explosionBt.text = "收起"
                    holderBinding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.icon_my_plan_stage_shrink, 0
                    )
                } else {
                    holderBinding.explosionBt.text = "展开"
                    holderBinding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.icon_my_plan_stage_explosion, 0
                    )
                }
                // The final row of the whole list gets the bottom-shaped background; any other
                // header gets the standard one.
                if (position == list.size - 1) {
                    holderBinding.stageBg.setBackgroundResource(R.drawable.bg_my_plan_stage_bottom)
                } else {
                    holderBinding.stageBg.setBackgroundResource(R.drawable.bg_my_plan_stage)
                }
                // The tap flips the state first, so the result callback below decides between
                // insert and remove from the new value.
                holderBinding.root.setOnClickListener {
                    bean.isOpen = !bean.isOpen
                    // Stores the new open state in the view model, keyed by stage id, or by 0 when
                    // the header has no stage.
                    viewModel.saveStageMap[bean.stageBean?.trainingPlanStageId ?: 0L] =
                        bean.isOpen
                    // Position captured at tap time; the result is inserted right after it.
                    val indexOf = list.indexOf(bean)
                    // Both the dialog and the observer need the row's context to be an Activity
                    // that is also a LifecycleOwner.
                    LoadingUtil.showLoadingDialog(holderBinding.root.context as Activity)
                    // Requests the stage's materials and observes the result with the row's
                    // context as the lifecycle owner; each tap adds a new observation.
                    viewModel.getStageList(
                        bean.stageBean?.trainingPlanStageId ?: 0L,
                        bean.stageBean?.trainingPlanStageName
                    ).observe(
                        holderBinding.root.context as LifecycleOwner
                    ) {
                        // Hides the dialog first so it closes even when the result is null or
                        // empty.
                        LoadingUtil.hideDialog(holderBinding.root.context as Activity)
                        val temp = bean as StageBean
                        // Rebuilds rows from the result with the stage's colour slot, so each one
                        // equals a row that an earlier open of this stage added.
                        val tempList = mutableListOf<IItemTypeByMyPlan>()
                        it?.apply {
                            this.forEach { materialBean ->
                                val data = DataBean(materialBean)
                                data.stageIndex = temp.index
                                tempList.add(data)
                            }
                        }
                        // An empty or null result becomes one placeholder row, which binds as the
                        // empty image.
                        if (tempList.isEmpty()) {
                            tempList.add(DataBean())
                        }
                        // Always true after the step above; the final row becomes the last one so
                        // it shows the bottom bar.
                        if (tempList.isNotEmpty())
                            (tempList.last() as DataBean).isLast = true
                        // Opening inserts the rows directly below the header; closing removes each
                        // row that equals one just built. For example, with three materials,
                        // collapsing removes those three rows even if they were first added by
                        // setData.
                        if (temp.isOpen) {
                            list.addAll(indexOf + 1, tempList)
                            adapter.notifyDataSetChanged()
                        } else {
                            tempList.forEach { list.remove(it) }
                            adapter.notifyDataSetChanged()
                        }
                        // When real materials were inserted under an open header, it goes back to
                        // the standard background even if it was the bottom row before.
                        if (it!=null&&it.isNotEmpty()&& temp.isOpen) {
                            holderBinding.stageBg.setBackgroundResource(R.drawable.bg_my_plan_stage)
                        }
                        // A closed header that is now the last entry of the list takes the
                        // bottom-shaped background.
                        if (list.lastIndex == indexOf && !temp.isOpen) {
                            holderBinding.stageBg.setBackgroundResource(R.drawable.bg_my_plan_stage_bottom)
                        }
                    }
                }
            }
        }

        /**
         * Resets the stage background tint so setStageBackground always starts from an untinted
         * view.
         */
        @SuppressLint("SetTextI18n")
        fun initView() {
            holderBinding.stageBg.backgroundTintMode = PorterDuff.Mode.SRC
            holderBinding.stageBg.backgroundTintList = null

        }
    }

    /**
     * Binds one material row: a placeholder image when there is no material, or a label, sub
     * lines, status or progress chosen by material type.
     */
    inner class DataMyPlanViewHolder(private val viewBinding: ItemMyPlanDataBinding) :
        BaseMyPlanDataViewHolder(viewBinding.root) {

        /**
         * Picks a star icon from how much grade is left for this star. Example: grade 3.5 gives
         * full, full, full, half (0.5), empty (-0.5); grade 3.2 gives half for the fourth star
         * (0.2); grade 3.6 gives full for it (0.6).
         */
        private fun getStarImage(grade: Float): Int {
            // Anything below 0.001, negative values included, counts as an empty star, which
            // absorbs float rounding near zero.
            if (grade < 0.001) {
                return R.mipmap.ic_star_zero
            }
            return if (grade <= 0.5) {
                R.mipmap.ic_star_half
            } else {
                R.mipmap.ic_star_total
            }
        }

        /**
         * Puts every optional view back in its default state, since holders are recycled and the
         * type branches below only turn on what they need.
         */
        private fun initView() {
            viewBinding.livingAnim.visibility = View.GONE
            viewBinding.subContent3.visibility = View.GONE
            viewBinding.line2.visibility = View.GONE
            viewBinding.subContent2.visibility = View.GONE
            viewBinding.line.visibility = View.GONE
            viewBinding.courseStatus.visibility = View.GONE
            viewBinding.subContent1.visibility = View.VISIBLE
            viewBinding.itemContainer.visibility = View.VISIBLE
            viewBinding.emptyImg.visibility = View.GONE
            viewBinding.courseProgress.visibility = View.GONE
        }

        @SuppressLint("SetTextI18n")
        override fun bind(data: IItemTypeByMyPlan, position: Int) {
            if (data is DataBean) {
                // A placeholder row hides the item body, shows the empty image and clears any
                // click handler left from an earlier bind; a later real bind restores the body
                // through initView.
                if (data.materialBean == null) {
                    viewBinding.itemContainer.visibility = View.GONE
                    viewBinding.emptyImg.visibility = View.VISIBLE
                    viewBinding.bottomLine.visibility = View.GONE
                    viewBinding.root.setOnClickListener(null)
                    return
                }
                initView()
                viewBinding.executePendingBindings()
                // The top bar only appears on the first row of a single-stage plan, which has no
                // header above it; that also hides the outer row's tag view.
                if (position == 0 && singleStage) {
                    viewBinding.topBar.visibility = View.VISIBLE
                    binding.tagView.visibility = View.GONE
                } else {
                    viewBinding.topBar.visibility = View.GONE
                }
                // The last row of a stage ends with the bottom bar; all other rows show a divider
                // line instead.
                if (data.isLast) {
                    viewBinding.bottomBar.visibility = View.VISIBLE
                    viewBinding.bottomLine.visibility = View.GONE
                } else {
                    viewBinding.bottomBar.visibility = View.GONE
                    viewBinding.bottomLine.visibility = View.VISIBLE
                }
                val materialBean = data.materialBean!!
                // Reviewing materials get the `colorB` title colour and the others `colorN`; the
                // expired block below can still override it.
                viewBinding.title.setTextColor(if (materialBean.reviewing) colorB else colorN)
                viewBinding.title.text = (materialBean.materialName ?: "")
                // All rating views start hidden; only the branch for type 22 shows them again.
                viewBinding.mergeRatingViews.ivItemStar1.visibility = View.GONE
                viewBinding.mergeRatingViews.ivItemStar2.visibility = View.GONE
                viewBinding.mergeRatingViews.ivItemStar3.visibility = View.GONE
                viewBinding.mergeRatingViews.ivItemStar4.visibility = View.GONE
                viewBinding.mergeRatingViews.ivItemStar5.visibility = View.GONE
                viewBinding.mergeRatingViews.ivItemGrade.visibility = View.GONE
                viewBinding.mergeRatingViews.ivItemStatus.visibility = View.GONE
                viewBinding.mergeRatingViews.ivItemLine.visibility = View.GONE
                viewBinding.mergeRatingViews.ivItemExcellent.visibility = View.GONE
                Ln.e("bean")
                // Each material type sets its own label text, sub line and status. Types without a
                // branch hide the status and sub line.
                when (materialBean.materialType) {
//                        资料
                    5 -> {
                        viewBinding.courseProgress.visibility = View.GONE
                        // INVISIBLE instead of GONE keeps the status slot's space, so the label
                        // and title line up with other rows.
                        viewBinding.courseStatus.visibility = View.INVISIBLE
                        viewBinding.label.text = "资料"
                        viewBinding.subContent1.visibility = View.GONE

                    }
//                        线下培训
                    14 -> {
                        viewBinding.courseProgress.visibility = View.GONE
                        viewBinding.courseStatus.visibility = View.VISIBLE
                        viewBinding.label.text = "线下培训"
                        viewBinding.subContent1.visibility = View.VISIBLE
                        if (materialBean.completed) {
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                        } else {
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        }
                        // Start and end dates shown as "start - end", each formatted by the same
                        // TimeUtils helpers.
                        viewBinding.subContent1.text =
                            "${TimeUtils.getDateForDay2(TimeUtils.formatStringDate(materialBean.startDate))} - ${
                                TimeUtils.getDateForDay2(
                                    TimeUtils.formatStringDate(
                                        materialBean.endDate
                                    )
                                )
                            }"
                    }
                    // The live branch chooses its status from completed, then liveBizStatus and
                    // progress: 2 with progress above zero shows a bar, 2 with zero or 0 shows
                    // pending, 3 shows the cancelled text, 1 starts the animation.
                    2 -> {
                        viewBinding.label.text = "直播"
                        viewBinding.subContent1.text =
                            "开始:${TimeUtils.getDateForDay2(TimeUtils.formatStringDate(materialBean.liveStartDate))}"
                        viewBinding.line.visibility = View.GONE
                        viewBinding.subContent2.visibility = View.GONE

                        if (materialBean.completed) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                        } else if (!materialBean.completed && materialBean.liveBizStatus == 2 && materialBean.progress > 0) {
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.VISIBLE
                            viewBinding.livingAnim.visibility = View.GONE
                            // Progress is a fraction scaled to a percentage and rounded down:
                            // 0.456 gives 45.6, shown as 45.
                            viewBinding.courseProgress.setProgress(floor(materialBean.progress * 100))
                        } else if (!materialBean.completed && materialBean.liveBizStatus == 2 && materialBean.progress == 0f) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        } else if (!materialBean.completed && materialBean.liveBizStatus == 3) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseStatus.text = "已取消"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                        } else if (!materialBean.completed && materialBean.liveBizStatus == 1) {
                            // Status 1 shows the looping animation; this needs the livingAnim
                            // drawable to be an AnimationDrawable, or the cast throws.
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.VISIBLE
                            (viewBinding.livingAnim.drawable as AnimationDrawable).start()
                        } else if (!materialBean.completed && materialBean.liveBizStatus == 0) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        }

                    }
                    // The course package branch shows a status or a bar by completed and progress,
                    // and always lists the total number of lessons.
                    8 -> {
                        viewBinding.label.text = "课程包"
                        viewBinding.courseStatus.visibility = View.VISIBLE
                        viewBinding.subContent1.visibility = View.VISIBLE
                        if (materialBean.completed) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                        } else if (!materialBean.completed && materialBean.progress > 0) {
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.VISIBLE
                            // Scaled to a percentage, cut to two decimals, then rounded up.
                            // Locale.US keeps the dot separator so toFloat can parse it; 0.45612
                            // gives "45.61" and then 46, while 0.00001 gives "0.00" and then 0.
                            viewBinding.courseProgress.setProgress(ceil(String.format(
                                Locale.US, "%.2f", materialBean.progress * 100
                            ).toFloat()))

                        } else if (!materialBean.completed && materialBean.progress == 0f) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        }
                        viewBinding.subContent1.text = "共${materialBean.totalCourseNumber}节课"
                    }
                    // The video branch shows the length in minutes rounded up, plus a status or a
                    // progress bar.
                    1 -> {
                        viewBinding.label.text = "视频"
                        // Duration is divided by 60 and rounded up: 61 gives 2 and 0 gives 0.
                        viewBinding.subContent1.text = "共${ceil(materialBean.duration / 60.0).toInt()}分钟"
                        viewBinding.line.visibility = View.GONE
                        viewBinding.subContent2.visibility = View.GONE
                        if (materialBean.completed) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                        } else if (!materialBean.completed && materialBean.progress > 0) {
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.VISIBLE
                            viewBinding.courseProgress.setProgress(floor(materialBean.progress * 100))
                        } else if (!materialBean.completed && materialBean.progress == 0f) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        }
                        // Runs after the status branches, so a video row never shows the status
                        // text, only the progress bar when there is progress.
                        viewBinding.courseStatus.visibility = View.GONE
                    }

                    // The audio branch works like the video branch but leaves the status text
                    // visible.
                    27 -> {
                        viewBinding.label.text = "音频"
                        viewBinding.subContent1.text = "共${ceil(materialBean.duration / 60.0).toInt()}分钟"
                        viewBinding.line.visibility = View.GONE
                        viewBinding.subContent2.visibility = View.GONE
                        if (materialBean.completed) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                        } else if (!materialBean.completed && materialBean.progress > 0) {
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.VISIBLE
                            viewBinding.courseProgress.setProgress(floor(materialBean.progress * 100))

                        } else if (!materialBean.completed && materialBean.progress == 0f) {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        }
                    }
                    // The exam branch always shows the status and the second sub line with its
                    // divider; the completed and pending paths then fill or hide them.
                    4 -> {
                        viewBinding.courseStatus.visibility = View.VISIBLE
                        viewBinding.line.visibility = View.VISIBLE
                        viewBinding.subContent2.visibility = View.VISIBLE
                        viewBinding.courseProgress.visibility = View.GONE
                        viewBinding.label.text = "考试"
                        // Exams flagged as CA tests add a third sub line with its divider.
                        if (materialBean.isCaTest) {
                            viewBinding.line2.visibility = View.VISIBLE
                            viewBinding.subContent3.visibility = View.VISIBLE
                            viewBinding.subContent3.text = "证书考核"
                        }
                        if (materialBean.completed) {
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                            // A completed exam still under review shows only the total score;
                            // otherwise it shows the score as a whole number and "已合格" when passed
                            // equals 1.
                            if (materialBean.reviewing) {
                                viewBinding.subContent1.text = "总分${materialBean.totalScore}分"
                                viewBinding.line.visibility = View.GONE
                                viewBinding.subContent2.visibility = View.GONE
                            } else {
                                viewBinding.subContent1.text =
                                    "考试得分${materialBean.score.toInt()}分"
                                viewBinding.subContent2.text =
                                    if (materialBean.passed == 1) "已合格" else "未合格"
                            }
                        } else {
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                            // Start day for a pending exam; the divider before the total score
                            // only shows when that day is not empty.
                            val startDay = TimeUtils.getDateForDay2(
                                TimeUtils.formatStringDate(materialBean.startDate)
                            )
                            viewBinding.subContent1.text = startDay ?: ""
                            viewBinding.line.visibleOrGone(!startDay.isNullOrEmpty())
                            viewBinding.subContent2.text = "总分${materialBean.totalScore}分"
                        }
                    }
//线下课程
                    20 -> {
                        // The offline course branch shows a date range, with a status or a bar
                        // depending on whether the start time has passed.
                        viewBinding.courseProgress.visibility = View.GONE
                        viewBinding.courseStatus.visibility = View.VISIBLE
                        viewBinding.label.text = "线下课程"
                        viewBinding.subContent1.visibility = View.VISIBLE
                        val currentTime = System.currentTimeMillis()
                        // Parses startDate with a fixed pattern in the default locale; text that
                        // does not match makes parse throw ParseException, which this branch does
                        // not catch.
                        val startTime = SimpleDateFormat(
                            "yyyy/MM/dd HH:mm:ss"
                        ).parse(materialBean.startDate).time
                        if (materialBean.completed) {
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                        } else if (currentTime > startTime) {
                            // An uncompleted course that has already started shows its progress
                            // rounded down, as in the video branch.
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.VISIBLE
                            viewBinding.courseProgress.setProgress(floor(materialBean.progress * 100))
                        } else {
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        }
                        viewBinding.subContent1.text =
                            "${TimeUtils.getDateForDay2(TimeUtils.formatStringDate(materialBean.startDate))} - ${
                                TimeUtils.getDateForDay2(
                                    TimeUtils.formatStringDate(
                                        materialBean.endDate
                                    )
                                )
                            }"
                    }
//                        练习
                    3 -> {
                        // The practice branch shows the question count and a completed or pending
                        // status.
                        viewBinding.courseProgress.visibility = View.GONE
                        viewBinding.courseStatus.visibility = View.VISIBLE
                        viewBinding.label.text = "练习"
                        viewBinding.subContent1.text = "共${materialBean.questionCount}道题"
                        if (materialBean.completed) {
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                        } else {
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        }
                    }
                    //                        问卷
                    6 -> {
                        // The questionnaire branch hides the sub line and shows only a completed
                        // or pending status.
                        viewBinding.courseProgress.visibility = View.GONE
                        viewBinding.courseStatus.visibility = View.VISIBLE
                        viewBinding.label.text = "问卷"
                        viewBinding.subContent1.visibility = View.GONE
                        if (materialBean.completed) {
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                        } else {
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        }
                    }
                    //                        实操作业
                    22 -> {
                        // The assignment branch decides its status from progress instead of
                        // completed: below 0.001 shows "待完成", anything else shows "已完成" and may
                        // show ratings.
                        viewBinding.courseProgress.visibility = View.GONE
                        viewBinding.courseStatus.visibility = View.VISIBLE
                        viewBinding.label.text = "实操作业"
                        viewBinding.subContent1.visibility = View.GONE
                        if (materialBean.progress < 0.001) {
                            viewBinding.courseStatus.text = "待完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.color_6076FF
                                )
                            )
                        } else {
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBinding.root.context, R.color.text_second_color
                                )
                            )
                            // Ratings appear only when a grade exists: five stars, the grade with
                            // one decimal, then either the excellent badge or a qualified or
                            // unqualified label.
                            if (materialBean.grade != null) {
                                val grade = materialBean.grade!!
                                viewBinding.mergeRatingViews.ivItemStar1.visibility = View.VISIBLE
                                viewBinding.mergeRatingViews.ivItemStar2.visibility = View.VISIBLE
                                viewBinding.mergeRatingViews.ivItemStar3.visibility = View.VISIBLE
                                viewBinding.mergeRatingViews.ivItemStar4.visibility = View.VISIBLE
                                viewBinding.mergeRatingViews.ivItemStar5.visibility = View.VISIBLE
                                viewBinding.mergeRatingViews.ivItemGrade.visibility = View.VISIBLE
                                viewBinding.mergeRatingViews.ivItemStatus.visibility = View.VISIBLE
                                viewBinding.mergeRatingViews.ivItemLine.visibility = View.VISIBLE

                                // Each star gets the grade minus the stars before it, so
                                // getStarImage sees how much grade reaches that star.
                                viewBinding.mergeRatingViews.ivItemStar1.setImageResource(
                                    getStarImage(grade)
                                )
                                viewBinding.mergeRatingViews.ivItemStar2.setImageResource(
                                    getStarImage(grade - 1f)
                                )
                                viewBinding.mergeRatingViews.ivItemStar3.setImageResource(
                                    getStarImage(grade - 2f)
                                )
                                viewBinding.mergeRatingViews.ivItemStar4.setImageResource(
                                    getStarImage(grade - 3f)
                                )
                                viewBinding.mergeRatingViews.ivItemStar5.setImageResource(
                                    getStarImage(grade - 4f)
                                )
                                // Uses the default locale for the decimal mark, unlike the
                                // Locale.US format in the package branch.
                                viewBinding.mergeRatingViews.ivItemGrade.text =
                                    String.format("%.1f星", materialBean.grade)
                                // The excellent badge replaces the qualified label and its
                                // divider.
                                if (materialBean.excellent) {
                                    viewBinding.mergeRatingViews.ivItemStatus.visibility = View.GONE
                                    viewBinding.mergeRatingViews.ivItemLine.visibility = View.GONE
                                    viewBinding.mergeRatingViews.ivItemExcellent.visibility =
                                        View.VISIBLE
                                } else {
                                    if (materialBean.qualified) {
                                        viewBinding.mergeRatingViews.ivItemStatus.text = "合格"
                                        viewBinding.mergeRatingViews.ivItemStatus.setTextColor(
                                            ContextCompat.getColor(
                                                viewBinding.root.context, R.color.text_second_color
                                            )
                                        )

                                    } else {
                                        viewBinding.mergeRatingViews.ivItemStatus.text = "不合格"
                                        viewBinding.mergeRatingViews.ivItemStatus.setTextColor(
                                            ContextCompat.getColor(
                                                viewBinding.root.context, R.color.text_color_red
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Unknown types hide the sub line and leave the status INVISIBLE, since
                        // the second assignment wins over the first.
                        viewBinding.courseStatus.visibility = View.GONE
                        viewBinding.subContent1.visibility = View.GONE
                        viewBinding.courseStatus.visibility = View.INVISIBLE
                    }
                }
                // The live type gets its own label tint and text colour; every other type shares
                // the other pair.
                when (materialBean.materialType) {
                    2 -> {
                        // A single unconditional state, so the tint applies in every view state.
                        viewBinding.label.backgroundTintList = ColorStateList(
                            arrayOf(IntArray(0)), intArrayOf(0x26F66062)
                        )
                        viewBinding.label.setTextColor(
                            ContextCompat.getColor(
                                viewBinding.root.context, R.color.color_F66062
                            )
                        )
                    }
                    else -> {
                        viewBinding.label.backgroundTintList = ColorStateList(
                            arrayOf(IntArray(0)), intArrayOf(0x266076FF)
                        )
                        viewBinding.label.setTextColor(
                            ContextCompat.getColor(
                                viewBinding.root.context, R.color.color_6076FF
                            )
                        )
                    }
                }
                // Applied after the type branches, so it overrides any status or progress they
                // showed; INVISIBLE keeps the row layout stable.
                if (!isShowLearnBtn) {
                    viewBinding.courseStatus.visibility = View.INVISIBLE
                    viewBinding.courseProgress.visibility = View.INVISIBLE
                }
                // An expired plan repaints text, dividers, label and progress in its own colours
                // after the normal styling, overriding every colour set above.
                if(isExpire){
                    viewBinding.subContent1.setTextColor(Color.parseColor("#33272755"))
                    viewBinding.subContent2.setTextColor(Color.parseColor("#33272755"))
                    viewBinding.subContent3.setTextColor(Color.parseColor("#33272755"))
                    viewBinding.subContent3.setBackgroundResource(R.drawable.bg_my_plan_certification_exam_expire)
                    viewBinding.line.setBackgroundColor(Color.parseColor("#33272755"))
                    viewBinding.line2.setBackgroundColor(Color.parseColor("#33272755"))
                    viewBinding.title.setTextColor(Color.parseColor("#33272755"))
                    viewBinding.courseStatus.setTextColor(Color.parseColor("#33272755"))
                    viewBinding.label.backgroundTintMode = PorterDuff.Mode.SRC
                    viewBinding.label.backgroundTintList = ColorStateList(
                        arrayOf(IntArray(0)), intArrayOf(-0x141109)
                    )
                    viewBinding.courseProgress.setExpireColor()
                    viewBinding.label.setTextColor(Color.parseColor("#4D272755"))
                }
                viewBinding.title.text = (materialBean.materialName ?: "")
                // The click handler is set on every bind, so a recycled row always opens its
                // current material.
                viewBinding.root.setOnClickListener {
                    if(isExpire){
                        showToast("该培训计划已经结束，无法继续学习内容")
                    }else {
                        // Gives the stage colour as "#RRGGBB". The same modulo 6 slot as
                        // setStageBackground matches the header's tint; the eight-digit hex of the
                        // negative colour is uppercased, and characters 2 to 7 are kept, dropping
                        // the leading alpha pair.
                        val color =
                            colorList[data.stageIndex % 6].toHexString()
                                .uppercase(
                                    Locale.getDefault()
                                ).subSequence(2, 8)
                        // Forwards the material type, using 0 when it is null, together with the
                        // material and the stage colour to the optional listener; nothing happens
                        // when the listener is null.
                        listener?.onClickByType(
                            materialBean.materialType ?: 0,
                            materialBean,
                            "#$color",
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Holder for any entry whose itemType is neither stage nor data; its layout is static, so
     * binding does nothing.
     */
    inner class BottomMyPlanViewHolder(holderBinding: ItemMyPlanDataBottomBinding) :
        BaseMyPlanDataViewHolder(holderBinding.root) {
        override fun bind(bean: IItemTypeByMyPlan, position: Int) {

        }

    }

    /**
     * Shared base so the adapter can bind every entry through one bind call with the entry and its
     * position.
     */
    abstract class BaseMyPlanDataViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(bean: IItemTypeByMyPlan, position: Int)
    }

    /**
     * Callback contract that pairs a stage material lookup with a save of the stage open state.
     */
    interface OnClickGetListener {
        fun getStageList(
            trainingPlanStageId: Long,
            trainingPlanStageName: String? = ""
        ): Material

        fun saveStageMap()
    }
}
