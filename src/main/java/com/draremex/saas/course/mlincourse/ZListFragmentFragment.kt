/*
 * Shows a list of course materials from the CourseViewModel shared with the host activity, and
 * opens a player or exercise screen for a tapped item based on its material type. After the view
 * is created, bindData observes the view model's list LiveData and getData asks the view model to
 * load by module or by ZTK/ZJ ids. Each emission fills the adapter and scrolls to the current
 * item. An EventBus subscription is held from onViewCreated to onDestroyView and closes the
 * activity on FinishCourseEvent.
 */
package com.draremex.saas.course.mlincourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.databinding.FragmentCourseZListBinding
import com.draremex.saas.course.fragment.BaseCourseFragment
import com.draremex.saas.course.viewmodel.CourseViewModel
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.SaasRouterUtil
import event.FinishCourseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZListFragmentFragment : BaseCourseFragment() {

    companion object {
        fun newInstance() = ZListFragmentFragment()
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCourseZListBinding

    /**
     * Scoped to the host activity, so this fragment reads the same ids and list as the activity
     * and its other fragments.
     */
    private val viewModel: CourseViewModel by activityViewModels()

    val mAdapter = CourseZtListAdapter()

    init {
        // The callback runs only on a tap, when the fragment is attached, so the requireContext
        // and requireActivity calls inside it resolve then. A null material or type becomes 0
        // through orZero, which matches no branch, so the tap does nothing.
        mAdapter.adapterOncLick = {
            when (it.material?.materialType.orZero()) {
                // The host is cast to CourseActivity so its player is released before the activity
                // finishes. The video route is then opened with ids copied from the material.
                1 -> {
                    (requireContext() as CourseActivity).releasePlayer()
                    requireActivity().finish()
                    AppRouter.open(
                        requireContext(), "/app/videoPlay", hashMapOf(
                            "courseId" to it.material!!.materialId.toString(),
                            "coursePackageId" to it.material!!.parentPLanId.toString(),
                            "courseType" to it.material!!.materialType.toString(),
                            "trainingPlanStageId" to it.material!!.parentStageId.toString(),
                            "trainingPlanStageName" to "",
                            "topicId" to it.material!!.topicId.toString(),
                            "siteType" to it.material!!.siteType.orZero().toString(),
                            "stageInfo" to viewModel.getStageInfo(),
                            "trainingPlanId" to it.material!!.parentPLanId.toString(),
                            "trainingPlanModuleId" to it.material!!.parentModuleId.toString(),
                            "trainingPlanZTKId" to it.material!!.parentZTKId.toString(),
                            "trainingPlanZJId" to it.material!!.parentZJId.toString(),
                        )
                    )
                }

                // Unlike type 1, coursePackageId is fixed to "-1" and trainingPlanId comes from
                // the view model. A parentZTKId of 0 or below is sent as "-1", for example 0 gives
                // "-1" and 5 gives "5".
                2 -> {
                    (requireContext() as CourseActivity).releasePlayer()
                    requireActivity().finish()
                    AppRouter.open(
                        requireContext(), "/app/livePlay", hashMapOf(
                            "courseId" to it.material!!.materialId.toString(),
                            "coursePackageId" to "-1",
                            "courseType" to it.material!!.materialType.toString(),
                            "trainingPlanStageId" to it.material!!.parentStageId.toString(),
                            "trainingPlanStageName" to "",
                            "topicId" to it.material!!.topicId.toString(),
                            "siteType" to it.material!!.siteType.orZero().toString(),
                            "stageInfo" to viewModel.getStageInfo(),
                            "trainingPlanId" to viewModel.getTrainingPlanId().toString(),
                            "trainingPlanModuleId" to it.material!!.parentModuleId.toString(),
                            "trainingPlanZTKId" to if (it.material!!.parentZTKId <= 0) "-1" else it.material!!.parentZTKId.toString(),
                            "trainingPlanZJId" to it.material!!.parentZJId.toString(),
                        )
                    )
                }
                // This branch does not release the player. It opens the route from the top
                // activity and finishes only afterwards.
                27 -> {
                    AppRouter.open(
                        ActivityUtils.getTopActivity(),
                        "/app/audioPlay",
                        mapOf(
                            "trainingPlanId" to it.material!!.parentPLanId.toString(),
                            "trainingPlanStageId" to it.material!!.parentStageId.toString(),
                            "courseId" to it.material!!.materialId.toString()
                        )
                    )
                    requireActivity().finish()
                }
                // This is the only branch that keeps the current activity open.
                3 ->{
                    SaasRouterUtil.navigate2Exercise(
                        requireContext(), it.material!!.materialId, 1,
                        it.material!!.parentPLanId, 9
                    )
                }
            }
        }
    }

    /**
     * 是否显示学分的提示框
     */
    private fun needShowXFUI(isXn: Boolean) =
        viewModel.getTrainingPlanZTKId() >= 0 && viewModel.getTrainingPlanZJId() >= 0 && !isXn


    fun bindData() {
        viewModel.getMLListLD().observe(viewLifecycleOwner) {
            binding.rv.apply {
                layoutManager = LinearLayoutManager(context)
                // The header decoration is added only when both ids are at least 0 and the flag in
                // first is false. For example, ZTK 3, ZJ 0 and a false flag adds it, while ZJ -1
                // does not.
                if (needShowXFUI(it.first)) {
                    addItemDecoration(MLListHeaderDe())
                }
                adapter = mAdapter
            }.also { manager ->
                mAdapter.setData(it.second)
                //滑动到学习的位置
                var scrollPosition = 0
                // Because no break is made, the last item marked current wins. For [a, b(current),
                // c] the position is 1, and with no current item it stays 0.
                it.second.forEachIndexed { index, any ->
                    if (any.isCurrent) {
                        scrollPosition = index
                    }
                }
                // The receiver of apply is the RecyclerView itself. The 300 ms delay lets the new
                // data lay out before the scroll.
                binding.rv.postDelayed({ manager.scrollToPosition(scrollPosition) }, 300)
            }
        }
    }

    fun getData() {
        // Any under type other than 17 or 31 loads nothing, so the list stays empty.
        when (viewModel.getUnderType()) {
            17 -> viewModel.getDataByModuleId(
                viewModel.getTrainingPlanId(), viewModel.getTrainingPlanStageId(),
                viewModel.getTrainingPlanModuleId()
            )
            31 -> viewModel.getDataByZTKId(
                viewModel.getTrainingPlanId(), viewModel.getTrainingPlanStageId(),
                viewModel.getTrainingPlanZTKId(), viewModel.getTrainingPlanZJId()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCourseZListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated, so the subscription follows the view
        // lifecycle rather than the fragment's.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so finishing the activity here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishCourseEvent) {
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindData()
        getData()

        EventBus.getDefault().register(this)
    }

}
