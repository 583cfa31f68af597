/*
 * Plays a network video whose URL arrives as an intent extra, using a player from
 * PlayerFactoryManager drawn into binding.flVideo, with CourseVideoPlayerFragment added on top in
 * the same container. Player callbacks update the controller action's play or pause state and
 * progress bar, once the view model's init state has supplied that controller. Orientation changes
 * set _fullScreen, the title and the container height. Pressing back in landscape requests
 * portrait instead of leaving the screen.
 */
package com.draremex.saas.course.activity

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.basebean.LineBean
import com.draremex.saas.core.base.utils.ScreenUtils
import com.draremex.saas.course.databinding.ActivityNetVideoBinding
import com.draremex.saas.course.fragment.CourseVideoPlayerFragment
import com.draremex.saas.course.playeraction.controller.IPlayerControllerAction
import com.draremex.saas.course.playeraction.controller.VideoPlayerControllerAction
import com.draremex.saas.course.protocol.PlayerFactoryManager
import com.draremex.saas.course.viewmodel.CourseViewModel
import com.sankuai.waimai.router.annotation.RouterUri
import android.os.Bundle

/**
 * 网络视频播放activity
 */

@RouterUri(path = ["/VideoActivity"])
class VideoActivity : BaseWifiObserverActivity() {
    /**
     * Set only in onConfigurationChanged, from the landscape orientation; refreshPlayerBoxView and
     * onBackPressed read it.
     */
    private var _fullScreen = false
    /**
     * Stays null until getVideoInitState emits, so player callbacks that arrive earlier update no
     * controller.
     */
    private var _controllerAction: IPlayerControllerAction? = null
    private val factoryManager by lazy { PlayerFactoryManager() }
    private lateinit var binding: ActivityNetVideoBinding
    private val _viewModel: CourseViewModel by viewModels()
    private var player: IHXPlayer? = null
    private val videoFragment by lazy { CourseVideoPlayerFragment() }
    private lateinit var url:String

    //刷新播放器布局
    private fun refreshPlayerBoxView() {
        with(binding.flVideo) {
            // The body runs later from the view's message queue, so the lifecycle check is
            // repeated at that point.
            post {
                /**
                 * 实时获取Activity的状态
                 */
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val layoutParams: ViewGroup.LayoutParams
                    val attrs = window.attributes
                    if (_fullScreen) {
                        //全屏播放
                        attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                        window.attributes = attrs
                        layoutParams = this.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        this.layoutParams = layoutParams
                    } else {
                        val screenWidth = ScreenUtils.getScreenWidth(this@VideoActivity)
                        //半屏播放
                        attrs.flags =
                            attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                        window.attributes = attrs
                        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                        layoutParams = this.layoutParams
                        // Keeps a 16:9 box across the screen width with integer division, e.g.
                        // width 1080 gives 1080 * 9 / 16 = 607.
                        layoutParams.height = screenWidth * 9 / 16
                        this.layoutParams = layoutParams

                    }
                }
                //刷新View
                videoFragment.loadDataSuccess(null)
            }
        }
    }
    /**
     * 点击返回键
     */
    override fun onBackPressed() {
        // Requesting portrait leads to onConfigurationChanged, which clears _fullScreen and
        // shrinks the box, so a second back press leaves the screen.
        if (_fullScreen) {
            //当前是全屏模式，点击返回设置当前竖屏
            ScreenUtils.requestScreenPortrait(this)
        } else {
            //当前是竖屏模式，直接返回
            super.onBackPressed()
        }
    }

    /**
     * 横竖屏切换
     *
     * @param newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards the configuration to observers of the view model before this activity updates
        // its own state.
        _viewModel.getConfigurationChangedLiveData().postValue(newConfig)
        _fullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        (_controllerAction as? VideoPlayerControllerAction)?.setTitleStr(
            if (_fullScreen) {
                // The title is the course name from the third element of the detail status; it is
                // empty if no detail has loaded yet.
                val triple = _viewModel.getLoadDetailStatusLiveData().value
                triple?.third?.courseName ?: ""

            } else {
                ""
            }
        )
        refreshPlayerBoxView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNetVideoBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        //获取Player
        player = factoryManager.getPlayer("VIDEO", false)
        // A missing extra gives an empty URL, which is still passed to the player.
        url = intent.getStringExtra(URL_KEY) ?: ""
        _viewModel.run {
            getVideoInitState().observe(this@VideoActivity){
                _controllerAction = it.controllerAction
                _controllerAction?.setPlayOrPause(true)
            }
            getOnBackClickedLiveData().observe(this@VideoActivity){
                finish()
            }

        }
        // If the factory returns null, no init happens and the fragment receives a null player.
        player?.init(this,hashMapOf("url" to url),binding.flVideo,null,object : OnPlayerListener{
            override fun onInitFinished(definitionAndLineList: List<LineBean>?) {

            }

            override fun onBufferStart() {
            }

            override fun onBufferEnd() {
            }

            // Playback begins as soon as initialization succeeds, with no user action.
            override fun initSuccess() {
                player?.start()
            }

            override fun onInitFail(errCode: Int, errMsg: String) {
            }

            override fun onError(errorCode: Int) {
            }

            override fun onPosition(currentPosition: Long) {
                (_controllerAction as? VideoPlayerControllerAction)?.run {
                    // The position comes in milliseconds and the bar takes seconds, as the
                    // player's duration is; duration falls back to 0 when the player is gone.
                    setCurrentTime((currentPosition / 1000).toInt(),(player?.getDuration()?:0L).toInt())
                }
            }

            // Each play start refreshes the fragment and calls its noticeVideoInitState.
            override fun onPlayStart() {
                videoFragment.loadDataSuccess(null)
                videoFragment.noticeVideoInitState()
            }

            override fun onPlayResume() {
                (_controllerAction as? VideoPlayerControllerAction)?.setPlayOrPause(true)
            }

            override fun onPlayPause() {
                (_controllerAction as? VideoPlayerControllerAction)?.setPlayOrPause(false)
            }

            override fun onPlayStop() {
                (_controllerAction as? VideoPlayerControllerAction)?.setPlayOrPause(false)
            }

            override fun onPlayComplete() {
                (_controllerAction as? VideoPlayerControllerAction)?.setPlayOrPause(false)
            }

            override fun onPlayError(code: Int, msg: String) {
            }

        })
        // Assigned before the add transaction is committed, so the player is in place when the
        // fragment's lifecycle starts.
        videoFragment.player = player
        supportFragmentManager.beginTransaction().add(binding.flVideo.id,videoFragment,"net_video_fragment").commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field turns any later player?.getDuration or start call made from a callback
        // into a no-op.
        player?.release()
        player = null
    }
}
