/*
 * Shows a points leaderboard for one of three periods (this week, this month, all time) and copies
 * the same data into a second set of share views that can be captured as a picture. onViewCreated
 * registers with EventBus, wires the period tabs, lists and retry handler, subscribes to the view
 * model's page-state and view-data streams, then requests the current period. Each view-data
 * emission fills the top-three podium, the user's own score and rank, the full list, and the share
 * copy with at most ten rows. The `type` field is shared state: tab clicks set it before
 * reloading, and every label builder reads it. A ShareRangeEvent starts a share that turns the
 * share layout into a bitmap.
 */
package com.draremex.saas.sdk.point.pointrange

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.core.newFeature.image
import com.draremex.saas.core.newFeature.refresh.LayoutState
import com.draremex.saas.core.newFeature.refresh.ListUiStateData
import com.draremex.saas.core.share.ShareParams
import com.draremex.saas.core.share.WxShareUtils
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.FragmentRangePointBinding
import com.draremex.saas.sdk.point.PointRankIntroDialog
import com.draremex.saas.sdk.point.ShareRangeEvent
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.draremex.saas.course.R as CourseR

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PointRangeFragment : BaseAppFragment<PointRangeViewMode>() {

    private var introduceDialog: PointRankIntroDialog? = null
    override val mViewModel: PointRangeViewMode by viewModels()
    /**
     * Adapter for the on-screen list, which receives the full ranking without any cap.
     */
    private val pointAdapter: PointRangeAdapter by lazy {
        PointRangeAdapter()
    }

    /**
     * Adapter for the share picture; its dataCount of 10 matches the ten-row cap applied in
     * initShareView.
     */
    private val sharePointAdapter: PointRangeAdapter by lazy {
        PointRangeAdapter().apply {
            dataCount = 10
        }
    }

    lateinit var binding: FragmentRangePointBinding

    /**
     * Holds one of the companion constants and defaults to this week. It is read when labels are
     * built and when data is requested, so it must be set before initData runs.
     */
    var type: Int = TYPE_THIS_WEEK


    /**
     * Only starts the request; the result comes back through viewDataLD, which bind observes.
     */
    fun initData() {
        mViewModel.getData(type)
    }

    private fun initShareView(viewData: PointRangeViewData) {
        image().load(binding.shareTopMyHeader, PointRangeFragmentShareTopMyHeaderImage(viewData, this))
        binding.shareTvWhoRank.text = viewData.myRange.name + "的积分排行榜"
        // Any value other than week or month, TYPE_ALL included, gets the cumulative-statistics
        // wording.
        binding.shareTvNoNeed.text = when (type) {
            TYPE_THIS_WEEK -> "以下排名按照自然周数据统计"
            TYPE_THIS_MONTH -> "以下排名按照自然月数据统计"
            else -> "以下排名按照累计数据统计"
        }
        val firstPeopleRange = viewData.firstPeopleRange
        val secondPeopleRange = viewData.secondPeopleRange
        val thirdPeopleRange = viewData.thirdPeopleRange
        // Unlike second and third, the first slot has no placeholder to swap in. With no first
        // entry, its name, score and avatar are cleared.
        if (firstPeopleRange != null) {
            image().load(binding.shareFirstHeader, PointRangeFragmentShareFirstHeaderImage(firstPeopleRange, this))
            binding.shareFirstName.text = firstPeopleRange.name
            binding.shareFirstPointCount.text = firstPeopleRange.score.aboutNum()
        } else {
            binding.shareFirstHeader.setImageDrawable(null)
            binding.shareFirstName.text = ""
            binding.shareFirstPointCount.text = ""
        }
        // With no second entry, its whole block is hidden and the placeholder view shareLeftZW is
        // shown in its place; the third slot works the same way with shareRightZW.
        if (secondPeopleRange != null) {
            binding.shareSecond.visibility = View.VISIBLE
            binding.shareLeftZW.visibility = View.GONE
            image().load(binding.shareSecondHeader, PointRangeFragmentShareSecondHeaderImage(secondPeopleRange, this))
            // Color and icons come from the entry's own rank, not from its slot. An entry in the
            // second slot that carried rank 1 would get the first-place color and icons.
            binding.shareSecondName.setTextColor(getHGTextColor(secondPeopleRange.rank))
            binding.shareSecondPointCount.setTextColor(getHGTextColor(secondPeopleRange.rank))
            binding.shareSecondName.text = secondPeopleRange.name
            binding.shareSecondPointCount.text = secondPeopleRange.score.aboutNum()
            binding.shareSecondLever.setImageResource(getLever(secondPeopleRange.rank))
            binding.shareSecondHG.setImageResource(getHg(secondPeopleRange.rank))
            binding.shareSecondFly.setImageResource(getFly(secondPeopleRange.rank))
        } else {
            binding.shareSecond.visibility = View.GONE
            binding.shareLeftZW.visibility = View.VISIBLE
        }
        if (thirdPeopleRange != null) {
            binding.shareThird.visibility = View.VISIBLE
            binding.shareRightZW.visibility = View.GONE
            image().load(binding.shareThirdHeader, PointRangeFragmentShareThirdHeaderImage(thirdPeopleRange, this))
            binding.shareThirdName.setTextColor(getHGTextColor(thirdPeopleRange.rank))
            binding.shareThirdPointCount.setTextColor(getHGTextColor(thirdPeopleRange.rank))
            binding.shareThirdName.text = thirdPeopleRange.name
            binding.shareThirdPointCount.text = thirdPeopleRange.score.aboutNum()
            binding.shareThirdLever.setImageResource(getLever(thirdPeopleRange.rank))
            binding.shareThirdHg.setImageResource(getHg(thirdPeopleRange.rank))
            binding.shareThirdFly.setImageResource(getFly(thirdPeopleRange.rank))
        } else {
            binding.shareThird.visibility = View.GONE
            binding.shareRightZW.visibility = View.VISIBLE
        }
        image().load(binding.shareIvMyHeader, PointRangeFragmentShareMyHeaderImage(viewData, this))
        binding.shareTvJfText.text = when (type) {
            TYPE_THIS_WEEK -> "本周积分"
            TYPE_THIS_MONTH -> "本月积分"
            else -> "积分"
        }
        binding.shareThisTimePointCount.text = viewData.myRange.score.aboutNum()
        binding.shareTvRangeText.text = when (type) {
            TYPE_THIS_WEEK -> "本周排名"
            TYPE_THIS_MONTH -> "本月排名"
            else -> "排名"
        }
        binding.shareThisTimePointRange.text = viewData.myRange.rank.toString()
        // Rank and total are shown as two texts. For example, rank 7 out of 120 shows "7" followed
        // by "/120".
        binding.shareTvRangeAllCount.text = "/" + viewData.allCount

        // The share picture only lists the top 10
        val list = mutableListOf<PointRangeItemBean>()
        // Copies indexes 0 to 9 only: a 25-row list gives 10 rows, and a shorter list is copied
        // whole. The loop still visits every element.
        viewData.rangeList.forEachIndexed { index, pointRangeItemBean ->
            if (index < 10)
                list.add(pointRangeItemBean)
        }
        sharePointAdapter.setList(list)
    }

    /**
     * Needs binding to be inflated already, since every step here touches views.
     */
    private fun initView() {
        viewScopeType()

        binding.flTips.throttleClick {
            // The dialog gets the rules from the latest loaded view data, or an empty list if
            // nothing has loaded yet.
            getIntroDialog().showNow(parentFragmentManager, "pointIntro")
        }

        viewScope(binding.statusLayout) {
            // Retrying from the status layout goes through this retry object, which holds a
            // reference to the fragment.
            reLoadListener = PointRangeFragmentInitViewRetry(this@PointRangeFragment)
        }
        viewScope(binding.rv) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = pointAdapter
        }

        viewScope(binding.shareRv) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = sharePointAdapter
        }

    }

    /**
     * Fills the on-screen podium with the same slot rules as the share version: first is cleared
     * when missing, and second and third swap to placeholders.
     */
    private fun mergeHgView(data: PointRangeViewData) {
        val firstPeopleRange = data.firstPeopleRange
        val secondPeopleRange = data.secondPeopleRange
        val thirdPeopleRange = data.thirdPeopleRange
        if (firstPeopleRange != null) {
            image().load(binding.firstHeader, PointRangeFragmentFirstHeaderImage(firstPeopleRange, this))
            binding.firstName.text = firstPeopleRange.name
            binding.firstPointCount.text = firstPeopleRange.score.aboutNum()
        } else {
            binding.firstHeader.setImageDrawable(null)
            binding.firstName.text = ""
            binding.firstPointCount.text = ""
        }
        if (secondPeopleRange != null) {
            binding.second.visibility = View.VISIBLE
            binding.leftZW.visibility = View.GONE
            image().load(binding.secondHeader, PointRangeFragmentSecondHeaderImage(secondPeopleRange, this))
            binding.secondName.setTextColor(getHGTextColor(secondPeopleRange.rank))
            binding.secondPointCount.setTextColor(getHGTextColor(secondPeopleRange.rank))
            binding.secondName.text = secondPeopleRange.name
            binding.secondPointCount.text = secondPeopleRange.score.aboutNum()
            binding.secondLever.setImageResource(getLever(secondPeopleRange.rank))
            binding.secondHG.setImageResource(getHg(secondPeopleRange.rank))
            binding.secondFly.setImageResource(getFly(secondPeopleRange.rank))
        } else {
            binding.second.visibility = View.GONE
            binding.leftZW.visibility = View.VISIBLE
        }
        if (thirdPeopleRange != null) {
            binding.third.visibility = View.VISIBLE
            binding.rightZW.visibility = View.GONE
            image().load(binding.thirdHeader, PointRangeFragmentThirdHeaderImage(thirdPeopleRange, this))
            binding.thirdName.setTextColor(getHGTextColor(thirdPeopleRange.rank))
            binding.thirdPointCount.setTextColor(getHGTextColor(thirdPeopleRange.rank))
            binding.thirdName.text = thirdPeopleRange.name
            binding.thirdPointCount.text = thirdPeopleRange.score.aboutNum()
            binding.thirdLever.setImageResource(getLever(thirdPeopleRange.rank))
            binding.thirdHg.setImageResource(getHg(thirdPeopleRange.rank))
            binding.thirdFly.setImageResource(getFly(thirdPeopleRange.rank))
        } else {
            binding.third.visibility = View.GONE
            binding.rightZW.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same period-dependent labels as the share card, so both read `type` at the time the
     * data arrives.
     */
    private fun mergeMyRankView(data: PointRangeViewData) {
        image().load(binding.ivMyHeader, PointRangeFragmentMyHeaderImage(data, this))
        binding.tvJfText.text = when (type) {
            TYPE_THIS_WEEK -> "本周积分"
            TYPE_THIS_MONTH -> "本月积分"
            else -> "积分"
        }
        binding.thisTimePointCount.text = data.myRange.score.aboutNum()
        binding.tvRangeText.text = when (type) {
            TYPE_THIS_WEEK -> "本周排名"
            TYPE_THIS_MONTH -> "本月排名"
            else -> "排名"
        }
        binding.thisTimePointRange.text = data.myRange.rank.toString()
        binding.tvRangeAllCount.text = "/" + data.allCount
    }

    /**
     * Replaces the whole list with every row from the view data.
     */
    private fun mergeRankList(data: PointRangeViewData) {
        pointAdapter.setList(data.rangeList)
    }

    /**
     * Resets all three tabs to the unselected color, then highlights the one matching `type`. The
     * list is cleared so that rows from the previous period do not stay on screen while the new
     * request loads. A `type` matching none of the cases leaves every tab unselected.
     */
    private fun mergeTypeView() {
        binding.tvThisWeek.setTextColor(Color.parseColor("#b3272755"))
        binding.tvThisMonth.setTextColor(Color.parseColor("#b3272755"))
        binding.tvAll.setTextColor(Color.parseColor("#b3272755"))
        pointAdapter.setList(emptyList())
        when (type) {
            TYPE_THIS_WEEK -> {
                binding.tvThisWeek.setTextColor(Color.parseColor("#6076FF"))
            }
            TYPE_THIS_MONTH -> {
                binding.tvThisMonth.setTextColor(Color.parseColor("#6076FF"))

            }
            TYPE_ALL -> {
                binding.tvAll.setTextColor(Color.parseColor("#6076FF"))

            }
        }
    }

    /**
     * Each tab runs the same sequence: set `type`, restyle the tabs, then reload. `type` must
     * change first because both later steps read it.
     */
    private fun viewScopeType() {
        binding.tvThisWeek.throttleClick {
            type = TYPE_THIS_WEEK
            mergeTypeView()
            initData()
        }
        binding.tvThisMonth.throttleClick {
            type = TYPE_THIS_MONTH
            mergeTypeView()
            initData()
        }
        binding.tvAll.throttleClick {
            type = TYPE_ALL
            mergeTypeView()
            initData()
        }
    }

    /**
     * Links two view-model streams to the UI: one drives the status layout and the other drives
     * all the ranking content.
     */
    fun bind() {
        bind(mViewModel.pageStateViewData) {
            when (it) {
                is ListUiStateData.Begin -> {
                    binding.statusLayout.state = LayoutState.Loading
                }
                is ListUiStateData.FinishSuccess -> {
                    // The success state carries the row count reported by the view model.
                    binding.statusLayout.state = LayoutState.Success(it.dataSize)
                }
                is ListUiStateData.FinishFailure -> {
                    binding.statusLayout.state = LayoutState.Error
                    // A failure always switches to the error state, but a toast appears only when
                    // there is a message to show.
                    if (it.msg.isNotEmpty()) {
                        ToastUtils.showShort(it.msg)
                    }
                }
            }
        }
        // Each emission refreshes both the on-screen views and the share views, so a later share
        // reflects whichever period loaded last.
        bind(mViewModel.viewDataLD) { it1 ->
            binding.endTime.text = "截止到${it1.endTime}"
            mergeHgView(it1)
            mergeMyRankView(it1)
            mergeRankList(it1)
            // This assigns a static field on ClassicsFooter, so the text is shared across the
            // process and is not limited to this screen.
            ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "暂未披露更多名次"
            initShareView(it1)
        }

    }

    /**
     * Runs on the main thread, and only between register in onViewCreated and unregister in
     * onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun needFinish(event: ShareRangeEvent) {
        WxShareUtils.beginShare(
            shareParams = ShareParams().apply {
                // Turns on both the picture share and the mini-program share.
                manyShareType["pic"] = true
                manyShareType["mini"] = true
                context = requireContext()
                shareBizType = 14
                // If a bitmap is supplied, it is placed into ivCode before llShare is captured.
                // This order is what makes it appear inside the generated picture.
                getBitmapWhenSharPic = { bitmap, view ->
                    if (bitmap != null) {
                        binding.ivCode.setImageBitmap(bitmap)
                    }
                    WxShareUtils.createBitmap(binding.llShare)
                }
                // The mini-program share uses a bundled drawable converted to a bitmap, rather
                // than a capture of the layout.
                getBitmapWhenSharMini = {
                    val drawable = resources.getDrawable(CourseR.drawable.pic_share_rank)
                    drawable.toBitmap()
                }
                failure = { }
                success = { }
            }
        )
    }

    /**
     * Rank 1 and rank 2 get their own icons; any other rank, including 0 or a negative value,
     * falls back to the third-place icon. getHg and getLever follow the same rule.
     */
    private fun getFly(rank: Int): Int {
        return if (rank == 1) {
            R.drawable.ic_point_first_fly_small
        } else if (rank == 2) {
            R.drawable.ic_point_second_fly
        } else {
            R.drawable.ic_point_third_fly
        }
    }

    private fun getHg(rank: Int): Int {
        return if (rank == 1) {
            R.drawable.ic_point_hg_first_small
        } else if (rank == 2) {
            R.drawable.ic_point_second_hg
        } else {
            R.drawable.ic_poin_hg_third
        }
    }

    private fun getLever(rank: Int): Int {
        return if (rank == 1) {
            R.drawable.ic_point_first_lever_samll
        } else if (rank == 2) {
            R.drawable.ic_point_second_lever
        } else {
            R.drawable.ic_point_third_lever
        }
    }

    /**
     * Only rank 1 gets a distinct text color; every other rank uses the default dark color.
     */
    private fun getHGTextColor(rank: Int): Int {
        return if (rank == 1) {
            Color.parseColor("#ffdb5a00")
        } else {
            Color.parseColor("#272755")
        }
    }

    /**
     * Returns introduceDialog when it is non-null. Otherwise it builds a new dialog from the
     * current rules list.
     */
    private fun getIntroDialog(): PointRankIntroDialog {
        val dialog = introduceDialog
        if (dialog != null)
            return dialog
        return PointRankIntroDialog(mViewModel.viewDataLD.value?.rulesList ?: emptyList())
    }

    companion object {
        /**
         * These values are passed directly to getData and are compared in every label and tab
         * `when`.
         */
        const val TYPE_THIS_WEEK = 2
        const val TYPE_THIS_MONTH = 3
        const val TYPE_ALL = 5
    }

    /**
     * Whole values drop the trailing ".0" and everything else keeps its decimals: 120.0f becomes
     * "120" and 12.5f stays "12.5".
     */
    private fun Float.aboutNum(): String {
        return if (this % 1 == 0f) {
            this.toInt().toString()
        } else {
            "$this"
        }
    }

    /**
     * Pairs with register in onViewCreated, so share events are delivered only while the view
     * exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method uses the lateinit binding, so inflation must happen before any of
        // them runs.
        binding = FragmentRangePointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in this order: register for events, wire the views, attach observers, then request
        // data. This way the observers are already in place when the first result arrives.
        EventBus.getDefault().register(this)
        initView()
        bind()
        initData()
    }
}
