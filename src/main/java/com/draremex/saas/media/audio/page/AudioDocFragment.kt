/*
 * Shows the material that goes with the current audio lecture, next to a bottom bar that controls
 * playback through the AudioPlayUtil singleton. Lecture data comes from lectureData in the
 * activity-scoped AudioActModel. A materialType of 1 is treated as a local PDF path and any other
 * type as plain text. onViewCreated must build the state page before the observer is attached,
 * because the observer calls it. req, called from onResume and from some player events, shows
 * loading and asks the model to reload. The observer then settles the page as content, empty or
 * error.
 */
package com.draremex.saas.media.audio.page

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.github.barteksc.pdfviewer.PDFView
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.saas.core.base.BaseSimpleAppFragment
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.media.R
import com.draremex.saas.media.audio.PlayCallBack
import com.draremex.saas.media.audio.page.vm.AudioActModel
import com.draremex.saas.media.audio.util.AudioDataUtil
import com.draremex.saas.media.audio.util.AudioPlayUtil
import com.draremex.saas.media.databinding.HxSaasLibAudioFragDocBinding
import java.io.File

class AudioDocFragment : BaseSimpleAppFragment(), View.OnClickListener {

    companion object {

        fun newInstance(): AudioDocFragment {
            val bundle = Bundle()
            val fragment = AudioDocFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mRootView: HxSaasLibAudioFragDocBinding


    private lateinit var statePage: StatePage

    /**
     * True only between the start and end of a seek-bar drag. While it is set, onProgress leaves
     * the thumb alone, so player updates do not pull it away from the user's finger.
     */
    private var isSeekTracking = false

    private val activityViewModel by activityViewModels<AudioActModel>()

    private fun initData() {
        // A null lecture shows the empty page. Because the observer uses viewLifecycleOwner, it is
        // dropped when the view is destroyed.
        activityViewModel.lectureData.observe(viewLifecycleOwner) { lectureEntity ->
            if (lectureEntity == null) {
                statePage.showEmpty()
                return@observe
            }
            //doc
            if (lectureEntity.materialType == 1) {
                mRootView.scrollPureDoc.visibility = View.GONE
                (view?.findViewById<PDFView>(R.id.pdfView) as PDFView).visibility = View.VISIBLE
                // The content is used as a file path. If the path is empty or the file is missing,
                // the error page is shown instead of loading the PDF.
                if (lectureEntity.content.isNullOrEmpty() || !File(lectureEntity.content!!).exists()) {
                    statePage.showError()
                    return@observe
                }
                (view?.findViewById<PDFView>(R.id.pdfView) as PDFView).fromFile(
                    File(
                        lectureEntity.content!!
                    )
                ).enableSwipe(true).defaultPage(0).password(null).load();
                statePage.showContent()
            }

            //richText
            else {
                mRootView.scrollPureDoc.visibility = View.VISIBLE
                (view?.findViewById<PDFView>(R.id.pdfView) as PDFView).visibility = View.GONE
                // For non-PDF material, the content string itself is shown as text.
                mRootView.tvPureDoc.text = lectureEntity.content
                statePage.showContent()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        mRootView.btnPlay.setOnClickListener(this)


        mRootView.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
            }

            // While dragging, scrolling is switched off in the shared model and the parent is told
            // not to intercept, so a scrolling container cannot take over the gesture.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekTracking = true
                activityViewModel.setCanScroll(false)
                seekBar?.parent?.requestDisallowInterceptTouchEvent(true)
            }

            // The seek is sent only on release, using the final progress. The progress is in the
            // same unit as the total set as max in onProgress.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeekTracking = false
                activityViewModel.setCanScroll(true)
                seekBar?.let {
                    AudioPlayUtil.seekTo(it.progress)
                }
            }

        })
        // Forward touches near the seek bar to it, vertically centered on the bar
        mRootView.audioBottom.setOnTouchListener { _, event ->
            val seekRang = Rect()
            // Gets the bar's bounds in its parent's coordinates, which are the same coordinates
            // the touch events on audioBottom use.
            mRootView.seekBar.getHitRect(seekRang)
            // The vertical hit band is widened by SEEK_SCOPE on each side. For example, a bar from
            // y 40 to 60 accepts touches from 40 − SEEK_SCOPE to 60 + SEEK_SCOPE, but only within
            // the bar's horizontal span.
            if (event.y >= seekRang.top - AudioPlayUtil.SEEK_SCOPE && event.y <= seekRang.bottom + AudioPlayUtil.SEEK_SCOPE) {
                if (event.x >= seekRang.left && event.x <= seekRang.right) {
                    // The x coordinate is made relative to the bar's left edge, so the thumb lands
                    // under the finger.
                    val me = MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        event.x - seekRang.left,
                        seekRang.top + seekRang.height() / 2f,
                        event.metaState
                    )
                    mRootView.seekBar.onTouchEvent(me)
                }
            }
            // Returning false leaves audioBottom's own touch handling in place.
            return@setOnTouchListener false
        }
        // When the action flag is true, scrolling is switched off; when it is false, scrolling is
        // switched back on.
        mRootView.audioBottom.onAction = {
            if (it) {
                activityViewModel.setCanScroll(false)
            } else activityViewModel.setCanScroll(true)
        }

        AudioPlayUtil.addCallback(playCallback)
    }


    private fun initView() {
        statePage =
            StatePageManager.with(newStdCfg()).wrap(mRootView.flContainer).retry { it.ifErrRetry {
                activityViewModel.reqLecture()
            } }
    }

    private fun req() {
        // Loading stays on screen until the observer receives the next lecture value.
        statePage.showLoading()
        activityViewModel.reqLecture()
    }

    /**
     * The icon reflects the player's state at the moment of the call, so in onClick it shows the
     * result of the toggle.
     */
    private fun switchPlayBtnUI() {
        if (AudioPlayUtil.isPlaying()) {
            mRootView.btnPlay.setImageResource(R.drawable.hx_saas_lib_audio_img_blue_playing)
        } else {
            mRootView.btnPlay.setImageResource(R.drawable.hx_saas_lib_audio_img_blue_pause)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPlay -> {
                AudioPlayUtil.playOrPause()
                switchPlayBtnUI()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mRootView = DataBindingUtil.inflate(
            inflater,
            R.layout.hx_saas_lib_audio_frag_doc,
            container,
            false
        )
        return mRootView.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback added in initListener is removed only here.
        AudioPlayUtil.removeCallback(playCallback)
    }

    override fun onResume() {
        super.onResume()
        req()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }

    /**
     * Every event refreshes the play button. prepared and onPreNextStateChanged also reload the
     * lecture through req.
     */
    private val playCallback = object : PlayCallBack {
        override fun onComplete() {
            switchPlayBtnUI()
        }

        override fun onPause() {
            switchPlayBtnUI()
        }

        override fun onPlay(isResume: Boolean) {
            switchPlayBtnUI()
        }

        override fun prepared() {
            switchPlayBtnUI()
            req()
        }


        override fun onProgress(curr: Int, total: Int) {
            switchPlayBtnUI()
            // max is reset on every tick, so a new track's total is picked up without any separate
            // setup.
            mRootView.seekBar.max = total
            if (!isSeekTracking) mRootView.seekBar.progress = curr
            // The values are divided by 1000 before formatting, so a curr of 75000 passes 75 to
            // sec2Min.
            mRootView.tvCurrentPos.text = AudioDataUtil.sec2Min(curr / 1000);
            mRootView.tvDuration.text = AudioDataUtil.sec2Min(total / 1000);

        }

        override fun onPreNextStateChanged(preEnable: Boolean, nextEnable: Boolean) {
            req()
        }

        // A destroyed service leaves the UI unchanged.
        override fun onServiceDestroy() {

        }

        override fun onStop() {
            switchPlayBtnUI()
        }

    }

}
