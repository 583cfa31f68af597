package com.draremex.saas.sdk.home.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.draremex.foundation.base.BaseFragment
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.toResColor
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.ext.formatDate
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.newFeature.ex.fitLength
import com.draremex.saas.core.ui.CenterImageSpan
import com.draremex.saas.core.web.WebAcForClockIn
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.FragmentHomePageBinding
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.home.HomeScanTaroActivity
import com.draremex.saas.sdk.home.adapter.BannerAdapter
import com.draremex.saas.sdk.home.adapter.ExcellentCourseAdapter
import com.draremex.saas.sdk.home.adapter.FunctionBannerAdapter
import com.draremex.saas.sdk.home.adapter.FunctionBannerViewBean
import com.draremex.saas.sdk.home.adapter.HomeRankAdapter
import com.draremex.saas.sdk.home.adapter.RecentUpdateAdapter
import com.draremex.saas.sdk.home.adapter.RecommendAdapter
import com.draremex.saas.sdk.home.adapter.TodoAdapter
import com.draremex.saas.sdk.home.clockin.ClockInAdapter
import com.draremex.saas.sdk.home.clockin.ClockInListViewData
import com.draremex.saas.sdk.message.MessageCenterActivity
import com.draremex.saas.sdk.message.MessageViewModel
import com.draremex.saas.sdk.popups.showCameraPopup
import com.draremex.saas.sdk.search.activity.CourseSearchActivity
import com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity
import com.draremex.saas.sdk.tenant.activity.TenantListActivity

/**
 * @description :首页Fragment
 */
class HomePageFragment : BaseFragment<HomePageFragmentViewModel>() {

    /**
     * Assigned in onCreateView, so any access before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomePageBinding
    override val mViewModel: HomePageFragmentViewModel by viewModels()

    /**
     * A separate MessageViewModel scoped to this fragment; onResume asks it for the unread message
     * state.
     */
    private val messageViewModel: MessageViewModel by viewModels()
    /**
     * Handed to MessageCenterActivity when the message icon is tapped.
     */
    private var hasUnreadMessage = false

    /**
     * Built on first access in initObservers with an empty list. A tapped item opens a web page at
     * CommonDataStore.h5NormalUrl + "activity/" + id, titled with the item name; for example, id
     * 42 gives "<base>activity/42".
     */
    val clockAdapter: ClockInAdapter by lazy {
        val dataList = arrayListOf<ClockInListViewData>()
        ClockInAdapter(dataList, this, requireActivity()).apply {
            onCLickItem = {
                val url = CommonDataStore.h5NormalUrl + "activity/" + it.id
                WebAcForClockIn.startAction(requireContext(), url, it.name)
            }
        }
    }

    /**
     * Kept for the fragment's lifetime: refresh() empties it and recentlyUpdateData pages are
     * appended with addData.
     */
    private val recentUpdateAdapter: RecentUpdateAdapter by lazy { RecentUpdateAdapter(arrayListOf()) }

    /**
     * Like recentUpdateAdapter, it lives across refreshes and is cleared by refresh() before new
     * pages are appended.
     */
    private val todoAdapter: TodoAdapter by lazy { TodoAdapter(mutableListOf()) }

    /**
     * Attached to both rvUpdates and rvTodo. When either list stops scrolling and can no longer
     * scroll down (canScrollVertically(1) is false), it calls loadData for the next page.
     */
    private val scrollListener: RecyclerView.OnScrollListener by lazy<RecyclerView.OnScrollListener> {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(1).not()) {
                        mViewModel.loadData()
                    }
                }
            }
        }
    }

    /**
     * Needs binding, so it must run after onCreateView; onViewCreated calls it after initViews.
     */
    private fun initObservers() {
        binding.rvClockIn.adapter = clockAdapter
        binding.rvUpdates.addOnScrollListener(scrollListener)
        binding.rvTodo.addOnScrollListener(scrollListener)

        // Clears the adapters first so the pages that refresh() reloads are not appended after the
        // stale rows.
        binding.refreshLayout.setOnRefreshListener {
            refresh()
            mViewModel.refresh()
        }
        // Every emission replaces the banner adapter with a new BannerAdapter holding the full
        // list.
        mViewModel.bannerData.observe(viewLifecycleOwner) {
            binding.banner.adapter = BannerAdapter(context = requireContext()).apply {
                setNewData(it)
            }
        }
        // Splits the function entries into pages of at most ten. For example, 23 entries give
        // pages of 10, 10 and 3, and 35 entries take the loop branch and give 10, 10, 10 and 5. A
        // null or empty list hides both the pager and its indicator.
        mViewModel.jgConfig.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.viewPagerFunc.isVisible = false
                binding.llFunctionIndicate.isVisible = false
                return@observe
            }
            // Cleared on every emission so pages from an earlier config do not pile up; calBack
            // indexes this same list by page position.
            funcLPageList.clear()
            if (it.size <= 10) {
                funcLPageList.add(FunctionBannerViewBean().apply {
                    functionList = it.subList(0, it.size)
                })
            } else if (it.size <= 20) {
                funcLPageList.add(FunctionBannerViewBean().apply {
                    functionList = it.subList(0, 10)
                })
                funcLPageList.add(FunctionBannerViewBean().apply {
                    functionList = it.subList(10, it.size)
                })
            } else if (it.size <= 30) {
                funcLPageList.add(FunctionBannerViewBean().apply {
                    functionList = it.subList(0, 10)
                })
                funcLPageList.add(FunctionBannerViewBean().apply {
                    functionList = it.subList(10, 20)
                })
                funcLPageList.add(FunctionBannerViewBean().apply {
                    functionList = it.subList(20, it.size)
                })
            } else {
                for (start in it.indices step 10) {
                    funcLPageList.add(FunctionBannerViewBean().apply {
                        functionList = it.subList(start, minOf(start + 10, it.size))
                    })
                }
            }
            // The indicator row appears only when there are at least two pages.
            if (funcLPageList.size <= 1) {
                binding.llFunctionIndicate.isVisible = false
            } else {
                binding.llFunctionIndicate.isVisible = true
            }
            binding.viewPagerFunc.adapter = FunctionBannerAdapter(null, requireContext()).apply {
                setList(funcLPageList)
            }
            // Unregistering first keeps calBack from being attached twice when jgConfig emits
            // again.
            binding.viewPagerFunc.unregisterOnPageChangeCallback(calBack)
            binding.viewPagerFunc.registerOnPageChangeCallback(calBack)
            //指示器item
            binding.viewPagerFunc.postDelayed({
                binding.llFunctionIndicate.removeAllViews()
                funcLPageList.forEachIndexed { index, functionBannerViewBean ->
                    binding.llFunctionIndicate.addView(
                        LayoutInflater.from(binding.llFunctionIndicate.context).inflate(
                            if (index == 0) R.layout.view_func_current_page else R.layout.view_func_not_current_page,
                            null
                        )
                    )
                }
            }, 500)
        }

        mViewModel.studyRoomEntrance.observe(viewLifecycleOwner) {
            // Shown only when enableStudio is exactly true, so null counts as disabled.
            binding.layoutStudyRoom.root.isVisible =
                (it.enableStudio == true)

            binding.layoutStudyRoom.ivRoomStatus.isVisible = (it.openStudio == true)
            Glide.with(this@HomePageFragment)
                .asGif()
                .load(R.drawable.drawable_study_room_living)
                .into(binding.layoutStudyRoom.ivRoomStatus)

            // When the room is closed, shows lastOpeningTime (read as epoch-based Long) formatted
            // as "MM月dd日 HH:mm".
            binding.layoutStudyRoom.tvRoomStatus.text =
                if (it.openStudio == true) "自习室开放中"
                else "自习室开放时间: ${it.lastOpeningTime?.toLong()?.formatDate("MM月dd日 HH:mm")}"

            // Tapping the card routes to the studio list; the separate flRoomListEnterPoint tap
            // set in initViews opens StudyRoomActivity instead.
            binding.layoutStudyRoom.root.setOnClickListener { view ->
                AppRouter.open(view.context, "saas://saas/app/studioList")
            }
        }

        // Each emission builds a new HomeRankAdapter, then scrolls to the first item with a
        // non-empty rankList; indexOfFirst yields -1 when no item has one.
        mViewModel.rankData.observe(viewLifecycleOwner) {
            binding.tvRankTitle.isVisible = it.isNotEmpty()
            binding.rvRank.isVisible = it.isNotEmpty()
            binding.rvRank.adapter = HomeRankAdapter(arrayListOf()).apply {
                setDataList(it)
            }.also { adapter ->
                val rankItemList = adapter.data
                // 滚动到第一个有排名数据的条目
                val position = rankItemList.indexOfFirst { item ->
                    !item.rankList.isNullOrEmpty()
                }
                // If rvRank has no layout manager, the safe call skips the scroll.
                binding.rvRank.layoutManager?.scrollToPosition(position)
            }
        }

        mViewModel.clockInData.observe(viewLifecycleOwner) {
            binding.tvClockInTitle.isVisible = it.isNotEmpty()
            binding.rvClockIn.isVisible = it.isNotEmpty()
            // haveMul is true only for two or more items; one item gives false.
            clockAdapter.haveMul = it.size > 1
            clockAdapter.setDataList(it.toMutableList())
        }

        mViewModel.recommendData.observe(viewLifecycleOwner) {
            // Hidden when the list is null or empty; the module name falls back to "十大栏目".
            binding.rvRecommend.isVisible = it.list.isNullOrEmpty().not()
            binding.rvRecommend.adapter =
                RecommendAdapter(it.list?.toMutableList() ?: mutableListOf(), it.moduleName ?: "十大栏目")
        }

        mViewModel.excellentCourseData.observe(viewLifecycleOwner) {
            binding.rvCourses.isVisible = it.plans.isNullOrEmpty().not()
            binding.rvCourses.adapter = ExcellentCourseAdapter(it.plans?.toMutableList() ?: mutableListOf())
        }

        mViewModel.todoData.observe(viewLifecycleOwner) {
            // Hidden only when first equals 1 and the data is null or empty, so an empty emission
            // with any other first value keeps earlier rows visible. Rows are appended, not
            // replaced.
            binding.rvTodo.isVisible = (it.second?.data.isNullOrEmpty() && it.first == 1).not()
            todoAdapter.addData(it.second?.data ?: emptyList())
        }

        // Ignored when first is null; otherwise the adapter updates using both values of the pair.
        mViewModel.updateTodo.observe(viewLifecycleOwner) {
            if (it.first != null) {
                todoAdapter.update(it.first!!, it.second)
            }
        }

        mViewModel.recentlyUpdateData.observe(viewLifecycleOwner) {
            binding.rvUpdates.isVisible = (it.second.isNullOrEmpty() && it.first == 1).not()
            recentUpdateAdapter.addData(it.second ?: emptyList())
        }

        mViewModel.recentUpdateWatchRecordLive.observe(viewLifecycleOwner) {
            recentUpdateAdapter.updateProgress(it.second)
        }

        mViewModel.footerStateLive.observe(viewLifecycleOwner) { state ->
            if (mViewModel.todoLoadMore == true) {
                todoAdapter.footerState = state
                todoAdapter.hasFooter = true
            } else {
                todoAdapter.hasFooter = false
                recentUpdateAdapter.footerState = state
            }
        }

        // Any emission stops the refresh spinner, whatever its value.
        mViewModel.loadStatus.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }

        // Fits the tenant name into the title bar width minus both paddings and 12dp, appends a
        // space, and then draws the indicator icon over that space. For example, a 300px bar with
        // 16px paddings at density 2 leaves 300 - 32 - 24 = 244px.
        mViewModel.companyNameLive.observe(viewLifecycleOwner) { tenantName ->
            // 租户名称后附加切换指示图标
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_tenant_more_indicator, null)
                ?: return@observe
            // The icon is 10dp square; CenterImageSpan receives a further 2dp value.
            drawable.setBounds(0, 0, 10.dpInt, 10.dpInt)
            val dpInt = 2.dpInt
            val imageCenterSpan = CenterImageSpan(drawable, dpInt)
            val titleBarWidth = binding.ltNavigation.titleBar.width -
                    binding.ltNavigation.titleBar.paddingStart -
                    binding.ltNavigation.titleBar.paddingEnd -
                    12.dpInt

            val newTenantName =
                "${tenantName.fitLength(titleBarWidth.toFloat(), binding.ltNavigation.titleBar.paint)} "
            val spannableString = SpannableString(newTenantName)
            // Covers only the final character, which is the appended space, so the fitted name
            // itself is not hidden.
            spannableString.setSpan(
                imageCenterSpan,
                spannableString.length - 1,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.ltNavigation.titleBar.text = spannableString
        }

        binding.ltNavigation.clMessage.throttleClick {
            // Records a "Home_News" event before opening the message center.
            EventTrackingServiceImpl().track("Home_News")
            MessageCenterActivity.start(requireContext(), hasUnreadMessage)
        }

        binding.ltNavigation.ivScan.throttleClick {
            // Asks for CAMERA, with showCameraPopup passed as the extra callback. The result is
            // observed against the activity: Grant opens the scanner, Rationale and Deny show the
            // same toast, and Start runs the pending request.
            LivePermissions(this@HomePageFragment).request(arrayOf(Manifest.permission.CAMERA)) {
                activity?.let { showCameraPopup(it) }
            }.observe(requireActivity()) {
                if (it is PermissionResult.Grant) {
                    HomeScanTaroActivity.startAction(activity)
                } else if (it is PermissionResult.Rationale) {
                    Toast.makeText(requireContext(), "无法使用摄像头，请授权允许使用", Toast.LENGTH_SHORT).show()
                } else if (it is PermissionResult.Deny) {
                    Toast.makeText(requireContext(), "无法使用摄像头，请授权允许使用", Toast.LENGTH_SHORT).show()
                } else if (it is PermissionResult.Start) {
                    it.request.invoke()
                }
            }
        }

        // Opens course search through the hosting activity; when the fragment is detached,
        // activity is null and nothing starts.
        binding.ltNavigation.ivCourseSearch.throttleClick {
            activity?.startActivity(
                Intent(
                    activity,
                    CourseSearchActivity::class.java
                )
            )
        }

        // Tapping the tenant name opens the tenant list.
        binding.ltNavigation.titleBar.throttleClick {
            TenantListActivity.startAction(it.context)
        }
    }

    private fun initViews() {
        // Set true when the views are built and again in onResume; onPause and onDestroyView set
        // it false.
        mViewModel.nowViewShouldUp = true
        // Registered here, and unregistered in both onDestroyView and onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver,
            IntentFilter(
                "ACTION_HOME_ON_NEW_INTENT"
            )
        )
        // The banner advances every 5000 ms.
        binding.banner.setAutoTurningTime(5000)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvUpdates.adapter = recentUpdateAdapter
        binding.rvTodo.adapter = todoAdapter
        binding.layoutStudyRoom.flRoomListEnterPoint.setOnClickListener {
            startActivity(Intent(context, StudyRoomActivity::class.java))
        }
        binding.refreshLayout.setColorSchemeColors(R.color.text_blue_color.toResColor())
        (binding.rvRecommend.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) 2 else 1
                }
            }
    }

    /**
     * Empties the appendable adapters and hides the data sections; the observers show each section
     * again once its data arrives. The banner, function pager and study room card are left as they
     * are.
     */
    private fun refresh() {
        todoAdapter.clear()
        recentUpdateAdapter.clear()
        binding.rvCourses.isVisible = false
        binding.rvUpdates.isVisible = false
        binding.tvRankTitle.isVisible = false
        binding.tvClockInTitle.isVisible = false
        binding.rvTodo.isVisible = false
        binding.rvRecommend.isVisible = false
        binding.rvRank.isVisible = false
    }

    /**
     * Records "Home_Visit" only while the fragment is not hidden; both onResume and
     * onHiddenChanged call it.
     */
    private fun trackBrowseIf() {
        if (!isHidden) {
            EventTrackingServiceImpl().track("Home_Visit")
        }
    }

    /**
     * Written by the jgConfig observer and read by calBack, which indexes it by the selected page.
     */
    var funcLPageList = arrayListOf<FunctionBannerViewBean>()

    /**
     * Resizes the pager to the selected page. Five or fewer entries use one row of 78dp + 13sp,
     * and more use two rows of 72dp + 13sp. At density 2 with font scale 1, that is 156 + 26 =
     * 182px or (144 + 26) * 2 = 340px.
     */
    val calBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val layoutParams = binding.viewPagerFunc.layoutParams
            if (funcLPageList[position].functionList.size <= 5) {
                layoutParams.height = 78f.dpToPix() + spToPx(13f, requireContext()).toInt()
            } else {
                layoutParams.height = (72f.dpToPix() + spToPx(13f, requireContext()).toInt()) * 2
            }
            binding.viewPagerFunc.layoutParams = layoutParams
            binding.llFunctionIndicate.removeAllViews()
            funcLPageList.forEachIndexed { index, functionBannerViewBean ->
                binding.llFunctionIndicate.addView(
                    LayoutInflater.from(requireContext()).inflate(
                        if (index == position) R.layout.view_func_current_page else R.layout.view_func_not_current_page,
                        null
                    )
                )
            }
        }
    }

    /**
     * Converts sp to pixels with the device's display metrics, so the user's font scale is
     * included.
     */
    fun spToPx(sp: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        binding = FragmentHomePageBinding.inflate(inflater, container, false).also { bind ->
            bind.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        return binding.root
    }

    /**
     * Shows the spinner, then runs the same clear-and-reload path as pull-to-refresh.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            binding.refreshLayout.isRefreshing = true
            refresh()
            mViewModel.refresh()
        }
    }

    override fun onDestroy() {
        // LocalBroadcastManager ignores a receiver that is no longer registered, so this second
        // unregister after onDestroyView does nothing harmful.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        mViewModel.nowViewShouldUp = false
    }

    /**
     * On each hide or show, re-evaluates the visit tracking. When the fragment becomes visible, it
     * also pushes true into studyRoomDrive and clockInDrive.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackBrowseIf()
        if (!isHidden && userVisibleHint) {
            mViewModel.studyRoomDrive.value = true
            mViewModel.clockInDrive.value = true
        }
    }

    override fun onPause() {
        super.onPause()
        mViewModel.nowViewShouldUp = false
    }

    /**
     * On every resume, re-asserts the drive flags, the unread message check and isHaveNewZl. It
     * also hands each adapter's non-null lastEntry back to the ViewModel through needUpdateLive
     * and recentUpdateLive.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.nowViewShouldUp = true
        mViewModel.studyRoomDrive.value = true
        mViewModel.clockInDrive.value = true
        messageViewModel.unreadMessage()
        mViewModel.isHaveNewZl()
        val lastTodo = todoAdapter.lastEntry
        if (lastTodo != null) {
            mViewModel.needUpdateLive.value = lastTodo
        }
        val lastRecent = recentUpdateAdapter.lastEntry
        if (lastRecent != null) {
            mViewModel.recentUpdateLive.value = lastRecent
        }
        trackBrowseIf()
    }

    /**
     * Order matters: views and adapters first, then observers, then the clear-and-load, so the
     * first results find their observers registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        refresh()
        mViewModel.refresh()
    }
}
