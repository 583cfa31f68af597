/*
 * Displays a meeting course. The launching intent carries a course id, which is written into
 * MeetViewModel, and the view model's meetCourseLive result is either bound to the layout or shown
 * as a toast.
 */
package com.draremex.saas.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.setStatusBar
import com.draremex.saas.course.databinding.ActivityMeetInfoBinding

/**
 *
 * @Description: 会议展示页面
 */
const val INTENT_KEY_COURSE_ID = "COURSE_ID"

class MeetInfoActivity : AppCompatActivity() {

  private val viewModel by viewModels<MeetViewModel>()

  private lateinit var binding: ActivityMeetInfoBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMeetInfoBinding.inflate(layoutInflater)
    binding.lifecycleOwner = this
    binding.owner = this
    setStatusBar(Color.BLACK, isStatusBarLightFont = false, isFullScreen = false)
    setContentView(binding.root)
  }

  override fun onStart() {
    super.onStart()
    // A missing extra gives id 0. When the first value is true, the third goes to the binding;
    // otherwise the second is toasted.
    viewModel.courseId.value = intent.getLongExtra(INTENT_KEY_COURSE_ID, 0)
    viewModel.meetCourseLive.observe(this) {
      if (it.first) {
        binding.courseVo = it.third
      } else {
        showToast(it.second)
      }
    }
  }

  companion object {
    fun start(context: Context, courserId: Long) {
      val intent = Intent(context, MeetInfoActivity::class.java)
      // NEW_TASK lets callers start this from a non-activity context such as an application
      // context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.putExtra(INTENT_KEY_COURSE_ID, courserId)
      context.startActivity(intent)
    }
  }
}
