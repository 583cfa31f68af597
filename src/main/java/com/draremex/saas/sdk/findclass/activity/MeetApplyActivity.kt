/*
 * Shows a meeting course's details and enroll state, and lets the user either enroll or, once
 * enrolled, open the course. onStart sends the course id and type to the view model, whose detail
 * LiveData fills the binding and the enroll UI. A click either opens MeetInfoActivity or sends the
 * same pair to the apply input, whose result updates hasEnroll and the UI. The applyPending flag
 * limits the result toast to clicks made in this screen.
 */
package com.draremex.saas.sdk.findclass.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.formatDate
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.ext.setStatusBar
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.course.activity.MeetInfoActivity
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityMeetApplyBinding
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/trainingPlan/Enroll/MEET"])
class MeetApplyActivity : AppCompatActivity() {

    private val viewModel: MeetApplyViewModel by viewModels()

    private lateinit var binding: ActivityMeetApplyBinding

    /**
     * Both values arrive as string extras and are converted here, on first use.
     */
    private val courseType: Int by lazy { intent.getStringExtra("courseType").safeToInt() }
    private val courseId: Long by lazy { intent.getStringExtra("courseId").safeToLong() }

    /**
     * Null until details or an enroll result arrive; handleOpClick treats null as not enrolled, so
     * a click before loading starts an enroll.
     */
    private var hasEnroll: Boolean ? = null

    /** True from an enroll click in this screen until its result is shown. */
    private var applyPending = false

    /**
     * num is applied only when not enrolled; a null num leaves the previous count text in place.
     */
    private fun handleEnrollUI(hasEnroll: Boolean, num: Int? = null) {
        if (hasEnroll) {
            binding.tvMeetOp.text = "马上学习"
            binding.tvMeetApplyNum.text = "你已成功报名"
        } else {
            num?.let {
                binding.tvMeetApplyNum.text = "${it}人已报名"
            }
            binding.tvMeetOp.text = "立即报名"
        }
    }

    private fun handleOpClick() {
        if (hasEnroll == true) MeetInfoActivity.start(this@MeetApplyActivity, courseId)
        else {
            applyPending = true
            viewModel.courseApplyMetaInfo.value = Pair(courseId, courseType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeetApplyBinding.inflate(LayoutInflater.from(this))
        binding.lifecycleOwner = this
        setStatusBar(Color.WHITE)
        setContentView(binding.root)

        // After a configuration change the surviving view model redelivers its last result to this
        // new observer; applyPending is false then, so no repeat toast is shown.
        viewModel.courseApplyLiveData.observe(this) { flag ->
            if (applyPending) {
                applyPending = false
                showToast(getString(R.string.subsribe_name) + if (flag == true) "成功" else "失败")
            }

            // A null result is shown as not enrolled.
            hasEnroll = flag
            handleEnrollUI(flag == true)
        }

        viewModel.courseBeanLiveData.observe(this) { data ->
            data?.let {
                binding.meet = data

                hasEnroll = data.hadEnroll
                handleEnrollUI(data.hadEnroll.orFalse(), data.enrollNum)

                data.extAttribute?.let {
                    val startTime = it.liveStartTime
                    // With no end time, the return leaves the period text unchanged.
                    val endTime = data.extAttribute?.liveEndTime ?: return@let
                    binding.tvMeetPeriod.text = startTime.formatDate("yyyy.MM.dd HH:mm") + " - " + endTime.formatDate(
                            "yyyy.MM.dd HH:mm"
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        binding.tvMeetOp.setOnClickListener {
            handleOpClick()
        }

        binding.ivNavBack.setOnClickListener {
            finish()
        }

        // Set in onStart, so every return to this screen, for example back from MeetInfoActivity,
        // refetches details and enroll state.
        viewModel.courseMetaInfo.value = Pair(courseId, courseType)
    }
}
