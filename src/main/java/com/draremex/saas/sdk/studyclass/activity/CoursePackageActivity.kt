/*
 * Shows the materials of one course package in a list, reloads them from the view model on every
 * resume, and switches between the list and an empty-state view. The course id travels in the
 * launching intent set by startAction. It is read both when loading and when opening an exercise.
 * Adapter taps are routed by a numeric type to the course player, the exercise router or the
 * resource viewer, and download taps open the download list. Two cached dialogs report a class
 * that has not started or has already finished. onCreate must run before onResume, because the
 * observer writes into the binding created there.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.ui.dp
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.download.coursedownload.CourseDownloadListActivity
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.exam.dialog.shwork.SCIsFinishDialog
import com.draremex.saas.exam.dialog.shwork.SCNotStartDialog
import com.draremex.saas.router.SaasRouterUtil
import com.draremex.saas.sdk.databinding.ActivityCoursePackageBinding
import com.draremex.saas.sdk.studyclass.adapter.CoursePackageAdapter
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.viewmodel.CoursePackageViewModel
import kotlinx.coroutines.launch

class CoursePackageActivity : BaseAppActivity<CoursePackageViewModel>() {

    private lateinit var binding: ActivityCoursePackageBinding
    override val mViewModel: CoursePackageViewModel by viewModels()
    private val cpAdapter: CoursePackageAdapter by lazy { CoursePackageAdapter() }
    /**
     * Holds the last observed LiveData so each resume can detach it before subscribing to a new
     * one. Without this, every resume would add another observer and the adapter would receive the
     * same data several times.
     */
    private var packageLiveData: LiveData<*>? = null

    /**
     * Built lazily by the two getters below and then reused for every later tap.
     */
    var sCHasFinishDialog: SCIsFinishDialog? = null
    var scNotStartDialog: SCNotStartDialog? = null


    // 第二项向上偏移 40dp
    private val itemDec by lazy {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                // Views being removed report RecyclerView.NO_POSITION, so they fall through
                // unchanged. Only the top offset is set, so every other row keeps the default
                // spacing.
                val pos = parent.getChildAdapterPosition(view)
                if (pos == 1) {
                    outRect.top = (-40).dp.toInt()
                }
            }
        }

    }

    companion object {
        private const val COURSE_ID = "COURSE_ID"

        /**
         * With a null context nothing happens and no activity is started.
         */
        fun startAction(context: Context?, id: Long) {
            context?.apply {
                val intent = Intent(this, CoursePackageActivity::class.java)
                intent.putExtra(COURSE_ID, id)
                startActivity(intent)
            }
        }
    }

    private fun initObserve() {
        // A missing extra yields 0L, which is still passed on to the view model.
        val id = intent.getLongExtra(COURSE_ID, 0L)
        packageLiveData?.removeObservers(this)
        val liveData = mViewModel.getCoursePackageList(id)
        packageLiveData = liveData
        // An empty list hides the recycler and shows the empty view. A non-empty list reverses
        // that and hands the whole list to the adapter.
        liveData.observe(this) { it ->
            if (it.isEmpty()) {
                binding.recyclerView.isVisible = false
                binding.emptyData.isVisible = true
            } else {
                binding.recyclerView.isVisible = true
                binding.emptyData.isVisible = false

                cpAdapter.setData(it)
            }
        }
    }


    private fun initOnListener() {
        // item - 点击
        cpAdapter.setOnClickListener(object : IItemOnClickListener {
            override fun onClickByType(type: Int, bean: Material, color: String, allMe: ArrayList<Material>?) {
                // lifecycleScope runs this on the main thread and is cancelled when the activity
                // is destroyed.
                lifecycleScope.launch {
                    // Types 1 and 2 open the same course screen and differ only in classType. Type
                    // 3 uses the intent's course id, not packageId. Type 5 falls back to a file
                    // size of 0 when none is set. Any other type, such as 4, is ignored.
                    when (type) {
                        1 -> {
                            CourseActivity.startAction(
                                this@CoursePackageActivity,
                                classId = bean.materialId,
                                studyClassId = mViewModel.packageId, classType = 1
                            )
                        }
                        2 -> {
                            CourseActivity.startAction(
                                this@CoursePackageActivity,
                                classId = bean.materialId,
                                studyClassId = mViewModel.packageId, classType = 2
                            )
                        }
                        3 -> {
                            SaasRouterUtil.navigate2Exercise(
                                context = this@CoursePackageActivity,
                                businessId = bean.materialId,
                                businessType = 1,
                                courseId = intent.getLongExtra(COURSE_ID, 0L),
                                courseType =8
                            )
                        }
                        5 -> {
                            ResHandleUtils.goResPage(
                                this@CoursePackageActivity,
                                bean.url,
                                bean.materialName,
                                bean.fileSize ?: 0,
                            )
                        }

                    }
                }
            }

            override fun onClickDownload(moduleId: Long, stagePlanId: Long) {
                CourseDownloadListActivity.startAction(moduleId, stagePlanId, this@CoursePackageActivity)
            }

            override fun onSCHasFinish(time: String) {
                // showNow attaches the dialog synchronously under an empty tag.
                getScHasFinishDialog(time).showNow(supportFragmentManager, "")
            }

            override fun onSCNotStart(time: String) {
                getSCNotStartDialog(time).showNow(supportFragmentManager, "")
            }

        })


    }


    private fun initView() {
        binding.titleBar.titleName.text = "课程内容"
        binding.titleBar.back.isVisible = true
        binding.titleBar.back.setOnClickListener {
            finish()
        }

        binding.recyclerView.adapter = cpAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // initView runs only from onCreate, so the decoration is added just once.
        binding.recyclerView.addItemDecoration(itemDec)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCoursePackageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initOnListener()
    }

    /**
     * The dialog is built once and then reused, with each call's time set on it.
     */
    fun getSCNotStartDialog(startTime: String): SCNotStartDialog {
        if (scNotStartDialog == null) {
            val bridge = SCNotStartDialog.Bridge()
            bridge.time = startTime
            scNotStartDialog = SCNotStartDialog(bridge)
        }
        scNotStartDialog?.bridge?.time = startTime
        // The non-null assertion holds because the field is assigned just above whenever it was
        // null.
        return scNotStartDialog!!
    }

    /**
     * Cached the same way as the not-started dialog, with each call's finish time set on it.
     */
    fun getScHasFinishDialog(finishTime: String): SCIsFinishDialog {
        if (sCHasFinishDialog == null) {
            val bridge = SCIsFinishDialog.Bridge()
            bridge.time = finishTime
            sCHasFinishDialog = SCIsFinishDialog(bridge)
        }
        sCHasFinishDialog?.bridge?.time = finishTime
        return sCHasFinishDialog!!
    }

    override fun onResume() {
        super.onResume()
        // Observing here rather than in onCreate refreshes the list whenever the user comes back
        // to this screen.
        initObserve()
    }
}
