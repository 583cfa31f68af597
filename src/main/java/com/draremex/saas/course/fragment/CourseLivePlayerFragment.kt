/*
 * Hosts the live-course player screen, inflating its view binding and handing the base fragment
 * its controller, mask, box and PPT-switch views. Two helper listeners, for line switching and
 * speed changes, are attached in onViewCreated and detached in onDestroyView before the binding is
 * cleared. The speed state is one index shared by _speeds and _speedStrings, so both lists must
 * keep the same length and order. The activity's view model carries replay requests, PPT/video
 * switch clicks and the pair that picks the switch icon.
 */
package com.draremex.saas.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.R
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.databinding.FragmentCourseLivePlayerBinding
import com.draremex.saas.course.playeraction.controller.IPlayerControllerAction
import com.draremex.saas.course.widget.PlayerMaskView

class CourseLivePlayerFragment : CourseBasePlayerFragment() {

    companion object {
        fun newInstance(): CourseLivePlayerFragment {
            return CourseLivePlayerFragment()
        }
    }


    /**
     * Non-null only between onCreateView and onDestroyView; internal so the listener helpers in
     * this package can reach the controller view.
     */
    internal var _binding: FragmentCourseLivePlayerBinding? = null

    override fun getControllerView(): IPlayerControllerAction? {
        return _binding?.layoutLiveControllerView
    }

    override fun getMaskView(): PlayerMaskView? {
        return _binding?.layoutVideoMask
    }
    
    override fun getBoxLayout(): ViewGroup? {
        return _binding?.flPlayerBoxLayout
    }

    override fun getBoxParentLayout(): ViewGroup? {
        return _binding?.flLayoutLiveBox
    }

    /**
     * Gives null while switchButtonEnable is false, matching the setter below that hides the same
     * view.
     */
    override fun getSwitchPptBtn(): View? {
        return if (switchButtonEnable) {
            _binding?.ivSwitchPpt
        } else {
            null
        }
    }

    /**
     * Only type 1 is handled: it hides the completion tip, resets the speed label to 1X and posts
     * a replay request; any other type returns false.
     */
    override fun doInnerOperate(type: Int, des: String): Boolean {
        when (type) {
            //用户点击后重新播放
            1 -> {
                Ln.e("用户点击重新播放，原因:$des")
                getControllerView()?.hidePlayCompleteTip()
                // Only the index and label are reset here, so the next speed click moves to index
                // 1, 1.25X.
                _speedIndex = 0
                _binding?.layoutLiveControllerView?.setSpeedStr(_speedStrings[0])
                activityViewModel.getReplayLiveData().postValue(true)
                return true
            }
        }
        return false
    }

    override fun loadDataSuccess(courseDetail: CourseDetailBean?) {
        super.loadDataSuccess(courseDetail)
        // 设置封面
        getControllerView()?.setLiveCover(courseDetail?.coverImageUrl ?: "")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.layoutLiveControllerView?.addPlayerSwitchLineListener(_livePlayerPlayListener)
        _binding?.ivSwitchPpt?.setOnClickListener {
            // Sends the button's current selected state to the view model; this handler does not
            // change that state itself.
            activityViewModel.getChangePptAndVideoLiveData().postValue(it.isSelected)
        }
        _binding?.layoutLiveControllerView?.addPlayerChangeSpeedListener(_changeSpeedPlayerListener)
        // Reapplies the stored speed if a player already exists; with a null player nothing is
        // applied at this point.
        player?.changePlaySpeed(_speeds[_speedIndex])
        _binding?.layoutLiveControllerView?.setSpeedStr(_speedStrings[_speedIndex])
        // The pair's second flag picks the combined switch icon; otherwise the first flag picks
        // the PPT icon (false) or the teacher-stream icon (true).
        activityViewModel.switchLayoutShowPpt.observe(viewLifecycleOwner) {
            if (it.second){
                _binding?.ivSwitchPpt?.setImageDrawable(
                    ContextCompat.getDrawable(
                        _binding!!.ivSwitchPpt.context,
                        R.drawable.switch_live_ppt_and_video_icon
                    )
                )
            }else {
                if (!it.first){
                    _binding?.ivSwitchPpt?.setImageDrawable(
                        ContextCompat.getDrawable(
                            _binding!!.ivSwitchPpt.context,
                            R.drawable.icon_ppt
                        )
                    )
                }else {
                    _binding?.ivSwitchPpt?.setImageDrawable(
                        ContextCompat.getDrawable(
                            _binding!!.ivSwitchPpt.context,
                            R.drawable.icon_teacher_stream
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.layoutLiveControllerView?.removePlayerSwitchLineListener(_livePlayerPlayListener)
        _binding?.layoutLiveControllerView?.removePlayerChangeSpeedListener(_changeSpeedPlayerListener)
        // Cleared only after both listeners are removed through it; afterwards the view getters
        // above return null.
        _binding = null
    }

    /**
     * Kept in 0..4 by the modulo in ChangeSpeedPlayerListener; it is a fragment field, so it
     * outlives a destroyed view.
     */
    internal var _speedIndex = 0

    /**
     * Lazy, so the same instance is added and later removed; removing a new instance would not
     * match the added one.
     */
    private val _livePlayerPlayListener by lazy { LivePlayerPlayListener(this) }

    val _speedStrings = arrayListOf(
        "1X", "1.25X", "1.5X", "1.75X", "2X"
    )

    val _speeds = arrayListOf(
        1f, 1.25f, 1.5f, 1.75f, 2f
    )

    private val _changeSpeedPlayerListener by lazy { ChangeSpeedPlayerListener(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCourseLivePlayerBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Before the binding exists the value is only stored; the view's visibility changes only when
     * a binding is present.
     */
    var switchButtonEnable = true
        set(value) {
            field = value
            _binding?.ivSwitchPpt?.isVisible = value
        }
}
