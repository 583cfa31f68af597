/*
 * Drives a music player screen: it shows the current track's name, the speed label, a progress bar
 * with elapsed and total times, the play button state and a spinning disk image. onViewCreated
 * calls initView, initListener and initData in that order. initListener registers playCallback
 * with AudioPlayUtil, and that callback then refreshes the UI as playback events arrive; onDestroy
 * unregisters it. Button clicks and seekbar releases call into AudioPlayUtil. Seekbar drags and
 * audioBottom actions switch the parent's scrolling off and on through the activity-scoped
 * AudioActModel.
 */
package com.draremex.saas.media.audio.page

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.draremex.saas.core.base.BaseSimpleAppFragment
import com.draremex.saas.media.R
import com.draremex.saas.media.audio.PlayCallBack
import com.draremex.saas.media.audio.page.vm.AudioActModel
import com.draremex.saas.media.audio.util.AudioDataUtil
import com.draremex.saas.media.audio.util.AudioPlayUtil
import com.draremex.saas.media.databinding.HxSaasLibAudioFragMusicBinding

class AudioMusicFragment : BaseSimpleAppFragment(), View.OnClickListener {

    private lateinit var mRootView: HxSaasLibAudioFragMusicBinding
    /**
     * Scoped to the host activity, so its state is shared beyond this fragment; here it is only
     * used to switch parent scrolling.
     */
    private val activityViewModel by activityViewModels<AudioActModel>()
    /**
     * Created by startAnimation and kept afterwards, so a pause followed by a resume continues
     * from the current angle instead of restarting at zero.
     */
    private var animation: ObjectAnimator? = null
    /**
     * True while the user drags the seekbar, so onProgress still updates max but leaves progress
     * alone and does not override the drag.
     */
    private var isSeekTracking = false
    private val TAG = AudioMusicFragment::class.java.simpleName

    companion object {
        /**
         * The arguments bundle is empty, and nothing in this class reads it.
         */
        fun newInstance(): AudioMusicFragment {
            val args = Bundle()
            val fragment = AudioMusicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Acts only when the host is an AudioActivity; with any other host the call does nothing.
     */
    private fun checkHasDoc() {
        var activity = requireActivity()
        if (activity is AudioActivity) {
            activity.checkHasDoc()
        }
    }

    /**
     * Sets the initial UI from the player's current state, before any callback has arrived.
     */
    private fun initData() {
        switchPlayBtnUI()
        AudioPlayUtil.checkPreNextEnable()
        refreshName()
        refreshSpeedText()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        mRootView.apply {
            btnLeftSeek.setOnClickListener(this@AudioMusicFragment)
            btnRightSeek.setOnClickListener(this@AudioMusicFragment)
            btnLast.setOnClickListener(this@AudioMusicFragment)
            btnNext.setOnClickListener(this@AudioMusicFragment)
            btnPlay.setOnClickListener(this@AudioMusicFragment)
            btnPlaySpeed.setOnClickListener(this@AudioMusicFragment)
            btnPlayList.setOnClickListener(this@AudioMusicFragment)

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isSeekTracking = true
                    // Disable scrolling for root
                    activityViewModel.setCanScroll(false)

                    // Stops ancestors from intercepting the drag as a scroll gesture for the rest
                    // of this touch stream.
                    seekBar?.parent?.requestDisallowInterceptTouchEvent(true)
                }
                // The seek happens only on release, using the bar's progress, which is in the same
                // units as the total that onProgress assigns to max.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isSeekTracking = false
                    activityViewModel.setCanScroll(true)
                    seekBar?.also {
                        AudioPlayUtil.seekTo(it.progress)
                    }
                }
            })

            // handleSeekBarTouch always returns false, so audioBottom still receives and handles
            // every event.
            audioBottom.setOnTouchListener { view, event ->
                handleSeekBarTouch(mRootView, view, event)
            }
            // A true action locks the parent's scrolling, and false unlocks it again.
            audioBottom.onAction = {
                if (it) {
                    activityViewModel.setCanScroll(false)
                } else {
                    activityViewModel.setCanScroll(true)
                }
            }
        }
        AudioPlayUtil.addCallback(playCallback)
    }

    private fun handleSeekBarTouch(binding: HxSaasLibAudioFragMusicBinding, v: View?, ev: MotionEvent): Boolean {
        // Forwards touches near the seekbar to it, without consuming the event
        val rect = Rect()
        binding.seekBar.getHitRect(rect) //获取seekbar的触摸区域
        // The vertical band is widened by SEEK_SCOPE on both sides; for example, with top 100,
        // bottom 140 and a scope of 20, any y from 80 to 160 is accepted.
        if(ev.y >= rect.top - AudioPlayUtil.SEEK_SCOPE //在y方向上，只要是Seekbar上下SEEK_SCOPE范围内
            && ev.y <= rect.bottom + AudioPlayUtil.SEEK_SCOPE
        ) {
            if(ev.x >= rect.left && ev.x <= rect.right) { //在Seekbar的水平范围内
                // x is shifted by the bar's left edge, and y is fixed at rect.top plus half the
                // bar's height, so the copy always reaches the bar on its vertical middle.
                val me = MotionEvent.obtain(
                    ev.downTime, ev.eventTime, ev.action,
                    ev.x - rect.left, //需要将ev.getX()等数据进行加工，才能传递给Seekbar，否则Seekbar无法正常使用
                    rect.top + rect.height() / 2f,
                    ev.metaState
                )
                binding.seekBar.onTouchEvent(me) //触发Seekbar的touch事件
            }
        }
        return false
    }

    private fun initView() {
        refreshName()
    }

    private fun pauseAnimation() {
        animation?.apply {
            pause()
        }
    }

    private fun refreshName() {
        mRootView.tvAudioMusicName.text = AudioDataUtil.getCurrentSrc()?.name ?: ""
    }

    /**
     * Without an argument it reads the current speed; 1f shows the fixed label, and any other
     * value, such as 1.5f, shows "1.5x".
     */
    private fun refreshSpeedText(speed: Float? = AudioPlayUtil.getSpeed()) {
        mRootView.tvSpeed.text = if (speed == 1f) {
            "倍速"
        } else {
            "${speed}x"
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun startAnimation() {
        // A new animator is built when there is none or when its target is no longer the current
        // ivDisk view; otherwise the existing one is resumed, so repeated calls never restart the
        // spin.
        if (animation == null || animation?.target !== mRootView.ivDisk) {
            animation?.cancel()
            animation =  ObjectAnimator.ofFloat(mRootView.ivDisk, "rotation", 0f, 360f).apply {
                // One full turn takes 10000 ms, and the linear interpolator with infinite repeats
                // keeps the speed constant.
                duration = 10000
                setRepeatCount(ObjectAnimator.INFINITE)
                interpolator = LinearInterpolator()
                start()
            }
        } else {
            animation?.apply{
                resume()
            }
        }
    }

    private fun switchPlayBtnUI() {
        if (AudioPlayUtil.isPlaying()) {
            mRootView.btnPlay.setImageResource(R.drawable.hx_saas_lib_audio_img_playing)
        } else {
            mRootView.btnPlay.setImageResource(R.drawable.hx_saas_lib_audio_img_pause)
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnLeftSeek -> {
                AudioPlayUtil.seekBackFifteen()
            }
            R.id.btnRightSeek -> {
                AudioPlayUtil.seekForewordFifteen()
            }
            R.id.btnLast -> {
                AudioPlayUtil.switchPre()
            }
            R.id.btnNext -> {
                AudioPlayUtil.switchNext()
            }
            R.id.btnPlay -> {
                // The icon is refreshed at once instead of waiting for the playback callback.
                AudioPlayUtil.playOrPause()
                switchPlayBtnUI()
            }
            R.id.btnPlaySpeed -> {
                // The speed is applied only when the chosen value differs from the current
                // source's mCurrentSpeed, but the label and icon are refreshed with the chosen
                // value either way.
                val dialog = AudioSpeedDialog(AudioPlayUtil.getSpeed()) {
                    if( AudioDataUtil.getCurrentSrc()?.mCurrentSpeed != it)
                    {
                        AudioPlayUtil.setSpeed(it)
                        AudioPlayUtil.onChangeSpeed()
                    }
                    switchPlayBtnUI()
                    refreshSpeedText(it)
                }
                dialog.showNow(childFragmentManager, "saas_audio_play_speed")
            }
            R.id.btnPlayList -> {
                val dialog =  AudioListDialog()
                dialog.show(childFragmentManager, "saas_audio_play_list")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootView = DataBindingUtil.inflate(inflater,R.layout.hx_saas_lib_audio_frag_music,container,false)
        return mRootView.root
    }

    /**
     * The animation and the callback are released here in onDestroy, not when the view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        animation?.apply {
            pause()
            cancel()
        }
        AudioPlayUtil.removeCallback(playCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }

    /**
     * Receives AudioPlayUtil's events for as long as it is registered, from initListener until
     * onDestroy.
     */
    private val playCallback = object : PlayCallBack {
        override fun onPlay(isResume: Boolean) {
            switchPlayBtnUI()
            checkHasDoc()
        }
        override fun onPause() {
            pauseAnimation()
            switchPlayBtnUI()
            checkHasDoc()
        }
        override fun onComplete() {
            switchPlayBtnUI()
            checkHasDoc()
        }
        override fun onServiceDestroy() {
            pauseAnimation()
            // Sets the paused icon directly instead of asking isPlaying, since the service is
            // going away.
            mRootView.btnPlay.setImageResource(R.drawable.hx_saas_lib_audio_img_pause)
        }
        override fun prepared() {
            switchPlayBtnUI()
            refreshName()
            checkHasDoc()
            refreshSpeedText()
        }
        override fun onBufferStart() {
            // The buffering indicator becomes INVISIBLE rather than GONE when hidden, so its space
            // in the layout stays reserved.
            mRootView.pbBuffer.visibility = View.VISIBLE
        }
        override fun onBufferEnd() {
            mRootView.pbBuffer.visibility = View.INVISIBLE
        }
        override fun onStop() {
            pauseAnimation()
            switchPlayBtnUI()
            checkHasDoc()
        }
        // curr and total are divided by 1000 with integer division before sec2Min, so 95500
        // becomes 95; the disk animation is started or resumed on every tick while playing and
        // paused otherwise.
        override fun onProgress(curr: Int, total: Int) {
            switchPlayBtnUI()
            with(mRootView.seekBar) {
                max = total
                // The max is updated before progress, so a new track's longer total is already in
                // place when its position is set.
                if (!isSeekTracking) progress = curr
            }
            mRootView.tvCurrentPos.text = AudioDataUtil.sec2Min((curr / 1000))
            mRootView.tvDuration.text = AudioDataUtil.sec2Min((total / 1000))
            if (AudioPlayUtil.isPlaying()) {
                startAnimation()
            } else {
                pauseAnimation()
            }
        }
        // Fires when the track list position changes, so the name, speed label and the enabled
        // state of the previous and next buttons are refreshed together.
        override fun onPreNextStateChanged(preEnable: Boolean, nextEnable: Boolean) {
            mRootView.btnLast.isEnabled = preEnable
            mRootView.btnNext.isEnabled = nextEnable
            refreshName()
            checkHasDoc()
            refreshSpeedText()
        }
    }
}
