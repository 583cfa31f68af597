/*
 * Shows one circle's detail screen. The screen has a collapsing title bar, the circle's base info,
 * announcements, a clock-in card and a paged feed of moments. onCreate reads the circle id, wires
 * views and listeners, registers LiveData observers in bindData and then asks the view model for
 * data. Each observer hands its value to a merge method that sets visibility, text and images.
 * onResume, pull-to-refresh and load-more send further requests that land in the same observers.
 * circleId is shared by every request and click, and a per-view storage map remembers which back
 * icon is currently shown.
 */
package com.draremex.saas.sdk.circle

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.newFeature.image
import com.draremex.saas.core.newFeature.ex.setHeight
import com.draremex.saas.core.newFeature.ex.ViewStorageMap
import com.draremex.saas.core.newFeature.refresh.LayoutState
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.core.ui.dp
import com.draremex.saas.exam.activity.DailyQuestionActivity
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.circle.circlegg.CircleAllGGActivity
import com.draremex.saas.sdk.circle.circlegg.CircleDetailGGAdapter
import com.draremex.saas.sdk.circle.circlegg.CircleGGDetailActivity
import com.draremex.saas.sdk.circle.circlegg.CircleGGViewData
import com.draremex.saas.sdk.circle.circlegg.ScrollSpeedLinearLayoutManger
import com.draremex.saas.sdk.circle.circlelock.CircleClockViewData
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentAdapter
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentBaseViewData
import com.draremex.saas.sdk.databinding.ActivityCircleDetailBinding
import com.sankuai.waimai.router.annotation.RouterUri
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Registered with the router under this path, so the screen can be opened by URI as well as
 * through startAction.
 */
@RouterUri(path = ["/app/circleDetailMain"])
class CircleDetailActivity : BaseAppActivity<CircleDetailViewModel>() {

    private lateinit var binding: ActivityCircleDetailBinding

    override val mViewModel: CircleDetailViewModel by viewModels()

    /**
     * Stays -1 when the intent carries no id; that value is then passed to every view model
     * request and click target.
     */
    private var circleId: Long = -1

    companion object {
        const val CIRCLE_ID = "circleId"
        const val BACK = "back"

        /**
         * The id travels as a String extra, because initVarious reads it with getStringExtra and
         * parses it with toLong.
         */
        fun startAction(activity: Context?, circleId: String) {
            val intent = Intent(activity, CircleDetailActivity::class.java)
            intent.putExtra(CIRCLE_ID, circleId)
            activity?.startActivity(intent)
        }
    }

    /**
     * binding must be inflated before the init methods touch its views; the observers in bindData
     * are registered before initData starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initVarious()
        initView()
        initListener()
        bindData()
        initData()
        mViewModel.enterCircleDetail(circleId)
    }

    /**
     * Also runs right after onCreate, so on first display these three requests go out alongside
     * getData; on returning from another screen they refresh the clock, announcements and detail.
     * The moment list is not requested here.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getCircleClock(circleId)
        mViewModel.getNewGGData(circleId)
        mViewModel.refreshDetailData(circleId)
    }

    private fun initVarious() {
        // A missing extra yields -1, while a non-numeric string makes toLong throw
        // NumberFormatException.
        circleId = intent.getStringExtra(CIRCLE_ID)?.toLong() ?: -1
    }

    private fun initView() {
        ToolStatusBar.immersive(window, true)
        viewScope(binding.sl) {
            // Pull-to-refresh shows the footer text again, because bindData may have hidden it for
            // an empty list. It resets the no-more-data state so paging can resume, then reloads
            // moments (flag false), the clock and the announcements.
            setOnRefreshListener {
                (binding.sl.refreshFooter as ClassicsFooter).titleText.visibility = View.VISIBLE
                binding.sl.resetNoMoreData()
                mViewModel.getMomentData(CircleDetailViewModel.GetMomentParams(circleId), false)
                mViewModel.getCircleClock(circleId)
                mViewModel.getNewGGData(circleId)
            }

            setOnLoadmoreListener {
                // Same moment request as the refresh, but with the flag set to true; the outcome
                // comes back through loadByHandResultLD in bindData.
                mViewModel.getMomentData(CircleDetailViewModel.GetMomentParams(circleId), true)
            }
        }

        viewScope(binding.statusLayout) {
            // Retry on the status layout reruns the initial getData call.
            reLoadListener = {
                initData()
            }
        }

        viewScope(binding.titleBar) {
            // The window is immersive (set just above), so the title bar is padded down by the
            // status bar height to keep its content below the system icons.
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }

        viewScope(binding.llBack) {
            val lp = this.layoutParams as FrameLayout.LayoutParams
            // The back button gets the same status bar offset as a top margin, because it sits in
            // a FrameLayout above the scroll content.
            lp.topMargin = BarUtils.getStatusBarHeight()
            this.layoutParams = lp
        }

        viewScope(binding.llBack) {
            throttleClick {
                this@CircleDetailActivity.finish()
            }
        }

        // The empty-announcement placeholder opens the full announcement list for this circle.
        binding.llNoGG.throttleClick {
            CircleAllGGActivity.startAction(this, circleId)
        }

        viewScope(binding.baseInfo) {
            val lp = this.layoutParams as LinearLayout.LayoutParams
            // The base info block starts below the status bar plus two fixed offsets; each offset
            // is rounded on its own before the three are summed.
            lp.topMargin =
                BarUtils.getStatusBarHeight() + 44.dp.roundToInt() + 28.dp.roundToInt()
            this.layoutParams = lp
        }

        viewScope(binding.rvMoment) {
            layoutManager = LinearLayoutManager(context)
            // The adapter is created once here; mergeMomentView later casts rvMoment.adapter back
            // to CircleMomentAdapter to feed it data.
            this@viewScope.adapter = CircleMomentAdapter().apply {
                onGGClick = {
                    CircleGGDetailActivity.startAction(
                        this@CircleDetailActivity,
                        it.noticeId,
                        circleId
                    )
                }

                // Question items open the daily question screen, passing the base id and time as
                // strings.
                onQuestionClick = {
                    DailyQuestionActivity.start(
                        this@CircleDetailActivity,
                        it.questionBaseId.toString(),
                        it.timeLong.toString(),
                        true
                    )
                }
            }
        }
    }

    private fun initData() {
        mViewModel.getData(circleId)
    }

    // State map stored in the view's tag, created on first use
    private fun storageOf(view: View): ViewStorageMap {
        // The lookup and the store use the same tag key, so every call for one view returns the
        // same map after the first.
        val tag = view.getTag(33554432)
        if (tag is ViewStorageMap) {
            return tag
        }
        val map = ViewStorageMap()
        view.setTag(33554432, map)
        return map
    }

    private fun initListener() {
        // The title bar fades in over the first 200 px of scroll. For example, scrollY 0 gives
        // alpha 0 and hides the bar, scrollY 60 gives 0.3 and keeps the white icon, and scrollY
        // 100 gives 0.5 and switches to the dark icon.
        binding.sv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alphaF = (abs(scrollY) / 200f)
            binding.titleBar.alpha = alphaF
            binding.titleBar.visibility = if (alphaF > 0) View.VISIBLE else View.GONE

            if (alphaF > .3f) {

                // The stored BACK flag records which icon is showing, so the icon and status bar
                // style change only when the 0.3 threshold is crossed, not on every scroll event.
                // An unset flag counts as not dark.
                if (storageOf(binding.llBack)[BACK] != true) {
                    binding.back.setImageResource(R.mipmap.icon_back_black)
                    ToolStatusBar.immersive(window, false)
                }
                storageOf(binding.llBack)[BACK] = true
            } else {

                // Switches back only if the dark icon was showing; an unset flag leaves the
                // initial white icon and immersive style as they are.
                if (storageOf(binding.llBack)[BACK] == true) {
                    binding.back.setImageResource(R.mipmap.icon_back_white)
                    ToolStatusBar.immersive(window, true)
                }
                storageOf(binding.llBack)[BACK] = false
            }
        })
    }

    private fun bindData() {
        // Both the footer creator and the all-loaded text are static SmartRefreshLayout settings,
        // so they apply beyond this screen.
        SmartRefreshLayout.setDefaultRefreshFooterCreater { context, layout ->
            ClassicsFooter(context)
        }
        binding.sl.setEnableFooterFollowWhenLoadFinished(true)
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多了~"

        // A result while refreshing only ends the refresh. Any other result is taken as the end of
        // a load-more: the footer text is styled, and paging either continues or stops with no
        // more data.
        bind(mViewModel.loadByHandResultLD) {
            if (binding.sl.isRefreshing) {
                binding.sl.finishRefresh()
            } else {
                (binding.sl.refreshFooter as ClassicsFooter).titleText.setTextColor(
                    Color.parseColor("#4d272755")
                )
                (binding.sl.refreshFooter as ClassicsFooter).titleText.setTextSize(12f)
                if (it.canLoadMore) {
                    binding.sl.finishLoadmore()
                } else {
                    binding.sl.finishLoadmoreWithNoMoreData()
                    // When paging stops with no moments at all, the footer text is hidden so the
                    // no-more message does not sit under the empty placeholder.
                    if (mViewModel.circleMomentLD.value.isNullOrEmpty()) {
                        (binding.sl.refreshFooter as ClassicsFooter).titleText.visibility = View.GONE
                    } else {
                        (binding.sl.refreshFooter as ClassicsFooter).titleText.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Loading, success and failure map onto the status layout; other states are ignored.
        // Non-empty messages are toasted on success and failure.
        bind(mViewModel.normalStateUIData) {
            when (it) {
                is NormalUiStateData.Begin -> {
                    binding.statusLayout.state = LayoutState.Loading
                }

                is NormalUiStateData.FinishSuccess -> {
                    if (it.msg.isNotEmpty()) {
                        ToastUtils.showShort(it.msg)
                    }

                    binding.statusLayout.state = LayoutState.Success(1)
                }

                is NormalUiStateData.FinishFailure -> {
                    binding.statusLayout.state = LayoutState.Error

                    if (it.msg.isNotEmpty()) {
                        ToastUtils.showShort(it.msg)
                    }
                }

                else -> {}
            }
        }

        bind(mViewModel.circleDetailLD) {
            mergeBaseInfoView(it!!)
        }

        bind(mViewModel.circleGGLD) {
            mergeGGView(it)
        }

        bind(mViewModel.circleClockLD) {
            mergeClockView(it)
        }

        bind(mViewModel.circleMomentLD) {
            mergeMomentView(it)
        }
    }

    /**
     * The circle image is loaded twice: with rounded corners into circleImage, and heavily blurred
     * into topImage as the header backdrop.
     */
    private fun mergeBaseInfoView(viewData: CircleDetailViewData) {
        with(binding) {
            image()
                .load(circleImage) {
                    url = viewData.image
                    roundCorner = {
                        roundCorner = 4.dp.toInt()
                    }
                }

            toSeeDes.visibility = if (viewData.haveDes) View.VISIBLE else View.GONE
            // The click handler is set again on every detail emission and captures that emission's
            // viewData.
            toSeeDes.throttleClick {
                val clickBean = viewData
                CircleInTaroActivity.startAction(
                    this@CircleDetailActivity,
                    clickBean.image,
                    clickBean.peopleCount,
                    clickBean.notices.toString(),
                    clickBean.introduce,
                    clickBean.name
                )
            }
            name.text = viewData.name
            // All three avatars are hidden first, so a shorter list from a later emission leaves
            // no stale avatar showing.
            header1.visibility = View.GONE
            header2.visibility = View.GONE
            header3.visibility = View.GONE
            if (viewData.headerList.isNotEmpty()) {
                // The avatar count caps at three. For example, a list of 2 shows header1 and
                // header2, and a list of 5 shows all three, loaded from indexes 0 to 2.
                when (viewData.headerList.size) {
                    1 -> {
                        findViewById<ImageView>(R.id.header1).visibility = View.VISIBLE
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.header1).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.header2).visibility = View.VISIBLE
                    }
                    else -> {
                        findViewById<ImageView>(R.id.header1).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.header2).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.header3).visibility = View.VISIBLE
                    }
                }

                // An avatar is loaded only if it was made visible above, which guarantees the
                // index exists in headerList.
                if (findViewById<ImageView>(R.id.header1).visibility == View.VISIBLE) {
                    loadImage(viewData.headerList[0] as String, header1)
                }
                if (findViewById<ImageView>(R.id.header2).visibility == View.VISIBLE) {
                    loadImage(viewData.headerList[1] as String, header2)
                }
                if (findViewById<ImageView>(R.id.header3).visibility == View.VISIBLE) {
                    loadImage(viewData.headerList[2] as String, header3)
                }
            }

            havePeopleCount.text = "${viewData.peopleCount}人"
            clockTimes.text = "${viewData.times}次打卡"
            image()
                .load(topImage) {
                    url = viewData.image
                    blur = {
                        blur = 100f
                        scale = 1f
                    }
                }
        }
    }

    /**
     * Avatars are circle-cropped and show the default portrait until the URL loads.
     */
    private fun loadImage(mUrl: String, view: ImageView) {
        image()
            .load(view) {
                url = mUrl
                placeHolder = {
                    drawable = this@CircleDetailActivity.getDrawable(R.drawable.icon_default_portrait)
                }
                circle = {
                    circleCrop = true
                }
            }
    }

    private fun mergeClockView(data: CircleClockViewData) {
        // A failed clock request hides the whole clock-in card.
        if (!data.success) {
            binding.llClock.visibility = View.GONE
            return
        }

        binding.llClock.visibility = View.VISIBLE
        binding.todayTime.text = data.time
        binding.clockAndContinueTimes.text = "${data.peopleCount}人已打卡   已坚持${data.continueDays}天"

        // Already clocked in: only the tomorrow row and the second background image show, and
        // tapping the card opens the daily question.
        if (data.haveClock) {
            binding.llClockInfo.setBackgroundResource(R.drawable.bg_circle_detail_clock_have)
            binding.llToClock.setBackgroundResource(R.drawable.bg_circle_detail_clock_have_bottom)

            binding.llToClock.visibility = View.GONE
            binding.llNoSend.visibility = View.GONE
            binding.llMakeDisable.visibility = View.GONE
            binding.llTomorrow.visibility = View.VISIBLE
            binding.clockBGImageTow.visibility = View.VISIBLE
            binding.clockBGImageelse.visibility = View.GONE

            binding.llClockInfo.throttleClick {
                clockToDaily()
            }
        } else {
            binding.clockBGImageTow.visibility = View.GONE
            binding.clockBGImageelse.visibility = View.VISIBLE
            // Not clocked in but the button is disabled: the disabled row shows, and tapping still
            // opens the daily question.
            if (data.buttonDisable) {
                binding.llClockInfo.setBackgroundResource(R.drawable.bg_circle_detail_clock_no)
                binding.llToClock.setBackgroundResource(R.drawable.bg_circle_detail_clock_no_bottom)
                binding.llToClock.visibility = View.GONE
                binding.llTomorrow.visibility = View.GONE
                binding.llMakeDisable.visibility = View.VISIBLE
                binding.llNoSend.visibility = View.GONE

                binding.llClockInfo.throttleClick {
                    clockToDaily()
                }
            } else {
                // A questionBankId of -1 shows the no-send row instead of the clock button.
                if (data.questionBankId == -1L) {
                    binding.llClockInfo.setBackgroundResource(R.drawable.bg_circle_detail_clock_no)
                    binding.llToClock.setBackgroundResource(R.drawable.bg_circle_detail_clock_no_bottom)
                    binding.llToClock.visibility = View.GONE
                    binding.llTomorrow.visibility = View.GONE
                    binding.llMakeDisable.visibility = View.GONE
                    binding.llNoSend.visibility = View.VISIBLE

                    // An empty handler is attached here, so tapping the card in this state starts
                    // nothing.
                    binding.llClockInfo.throttleClick {
                    }
                } else {
                    // The normal case: the clock-in button row shows, and tapping opens the daily
                    // question.
                    binding.llClockInfo.setBackgroundResource(R.drawable.bg_circle_detail_clock_no)
                    binding.llToClock.setBackgroundResource(R.drawable.bg_circle_detail_clock_no_bottom)
                    binding.llToClock.visibility = View.VISIBLE
                    binding.llTomorrow.visibility = View.GONE
                    binding.llMakeDisable.visibility = View.GONE
                    binding.llNoSend.visibility = View.GONE

                    binding.llClockInfo.throttleClick {
                        clockToDaily()
                    }
                }
            }
        }
    }

    private fun clockToDaily() {
        // The latest clock data is read from the view model at click time; missing ids and times
        // are sent as "-1".
        val clockViewData = mViewModel.getClockViewData()
        DailyQuestionActivity.start(
            this,
            (clockViewData?.questionBankId ?: -1L).toString(),
            (clockViewData?.punchDateTime ?: -1L).toString(),
            true
        )
    }

    private fun mergeGGView(data: List<CircleGGViewData>) {
        // An empty list shows the placeholder and hides the announcement list.
        if (data.isEmpty()) {
            binding.llNoGG.visibility = View.VISIBLE
            binding.rvGG.visibility = View.GONE
        } else {
            binding.llNoGG.visibility = View.GONE
            binding.rvGG.visibility = View.VISIBLE

            // A new layout manager and adapter are built on every non-empty emission.
            val layoutManager = ScrollSpeedLinearLayoutManger(this)
            layoutManager.isSmoothScrollbarEnabled = true
            layoutManager.isAutoMeasureEnabled = true
            binding.rvGG.layoutManager = layoutManager

            binding.rvGG.setHasFixedSize(true)
            binding.rvGG.itemAnimator = DefaultItemAnimator()

            val adapter = CircleDetailGGAdapter().apply {
                // canRe is true only for three or more announcements, and start is called only
                // then. Height is 40 dp for one item and 80 dp for two or more. For example, 1
                // item gives 40 dp with no start call, 2 give 80 dp with none, and 3 give 80 dp
                // with start called.
                canRe = data.size > 2
                onClick = {
                    CircleGGDetailActivity.startAction(this@CircleDetailActivity, it.id, circleId)
                }
            }
            binding.rvGG.setHeight(if (data.size > 1) 80.dpToPix() else 40.dpToPix())
            adapter.setList(data)
            binding.rvGG.adapter = adapter
            if (adapter.canRe) {
                binding.rvGG.start()
            }
        }
    }

    private fun mergeMomentView(data: List<CircleMomentBaseViewData>) {
        // An empty moment list swaps the list for the empty placeholder.
        if (data.isEmpty()) {
            binding.rvMoment.visibility = View.GONE
            binding.llMomentEmpty.visibility = View.VISIBLE
        } else {
            binding.llMomentEmpty.visibility = View.GONE
            binding.rvMoment.visibility = View.VISIBLE

            (binding.rvMoment.adapter as CircleMomentAdapter).apply {
                // The adapter's list is replaced, and notifyDataSetChanged redraws every row.
                setList(data)
                notifyDataSetChanged()
            }
        }

        // Moments exist but the detail has no avatars yet, or has not arrived, so header1 shows
        // the default portrait. A later detail emission hides it again through mergeBaseInfoView.
        if (data.isNotEmpty()
            && mViewModel.circleDetailLD.value?.headerList.isNullOrEmpty()
        ) {
            binding.header1.visibility = View.VISIBLE
            image()
                .load(findViewById<ImageView>(R.id.header1)) {
                    drawable = this@CircleDetailActivity.getDrawable(R.drawable.icon_default_portrait)
                    circle = {
                        circleCrop = true
                    }
                }
        }
    }
}
