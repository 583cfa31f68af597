/*
 * Owns one data-bound floating notice view and attaches it as a panel window over the activity
 * that was last resumed. initView inflates and binds the view once, and showView adds it with
 * bottom-centered layout params unless that activity's class is excluded. updateData rebinds it in
 * place, while removeView and destroy detach it. The activity is held weakly, and verticalOffset
 * only affects placement on HomeActivity.
 */
package com.draremex.saas.sdk.circle.remind

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.navigationBarHeight
import com.draremex.saas.core.base.ext.hasNavigationBar
import com.draremex.saas.sdk.databinding.LayoutMessageNoticeFloatBinding
import com.draremex.saas.sdk.home.HomeActivity
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class CircleNoticeManager() {

  companion object{
    /**
     * showView compares these against the exact Java class of the activity, so subclasses of a
     * listed class are not excluded.
     */
    @JvmField
    var excludeActivityList: ArrayList<KClass<*>> = arrayListOf()
  }

  var binding: LayoutMessageNoticeFloatBinding? = null
  var verticalOffset: Int = 0
    set(value) {
      field = value
      updatePosition(value)
    }
  private var floatView: View? = null
  /**
   * Weak, so a finished activity is not kept alive by the manager; every use returns early once it
   * is cleared.
   */
  private var activityRef: WeakReference<Activity>? = null

  /**
   * Does nothing when the activity is gone. The parent check avoids adding a view that still
   * belongs to a hierarchy, which WindowManager would reject.
   */
  private fun addView(view: View, layoutParams: ViewGroup.LayoutParams? = null) {
    activityRef?.get()?.windowManager?.apply {
      if (view.isAttachedToWindow) {
        removeView(view)
      }
      if (view.parent != null)
        return
      addView(view, layoutParams)
    }
  }

  private fun removeView(activity: Activity?, view: View) {
    if (view.isAttachedToWindow) {
      activity?.let { it.windowManager?.removeView(view) }
    }
  }

  /**
   * Example: with a density of 2, no navigation bar and an offset of 30, y = 0 + 24 + 100 + 30 =
   * 154 px.
   */
  private fun updatePosition(verticalOffset: Int) {
    if (activityRef?.get() is HomeActivity){
      val view = floatView ?: return
      val activity = activityRef?.get() ?: return
      val params = view.layoutParams as? WindowManager.LayoutParams ?: return
      // Gap from the bottom is the navigation bar (if any) + 12.dpInt + 50.dpInt +
      // offset. With no bar and offset 0, only the two dp terms remain.
      params.y = (if (activity.window.hasNavigationBar) activity.navigationBarHeight else 0) + 12.dpInt + 50.dpInt + verticalOffset

      // When the view is not attached, only the params object changes, and showView later rebuilds
      // params from the stored verticalOffset.
      if (view.isAttachedToWindow) {
        val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.updateViewLayout(view, params)
      }
    }
  }

  fun activityResumed(activity: Activity) {
    activityRef = WeakReference(activity)
  }

  /**
   * Clearing floatView is what lets the next initView inflate a new view.
   */
  fun destroy() {
    removeView()
    floatView = null
  }

  /**
   * No-op while a view exists, so callers must call destroy before they can replace it.
   */
  fun initView(context: Context, notice: NoticeRemindBean) {
    if (floatView != null) return
    binding = LayoutMessageNoticeFloatBinding.inflate(LayoutInflater.from(context))
    floatView = binding?.root
    binding?.notice = notice
    binding?.executePendingBindings()

  }

  /**
   * The default argument is read at call time, so it targets the activity that is currently
   * tracked.
   */
  fun removeView(activity: Activity? = activityRef?.get()) {
    floatView?.let { removeView(activity, it) }
  }

  fun showView() {
    // 是否在不需要展现的activity上
    val excluded = excludeActivityList.any {
      it.java == activityRef?.get()?.javaClass
    }
    if (excluded) return

    val activity = activityRef?.get() ?: return
    // Before the decor view is attached there is no token yet; the layout listener calls this
    // method again later.
    if (activity.window.decorView.windowToken == null) return
    // Adds only a view that exists and is not yet attached, so repeated layout callbacks do
    // nothing once it is shown.
    if (floatView?.isAttachedToWindow != true && floatView != null) {
      val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT
      )
      params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
      // Touches outside the view reach the activity, and the view never takes focus.
      params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH

      params.format = PixelFormat.RGBA_8888
      //设置悬浮窗口长宽数据
      params.gravity = Gravity.BOTTOM or Gravity.CENTER
      params.width = WindowManager.LayoutParams.WRAP_CONTENT
      params.height = (34.dpInt)

      // Example: a 48 px navigation bar, density 2 and a non-Home activity give 48 + 24 + 100 + 0
      // = 172 px above the bottom.
      params.y = (if (activity.window.hasNavigationBar) activity.navigationBarHeight else 0) + 12.dpInt + 50.dpInt + (if (activity is HomeActivity) verticalOffset else 0)

      // The activity's token ties this panel window to that activity's window.
      params.token = activity.window.decorView.windowToken
      addView(floatView!!, params)
    }
  }

  /**
   * Does nothing when initView has not created a binding yet.
   */
  fun updateData(notice: NoticeRemindBean){
    binding?.notice = notice
    binding?.executePendingBindings()
  }
}
