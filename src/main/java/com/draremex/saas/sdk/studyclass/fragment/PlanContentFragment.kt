/*
 * Shows a training plan's stages in a vertical list and sends each tapped item to the screen,
 * dialog or router path that fits its material type. A host creates the fragment with newInstance,
 * which puts the plan id in the arguments. It then hands over the stage list and a click flag
 * through setStageList. When the view is created, initView sets up the recycler and reads the plan
 * id, initData fills the list or shows the empty view, and initListener installs the click
 * callbacks. Every callback checks the shared isCanClick flag first. The two time dialogs are kept
 * in fields and reused.
 */
package com.draremex.saas.sdk.studyclass.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.course.activity.AllNextPlay
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.activity.NextPlayBean
import com.draremex.saas.course.download.coursedownload.CourseDownloadListActivity
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.exam.dialog.shwork.SCIsFinishDialog
import com.draremex.saas.exam.dialog.shwork.SCNotStartDialog
import com.draremex.saas.exam.viewmodel.examJumpAction
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.SaasRouterUtil
import com.draremex.saas.sdk.databinding.FragmentPlanContentBinding
import com.draremex.saas.sdk.findclass.doclearn.PdfLearnActivity
import com.draremex.saas.sdk.studyclass.activity.CoursePackageActivity
import com.draremex.saas.sdk.studyclass.activity.OfflineTrainingActivity
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.adapter.StageListAdapter
import com.draremex.saas.sdk.studyclass.listener.IPlanContentListener
import com.draremex.saas.sdk.studyclass.view.TeachInfoDialog
import com.draremex.saas.sdk.taro.HomeworkTaroActivity
import com.draremex.saas.sdk.taro.OfflineCourseTaroActivity

import kotlinx.coroutines.launch

/**
 * Implements IPlanContentListener so that a host can push stage data and click permission into the
 * fragment without touching its views.
 */
class PlanContentFragment : BaseAppFragment<BaseViewModel>(), IPlanContentListener {
    private lateinit var mBinding: FragmentPlanContentBinding
    /**
     * Stays null until the first tap on a finished item, then holds the one dialog reused for all
     * later taps.
     */
    private var sCHasFinishDialog: SCIsFinishDialog? = null
    private var scNotStartDialog: SCNotStartDialog? = null
    /**
     * Starts empty and is replaced by setStageList; initData reads it only once, when the view is
     * created.
     */
    private var mStageList: List<ICoursePackageItemViewType> = arrayListOf()
    /**
     * Stays -1 until initView reads the "planId" argument, and also stays -1 if that argument is
     * absent; every route below that needs a plan id uses this value.
     */
    var planId = -1L
    /**
     * Read at tap time by each click callback, so while it is false every tap on the list does
     * nothing.
     */
    private var isCanClick = true//是否可以点击
    /**
     * Created lazily on first use and then kept, so initView, initData and initListener all work
     * on the same adapter instance.
     */
    private val mStageListAdapter: StageListAdapter by lazy { StageListAdapter() }

    override val mViewModel: BaseViewModel by viewModels()

    /**
     * The dialog is built on the first call and reused afterwards, with each call's time set on it.
     */
    fun getSCNotStartDialog(startTime: String): SCNotStartDialog? {
        // The bridge is built here only on the first call; the assignment below runs on every
        // call, so a reused dialog always shows the latest start time.
        if (scNotStartDialog == null) {
            val bridge = SCNotStartDialog.Bridge()
            bridge.time = startTime
            scNotStartDialog = SCNotStartDialog(bridge)
        }
        scNotStartDialog?.bridge?.time = startTime
        return scNotStartDialog
    }

    /**
     * Cached like the not-started dialog, with each call's finish time set on it.
     */
    fun getScHasFinishDialog(finishTime: String): SCIsFinishDialog? {
        // Same build-once pattern as the not-started dialog, with the finish time refreshed on
        // every call.
        if (sCHasFinishDialog == null) {
            val bridge = SCIsFinishDialog.Bridge()
            bridge.time = finishTime
            sCHasFinishDialog = SCIsFinishDialog(bridge)
        }
        sCHasFinishDialog?.bridge?.time = finishTime
        return sCHasFinishDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container because the fragment manager attaches the
        // returned root; mBinding is assigned here before any other method reads it.
        return FragmentPlanContentBinding.inflate(inflater, container, false)
            .let { mBinding = it;mBinding.root }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initView must attach the adapter and read planId before initData
        // fills the adapter, and the listener is set last on that same adapter.
        initView()
        initData()
        initListener()
    }

    /**
     * Only stores the values and touches no views, so the list appears only if it was set before
     * onViewCreated runs initData; the click flag takes effect on the next tap.
     */
    override fun setStageList(
        stageList: List<ICoursePackageItemViewType>,
        isCanClick: Boolean
    ) {
        mStageList = stageList
        this.isCanClick = isCanClick
    }

    private fun initData() {

        mBinding.apply {
            // An empty list hides the recycler and shows the empty placeholder; otherwise the
            // reverse happens and the adapter receives the list.
            if (mStageList.isEmpty()) {
                recycler.visibility = View.GONE
                emptyData.visibility = View.VISIBLE
            } else {
                recycler.visibility = View.VISIBLE
                emptyData.visibility = View.GONE
                mStageListAdapter.setData(mStageList)
            }
        }

    }

    /**
     * 点击事件
     */
    private fun initListener() {
        // The callbacks read isCanClick and planId from the fragment when a tap happens, not when
        // the listener is installed.
        mStageListAdapter.setOnClickListener(object : IItemOnClickListener {
            override fun onSCHasFinish(time: String) {
                if (!isCanClick)
                    return
                // showNow commits at once and uses an empty tag; childFragmentManager ties the
                // dialog to this fragment's lifecycle.
                getScHasFinishDialog(time)?.showNow(childFragmentManager, "")
            }

            override fun onSCNotStart(time: String) {
                if (!isCanClick)
                    return
                getSCNotStartDialog(time)?.showNow(childFragmentManager, "")
            }

            // Opens the download list for the tapped module within the given stage plan.
            override fun onClickDownload(moduleId: Long, stagePlanId: Long) {
                if (!isCanClick)
                    return
                CourseDownloadListActivity.startAction(moduleId, stagePlanId, requireContext())
            }

            // type picks the destination, bean is the tapped material, color goes only to the Taro
            // pages, and allme holds the sibling materials used to build the next-play list for
            // types 1 and 2; a type with no branch below does nothing.
            override fun onClickByType(
                type: Int,
                bean: Material,
                color: String,
                allme: ArrayList<Material>?
            ) {
                if (!isCanClick)
                    return

                // Runs in the fragment's lifecycleScope because the exam branch calls a suspend
                // function, so the coroutine is cancelled when the fragment's lifecycle is
                // destroyed.
                lifecycleScope.launch {
                    when (type) {
                        // Each sibling becomes a NextPlayBean whose index is its position in
                        // allme; for three materials the indexes are 0, 1 and 2, and a null allme
                        // gives an empty queue.
                        1 -> {//视频播放
                            val allNextPlay = AllNextPlay()
                            allNextPlay.allList.addAll(
                                allme?.mapIndexed { index, material ->
                                    val nextPlayBean = NextPlayBean()
                                    nextPlayBean.index = index
                                    nextPlayBean.courseTYPE = material.materialType
                                    nextPlayBean.planId = planId
                                    nextPlayBean.materialId = material.materialId
                                    nextPlayBean.topicId = material.topicId.orZero()
                                    nextPlayBean.parentStageId = material.projectStageId.orZero()
                                    nextPlayBean.tranPlanStageName = ""
                                    nextPlayBean.siteType = material.siteType.orZero()
                                    nextPlayBean.materName = material.materialName
                                    nextPlayBean

                                } ?: emptyList())

                            // All parameters are strings: planId is sent as coursePackageId,
                            // courseType is fixed at "1", and the whole next-play queue is sent as
                            // Gson JSON under "sameStage".
                            AppRouter.open(
                                context = requireContext(),
                                uri = "/app/videoPlay",
                                params = hashMapOf(
                                    "courseId" to bean.materialId.toString(),
                                    "coursePackageId" to "${planId}",
                                    "courseType" to "1",
                                    "trainingPlanStageId" to "${bean.trainingPlanStageId}",
                                    "trainingPlanStageName" to "${bean.trainingPlanStageName}",
                                    "topicId" to "${bean.topicId}",
                                    "siteType" to "${bean.siteType.orZero()}",
                                    "sameStage" to Gson().toJson(allNextPlay)
                                )
                            )
                        }

                        27 -> {//音频播放
                            // The audio player gets planId as trainingPlanId together with the
                            // stage id and the material id.
                            AppRouter.open(
                                context = requireContext(),
                                uri = "/app/audioPlay",
                                params = mapOf(
                                    "trainingPlanId" to "$planId",
                                    "trainingPlanStageId" to "${bean.trainingPlanStageId}",
                                    "courseId" to bean.materialId.toString()
                                )
                            )
                        }

                        4 -> {//试卷
                            // Suspends this coroutine until examJumpAction returns, with the
                            // material id used as the exam id.
                            toExamDetailAction(requireContext(), bean.materialId)
                        }

                        2 -> {//网课
                            val allNextPlay = AllNextPlay()
                            allNextPlay.allList.addAll(
                                allme?.mapIndexed { index, material ->
                                    val nextPlayBean = NextPlayBean()
                                    nextPlayBean.index = index
                                    nextPlayBean.courseTYPE = material.materialType
                                    nextPlayBean.planId = planId
                                    nextPlayBean.materialId = material.materialId
                                    nextPlayBean.topicId = material.topicId.orZero()
                                    nextPlayBean.tranPlanStageName = ""
                                    nextPlayBean.siteType = material.siteType.orZero()
                                    nextPlayBean.materName = material.materialName
                                    nextPlayBean.parentStageId = material.parentStageId
                                    nextPlayBean.parentModuleId = material.parentModuleId
                                    nextPlayBean.parentZTKId = material.parentZTKId
                                    nextPlayBean.parentZJId = material.parentZJId
                                    nextPlayBean

                                } ?: emptyList())
                            // Starts the course screen with the course type fixed at 2, and a null
                            // topicId is sent as 0.
                            CourseActivity.startAction(
                                requireContext(),
                                bean.materialId,
                                planId,
                                2,
                                bean.trainingPlanStageId,
                                bean.trainingPlanStageName,
                                bean.topicId ?: 0L,
                            )
                        }

                        3 -> {//练习
                            // Passes the material id and planId along with the fixed values 1 and
                            // 9 that this call expects.
                            SaasRouterUtil.navigate2Exercise(
                                requireContext(), bean.materialId, 1, planId, 9
                            )
                        }

                        8 -> {//课程包
                            // A course package is opened by its material id alone, with no plan
                            // id.
                            CoursePackageActivity.startAction(
                                requireContext(),
                                bean.materialId
                            )
                        }

                        14 -> {//线下培训
                            // Unlike the course package, offline training also receives the
                            // current planId.
                            OfflineTrainingActivity.startAction(
                                requireContext(),
                                bean.materialId,
                                planId
                            )
                        }

                        20 -> {
                            //线下课跳转Taro
                            OfflineCourseTaroActivity.startAction(
                                requireContext(),
                                bean.materialId,
                                color
                            )
                        }

                        22 -> {
                            //作业跳转Taro
                            HomeworkTaroActivity.startAction(
                                requireContext(),
                                bean.materialId,
                                color
                            )
                        }

                        // The URL is built by concatenation; for example, materialId 42 gives
                        // domainUrl followed by "/train/survey/42".
                        6 -> {//问卷
                            AppRouter.open(
                                context = requireContext(),
                                uri = "/WebViewActivity",
                                params = mapOf("URL" to (CommonDataStore.domainUrl + "/train/survey/" + bean.materialId))
                            )
                        }

                        28 -> PdfLearnActivity.startAction(
                            requireContext(),
                            bean.materialId
                        )

                        29 -> {//讲义笔记
                            // Shown through the showAllowStateLoss extension rather than showNow,
                            // with the material type and id passed to the dialog.
                            TeachInfoDialog(bean.materialType, bean.materialId)
                                .showAllowStateLoss(childFragmentManager, "")
                        }

                        5 -> {//资料
                            // A null fileSize is passed as 0L; the url and name are passed through
                            // unchanged.
                            ResHandleUtils.goResPage(
                                requireContext(),
                                bean.url,
                                bean.materialName,
                                bean.fileSize ?: 0L
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 试卷试题详情跳转
     */
    suspend fun toExamDetailAction(context: Context, businessId: Long) {
        // Thin suspend wrapper that passes businessId to examJumpAction as its exam id.
        examJumpAction(
            context, examId = businessId
        )
    }

    private fun initView() {
        mBinding.recycler.apply {
            // A vertical LinearLayoutManager lays out the stages as a single column.
            layoutManager =
                LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
            adapter = mStageListAdapter
        }

        // If the fragment has no arguments, planId keeps its -1 default; the key "planId" must
        // match the one written in newInstance.
        arguments?.run {
            planId = getLong("planId", -1)
        }
    }

    companion object {
        const val PARAM_PLAN_ID = "PARAM_PLAN_ID"
        const val PARAM_STAGE_LIST = "PARAM_STAGE_LIST"

        @JvmStatic
        fun newInstance(planId: Long) = PlanContentFragment().apply {
            arguments = Bundle().apply {
                putLong("planId", planId)
            }
        }
    }

}
