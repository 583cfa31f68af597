/*
 * Drives one floating notice view across the app's activities by combining activity lifecycle
 * events with a shared CircleRemindViewModel. LiveData observers, registered once at construction
 * and never removed, create, rebind, reposition or tear down the view held by a
 * CircleNoticeManager. On resume the activity is handed to the manager and a layout listener keeps
 * retrying to show the view. On pause the listener is removed and the view is detached from that
 * activity.
 */
package com.draremex.saas.sdk.circle.remind

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.draremex.saas.core.base.ext.storeOwner

/**
 * Description: 为每个activity添加的监听
 *
 */
class CircleNoticeActivityCallbacks(
  private val context: Context
) : Application.ActivityLifecycleCallbacks {

  /**
   * Taken from the Application's storeOwner, so the instance is keyed on that owner and not on any
   * single activity.
   */
  private val circleRemindViewModel: CircleRemindViewModel by lazy {
    ViewModelProvider((context.applicationContext as Application).storeOwner).get(CircleRemindViewModel::class.java)
  }

  /**
   * A single listener object, so onActivityPaused can remove exactly the one that
   * onActivityResumed added; a fresh lambda each time could not be removed.
   */
  private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    floatingWindowManager.showView()
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    //Activity创建时执行
  }

  override fun onActivityStarted(activity: Activity) {
    //Activity启动时执行
  }

  override fun onActivityResumed(activity: Activity) {
    //Activity 恢复时执行

    // 每次布局时尝试展示悬浮view
    activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    // Recording the activity here lets showView use this activity's window token and WindowManager
    // when the layout listener fires.
    floatingWindowManager.activityResumed(activity)
    TopActivityManager.topActivity = activity

  }

  override fun onActivityPaused(activity: Activity) {
    //Activity 暂停执行
    activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    // Passes the paused activity explicitly, so the view is detached from the window it was added
    // to.
    floatingWindowManager.removeView(activity)

  }

  override fun onActivityStopped(activity: Activity) {
    //Activity停止时执行
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    //可以在此时保存Activity状态
  }

  override fun onActivityDestroyed(activity: Activity) {
    //Activity销毁时执行
  }

  init {

    // Rebinds the existing view with the pair's second value without reinflating it.
    circleRemindViewModel.currentNotice.observeForever {
      floatingWindowManager.updateData(it.second)
    }

    // destroy runs first because initView does nothing while a view exists. An empty list leaves
    // no view after the reset, although the tick is still restarted.
    circleRemindViewModel.totalNoticeLive.observeForever {
      floatingWindowManager.destroy()
      circleRemindViewModel.startTick()
      if (it.isNotEmpty()) {
        floatingWindowManager.initView(context = context, notice = it.first())
        floatingWindowManager.showView()
      }
    }

    circleRemindViewModel.complete.observeForever{
      floatingWindowManager.destroy()
    }

    // Each read id is passed straight to updateLocal.
    circleRemindViewModel.readNoticeIdLive.observeForever {
      circleRemindViewModel.updateLocal(it)
    }

    // The verticalOffset setter moves the view at once when the tracked activity is HomeActivity.
    circleRemindViewModel.displayPosition.observeForever {
      floatingWindowManager.verticalOffset = it
    }
  }

  private val floatingWindowManager: CircleNoticeManager by lazy { CircleNoticeManager() }
}
