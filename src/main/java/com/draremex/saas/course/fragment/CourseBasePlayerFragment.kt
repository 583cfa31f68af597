/*
 * Base fragment for a course player screen: subclasses supply the controller bar, gesture mask and
 * video box views, and this class wires listener objects into them, shows or hides the bars and
 * reacts to the shared activity view model. Listeners are added in onViewCreated and removed in
 * onDestroyView, and a view getter that returns null makes its step a no-op. One main-thread
 * runnable hides the bars after a delay, and autoHide resets that countdown. When the course
 * detail loads, the views are posted through the view model's video init state.
 */
package com.draremex.saas.course.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.draremex.lib.duration.timer.IWatchTimer
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.playeraction.controller.IPlayerControllerAction
import com.draremex.saas.course.viewmodel.CourseViewModel
import com.draremex.saas.course.viewmodel.VideoInitParam
import com.draremex.saas.course.widget.PlayerMaskView

abstract class CourseBasePlayerFragment : BaseCourseFragment() {

    /**
     * This class never assigns the player or watch timer; every listener reaches them through safe
     * calls, so while they are null, playback actions are skipped.
     */
    var player: IHXPlayer? = null

    val activityViewModel : CourseViewModel by activityViewModels()

    var watchTimer: IWatchTimer? = null

    /**
     * True in landscape; set by the full-screen button and by configuration changes, and read by
     * the tap and back handlers.
     */
    var fullScreen: Boolean = false

    /**
     * When false, a single tap never brings back the bottom bar.
     */
    var allowShowBottomBar: Boolean = true

    /**
     * Lazy single instances, so the exact objects passed to the add calls can later be passed to
     * the matching remove calls.
     */
    private val _controllerListener by lazy {
        ControllerListener(this)
    }

    private val _progressChangeListener by lazy {
        ProgressChangeListener(this)
    }

    private val _clickTapListener by lazy {
        ClickTapListener(this)
    }

    private val _lockScreenListener by lazy {
        LockScreenListener(this)
    }

    private  val _progressProvider by lazy {
        ProgressProvider(this)
    }

    val uiHandler : Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Ten seconds, in milliseconds.
     */
    private val autoHideDelay = 10 * 1000L
    /**
     * Hides, with animation, whichever bars and lock button are showing, plus the slide-switch
     * button.
     */
    private val _hideRunnable = Runnable {
        getControllerView()?.apply {
            if (isBottomControllerShowing()) {
                hideBottomControllerBar(true)
            }
            if (isTopControllerShowing()) {
                hideTopControllerBar(true)
            }
            if (isLockScreenShowing()) {
                hideLockScreenBtn(true)
            }
            getSwitchPptBtn()?.visibility = View.GONE
        }
    }

    open fun getControllerView(): IPlayerControllerAction? = null

    open fun getMaskView(): PlayerMaskView? = null

    open fun getBoxLayout() : ViewGroup? =null

    open fun getSwitchPptBtn() : View? = null

    open fun getBoxParentLayout():ViewGroup? = null

    abstract fun doInnerOperate(type : Int , des : String) : Boolean


    /**
     * Cancels any pending hide before posting a new one, so only one countdown runs; returns
     * postDelayed's result.
     */
    internal fun autoHide(delay: Long = autoHideDelay): Boolean {
        uiHandler.removeCallbacks(_hideRunnable)
        return uiHandler.postDelayed(_hideRunnable, delay)
    }

    private fun hideLockBtnWithoutAnim(){
        getControllerView()?.hideLockScreenBtn(false)
    }

    internal fun hideTopAndBottomControllerWithAnim(){
        getControllerView()?.apply {
            hideBottomControllerBar(true)
            hideTopControllerBar(true)
        }
    }

    open fun loadDataError(){
        getControllerView()?.apply {
            // Type 2 is the same value ControllerListener.onOperate maps to a detail retry.
            showLoadErrorTip("网络异常，请稍后再试","点击重试", 2)
            hideTopControllerBar(false)
            hideBottomControllerBar(false)
        }
        // Brightness, seek and volume gestures stay off while the error tip shows; loadDataSuccess
        // turns them back on.
        getMaskView()?.apply {
            setAllowChangeLight(false)
            setAllowFastSeek(false)
            setAllowChangeVolume(false)
        }
    }

    open fun loadDataSuccess(courseDetail: CourseDetailBean?) {
        getControllerView()?.apply {
            hideLoadErrorTip()
            showBottomControllerBar(true)
            showTopControllerBar(true)
        }
        getMaskView()?.apply {
            setAllowChangeLight(true)
            setAllowFastSeek(true)
            setAllowChangeVolume(true)
        }
    }

    open fun noticeVideoInitState(){
        (activityViewModel.getVideoInitState().value ?: VideoInitParam(false))
            .apply {
                result = true
                videoBox = getBoxLayout()
                videoBoxParent = getBoxParentLayout()
                controllerAction = getControllerView()
                switchPptBtn = getSwitchPptBtn()
            }.run {
                activityViewModel.getVideoInitState().postValue(this)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getControllerView()?.apply {
            removePlayerLockScreenListener(_lockScreenListener)
            removePlayerPlayListener(_controllerListener)
        }
        getMaskView()?.apply {
            removeProgressChangeListener(_progressChangeListener)
            removePlayerClickTapListener(_clickTapListener)
            setProgressProvider(null)
        }
        // Drops the pending hide and any other posts on this handler so none runs after the view
        // is gone.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getControllerView()?.apply {
            hideTopControllerBar(false)
            hideBottomControllerBar(false)
            hideLockScreenBtn(false)
            addPlayerLockScreenListener(_lockScreenListener)
            addPlayerPlayListener(_controllerListener)
            // Bars were just hidden without animation, so this first countdown only affects bars
            // shown by a tap or load before it fires.
            autoHide()
        }

        getMaskView()?.apply {
            addProgressChangeListener(_progressChangeListener)
            addPlayerClickTapListener(_clickTapListener)
            setProgressProvider(_progressProvider)
            (getControllerView()?.isScreenLocked() ?: false).let {
                setAllowChangeLight(!it)
                setAllowChangeVolume(!it)
                setAllowFastSeek(!it)
            }
        }

        activityViewModel.getConfigurationChangedLiveData()
            .observe(viewLifecycleOwner, Observer {
                // Landscape sets full screen; any other orientation clears it and hides the lock
                // button at once. The player is passed true in portrait.
                when(it.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        player?.onOrientationChanged(false)
                        fullScreen = true
                    }
                    else -> {
                        fullScreen = false
                        hideLockBtnWithoutAnim()
                        player?.onOrientationChanged(true)
                    }
                }
            })

        activityViewModel.loadingLiveData
            .observe(viewLifecycleOwner, Observer {
                getControllerView()?.let { controllerAction ->
                    if (it) {
                        controllerAction.showBufferLoading()
                        controllerAction.hideTopControllerBar(false)
                        controllerAction.hideBottomControllerBar(false)
                    } else {
                        controllerAction.hideBufferLoading()
                    }
                }
            }
        )

        activityViewModel.getLoadDetailStatusLiveData()
            .observe(viewLifecycleOwner, Observer {
                Ln.e("coursePlayer page status = ${it.first} msg = ${it.second}")
                // first is the status flag, second the logged message and third the detail; only a
                // true status with a non-null detail counts as loaded.
                if(it.first){
                    if(it.third !=null){
                        loadDataSuccess(it.third)
                        noticeVideoInitState()
                    }else{
                        loadDataError()
                    }
                }else{
                    loadDataError()
                }
            }
        )
    }
}
