/*
 * Extends the video player controller with a live-mode interface: a live bottom bar, a status
 * overlay over a cover-image background, a countdown to the start time, and a grid for choosing a
 * line. Each bar and tip override checks the current type. In PLAYBACK it defers to the parent;
 * otherwise it drives the live views, and the live bottom bar is kept hidden while the status
 * overlay is visible. One countdown runnable reposts itself on the status text view every second,
 * and every other status tip removes it. Line taps and the switch-line button go to registered
 * OnSwitchLineListener instances, while full-screen clicks go to the parent's
 * onPlayerPlayListeners.
 */
package com.draremex.saas.course.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.draremex.lib.live.base.basebean.LineBean
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.R
import com.draremex.saas.course.playeraction.controller.LivePlayerControllerAction.TYPE
import com.draremex.saas.course.playeraction.controller.OnSwitchLineListener

/**
 * The type starts as LIVE, so a new instance acts as a live controller until setLiveType changes
 * it.
 */
class LivePlayerControllerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : VideoPlayerControllerView(context, attributeSet, defStyle) {
    private var _flLiveStatus: View? = null
    private var _ivLiveFullScreen: ImageView? = null
    private var _ivSwitchPpt: ImageView? = null
    private var _llLiveBottomBar: View? = null
    private var _llSwitchLine: View? = null
    private var _rvSwitchLine: RecyclerView? = null
    private var _tvLineSwitch: TextView? = null
    private var _tvLiveStatus: TextView? = null
    /**
     * Every override reads this to choose between the live views and inherited behavior; only
     * setLiveType writes it.
     */
    private var _liveType: TYPE = TYPE.LIVE
    private val _lineAdapter by lazy {
        LineAdapter()
    }
    /**
     * Line-switch listeners are kept apart from the parent's onPlayerPlayListeners; they receive
     * both the switch-button click and the chosen line.
     */
    private val _onLivePlayerPlayListeners by lazy {
        ArrayList<OnSwitchLineListener>()
    }

    /**
     * Built in code rather than inflated so it can be inserted at child index 0, behind everything
     * else, and stretched with FIT_XY to fill the view.
     */
    private var _ivLiveStatusBg: ImageView? = null

    /**
     * Order matters. The background goes in first at index 0 so the inflated layouts draw above
     * it, and findView must run after both inflations because the ids live in those layouts. The
     * switch-line layout is not inflated here, so _llSwitchLine and _rvSwitchLine stay null until
     * showLineSwitch runs.
     */
    init {
        // Speed is hidden for live mode; setLiveType shows it again when the type becomes
        // PLAYBACK.
        setSpeedVisibility(View.GONE)
        _ivLiveStatusBg = AppCompatImageView(context)
        _ivLiveStatusBg!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        _ivLiveStatusBg!!.scaleType = ImageView.ScaleType.FIT_XY
        addView(_ivLiveStatusBg, 0)
        LayoutInflater.from(context).inflate(R.layout.include_live_bottom_bar, this)
        LayoutInflater.from(context).inflate(R.layout.include_live_status, this)
        findView()
        initListener()
    }

    private fun findView() {
        _llLiveBottomBar = findViewById(R.id.llLiveBottomBar)
        _tvLineSwitch = findViewById(R.id.tvLineSwitch)
        _ivLiveFullScreen = findViewById(R.id.ivLiveFullScreen)
        _flLiveStatus = findViewById(R.id.flLiveStatus)
        _tvLiveStatus = findViewById(R.id.tvLiveStatus)
        _ivSwitchPpt = findViewById(R.id.ivSwitchPpt)
    }

    private fun initListener() {
        _ivLiveFullScreen?.setOnClickListener {
            // The selected state doubles as the full-screen flag: the first click selects and
            // sends true, and the next click sends false.
            it.isSelected = !it.isSelected
            for (onPlayerPlayListener in onPlayerPlayListeners) {
                onPlayerPlayListener.onClickFullScreen(it.isSelected)
            }
        }
        _tvLineSwitch?.setOnClickListener {
            _onLivePlayerPlayListeners.forEach {
                it.onClickSwitchLine()
            }
        }
    }

    private fun isPlayBack(): Boolean = _liveType == TYPE.PLAYBACK
    override fun addPlayerSwitchLineListener(listener: OnSwitchLineListener) {
        _onLivePlayerPlayListeners.add(listener)
    }

    /**
     * In live mode the animation runs only when the bar is not already GONE, so repeated calls do
     * not restart it. Visibility is set before the animation starts.
     */
    override fun animHideBottomControllerBar(suggestionAnimation: Animation) {
        if (isPlayBack()) {
            super.animHideBottomControllerBar(suggestionAnimation)
        } else {
            _llLiveBottomBar?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                    it.clearAnimation()
                    it.startAnimation(suggestionAnimation)
                }
            }
        }
    }

    override fun animShowBottomControllerBar(suggestionAnimation: Animation) {
        if (isPlayBack()) {
            super.animShowBottomControllerBar(suggestionAnimation)
        } else {
            // The status overlay takes priority, so the bottom bar is not shown while the overlay
            // is visible.
            if (_flLiveStatus?.visibility == View.VISIBLE) {
                return
            }
            _llLiveBottomBar?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                    it.clearAnimation()
                    it.startAnimation(suggestionAnimation)
                }
            }
        }
    }

    /**
     * Live mode has no next-item tip, so this does nothing unless the type is PLAYBACK.
     */
    override fun hidPlayNextTip() {
        if (isPlayBack()) {
            super.hidPlayNextTip()
        }
    }

    override fun hideLineSwitch() {
        _llSwitchLine?.visibility = View.GONE
    }

    /**
     * Also removes the pending countdown tick, so a hidden text view is no longer rewritten every
     * second.
     */
    override fun hideLiveStatusTip() {
        _flLiveStatus?.visibility = View.GONE
        _ivLiveStatusBg?.visibility = View.GONE
        _tvLiveStatus?.removeCallbacks(_downTimeRunnable)

    }

    /**
     * In live mode the completion tip is the status overlay itself, so hiding it hides the overlay
     * and its background.
     */
    override fun hidePlayCompleteTip() {
        if (isPlayBack()) {
            super.hidePlayCompleteTip()
        } else {
            _ivLiveStatusBg?.visibility = View.GONE
            _flLiveStatus?.visibility = View.GONE
        }
    }

    override fun innerHideBottomControllerBar() {
        if (isPlayBack()) {
            super.innerHideBottomControllerBar()
        } else {
            _llLiveBottomBar?.visibility = View.GONE
        }
    }

    override fun innerShowBottomControllerBar() {
        if (isPlayBack()) {
            super.innerShowBottomControllerBar()
        } else {
            if (_flLiveStatus?.visibility == View.VISIBLE) {
                return
            }
            _llLiveBottomBar?.visibility = View.VISIBLE
        }
    }

    /**
     * In live mode this reports the live bar's visibility; a null bar counts as not showing.
     */
    override fun isBottomControllerShowing(): Boolean = if (isPlayBack()) {
        super.isBottomControllerShowing()
    } else {
        _llLiveBottomBar?.visibility == View.VISIBLE
    }

    override fun removePlayerSwitchLineListener(listener: OnSwitchLineListener) {
        _onLivePlayerPlayListeners.remove(listener)
    }

    /**
     * The cover doubles as the status overlay background. The placeholder shows until the image
     * loads, and the disk cache keeps the decoded resource.
     */
    override fun setLiveCover(url: String) {
        super.setLiveCover(url)
        _ivLiveStatusBg?.let {
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.video_player_bg)
                .into(it)
        }
    }

    /**
     * Only a switch to PLAYBACK changes views, by hiding the live bar and showing speed. Setting
     * LIVE afterwards only updates the flag and leaves those views as they were.
     */
    override fun setLiveType(type: TYPE) {
        Ln.e("setLiveType")
        _liveType = type
        if (isPlayBack()) {
            _llLiveBottomBar?.visibility = View.GONE
            setSpeedVisibility(View.VISIBLE)
            Ln.e("setLiveType isPlayBack")
        }
    }

    /**
     * The first call inflates the switch-line layout and sets up the grid. Later calls reuse it:
     * they show it again, replace the adapter data and refresh. Tapping the container outside an
     * item hides the panel.
     */
    override fun showLineSwitch(lines: List<LineBean>) {
        _llSwitchLine?.let {
            it.visibility = View.VISIBLE
            _lineAdapter.datas.clear()
            _lineAdapter.datas.addAll(lines)
            _lineAdapter.notifyDataSetChanged()
        } ?: run {
            LayoutInflater.from(context).inflate(R.layout.include_live_switch_line, this)
            _llSwitchLine = findViewById(R.id.llSwitchLine)
            _llSwitchLine?.setOnClickListener {
                hideLineSwitch()
            }
            _rvSwitchLine = findViewById(R.id.rvSwitchLine)
            _rvSwitchLine?.let {
                // Three lines per row.
                it.layoutManager = GridLayoutManager(context, 3)
                it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // For spacing, the first row gets no top gap and later rows get 20dp; the
                        // first column gets no left gap and other columns get 10dp. For example,
                        // position 4 with 3 columns is row 1, column 1, so it gets both gaps.
                        val pos = parent.getChildAdapterPosition(view)
                        val gridLayoutManager = parent.layoutManager as GridLayoutManager
                        val column = gridLayoutManager.spanCount
                        val row = pos / column
                        val col = pos % column
                        // A view being removed can report position -1; returning before any write
                        // leaves its offsets at zero.
                        if (pos < 0) return
                        if (row > 0) {
                            outRect.top = 20.dpToPix(resources)
                        } else {
                            outRect.top = 0
                        }
                        if (col > 0) {
                            outRect.left = 10.dpToPix(resources)
                        } else {
                            outRect.left = 0
                        }
                    }
                })
            }
            // On the first call the data is filled before the adapter is attached, so no notify is
            // needed.
            _lineAdapter.datas.clear()
            _lineAdapter.datas.addAll(lines)
            _rvSwitchLine?.adapter = _lineAdapter
        }
    }

    /**
     * Drives the countdown. showLiveNotStartTip sets startTime and posts it, and every other tip
     * removes it. Each span array holds one span per slot (day, hour, minute, second), so each
     * tick reuses the same span objects instead of creating new ones.
     */
    private val _downTimeRunnable = object : Runnable {
        var startTime: Long = 0
        private val sizeSpan18Array = arrayOfNulls<AbsoluteSizeSpan>(4)
        private val boldArray = arrayOfNulls<StyleSpan>(4)
        private val sizeSpan12Array = arrayOfNulls<CenterTextSpan>(4)
        // Splits the milliseconds into days, hours, minutes and seconds by repeated division and
        // remainder. For example, 90,061,000 ms gives 1, 1, 1 and 1. Each value is shown as two
        // digits at 18dip bold, followed by its unit label drawn by CenterTextSpan.
        private fun getRestTimeStr(restTime: Long): SpannableStringBuilder {
            val day = restTime / (1000 * 60 * 60 * 24)
            var leave = restTime % (1000 * 60 * 60 * 24)
            val hour = leave / (1000 * 60 * 60)
            leave %= 1000 * 60 * 60
            val min = leave / (1000 * 60)
            leave %= 1000 * 60
            val sec = leave / 1000
            val times = longArrayOf(day, hour, min, sec)
            val dateUnit = arrayOf(" 天 ", " 时 ", " 分 ", " 秒 ")
            val stringBuilder = SpannableStringBuilder()
            var index = 0
            val context = context
            times.forEachIndexed { idx: Int, time: Long ->
                val value = String.format("%02d", time)
                stringBuilder.append(value)
                var sizeSpan = sizeSpan18Array[idx]
                if (sizeSpan == null) {
                    sizeSpan = AbsoluteSizeSpan(18, true)
                }
                sizeSpan18Array[idx] = sizeSpan
                // index is the offset in the builder where the current number starts; it then
                // moves past the number and again past its unit.
                stringBuilder.setSpan(sizeSpan, index, index + value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                var boldSpan = boldArray[idx]
                if (boldSpan == null) {
                    boldSpan = StyleSpan(Typeface.BOLD)
                }
                boldArray[idx] = boldSpan
                stringBuilder.setSpan(boldSpan, index, index + value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                index += value.length
                val unit = dateUnit[idx]
                stringBuilder.append(unit)
                var centerSpan = sizeSpan12Array[idx]
                if (centerSpan == null) {
                    centerSpan = CenterTextSpan(context)
                }
                sizeSpan12Array[idx] = centerSpan
                stringBuilder.setSpan(centerSpan, index, index + unit.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                index += unit.length
            }
            return stringBuilder
        }

        // The remaining time is measured against the wall clock on every tick, so late posts do
        // not add up to drift. Once it reaches zero the fixed text is set and the runnable stops
        // reposting.
        override fun run() {
            val restTime = startTime - System.currentTimeMillis()
            if (restTime <= 0) {
                _tvLiveStatus?.text = "直播未开始"
            } else {
                _tvLiveStatus?.text = getRestTimeStr(restTime)
                _tvLiveStatus?.postDelayed(this, 1000)
            }
        }
    }

    /**
     * On an item click, the LineBean is read from the view tag set in updateData. The panel is
     * hidden first, then each listener is told the chosen line.
     */
    inner class LineAdapter : RecyclerView.Adapter<LineViewHolder>() {
        val datas by lazy { arrayListOf<LineBean>() }
        override fun getItemCount(): Int = datas.size

        override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
            holder.updateData(datas[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live_line_layout, parent, false)
            view.setOnClickListener {
                hideLineSwitch()
                _onLivePlayerPlayListeners.forEach { listener ->
                    listener.onSelectLine(it.tag as LineBean)
                }
            }
            return LineViewHolder(view)
        }

    }

    inner class LineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun updateData(item: LineBean) {
            itemView.apply {
                // Only a TextView root receives the line name; isSelected lets the item's
                // selected-state styling mark the current line.
                if (this is TextView) {
                    this.text = item.name
                }
                isSelected = item.isSelected
                tag = item
            }
        }
    }

    /**
     * The text is cleared so stale content is not shown before the first tick. Any pending tick is
     * removed before posting, so repeated calls still leave a single countdown chain.
     */
    override fun showLiveNotStartTip(startTime: Long) {
        _flLiveStatus?.visibility = View.VISIBLE
        _ivLiveStatusBg?.visibility = View.VISIBLE
        _tvLiveStatus?.text = ""
        _downTimeRunnable.startTime = startTime
        _tvLiveStatus?.removeCallbacks(_downTimeRunnable)
        _tvLiveStatus?.post(_downTimeRunnable)
    }

    /**
     * A fixed message replaces the countdown, so the pending tick is removed.
     */
    override fun showLiveStatusTip(str: String) {
        _flLiveStatus?.visibility = View.VISIBLE
        _ivLiveStatusBg?.visibility = View.VISIBLE
        _tvLiveStatus?.let {
            it.text = str
        }
        _tvLiveStatus?.removeCallbacks(_downTimeRunnable)
    }

    /**
     * In live mode, completion reuses the status overlay with fixed text and stops the countdown.
     */
    override fun showPlayCompleteTip() {
        if (isPlayBack()) {
            super.showPlayCompleteTip()
        } else {
            _ivLiveStatusBg?.visibility = View.VISIBLE
            _flLiveStatus?.visibility = View.VISIBLE
            _tvLiveStatus?.text = "课程已结束"
            _tvLiveStatus?.removeCallbacks(_downTimeRunnable)
        }
    }

    override fun showPlayNextTip(name: String) {
        if (isPlayBack()) {
            super.showPlayNextTip(name)
        }
    }

    /**
     * Draws the unit text with its own 12dp semi-transparent white paint instead of the line's
     * paint, and centers it vertically in the line box rather than on the shared baseline. getSize
     * measures with the same paint so the layout width matches the drawing. fm is not modified, so
     * the span does not change line height.
     */
    class CenterTextSpan(context: Context) : ReplacementSpan() {
        private val textPaint: TextPaint

        init {
            textPaint = TextPaint().apply {
                color = Color.parseColor("#ccffffff")
                textSize = 12.dpToPix(context.resources).toFloat()
                isAntiAlias = true
            }
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int = textPaint.measureText(text, start, end).toInt()

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val fontMetrics = textPaint.fontMetricsInt
            Ln.e("bottom = $bottom top = $top")
            // Distance from the text's visual center down to its baseline. For example, ascent -11
            // and descent 3 give (3 + 11) / 2 - 3 = 4.
            val baseLineCenter = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
            // Midpoint of the line box; for example, top 0 and bottom 50 give 25.
            val centerY = (bottom - top) / 2.toFloat() + top
            Ln.e("centerY = $centerY baseLineCenter = $baseLineCenter")
            // Adds a fixed 4px downward shift on top of the centered baseline.
            val baseLine = centerY + baseLineCenter + 4
            Ln.e("baseLine = $baseLine")
            // The canvas is translated so the text can be drawn at the origin; save and restore
            // keep the translation from affecting later drawing.
            canvas.save()
            canvas.translate(x, baseLine)
            text?.let {
                canvas.drawText(it, start, end, 0f, 0f, textPaint)
            }
            canvas.restore()
        }
    }
}
