/*
 * Hosts the home screen: a four-column grid of banners and list items fed by
 * HomeFragmentViewModel, a title bar that shows the company name with an indicator, and entry
 * points to messages, scanning, search and tenant switching. onViewCreated wires the adapter, the
 * view-model observers and a local broadcast receiver, then starts the first load. The
 * pull-to-refresh and broadcast paths both clear the adapter before calling refresh, and each
 * emission of the collected list flow stops the spinner. onResume pushes the adapter's remembered
 * entries back to the view model and reloads the unread count.
 */
package com.draremex.saas.sdk.home.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.BarUtils
import com.draremex.foundation.base.BaseFragment
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.toResColor
import com.draremex.foundation.ext.visibleOrGone
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.newFeature.ex.fitLength
import com.draremex.saas.core.ui.CenterImageSpan
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.FragmentHomeBinding
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.home.HomeScanTaroActivity
import com.draremex.saas.sdk.home.adapter.HomeAdapter
import com.draremex.saas.sdk.home.bean.HomeListBean
import com.draremex.saas.sdk.message.MessageCenterActivity
import com.draremex.saas.sdk.message.MessageViewModel
import com.draremex.saas.sdk.search.activity.CourseSearchActivity
import com.draremex.saas.sdk.studyclass.bean.BannerVo
import com.draremex.saas.sdk.tenant.activity.TenantListActivity

import kotlinx.coroutines.flow.collectLatest

class HomeFragment : BaseFragment<HomeFragmentViewModel>() {

    /**
     * Assigned in onCreateView, and every later use, including the receiver, relies on that;
     * reading it before inflation throws for an uninitialized lateinit.
     */
    private lateinit var _binding: FragmentHomeBinding

    override val mViewModel: HomeFragmentViewModel by viewModels()

    private val messageViewModel: MessageViewModel by viewModels()

    /**
     * Lazy because requireContext works only once the fragment is attached; it starts with empty
     * banner and item lists that newData and bannerData fill later.
     */
    private val adapter: HomeAdapter by lazy {
        HomeAdapter(requireContext(), arrayListOf<BannerVo>(), arrayListOf<HomeListBean>())
    }

    /**
     * Kept from the unread-message observer so the message click can pass the current state to
     * MessageCenterActivity.
     */
    private var hasUnreadMessage = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        _binding.root.apply {
            // Top padding equal to the status bar height keeps the content below the status bar.
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }

        return _binding.root
    }

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it lives only as long as the
     * view. A home-refresh broadcast clears the list and reloads it with the spinner shown,
     * the same as a pull-to-refresh.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            _binding.refreshLayout.isRefreshing = true
            adapter.clear()
            mViewModel.refresh()
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so no broadcast reaches the receiver after
        // this view is gone.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing or hiding a fragment does not call onResume, so visits after a hide/show switch
        // are counted here.
        trackBrowseIf()
    }

    override fun onResume() {
        super.onResume()

        // Reloads the unread count every time the screen returns, so the dot stays current.
        messageViewModel.unreadMessage()

        adapter.lastEntry?.let {
            mViewModel.refreshLastTodo(it)
        }

        adapter.lastRecentVideoBean?.let {
            // Re-posting the remembered recent video as a one-item list makes the observers of
            // recentUpdateLive run again with it.
            mViewModel.recentUpdateLive.value = listOf(it)
        }

        trackBrowseIf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter invokes this callback when it wants the next page from the view model.
        adapter.callback = {
            mViewModel.loadMore()
        }

        // Only local broadcasts with exactly this action string reach the receiver.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("ACTION_HOME_ON_NEW_INTENT"))


        _binding.refreshLayout.setColorSchemeColors(R.color.text_blue_color.toResColor())
        _binding.refreshLayout.setOnRefreshListener {
            // Clearing first empties the list while loading, and the next homeListFlow emission
            // refills it through newData.
            adapter.clear()
            mViewModel.refresh()
        }

        _binding.clMessage.throttleClick {
            EventTrackingServiceImpl().track("Home_News")
            MessageCenterActivity.start(requireContext(), hasUnreadMessage)
        }

        _binding.ivScan.throttleClick {

            // On Start the result makes the request itself, a grant opens the scanner, and
            // rationale or denial both show the same toast.
            LivePermissions(this)
                .request(Manifest.permission.CAMERA)
                .observe(requireActivity()) {
                    when (it) {
                        is PermissionResult.Grant -> {
                            HomeScanTaroActivity.startAction(activity)
                        }
                        is PermissionResult.Rationale -> {
                            Toast.makeText(requireContext(), "无法使用摄像头，请授权允许使用", Toast.LENGTH_SHORT).show()
                        }
                        is PermissionResult.Deny -> {
                            Toast.makeText(requireContext(), "无法使用摄像头，请授权允许使用", Toast.LENGTH_SHORT).show()
                        }
                        is PermissionResult.Start -> {
                            it.request()
                        }
                    }
                }
        }

        _binding.ivCourseSearch.throttleClick {
            activity?.startActivity(
                Intent(
                    activity,
                    CourseSearchActivity::class.java
                )
            )
        }

        // Each row has four spans; adapter.getSpanSize decides per position how many an item
        // takes, so 4 gives a full-width row and 1 a quarter-width cell.
        val manager = GridLayoutManager(view.context, 4)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.getSpanSize(position)
            }

        }
        _binding.listContainer.layoutManager = manager
        (_binding.listContainer.itemAnimator as SimpleItemAnimator).run {
            // With change animations off, items rebound in place by update or syncWatchProgress
            // are redrawn without a crossfade.
            supportsChangeAnimations = false
        }
        _binding.listContainer.adapter = adapter
        _binding.listContainer.addItemDecoration(HomeAdapter.HomeDecoration())

        mViewModel.companyName.observe(viewLifecycleOwner) {
            val drawable = ResourcesCompat
                .getDrawable(resources, R.drawable.ic_tenant_more_indicator, null)

            drawable?.run {
                // The indicator is sized to a 10dp square because a span draws its drawable within
                // these bounds.
                setBounds(0, 0, 10.dpInt, 10.dpInt)
                val centerImageSpan = CenterImageSpan(drawable, 2.dpInt)

                // fitLength trims the name to the bar's inner width minus 12dp for the indicator.
                // For example, a 300px bar with 16px padding on each side and 12dp of 36px leaves
                // 232px. A trailing space is then appended.
                val textWith = _binding.titleBar.let { bar ->
                    bar.width - bar.paddingStart - bar.paddingEnd - 12.dpInt
                }.let { tw ->
                    it.fitLength(tw.toFloat(), _binding.titleBar.paint)
                } + " "

                SpannableString(textWith).apply {
                    // The span covers that trailing space, the last character, so the indicator is
                    // drawn right after the trimmed name.
                    setSpan(centerImageSpan, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.apply {
                    _binding.titleBar.text = this
                }
            }
        }

        // Collection runs only while the view is at least started, and collectLatest drops
        // unfinished handling of an older emission; each emission ends the spinner and replaces
        // the adapter data.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.homeListFlow.collectLatest {
                _binding.refreshLayout.isRefreshing = false
                adapter.newData(it)
            }
        }

        mViewModel.recentUpdateWatchRecordLive.observe(viewLifecycleOwner) {

            // A null value is ignored, so it never resets the progress shown in the list.
            if (it == null) return@observe

            adapter.syncWatchProgress(it)
        }

        mViewModel.homeBannerLiveData.observe(viewLifecycleOwner) {
            adapter.bannerData = it
        }

        mViewModel.itemUpdate.observe(viewLifecycleOwner) {
            adapter.update(it)
        }

        mViewModel.loadMoreUpdate.observe(viewLifecycleOwner) {
            adapter.updateLoadMore(it)
        }

        //消息未读数
        messageViewModel.unreadMessages.observe(viewLifecycleOwner) {
            hasUnreadMessage = it
            _binding.vMessageDot.visibleOrGone(hasUnreadMessage)
        }

        _binding.titleBar.setOnClickListener {
            TenantListActivity.startAction(it.context)
        }

        // The first load shows the spinner at once; the first homeListFlow emission hides it.
        _binding.refreshLayout.isRefreshing = true
        mViewModel.refresh()
    }

    private fun trackBrowseIf() {
        // Both the resume and the unhide paths end here, but a visit is counted only while the
        // fragment is not hidden, so hiding it records nothing.
        if (!isHidden) {
            EventTrackingServiceImpl().track("Home_Visit")
        }
    }
}
