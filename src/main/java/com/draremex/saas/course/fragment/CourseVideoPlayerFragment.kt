/*
 * Plays a course video in the base player's layout, cycles playback speed, and casts the course
 * video to a DLNA renderer picked from a dialog. loadDataSuccess must store the course detail
 * before casting can start. After a device is picked, dlnaPlay builds a UPnP item from the default
 * CDN line, subscribes to renderer events and sends the item through MediaControlBiz. DlnaHandler
 * turns each renderer message into a code on the view model's castAction, and onViewCreated
 * observes that code to update the controller. disconnectDlna tears casting down on stop-cast and
 * on destroy.
 */
package com.draremex.saas.course.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.saas.core.base.utils.dlna.DeviceDisplay
import com.draremex.saas.core.base.utils.dlna.MediaControlBiz
import com.draremex.saas.core.base.utils.dlna.MediaEventBiz
import com.draremex.saas.core.base.utils.dlna.UpnpServiceBiz
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.databinding.FragmentCourseVideoPlayerBinding
import com.draremex.saas.course.playeraction.controller.IPlayerControllerAction
import com.draremex.saas.course.playeraction.controller.OnChangeSpeedListener
import com.draremex.saas.course.viewmodel.CourseViewModel
import com.draremex.saas.course.widget.PlayerMaskView

import org.fourthline.cling.support.model.ProtocolInfo
import org.fourthline.cling.support.model.Res
import org.fourthline.cling.support.model.item.Item
import org.seamless.util.MimeType

open class CourseVideoPlayerFragment : CourseBasePlayerFragment() {
    companion object {
        fun newInstance(): CourseVideoPlayerFragment {
            return CourseVideoPlayerFragment()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroy, so every view accessor below returns null
     * outside that window.
     */
    private var _binding: FragmentCourseVideoPlayerBinding? = null
    private var courseDetail: CourseDetailBean? = null
    private var deviceDisplay: DeviceDisplay? = null
    private val upnpServiceBiz by lazy {
        UpnpServiceBiz(activity)
    }
    private var mediaControlBiz: MediaControlBiz? = null
    private var mediaEventBiz: MediaEventBiz? = null
    /**
     * Indexes both _speedStrings and _speeds, so the two lists must keep the same length and
     * order.
     */
    private var _speedIndex = 0
    private val _speedStrings = arrayListOf("1X", "1.25X", "1.5X", "1.75X", "2X")
    private val _speeds = arrayListOf(1f, 1.25f, 1.5f, 1.75f, 2f)
    /**
     * Lazy so that the instance added in onViewCreated is the same one passed to
     * removePlayerChangeSpeedListener in onDestroy.
     */
    private val videoPlayerListener: OnChangeSpeedListener by lazy {
        object : OnChangeSpeedListener {
            override fun onClickSpeed() {
                player?.apply {
                    // Wraps around: from index 4 (2X), (4 + 1) % 5 gives 0, which is back to 1X.
                    _speedIndex = (_speedIndex + 1) % _speeds.size
                    changePlaySpeed(_speeds[_speedIndex])
                    _binding?.layoutVideoControllerView?.setSpeedStr(_speedStrings[_speedIndex])
                    // The watch timer restarts from the current position while playing, and stops
                    // while paused.
                    if (isPlaying()) {
                        watchTimer?.restartTimer(getPosition().toInt(), true)
                    } else {
                        watchTimer?.stopTimer()
                    }
                }
            }
        }
    }
    /**
     * Created on first use and tied to the activity view model, so cast codes reach the observer
     * in onViewCreated.
     */
    private val dlnaHandler by lazy {
        DlnaHandler(activityViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCourseVideoPlayerBinding.inflate(
            inflater,
            container, false
        )
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before _binding is cleared, because after that the controller view can no longer be
        // reached.
        _binding?.layoutVideoControllerView?.removePlayerChangeSpeedListener(videoPlayerListener)
        _binding = null
        // With _binding already null, the layout call inside is skipped, but the renderer, event
        // subscriptions, UPnP service and queued messages are still torn down.
        disconnectDlna()
    }

    override fun getBoxLayout(): ViewGroup? {
        return _binding?.flLayoutVideo
    }

    override fun getControllerView(): IPlayerControllerAction? {
        return _binding?.layoutVideoControllerView
    }

    override fun getMaskView(): PlayerMaskView? {
        return _binding?.layoutVideoMask
    }

    /**
     * Type 1 is a replay: it resets the speed index and label to 1X and posts a replay request.
     * Every other type returns false.
     */
    override fun doInnerOperate(type: Int, des: String): Boolean {
        when (type) {
            1 -> {
                Ln.e("用户点击重新播放，原因:$des")
                getControllerView()?.hidePlayCompleteTip()
                _speedIndex = 0
                _binding?.layoutVideoControllerView?.setSpeedStr(_speedStrings[0])
                activityViewModel.getReplayLiveData().postValue(true)
                return true
            }
        }
        return false
    }

    override fun loadDataError() {
        super.loadDataError()
        _binding?.ivBg?.visibility = View.GONE
    }

    override fun loadDataSuccess(courseDetail: CourseDetailBean?) {
        super.loadDataSuccess(courseDetail)
        _binding?.ivBg?.visibility = View.GONE
        this.courseDetail = courseDetail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.layoutVideoControllerView?.addPlayerChangeSpeedListener(videoPlayerListener)
        _binding?.layoutVideoControllerView?.addStopCastCallback {
            disconnectDlna()
        }
        // _speedIndex is a field, so a recreated view gets back the last chosen speed.
        player?.changePlaySpeed(_speeds[_speedIndex])
        _binding?.layoutVideoControllerView?.setSpeedStr(_speedStrings[_speedIndex])
        // Cast state codes posted by DlnaHandler
        activityViewModel.castAction.observe(viewLifecycleOwner) {
            // 20 pauses local playback, starts the renderer and shows the device label. 27 stops
            // the renderer. 15 and 26 only change the tip. Any other code is ignored.
            when (it) {
                20 -> {
                    player?.pause()
                    mediaControlBiz?.play()
                    _binding?.layoutVideoControllerView?.showDlnaPlayLayout(deviceDisplay?.toString())
                    _binding?.layoutVideoControllerView?.showDlnaPlayTips("正在连接")
                }
                27 -> {
                    mediaControlBiz?.stop()
                    _binding?.layoutVideoControllerView?.showDlnaPlayTips("连接投屏设备失败，请重试")
                }
                15 -> {
                    _binding?.layoutVideoControllerView?.showDlnaPlayTips("正在投屏")
                }
                26 -> {
                    _binding?.layoutVideoControllerView?.showDlnaPlayTips("播放出错，请重试")
                }
            }
        }
    }

    /**
     * The dialog shares this fragment's lazily created upnpServiceBiz. The picked device is kept
     * so that code 20 can show its label.
     */
    fun showDlnaDeviceDlg() {
        val dlg = DlnaCastDevicesDlg()
        dlg.upnpServiceBiz = upnpServiceBiz
        dlg.checkedListener = object : DlnaCastDevicesDlg.DlnaDeviceChecked {
            override fun onDlnaDeviceChecked(deviceDisplay: DeviceDisplay) {
                this@CourseVideoPlayerFragment.deviceDisplay = deviceDisplay
                dlnaPlay(deviceDisplay, dlg)
            }
        }
        val fragmentManager: FragmentManager = childFragmentManager
        val name = DlnaCastDevicesDlg::class.java.name
        dlg.show(fragmentManager, name)
        VdsAgent.showDialogFragment(dlg, fragmentManager, name)
    }


    private fun dlnaPlay(
        deviceDisplay: DeviceDisplay?,
        dialog: DlnaCastDevicesDlg
    ) {
        // Returns without dismissing the dialog when no device is present or the course play info
        // has not loaded yet.
        if (deviceDisplay?.device == null || courseDetail == null || courseDetail!!.videoCoursePlayInfoResp == null) {
            return
        }
        dialog.dismissAllowingStateLoss()
        val selectedItem = Item()
        selectedItem.setParentID("1")
        val res: MutableList<Res> = ArrayList()
        val videoRes = Res()
        videoRes.setProtocolInfo(ProtocolInfo(MimeType.valueOf("video/mp4")))
        // Treats the duration as seconds and formats it as HH:MM:SS. For example, 3725 gives
        // 3725/3600=1 → "01", 3725/60%60=2 → "02", and 3725%60=5 → "05", so the result is
        // "01:02:05". A null duration leaves the field null.
        videoRes.duration = courseDetail!!.videoCoursePlayInfoResp?.duration?.toInt()?.let {
            // Pads single-digit time parts with a leading zero
            fun fill0(i: Int): String = if (i in 0..9) "0$i" else i.toString()
            fill0(it / 3600) +
                    ":" + fill0(
                it / 60 % 60
            ) +
                    ":" + fill0(it % 60)
        }
        // Uses the last quality's URL on the CDN line whose name equals defaultCdn. If no line
        // matches, the value is null.
        videoRes.setValue(
            courseDetail!!.videoCoursePlayInfoResp?.cdnLines?.find {
                it.cdnName == courseDetail!!.videoCoursePlayInfoResp?.defaultCdn
            }?.qualities?.last()?.url
        )
        res.add(videoRes)
        selectedItem.setResources(res)
        selectedItem.setTitle(courseDetail!!.courseName)
        selectedItem.setId(courseDetail!!.videoCoursePlayInfoResp!!.fileId)
        // Detaches the previous device's subscriptions before the reference is replaced and lost.
        mediaEventBiz?.removeAVTransportEvent()
        mediaEventBiz?.removeRenderingEvent()
        mediaEventBiz = MediaEventBiz(upnpServiceBiz, deviceDisplay.device, dlnaHandler)
        mediaEventBiz?.addRenderingEvent()
        mediaEventBiz?.addAVTransportEvent()
        mediaControlBiz = MediaControlBiz(
            upnpServiceBiz, deviceDisplay.device, dlnaHandler, 0
        )
        // Sends the item to the renderer. The state codes that follow arrive through dlnaHandler.
        mediaControlBiz?.setPlayUri(selectedItem)
    }

    /**
     * postValue hands each message code to LiveData, which delivers it to observers on the main
     * thread.
     */
    class DlnaHandler(var viewModel: CourseViewModel) : Handler() {
        override fun handleMessage(msg: Message) {
            viewModel.castAction.postValue(msg.what)
            super.handleMessage(msg)
        }
    }

    /**
     * Hides the cast layout, stops the renderer, drops event subscriptions, closes the UPnP
     * service, then clears pending handler messages so that no stale code reaches castAction.
     */
    private fun disconnectDlna() {
        _binding?.layoutVideoControllerView?.showDlnaPlayLayout(null)
        mediaControlBiz?.stop()
        mediaEventBiz?.removeAVTransportEvent()
        mediaEventBiz?.removeRenderingEvent()
        upnpServiceBiz.closeUpnpService(activity)
        dlnaHandler.removeCallbacksAndMessages(null)
    }
}
