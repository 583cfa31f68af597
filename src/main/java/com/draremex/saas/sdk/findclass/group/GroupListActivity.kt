/*
 * Shows the groups of one training plan, with a card for the user's own group above the list.
 * onCreate reads the plan id from the launch intent, wires the title bar, status layout, list and
 * refresh layout, subscribes to three view-model streams, and then requests the first page. The
 * page state drives the loading, success and error views and paging. The own-group stream switches
 * the header card and the title fade. The list stream replaces the adapter contents.
 */
package com.draremex.saas.sdk.findclass.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.newFeature.ex.finishAll
import com.draremex.saas.core.newFeature.refresh.LayoutState
import com.draremex.saas.core.newFeature.refresh.ListUiStateData
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActiivtyGroupListBinding

class GroupListActivity : BaseAppActivity<GroupListViewMode>() {

    private lateinit var binding: ActiivtyGroupListBinding
    /**
     * Stays -1 when the intent has no extra, and that value is still sent with every request.
     */
    var planID: Long = -1L

    override val mViewModel: GroupListViewMode by viewModels()

    private val pointAdapter by lazy {
        GroupListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActiivtyGroupListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ToolStatusBar.immersive(window, false)
        initVarious()
        initView()
        bind()
        getDataWhenInit()
    }

    /**
     * byHand is false for the first load and for reloads from the error view, and true only from
     * pull-to-refresh.
     */
    private fun getDataWhenInit(byHand:Boolean = false) {
        mViewModel.initData(GroupListViewMode.GetGroupListParams(trainingPlanId = planID,), byHand)
    }

    private fun initVarious() {
        planID = intent.getLongExtra(GroupListActivity.TRAING_PLAN_ID, -1L)
    }

    private fun initView() {
        viewScope(binding.llBack) {
            throttleClick { finish() }
        }

        //动态设置自己的titlebar的padding
        viewScope(binding.titleBar) { setPadding(0, BarUtils.getStatusBarHeight(), 0, 0) }

        //动态设置自己的titlebar的padding
        viewScope(binding.titleBar) { setPadding(0, BarUtils.getStatusBarHeight(), 0, 0) }

        // The layout is immersive and draws under the status bar, so the back button is pushed
        // down by the status bar height.
        binding.llBack.updateLayoutParams<RelativeLayout.LayoutParams> {
            topMargin = BarUtils.getStatusBarHeight()
        }

        viewScope(binding.statusLayout) {
            reLoadListener = {
                getDataWhenInit()
            }
        }
        viewScope(binding.rv) {
            layoutManager = LinearLayoutManager(context)
            adapter = pointAdapter
        }
        viewScope(binding.refreshLayout) {
            // Load-more and refresh both send params with only the plan id, so which page is
            // fetched is left to the view model.
            setOnLoadmoreListener {
                loadMore()
            }
            setOnRefreshListener {
                // Load-more is turned back on because an earlier final page turned it off in bind.
                binding.refreshLayout.setEnableLoadmore(true)
                getDataWhenInit(true)
            }
        }

    }

    private fun loadMore() {
        mViewModel.getListData(GroupListViewMode.GetGroupListParams(trainingPlanId = planID), true)
    }

    fun bind() {
        bind(mViewModel.pageStateViewData) {
            // Only Begin, FinishSuccess and FinishFailure are handled. Any other state leaves the
            // views as they are.
            if (it is ListUiStateData.Begin) {
                binding.statusLayout.state = LayoutState.Loading
            } else if (it is ListUiStateData.FinishSuccess) {
                binding.statusLayout.state = LayoutState.Success(it.dataSize)
                binding.refreshLayout.setEnableLoadmore(it.canLoadMore)
                binding.refreshLayout.finishAll()
                // The "no more" footer is shown exactly when load-more is off.
                if (!it.canLoadMore){
                    binding.noMore.visibility = View.VISIBLE
                }else{
                    binding.noMore.visibility = View.GONE
                }
            } else if (it is ListUiStateData.FinishFailure) {
                binding.refreshLayout.finishAll()
                binding.statusLayout.state = LayoutState.Error
                if (it.msg.isNotEmpty()) {
                    ToastUtils.showShort(it.msg)
                }
            }
        }
        bind(mViewModel.myGroupLd){
            mergeMyGroupView(it)
        }
        bind(mViewModel.groupListLd){
            // setList replaces the whole list, so the view model has to emit the full accumulated
            // list after each page.
            pointAdapter.setList(it)
        }
    }

    private fun mergeMyGroupView(it: MyGroupViewData) {
        if(it.haveGroup){
            binding.ivBg.visibility = View.VISIBLE
            // The title bar fades in with scrolling: scrollY 50 gives alpha 0.5, and 100 gives
            // full opacity.
            binding.nv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                binding.titleBar.alpha = scrollY/100f
            })
            binding.llMyGroup.visibility = View.VISIBLE
            binding.groupName.text = it.groupName
            binding.groupPeopleCount.text = it.havePeople.toString() + "人"
            binding.ivTopThree.visibility = View.VISIBLE
            // Ranks 1 to 3 get a medal image. Any other rank hides the image, but the number is
            // still written below.
            when(it.pointRank){
                1->{
                    binding.ivTopThree.setImageResource(R.drawable.ic_group_first)
                }
                2->{
                    binding.ivTopThree.setImageResource(R.drawable.ic_group_second)
                }
                3->{
                    binding.ivTopThree.setImageResource(R.drawable.ic_group_third)
                }
                else ->{
                    binding.ivTopThree.visibility = View.GONE
                }
            }
            binding.pointHave.text = aboutNum(it.pointCount)
            binding.pointRank.text = it.pointRank.toString()


            binding.llList.setBackgroundResource(R.drawable.bg_point_bottom)
        }else{
            binding.ivBg.visibility = View.GONE
            binding.llMyGroup.visibility = View.GONE
            // Without a group there is no header background, so the fade listener is removed and
            // the title bar is kept fully opaque.
            binding.nv.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            binding.titleBar.alpha = 1f
            binding.llList.setBackgroundResource(R.drawable.bg_all_white)
        }
    }

    /**
     * Whole numbers drop the decimal part, so 12.0 becomes "12" while 12.5 stays "12.5".
     */
    private fun aboutNum(num: Double): String {
        if(num % 1 == 0.0){
            return num.toInt().toString()
        }
        else{
            return num.toString()
        }
    }

    companion object{
        const val TRAING_PLAN_ID = "train_plan_id"
        /**
         * A null context starts nothing.
         */
        fun startAction(planId:Long, context: Context?){
            if(context!=null){
                val intent = Intent(context,GroupListActivity::class.java)
                intent.putExtra(TRAING_PLAN_ID,planId)
                context.startActivity(intent)
            }
        }
    }
}
