/*
 * Shows one offline training course's package list and a sign-in button for that course.
 * startAction puts the course id, business id and business type into string extras, and onCreate
 * reads them back. The screen then asks OfflineTrainingViewModel for the course info, which
 * arrives as a pair of list data and sign-in state. The list goes to CoursePackageAdapter or to
 * the empty view, and the sign-in state drives handleSignIn. handleSignIn compares the current
 * time with the start and end times to pick the button's label, tint and enabled flag. A
 * successful sign-in reruns the load, so the button and the count refresh.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.sdk.databinding.ActivityOfflineTrainingBinding
import com.draremex.saas.sdk.studyclass.adapter.CoursePackageAdapter
import com.draremex.saas.sdk.studyclass.viewmodel.OfflineTrainingViewModel
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * OfflineTrainingActivity以下职责：
 * 负责线下课程的展示与签到。
 * 主要功能包括：
 * 显示线下课程列表，通过RecyclerView和适配器CoursePackageAdapter动态展示课程数据。
 * 提供课程签到功能，通过按钮点击触发签到操作，并更新UI状态。
 * 处理签到按钮的UI状态（如是否已签到、签到时间是否有效等）。
 * 显示签到人数统计信息。
 */
@RouterUri(path = ["/app/offlineTraining"])
class OfflineTrainingActivity : BaseAppActivity<OfflineTrainingViewModel>() {
    /**
     * Created on first use, which happens when initView attaches it to the RecyclerView.
     */
    private val cpAdapter: CoursePackageAdapter by lazy {
        CoursePackageAdapter()
    }
    override val mViewModel: OfflineTrainingViewModel by viewModels()

    companion object {
        private const val COURSE_ID = "courseId"
        private const val BUSINESS_ID = "bussinessID"
        private const val BUSSINESS_TYPE = "bussinessType"
        // 30 × 60 × 1000 = 1,800,000 ms; it is an Int but is widened to Long when added to
        // System.currentTimeMillis().
        private const val HALF_HOUR_MILLIS = 30 * 60 * 1000
        // The ids and the type travel as strings and are parsed back with safeToLong and
        // safeToInt; businessType is 3 unless a caller passes another value.
        fun startAction(context: Context, id: Long, businessId: Long, businessType: Int = 3) {
            val intent = Intent(context, OfflineTrainingActivity::class.java)
            intent.putExtra(COURSE_ID, id.toString())
            intent.putExtra(BUSINESS_ID, businessId.toString())
            intent.putExtra(BUSSINESS_TYPE, businessType.toString())
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityOfflineTrainingBinding
    /**
     * Filled from the intent in initView, and stays 0 until then.
     */
    private var businessId: Long = 0L
    private var courseId: Long = 0L

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before initObserve, because it sets courseId, which initObserve sends
        // to the view model.
        initView()
        initObserve()
        initListener()
    }

    private fun initView() {
        businessId = intent.getStringExtra(BUSINESS_ID).safeToLong()
        courseId = intent.getStringExtra(COURSE_ID).safeToLong()
        binding.titleBar.titleName.text = "线下培训"
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.back.setOnClickListener {
            finish()
        }
        binding.recyclerView.setAdapter(cpAdapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun initObserve() {
        // The loading indicator stays up until the first result arrives.
        showLoading()
        mViewModel.getOfflineTrainingInfo(courseId).observe(this, { result ->
            hideLoading()
            // result.first is the course package list and result.second is the sign-in state; the
            // sign-in state is applied even when the list is empty.
            if (result.first.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyData.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyData.visibility = View.GONE
                cpAdapter.setData(result.first, false)
            }
            handleSignIn(result.second)
        })
    }

    private fun initListener() {
        binding.btEnroll.setOnClickListener {
            // The type is read from the intent on each click rather than being stored once like
            // businessId and courseId.
            val type = intent.getStringExtra(BUSSINESS_TYPE).safeToInt()
            mViewModel.offlineTrainingSignIn(businessId, type, courseId).observe(
                this,
                Observer {
                    if (it) {
                        // Reloading fetches the course info again, so the button switches to its
                        // signed-in state and the count updates.
                        initObserve()
                        showToast("签到成功")
                    } else showToast("签到失败")
                },
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleSignIn(info: OfflineTrainingViewModel.SignIn) {
        // With SRC the tint colour replaces the drawable's colour instead of blending with it.
        binding.btEnroll.backgroundTintMode = PorterDuff.Mode.SRC
        // The checks run in order, and an existing sign-in wins over any time window. Take start
        // 10:00 and end 12:00. At 9:20, 9:50 is still before the start, so the button reads not
        // started. At 9:40, 10:10 reaches the start and 9:40 is before the end, so sign-in is
        // open. At 12:05 the button shows expired.
        if (info.hasSignIn) {
            binding.btEnroll.text = "已签到"
            // A state list holding one empty state array matches every state, so the colour stays
            // the same when the button is pressed or disabled.
            binding.btEnroll.backgroundTintList = ColorStateList(
                arrayOf(IntArray(0)),
                kotlin.intArrayOf(Color.parseColor("#4D6076FF"))
            )
            binding.btEnroll.isEnabled = false
            binding.btEnroll.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (TimeUtils.formatStringDate(info.startTime) > System.currentTimeMillis() + HALF_HOUR_MILLIS) {
            binding.btEnroll.text = "未开始"
            binding.btEnroll.backgroundTintList = ColorStateList(
                arrayOf(IntArray(0)),
                kotlin.intArrayOf(Color.parseColor("#4D6076FF"))
            )
            binding.btEnroll.setTextColor(Color.parseColor("#FFFFFF"))
            binding.btEnroll.isEnabled = false
        } else if (System.currentTimeMillis() + HALF_HOUR_MILLIS >= TimeUtils.formatStringDate(info.startTime) &&
            System.currentTimeMillis() <= TimeUtils.formatStringDate(info.endTime)
        ) {
            binding.btEnroll.text = "立即签到"
            binding.btEnroll.isEnabled = true
            binding.btEnroll.backgroundTintList = ColorStateList(
                arrayOf(IntArray(0)),
                kotlin.intArrayOf(Color.parseColor("#6076FF"))
            )
            binding.btEnroll.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (System.currentTimeMillis() > TimeUtils.formatStringDate(info.endTime)) {
            binding.btEnroll.text = "已过期"
            binding.btEnroll.backgroundTintList = ColorStateList(
                arrayOf(IntArray(0)),
                kotlin.intArrayOf(Color.parseColor("#4D6076FF"))
            )
            binding.btEnroll.setTextColor(Color.parseColor("#FFFFFF"))
            binding.btEnroll.isEnabled = false
        }
        // The button and the sign-in count are shown after every result, whichever branch applied.
        binding.btEnroll.visibility = View.VISIBLE
        binding.enrollNum.text = "${info.signInNum}人 已签到"
    }

}
