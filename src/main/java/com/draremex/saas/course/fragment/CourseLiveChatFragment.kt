/*
 * Shows the chat panel of a live course: a chat list filled from ChatViewModel LiveData, a row of
 * numbered playback subsections built from CourseViewModel's detail result, and an input view that
 * sends through the player. onCreateView inflates the binding, onViewCreated registers observers
 * and wires the adapters and send listener, and onDestroyView drops the binding, so every view
 * access goes through _binding?. Live messages are appended and followed to the end unless the
 * user dragged within the last 3 seconds, while playback messages replace the whole list. Tapping
 * a subsection marks it selected and posts it to CourseViewModel with a flag telling whether it is
 * the last one.
 */
package com.draremex.saas.course.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.showToast
import com.draremex.lib.live.base.CallBack
import com.draremex.lib.live.base.IHXLiveChatElement
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnQuestionListener
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.course.R
import com.draremex.saas.course.adapter.LiveChatAdapter
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.bean.LivePlayback
import com.draremex.saas.course.databinding.FragmentCourseLiveChatBinding
import com.draremex.saas.course.viewmodel.ChatViewModel
import com.draremex.saas.course.viewmodel.CourseViewModel
import com.draremex.saas.course.vo.ChatMsgVo
import com.draremex.saas.course.vo.PlaybackSubsectionVo
import com.draremex.saas.course.widget.chat.OnSendListener
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

class CourseLiveChatFragment : BaseCourseFragment() {

    companion object {
        fun newInstance(): CourseLiveChatFragment {
            return CourseLiveChatFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so observers and callbacks firing
     * outside that window do nothing.
     */
    private var _binding: FragmentCourseLiveChatBinding? = null
    /**
     * First visible chat position, refreshed only when the scroll state changes; scrollTo uses it
     * to skip scrolls and to choose between jumping and smooth scrolling.
     */
    private var _curPosition = 0

    /**
     * Set from initPlayerLiveData and null until then; _liveChatElement reads it on each call, so
     * sends before it arrives fail through the callback.
     */
    var player: IHXPlayer? = null

    /**
     * Cleared while the user drags the chat and set back by _autoTrackDelayer; scrollTo does
     * nothing while it is false.
     */
    private var _autoTrack = true

    /**
     * Scoped to the activity, so this fragment shares the instance with the activity and other
     * fragments of it.
     */
    internal val _courseViewModel: CourseViewModel by activityViewModels()
    private val _chatViewModel: ChatViewModel by activityViewModels()

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Returns false so the RecyclerView still handles the touch itself; removing the pending
        // runnable before posting it again makes every move restart the 3 second wait.
        _binding?.rvChat?.setOnTouchListener { _, event ->
            _binding?.liveEditView?.hideKeyboard()
            // Pause auto-scrolling while the user drags, resume after 3 seconds
            if (event.action == MotionEvent.ACTION_MOVE) {
                _binding?.root?.removeCallbacks(_autoTrackDelayer)
                _autoTrack = false
                _binding?.root?.postDelayed(_autoTrackDelayer, 3000)
            }
            return@setOnTouchListener false
        }
        _binding?.rvChat?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    _curPosition = layoutManager.findFirstVisibleItemPosition()
                }
            }
        })
    }

    private fun initObserver() {
        // Acts only when the first element is true and the third holds a detail bean; the
        // subsection row is hidden when there are fewer than two playbacks.
        _courseViewModel.getLoadDetailStatusLiveData().observe(viewLifecycleOwner) {
            if (it.first && it.third != null) {
                val playbackList = it.third?.liveCoursePlayInfoResp?.playbackList
                if (playbackList.isNullOrEmpty() || playbackList.size <= 1) {
                    _binding?.tvSubsectionTitle?.visibility = View.GONE
                    _binding?.rvSubsection?.visibility = View.GONE
                } else {
                    initSubsections(playbackList, it.third!!)
                }
                // The input is hidden only for a course that has playback and a non-empty playback
                // list, and shown in every other case.
                _binding?.liveEditView?.also { view ->
                    view.visibility = if (it.third?.liveCoursePlayInfoResp?.hasPlayback == true &&
                        !playbackList.isNullOrEmpty()
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        }

        // Rebinds the chat element on each player change so the edit view picks up the new player.
        _chatViewModel.initPlayerLiveData.observe(viewLifecycleOwner) {
            player = it
            _binding?.liveEditView?.setHXLiveChatElement(_liveChatElement)
        }

        // After appending, the target is the last item, e.g. 5 items give index 4; an empty list
        // gives 0, which scrollTo rejects because 0 is not below itemCount 0.
        _chatViewModel.liveReceivedMsgLiveData.observe(viewLifecycleOwner) { list ->
            _liveChatAdapter.addChat(list.map { ChatMsgVo(it) }, true)
            refreshChatList(_liveChatAdapter.itemCount <= 0)
            val index = (_liveChatAdapter.itemCount - 1).coerceAtLeast(0)
            scrollTo(index)
        }

        // Playback messages replace the list and do not scroll here; scrolling for playback comes
        // from msgPositionLiveData.
        _chatViewModel.playbackMsgLiveData.observe(viewLifecycleOwner) { map ->
            _liveChatAdapter.clearChat()
            _liveChatAdapter.addChat(map.map { ChatMsgVo(it) }, false)
            refreshChatList(_liveChatAdapter.itemCount <= 0)
        }

        _chatViewModel.msgPositionLiveData.observe(viewLifecycleOwner) { index ->
            scrollTo(index)
        }
    }

    private fun initSubsections(playbackList: List<LivePlayback>, bean: CourseDetailBean) {
        _binding?.tvSubsectionTitle?.visibility = View.VISIBLE
        _binding?.rvSubsection?.also {
            it.visibility = View.VISIBLE
            _subsectionAdapter.list.clear()
            // Stays true while no playback has matched the last watch record.
            var findSelected = true
            val list = playbackList.mapIndexed { index, livePlayback ->
                PlaybackSubsectionVo().apply {
                    this.index = index
                    data = livePlayback
                    // Each playback whose bizId equals the last watched media id is selected, so
                    // more than one can be selected if ids repeat.
                    isSelected = livePlayback.bizId ==
                            bean.liveCoursePlayInfoResp?.lastWatchRecord?.itemMediaId?.toLong()
                    if (isSelected) {
                        findSelected = false
                    }
                }
            }
            // With no match, the first subsection is selected by default.
            if (findSelected && list.isNotEmpty()) {
                list.first().isSelected = true
            }
            _subsectionAdapter.list.addAll(list)
            it.adapter = _subsectionAdapter

            // initSubsections runs again on every detail update, so the decoration is added only
            // once to keep offsets from stacking.
            if (it.itemDecorationCount == 0) it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.left = 16.dpToPix(view.resources)
                    // Only the last item also gets right padding, so the row ends with the same
                    // 16dp margin it starts with.
                    if (parent.getChildAdapterPosition(view) == _subsectionAdapter.itemCount - 1) {
                        outRect.right = 16.dpToPix(view.resources)
                    }
                    outRect.bottom = 10.dpToPix(view.resources)
                }
            })
        }
    }

    private val _subsectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : RecyclerView.Adapter<SubsectionViewHolder>() {

            val list = ArrayList<PlaybackSubsectionVo>()

            /**
             * Shared by all subsection items; the tapped item is found through the view tag set in
             * setData.
             */
            private val listener = View.OnClickListener {
                var lastSelected = false
                for ((index, vo) in list.withIndex()) {
                    vo.isSelected = false
                    // Items are matched by bizId, so with duplicate ids the last match decides the
                    // flag; e.g. tapping the third of 3 items gives 2 + 1 == 3, so the flag is
                    // true.
                    if ((it.tag as PlaybackSubsectionVo).data?.bizId == vo.data?.bizId) {
                        lastSelected = index + 1 == list.size
                    }
                }
                (it.tag as PlaybackSubsectionVo).apply {
                    isSelected = true
                    // postValue delivers the pair on the main thread later, not during this click.
                    _courseViewModel.getSwitchSubsectionLiveData().postValue(Pair(data, lastSelected))
                }
                // Redraws every item so the old selection is cleared on screen.
                notifyDataSetChanged()
            }

            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: SubsectionViewHolder, position: Int) {
                holder.setData(list[position])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsectionViewHolder {
                return SubsectionViewHolder(
                    AppCompatTextView(parent.context).also {
                        // Each subsection button is a fixed 40dp square.
                        it.layoutParams = ViewGroup.LayoutParams(40f.dpToPix(it.resources), 40f.dpToPix(it.resources))
                        it.background = ContextCompat.getDrawable(it.context, R.drawable.course_subsection_selector)
                        it.textSize = 14f
                        val padding = 2.dpToPix(it.resources)
                        it.setPadding(padding, padding, padding, padding)
                        it.gravity = Gravity.CENTER
                        it.setLines(1)
                        TextViewCompat.setTextAppearance(it, R.style.course_subsection_text_style)
                    },
                    listener
                )
            }
        }
    }

    /**
     * Lives as long as the fragment, not the view, so onViewCreated clears it before attaching it
     * to a new RecyclerView.
     */
    private val _liveChatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LiveChatAdapter(parentFragmentManager)
    }

    /**
     * Posted on the root view 3 seconds after the last drag move to let auto scrolling resume.
     */
    private val _autoTrackDelayer = Runnable {
        _autoTrack = true
    }

    private val _liveChatElement: IHXLiveChatElement by lazy {
        object : IHXLiveChatElement {
            override fun setOnQuestionListener(listener: OnQuestionListener) {

            }

            override fun getOnChatListener(): OnChatListener? {
                return player?.getOnChatListener()
            }

            override fun setOnChatListener(listener: OnChatListener) {

            }

            /**
             * Once playCompleted is true, every send is refused with a failure message before it
             * reaches the player.
             */
            override fun sendMsg(msg: String, callBack: CallBack<Any>?, chatMode: Int) {
                if (_courseViewModel.playCompleted.value == true) {
                    callBack?.onFailure("直播已结束，无法发送")
                } else {
                    // With no player yet, the left side is null and the failure callback runs
                    // instead.
                    player?.sendMsg(msg, callBack, chatMode) ?: callBack?.onFailure("发送失败")
                }
            }

            override fun setOnLoginStatusListener(listener: OnLoginStatusListener) {
            }
        }
    }

    /**
     * Toggles between the chat list and the empty placeholder; exactly one of them is visible.
     */
    private fun refreshChatList(isEmpty: Boolean) {
        _binding?.rvChat?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        _binding?.tvEmpty?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Skips scrolling while tracking is paused, for an index outside the list, or when the index
     * is already first visible.
     */
    private fun scrollTo(index: Int) {
        if (_autoTrack && index >= 0 && index < _liveChatAdapter.itemCount && _curPosition != index) {
            // Large gaps jump without animation, e.g. from 10 to 100 (gap 90), while from 10 to 40
            // (gap 30) it scrolls smoothly.
            if (abs(index - _curPosition) > 50) {
                _binding?.rvChat?.scrollToPosition(index)
            } else {
                _binding?.rvChat?.smoothScrollToPosition(index)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCourseLiveChatBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Dropping the binding here keeps the destroyed view from being held by this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed with the view and registered again
        // for each new view.
        initObserver()
        _binding?.rvChat?.also {
            // Clears messages left from a previous view, since the adapter outlives it.
            _liveChatAdapter.clearChat()
            it.adapter = _liveChatAdapter
            it.layoutManager = LinearLayoutManager(context)
            // The first chat item gets 12dp above it and every item gets 16dp below it.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = 12.dpToPix(view.resources)
                    } else {
                        outRect.top = 0
                    }
                    outRect.bottom = 16.dpToPix(view.resources)
                }
            })
        }

        _binding?.liveEditView?.also {
            it.setOnSendListener(object : OnSendListener {
                override fun onSend(chatMsgVo: ChatMsgVo) {
                    // A sent message is posted into the received-message stream so it is shown and
                    // followed like an incoming one.
                    _chatViewModel.liveReceivedMsgLiveData.postValue(listOf(chatMsgVo.msg))
                }

                override fun onSendFailure(msg: String) {
                    msg.showToast()
                }
            })

            // Binds the element now so sending works; initPlayerLiveData binds it again when a
            // player arrives.
            it.setHXLiveChatElement(_liveChatElement)
        }

        initListener()
        // The list starts in its empty state until the first messages arrive.
        refreshChatList(true)
    }

    /**
     * Inner so it belongs to this fragment; every holder gets the adapter's one shared click
     * listener.
     */
    inner class SubsectionViewHolder(
        view: View,
        var switchListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun setData(data: PlaybackSubsectionVo) {
            itemView.also {
                if (it is TextView) {
                    // Shows a 1-based number, e.g. index 0 shows "1".
                    it.text = "${data.index + 1}"
                    it.isSelected = data.isSelected
                }
            }
            // The tag carries the bound item so the shared click listener knows which subsection
            // was tapped.
            itemView.tag = data
            itemView.setOnClickListener(switchListener)
        }
    }
}
