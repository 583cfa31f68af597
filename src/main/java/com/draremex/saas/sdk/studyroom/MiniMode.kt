package com.draremex.saas.sdk.studyroom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.draremex.saas.sdk.databinding.LayoutStudyRoomMiniModeBinding
import com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity
import com.draremex.saas.sdk.studyroom.websocket.SocketIOManager

/**
 * 迷你自习室：离开自习室页面后悬浮在其他应用上层的小窗，显示已自习时长，点击回到自习室。
 */
@SuppressLint("StaticFieldLeak")
object MiniMode {

    private var binding: LayoutStudyRoomMiniModeBinding? = null

    fun show(context: Context, joinTimestamp: Long) {
        val app = context.applicationContext
        hide(app)
        val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val miniBinding = LayoutStudyRoomMiniModeBinding.inflate(LayoutInflater.from(app))
        miniBinding.tvCounting.startTime = joinTimestamp
        miniBinding.root.setOnClickListener {
            val studioId = SocketIOManager.studioId ?: return@setOnClickListener
            hide(app)
            StudyRoomActivity.start(app, studioId, true)
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
        windowManager.addView(miniBinding.root, params)
        binding = miniBinding
    }

    fun hide(context: Context) {
        val view = binding?.root ?: return
        binding?.tvCounting?.stopTimer()
        binding = null
        (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
    }
}
