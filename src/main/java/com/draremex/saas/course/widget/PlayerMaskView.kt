/*
 * A touch overlay for a video player that inflates its own layout with three indicator panels
 * (brightness, volume and seek) and turns taps and drags into player actions. On a press it takes
 * the playback position from the progress provider and runs tap detection, which either posts a
 * delayed single-tap callback or reports a double tap. The first drag beyond 10dp fixes one mode
 * for the rest of the touch: horizontal drags seek, vertical drags on the left half change window
 * brightness, and vertical drags on the right half change the music stream volume. Each further
 * SENSITIVE dp of travel applies one clamped step through the change*ByDirection methods, which
 * update a panel and notify listeners. On release the panel is hidden and, when seeking, progress
 * listeners receive the final position.
 */
package com.draremex.saas.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.draremex.saas.course.R
import com.draremex.saas.course.playeraction.controller.toMinuteSTime
import com.draremex.saas.course.playeraction.mask.IPlayerCommonAction
import com.draremex.saas.course.playeraction.mask.IPlayerLightChangeAction
import com.draremex.saas.course.playeraction.mask.IPlayerProgressChangeAction
import com.draremex.saas.course.playeraction.mask.IPlayerVolumeChangeAction
import com.draremex.saas.course.playeraction.mask.IProgressProvider
import com.draremex.saas.course.playeraction.mask.OnPlayerClickTapListener
import com.draremex.saas.course.playeraction.mask.OnPlayerLightChangeListener
import com.draremex.saas.course.playeraction.mask.OnPlayerProgressChangeListener
import com.draremex.saas.course.playeraction.mask.OnPlayerVolumeChangeListener

/**
 * 真正的播放器手势逻辑控制类，主要用来构造ui界面，和处理逻辑的响应操作
 *
 */
class PlayerMaskView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0)
    : LinearLayout(context, attributeSet, defStyle),
        IPlayerLightChangeAction,
        IPlayerVolumeChangeAction,
        IPlayerProgressChangeAction,
        IPlayerCommonAction {


    /**
     * Supplies the total and current position. It is read on each press when seeking is allowed,
     * and in changeProgress; while it is null both values count as 0.
     */
    private var _progressProvider: IProgressProvider? = null
    private lateinit var _llChangeLight: View
    private lateinit var _pbChangeLight: ProgressBar
    private lateinit var _llChangeVolume: View
    private lateinit var _pbChangeVolume: ProgressBar
    private lateinit var _llProgress: View
    private lateinit var _tvForwardAndRewindTime: TextView
    private lateinit var _pbForwardAndRewind: ProgressBar
    private lateinit var _ivForwardAndRewind: ImageView
    /**
     * Set on the first move past the dead zone of each touch to VIDEO_MODE, VOLUME_MODE or
     * LIGHT_MODE, and kept until the next press.
     */
    private var _videoMode = 0//全屏模式 0代表快进快退，1代表调节音量，2代表调节亮度
    /**
     * True from the press until the first move past the 10dp dead zone. ACTION_UP uses it to tell
     * a drag with a chosen mode from a plain tap.
     */
    private var _isFirstScroll = false //是否刚刚按下
    /**
     * This is the reference point for step detection. After each applied step it moves to the
     * finger position, so every step needs fresh travel of SENSITIVE dp.
     */
    private var _startX = 0f //记录按下时的横坐标
    private var _startY = 0f //记录按下时的纵坐标
    private var _currentVolume = 0 //当前音量

    private var _audioManager: AudioManager? = null
    private var _currentLightProgress = 0//当前亮度的progress,这里用progress表示，可以不用通过百分比进行换算。


    ///////////////////////////////////////////


    private var _firstTapTime: Long = 0L
    private var _isMove = false
    /**
     * Runs 300ms after an unmatched tap. It clears the tap time so the next tap starts a new pair,
     * then reports a single tap to each tap listener. A second tap inside the window or the start
     * of a drag cancels it.
     */
    private val _singleClickRunnable = Runnable {
        _firstTapTime = 0L
        _tapListeners.forEach {
            it.onSingleTap()
        }
    }

    /**
     * 配置功能
     */
    private var _allowFastSeek = false //是否支持快进和快退
    private var _allowVolumeSeek = false //是否支持调节音量
    private var _allowLightSeek = false //是否支持调节亮度

    /**
     * 快进以及快退最小为0，最大为当前总时间
     */
    private var _totalTime: Int = 0 // 总时长
    private var _currentTime: Int = 0 //当前播放进度
    /**
     * The seek position being dragged. Each press resets it to _currentTime, and each step moves
     * it by one unit while it stays within 0.._totalTime.
     */
    private var _playTouchSeekPosition = 0 //当前播放器调整后的进度

    /**
     * 音量最小为0，最大为当前手机设备上的最大音量
     */
    private var _maxVolumeProgress: Int = 100
    /**
     * Derived in initAudioInfo and then moved by one per volume step, bounded by 0 and
     * _maxVolumeProgress.
     */
    private var _currentVolumeProgress: Int = 0//用百分比表示，0-100
    private var _maxVolume: Int = 0 //最大音量
    /**
     * The listener lists are created on first use. Adding the same listener twice makes it
     * notified twice, and remove drops one occurrence.
     */
    private val _volumeChangeListeners by lazy { arrayListOf<OnPlayerVolumeChangeListener>() }
    private val _progressChangeListeners by lazy { arrayListOf<OnPlayerProgressChangeListener>() }

    /**
     * 亮度最小为0%，最大为当前手机设备上的最大亮度
     */
    private var _maxLightProgress: Int = 100
    private val _lightChangeListeners by lazy { arrayListOf<OnPlayerLightChangeListener>() }
    private val _tapListeners by lazy { arrayListOf<OnPlayerClickTapListener>() }
    /**
     * A single span instance is reused for every time label and colors only the current-time part.
     */
    private val _colorSpan by lazy { ForegroundColorSpan(Color.parseColor("#6076FF")) }

    ///////////////////////////////////////////


    companion object {
        /**
         * The step threshold in dp, converted to pixels by dip2px. For example, at density 2.75,
         * 5dp becomes 14px, so each 14px of travel is one step.
         */
        const val SENSITIVE: Float = 5.0f //用于控制调节的速度-数值越大，调的越慢-数值越小，调的越快

        const val VIDEO_MODE: Int = 0
        const val VOLUME_MODE: Int = 1
        const val LIGHT_MODE: Int = 2
    }

    /**
     * Inflating must come first, because findViewById in initView only finds children once the
     * layout is attached to this view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_player_mask, this)
        initView()
        initAudioInfo()
        initListener()
    }

    /**
     * Pairs taps by time. A press 1..299ms after the stored tap cancels the pending single tap and
     * reports a double tap. Any other press, including the first one while the stored time is 0,
     * stores its time and schedules the single tap. For example, taps at 1000 and 1200 give an
     * interval of 200 and a double tap, while a lone tap fires onSingleTap 300ms later.
     */
    private fun consideredDoubleTap(): Boolean {
        val currentTime = System.currentTimeMillis()
        var interval = currentTime - _firstTapTime

        //交互间隔时间不小于1毫秒且小于300毫秒时认为触发双击事件
        if (interval in (1..299)) {
            // handler is null while the view is detached, and then neither the cancel nor the post
            // takes place.
            handler?.removeCallbacks(_singleClickRunnable)
            _firstTapTime = 0L

            _tapListeners.forEach {
                it.onDoubleTap()
            }

        } else {
            _firstTapTime = currentTime
            handler?.postDelayed(_singleClickRunnable, 300)
        }
        //始终返回true
        return true
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10dp at density
     * 2.75 gives 27.5 + 0.5, which becomes 28px. With a null context it returns 0, which turns
     * every threshold into 0.
     */
    private fun dip2px(context: Context?, dpValue: Float): Int {
        if (context == null) return 0

        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Reads the default display metrics, so the result is the display width and not the width of
     * this view. It is used to split the screen into a brightness half and a volume half.
     */
    private fun getScreenWidth(context: Context?): Int {
        if (context != null) {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.widthPixels
        }
        return 0
    }

    private fun initView() {
        _llChangeLight = findViewById(R.id.llChangeLight)
        _pbChangeLight = findViewById(R.id.pbChangeLight)
        _llChangeVolume = findViewById(R.id.llChangeVolume)
        _pbChangeVolume = findViewById(R.id.pbChangeVolume)
        _llProgress = findViewById(R.id.llProgress)
        _tvForwardAndRewindTime = findViewById(R.id.tvForwardAndRewindTime)
        _pbForwardAndRewind = findViewById(R.id.pbForwardAndRewind)
        _ivForwardAndRewind = findViewById(R.id.ivForwardAndRewind)
    }

    private fun initAudioInfo() {
        // The cast is unchecked, so the null check below only covers a null service result.
        _audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (_audioManager != null) {
            //获取音量等级
            _maxVolume = _audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            _currentVolume = _audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            //当前音量的百分比
            if (_maxVolume > 0) {
                // Turns the device level into a 0..100 value with integer division. For example,
                // level 7 of 15 gives 700 / 15, which is 46.
                _currentVolumeProgress = _currentVolume * _maxVolumeProgress / _maxVolume
            }
        }
    }


    private fun initListener() {
    }

    /**
     * Each add/remove pair simply edits its list; notifications go through the lists in the order
     * the listeners were added.
     */
    override fun addLightChangeListener(listener: OnPlayerLightChangeListener) {
        _lightChangeListeners.add(listener)
    }

    override fun addPlayerClickTapListener(listener: OnPlayerClickTapListener) {
        _tapListeners.add(listener)
    }

    override fun addProgressChangeListener(listener: OnPlayerProgressChangeListener) {
        _progressChangeListeners.add(listener)
    }

    override fun addVolumeChangeListener(listener: OnPlayerVolumeChangeListener) {
        _volumeChangeListeners.add(listener)
    }

    override fun changeLight(screenBrightness: Float) {
        // Requires the view's context to be an AppCompatActivity, otherwise the cast throws
        // ClassCastException. The changed attributes must be assigned back to the window for the
        // new brightness to take effect.
        val attributes = (context as AppCompatActivity).window.attributes
        attributes.screenBrightness = screenBrightness
        (context as AppCompatActivity).window.attributes = attributes
        _lightChangeListeners.forEach {
            it.onLightChanged(screenBrightness)
        }
    }

    /**
     * Moves brightness by 0.05 within 0..1. For example, 0.98 up gives 1.03, which is clamped to
     * 1, and the bar shows 100.
     */
    override fun changeLightByDirection(direction: Int) {
        var tempLight = 0f

        val brightness = (context as AppCompatActivity).window.attributes.screenBrightness
        // A negative window brightness means the window follows the system setting. The system
        // brightness (0..255) is then used as the starting level.
        val currentLight = if (brightness < 0) {
            // For example, a system value of 128 gives about 0.502. When the setting is missing,
            // the default of 255 gives 1.
            Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255f
        } else brightness

        if (direction > 0) {
            //增加亮度
            tempLight = currentLight + 0.05f
            if (tempLight > 1) {
                tempLight = 1f
            }

        } else {
            //降低亮度
            tempLight = currentLight - 0.05f
            if (tempLight < 0) {
                tempLight = 0f
            }
        }

        changeLight(tempLight)
        // The bar shows brightness as a percentage, so 0.55 gives 55.
        _pbChangeLight.progress = (tempLight * 100).toInt()
    }

    /**
     * Shows the seek panel with a forward or rewind icon chosen by the sign of direction. It sizes
     * the bar to the provider's total and writes "current/total". Time and total are in whatever
     * unit the provider uses; a negative time or total leaves the panel unchanged.
     */
    override fun changeProgress(time: Int, direction: Int) {
        val total = _progressProvider?.getTotal() ?: 0

        if (time < 0 || total < 0) return

        _ivForwardAndRewind.setImageDrawable(if (direction > 0) {
            ContextCompat.getDrawable(context, R.drawable.video_forward)
        } else {
            ContextCompat.getDrawable(context, R.drawable.video_rewind)
        })

        _llProgress.visibility = View.VISIBLE

        _pbForwardAndRewind.max = total
        _pbForwardAndRewind.progress = time

        // The span covers exactly the length of the formatted current time, so only the text
        // before the slash gets the color.
        val currentTime = time.toMinuteSTime()
        val totalTime = total.toMinuteSTime()

        val spannableString = SpannableString(currentTime + "/" + totalTime)
        spannableString.setSpan(_colorSpan, 0, currentTime.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        _tvForwardAndRewindTime.text = spannableString
    }

    /**
     * Moves the seek position one unit toward direction and redraws the panel. For example, with a
     * total of 100, forward from 99 gives 100. The next forward step returns early with no redraw,
     * and rewinding at 0 does the same.
     */
    override fun changeProgressByDirection(direction: Int) {
        if (_playTouchSeekPosition <= _totalTime
                && _playTouchSeekPosition >= 0) {
            if (direction > 0) {//向前滑动，快进
                if (_playTouchSeekPosition >= _totalTime) {
                    return
                }

                val temp = _playTouchSeekPosition + 1
                _playTouchSeekPosition = if (temp > _totalTime) _totalTime else temp
            } else {//向后滑动，快退
                if (_playTouchSeekPosition <= 0) {
                    return
                }
                var temp = _playTouchSeekPosition - 1
                _playTouchSeekPosition = if (temp < 0) 0 else temp
            }

            changeProgress(_playTouchSeekPosition, direction)
        }
    }

    /**
     * Sets STREAM_MUSIC to the given device level and notifies volume listeners. FLAG_SHOW_UI is
     * not passed, so the system volume panel is not requested.
     */
    override fun changeVolume(volume: Int) {
        _audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        _volumeChangeListeners.forEach {
            it.onVolumeChanged(volume)
        }
    }

    /**
     * Reads the live stream level on each call instead of a cached value, then moves it by one
     * device step. For example, with a maximum of 15, 15 up gives 16, which is clamped to 15, and
     * 0 down stays at 0. The bar's max is set in onTouchEvent.
     */
    override fun changeVolumeByDirection(direction: Int) {
        _audioManager?.let {
            // 当前音量
            var temp = it.getStreamVolume(AudioManager.STREAM_MUSIC)
            // 最大音量
            var volume = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            if (direction > 0) {
                //音量加一，不超过最大音量
                temp += 1
                volume = if (temp > volume) volume else temp
            } else {
                //音量减一，不小于0
                temp -= 1
                volume = if (temp < 0) 0 else temp
            }
            changeVolume(volume)
            _pbChangeVolume.progress = volume
        }
    }

    override fun hideProgressView() {
        _llProgress.visibility = View.GONE
    }


    /**
     * 处理按下、滑动和抬起手势：快进快退、调节音量、调节亮度以及单击/双击
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A disabled view returns false and does not consume the press.
        if (!isEnabled) {
            return false
        } else if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (_allowFastSeek) {
                        // When seeking is not allowed, _totalTime and _currentTime keep their last
                        // values.
                        _totalTime = _progressProvider?.getTotal() ?: 0
                        _currentTime = _progressProvider?.getCurrent() ?: 0
                    }
                    _playTouchSeekPosition = _currentTime
                    //记录触摸点坐标
                    _startX = event.x
                    _startY = event.y

                    _isFirstScroll = true
                    _isMove = false

                    // Returning true from the press keeps this view receiving the rest of the
                    // touch.
                    return consideredDoubleTap()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves within 10dp of the reference point on both axes return true without
                    // changing anything, so small jitter picks no mode.
                    var dest_x = event.x
                    var dest_y = event.y

                    //当手指触摸的距离小于10dp时，将触摸事件取消，防止手势过于敏感
                    if (Math.abs(_startX - dest_x) < dip2px(context, 10f) && Math.abs(_startY - dest_y) < dip2px(context, 10f)) return true

                    if (_isFirstScroll) { //第一次执行进行手势类型判断
                        // Horizontal dominance selects seeking. Otherwise the press point decides,
                        // with the left half selecting brightness. For example, dx 30 and dy 20
                        // give VIDEO_MODE.
                        _videoMode = if (Math.abs(_startX - dest_x) > Math.abs(_startY - dest_y)) {
                            VIDEO_MODE //X轴坐标变化大则为快进或者快退
                        } else if (getScreenWidth(context) / 2 > _startX) {
                            LIGHT_MODE
                        } else {
                            VOLUME_MODE
                        }
                        _isFirstScroll = false
                        // Once a drag starts, the pending single tap and the stored tap time are
                        // cleared, so the drag is not reported as a tap or as half of a double
                        // tap.
                        handler?.removeCallbacks(_singleClickRunnable)
                        _firstTapTime = 0L
                    }
                    //根据当前手势执行相应的操作
                    when (_videoMode) {

                        VIDEO_MODE -> {
                            // A finger moving left by at least one step rewinds, and moving right
                            // forwards, but only while horizontal travel still exceeds vertical
                            // travel.
                            if (_allowFastSeek) {
                                //根据左右滑动的距离来判断快进时间
                                if (Math.abs(_startX - dest_x) > Math.abs(_startY - dest_y) && _startX - dest_x >= dip2px(context, SENSITIVE)) {
                                    _startX = dest_x
                                    _isMove = true
                                    changeProgressByDirection(-1)

                                } else if (Math.abs(_startX - dest_x) > Math.abs(_startY - dest_y) && _startX - dest_x < 0 - dip2px(context, SENSITIVE)) {
                                    _startX = dest_x
                                    _isMove = true
                                    changeProgressByDirection(1)
                                }
                            }
                        }
                        VOLUME_MODE -> {
                            if (_allowVolumeSeek) {
                                _llChangeVolume.visibility = View.VISIBLE

                                //获取最大音量
                                val streamMaxVolume = if (_audioManager == null) {
                                    0
                                } else {
                                    _audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                                }
                                // The bar counts in device volume steps, which matches the levels
                                // that changeVolumeByDirection writes to it.
                                _pbChangeVolume.max = streamMaxVolume

                                //判断上滑或下滑

                                //向上滑动
                                if (Math.abs(_startX - dest_x) < Math.abs(_startY - dest_y) && _startY - dest_y >= dip2px(context, SENSITIVE)) {
                                    if (_currentVolumeProgress < _maxVolumeProgress) {
                                        _currentVolumeProgress++
                                    }
                                    _startY = dest_y
                                    _isMove = true
                                    changeVolumeByDirection(1)
                                }
                                //向下滑动
                                else if (Math.abs(_startX - dest_x) < Math.abs(_startY - dest_y) && _startY - dest_y < 0 - dip2px(context, SENSITIVE)) {
                                    if (_currentVolumeProgress > 0) {
                                        _currentVolumeProgress--
                                    }
                                    _startY = dest_y
                                    _isMove = true
                                    changeVolumeByDirection(-1)
                                }
                            }
                        }
                        LIGHT_MODE -> {
                            // Like the volume branch, each step requires vertical travel to exceed
                            // horizontal travel before it moves brightness.
                            if (_allowLightSeek) {
                                _llChangeLight.visibility = View.VISIBLE

                                //判断上滑或下滑
                                //向上滑动
                                if (Math.abs(_startX - dest_x) < Math.abs(_startY - dest_y) && _startY - dest_y > dip2px(context, SENSITIVE)) {
                                    if (_currentLightProgress < _maxLightProgress) {
                                        _currentLightProgress++
                                    }
                                    _startY = dest_y
                                    _isMove = true
                                    changeLightByDirection(1)
                                }
                                //向下滑动
                                else if (Math.abs(_startX - dest_x) < Math.abs(_startY - dest_y) && _startY - dest_y < 0 - dip2px(context, SENSITIVE)) {
                                    if (_currentLightProgress > 0) {
                                        _currentLightProgress--
                                    }
                                    _startY = dest_y
                                    _isMove = true
                                    changeLightByDirection(-1)
                                }
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Panels are hidden only when a mode was chosen. A tap without a drag skips
                    // this block.
                    if (!_isFirstScroll) {
                        when (_videoMode) {
                            VIDEO_MODE -> {
                                // Listeners receive the seek position only once, on release, and
                                // not on every step.
                                if (_allowFastSeek) {
                                    //手离开屏幕时回调刷新播放器右侧播放时间
                                    _progressChangeListeners.forEach {
                                        it.onProgressChange(_playTouchSeekPosition)
                                    }

                                    _llProgress.visibility = View.GONE
                                }
                            }

                            VOLUME_MODE -> {
                                _llChangeVolume.visibility = View.GONE
                            }

                            LIGHT_MODE -> {
                                _llChangeLight.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        // The move and release cases end here and return false; only dead-zone moves return true.
        return false
    }

    override fun removeLightChangeListener(listener: OnPlayerLightChangeListener) {
        _lightChangeListeners.remove(listener)
    }

    override fun removePlayerClickTapListener(listener: OnPlayerClickTapListener) {
        _tapListeners.remove(listener)
    }

    override fun removeProgressChangeListener(listener: OnPlayerProgressChangeListener) {
        _progressChangeListeners.remove(listener)
    }

    override fun removeVolumeChangeListener(listener: OnPlayerVolumeChangeListener) {
        _volumeChangeListeners.remove(listener)
    }

    /**
     * These flags gate the move handling. Panels that are already showing are still hidden on
     * release whatever the flags say.
     */
    override fun setAllowChangeLight(isAllow: Boolean) {
        _allowLightSeek = isAllow
    }

    override fun setAllowChangeVolume(isAllow: Boolean) {
        _allowVolumeSeek = isAllow
    }

    override fun setAllowFastSeek(isAllow: Boolean) {
        _allowFastSeek = isAllow
    }

    /**
     * Passing null makes later presses and changeProgress treat both total and current as 0.
     */
    override fun setProgressProvider(provider: IProgressProvider?) {
        _progressProvider = provider
    }
}
