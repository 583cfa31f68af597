/*
 * Runs the daily-question screen. It copies the paper id, date and group flag from the launch
 * intent into DailyActivityViewModel, places a DailyRootFragment in R.id.content for the
 * questions, and stacks a DailyCalenderFragment over it when asked. Clicks go through onClick,
 * either to view-model calls or to local handlers for collecting, sharing and the options sheet.
 * LiveData observers update the calendar, the top date text, the collect icon and the share flow.
 * The view model holds the shared state: calendar flags, the checked item and date, and the daily
 * list that sharing reads. onCreate must fill the view model before initView, and the root
 * fragment must exist before initListener attaches its question listener.
 */
package com.draremex.saas.exam.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.Calendar
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.newFeature.ex.plainText
import com.draremex.saas.core.share.ShareGenerateRequest
import com.draremex.saas.core.share.WxShareMediaType
import com.draremex.saas.core.share.WxShareUtils
import com.draremex.saas.core.share.shareToWx
import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ActivityExerciseDailyQuestionBinding
import com.draremex.saas.exam.dialog.OperationToastDialog
import com.draremex.saas.exam.fragment.DailyCalenderFragment
import com.draremex.saas.exam.fragment.DailyRootFragment
import com.draremex.saas.exam.fragment.ExamBaseFragment
import com.draremex.saas.exam.net.responsebean.DailyListBeanItem
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean
import com.draremex.saas.exam.viewmodel.DailyActivityViewModel
import com.draremex.saas.exam.widget.daily.SaasDailyCalenderUtil
import com.draremex.saas.router.service.EventTrackingService
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RouterUri(path = ["/app/exam_daily"])
class DailyQuestionActivity : BaseAppActivity<BaseViewModel>() {
    private lateinit var mBinding: ActivityExerciseDailyQuestionBinding
    /**
     * Declared as the subclass type so the daily-specific LiveData and methods are reachable
     * without casts; viewModels() scopes it to this activity.
     */
    override val mViewModel: DailyActivityViewModel by viewModels()

    /** 当前的题目窗口 */
    var fragmentRoot: DailyRootFragment? = null

    /** 日历选择窗口 */
    private var fragmentCalender: DailyCalenderFragment? = null

    /**
     * Bundle keys that onSaveInstanceState and initRootFragment share. Both sides must use the
     * same string, or a recreated activity would add a second copy of the fragment.
     */
    private val KEY_SAVE_ROOT_FRAG = "key_save_root_frag"
    private val KEY_SAVE_CALENDER_FRAG = "key_save_calender_frag"

    companion object {
        /**
         * Only the caller's Context is needed. A null context makes this a no-op. date is expected
         * to be epoch milliseconds as a numeric string; it is converted to yyyyMMdd, the format
         * parseCurrent slices. A non-numeric date throws from toLong.
         */
        fun start(context: Context?, paperIds: String? = null, date: String? = null, fromGroup: Boolean = false) {
            context?.let {
                val intent = Intent(it, DailyQuestionActivity::class.java)
                intent.putExtra("paperIds", paperIds)
                val tempDate = date?.let {
                    SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date(it.toLong()))
                }
                intent.putExtra("date", tempDate)
                intent.putExtra("fromGroup", fromGroup)
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.run {
            if (hasExtra("paperIds")) {
                mViewModel.entrancePaperId = getStringExtra("paperIds")
                // An empty or missing id is replaced by "0" so toLong below always gets a number.
                // A non-numeric id would still throw. The item built from this id becomes the view
                // model's initially checked paper.
                if (mViewModel.entrancePaperId.isNullOrEmpty()) mViewModel.entrancePaperId = "0"
                val dailyListBeanItem = DailyListBeanItem(mViewModel.entrancePaperId?.toLong())
                mViewModel.mCheckedItem = dailyListBeanItem
            }
            // Kept as a yyyyMMdd string, which initData later turns into a Calendar for the top
            // bar.
            if (hasExtra("date")) mViewModel.mCurCheckedDate = getStringExtra("date")
            if (hasExtra("fromGroup")) mViewModel.fromGroup = getBooleanExtra("fromGroup", false)
        }

        // 提前获取分享配置
        mViewModel.getLiveShareConfig()

        // 使用DataBinding
        mBinding = ActivityExerciseDailyQuestionBinding.inflate(LayoutInflater.from(this))
        // The view model is bound before setContentView, and the lifecycleOwner is set so LiveData
        // expressions in the layout refresh while this activity is active.
        mBinding.viewModel = mViewModel
        setContentView(mBinding.root)
        mBinding.lifecycleOwner = this

        // The order matters: initView creates or restores fragmentRoot, which initListener then
        // needs in order to attach its question listener; initData writes the top date text only
        // after the binding exists.
        initView(savedInstanceState)
        initListener()
        initObserver()
        initData()
    }

    /** 缓存当前页面状态 */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves references to fragments the FragmentManager already holds, so recreation reuses
        // them instead of creating duplicates. A field that is still null is skipped.
        fragmentRoot?.let { supportFragmentManager.putFragment(outState, KEY_SAVE_ROOT_FRAG, it) }
        fragmentCalender?.let { supportFragmentManager.putFragment(outState, KEY_SAVE_CALENDER_FRAG, it) }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initObserver() {
        // Two routes close the calendar: this signal closes it directly, and the show/hide signal
        // below chooses between opening and closing by its boolean value.
        mViewModel.liveDataCloseCalender.observe(this) { closeCalender() }

        mViewModel.liveDataOnCalenderChecked.observe(this) { calendar ->
            updateDate(calendar)
        }

        mViewModel.liveDataShowOrHideCalendar.observe(this) {
            if (it) showCalender() else closeCalender()
        }

        // 更新收藏状态
        mViewModel.userCollectLive.observe(this) { dataPair ->
            val collectOrNot = dataPair.first
            val realCollectOrNot = dataPair.second
            // 当前展示的页面和收藏变化同个一个的时候修改下
            changeCollectIcon(collectOrNot, collectOrNot == getCurrentQuestionIndex())

            val operationToastDialog = OperationToastDialog(if (realCollectOrNot) "收藏成功" else "已取消收藏")
            operationToastDialog.show(supportFragmentManager, OperationToastDialog::class.simpleName)
        }

        mViewModel.shareResult.observe(this) { shareBean ->
            channel({
                // The two lambdas passed to channel produce different share forms: the first
                // shares a mini-program card with a local thumbnail, the second a web page with
                // the app logo. channel decides which one runs.
                val thumb = resources.getDrawable(R.drawable.day_practice_thumb).toBitmap()
                WxShareUtils.shareFriendMini(
                    this,
                    "每日一题打卡",
                    thumb,
                    shareBean.userName ?: "",
                    shareBean.path ?: "",
                    shareBean.miniprogramType?.toInt() ?: 0
                )
            }, {

                // getIdentifier returns 0 when no mipmap by that name exists, and the guard below
                // then skips the share completely.
                val thumbId: Int = resources.getIdentifier("ic_logo", "mipmap", packageName)
                val url =
                        ("https://www.baidu.com/s?wd=android%20drawable%E8%BD%ACbitmap&rsv_spt=1&rsv_iqid=0xf8275f0e004a726e&issp=1&f=8&rsv_bp=1&rsv_idx=2&ie=utf-8&rqlang=cn&tn=baiduhome_pg&rsv_dl=tb&rsv_enter=1&oq=flutter%2520gridview%25E6%25A0%2587%25E9%25A2%2598&rsv_t=efb3de58GKZzGn09ucE28Dh7D811Ig8razjur5mIG2P%2FYBJOQNVXuPDLAWMpvxSOzCV2&rsv_pq=ea7f54a30096abad&rsv_sug3=97&rsv_sug1=48&rsv_sug7=100&rsv_sug2=0&rsv_btype=t&inputT=248210671&rsv_sug4=248210671")
                val title = "每日一题"
                val description = "1231231"
                if (thumbId != 0) {
                    val drawable = resources.getDrawable(thumbId)
                    // The drawable is drawn into a bitmap of its intrinsic size, because the
                    // web-page share takes a Bitmap, not a Drawable.
                    val bitmap =
                            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
                                    Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    WxShareUtils.shareWebpageToFriend(this, title, description, url, bitmap)
                }
            })
            // 埋点
            Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("daily_practice_share")
        }
    }

    /**
     * Back goes through pop, so an open calendar is closed first and the activity finishes only
     * when no calendar is open.
     */
    override fun onBackPressed() = pop()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> pop()
            // The date text and the triangle icon both leave the decision to the view model, which
            // answers through liveDataShowOrHideCalendar.
            R.id.tv_top_date -> mViewModel.checkCalendarCanShowOrHide()
            R.id.iv_triangle -> mViewModel.checkCalendarCanShowOrHide()
            R.id.btn_three_dot -> showOptions()
            R.id.btnDeleteCollectExam -> collectQuestion()
            R.id.btnShareExam -> shareExam()
        }
    }

    private fun initListener() {
        mBinding.run {
            ivBack.setOnClickListener(this@DailyQuestionActivity)
            tvTopDate.setOnClickListener()
            ivTriangle.setOnClickListener()
            btnThreeDot.setOnClickListener()
            btnDeleteCollectExam.setOnClickListener()
            btnShareExam.setOnClickListener()
        }

        // Attached only if fragmentRoot exists at this point, which is why initView runs first. A
        // question becoming visible resets the collect icon from that question's isFavorite (1
        // means collected).
        fragmentRoot?.questionListener = object : DailyRootFragment.OnQuestionListener {
            override fun onContainerCreated(index: Int, fragment: ExamBaseFragment) {
                fragmentRoot?.observeQuestionDetail(index, fragment)
            }

            override fun onQuestionSelected(index: Int, question: QuestionDetailBean?) {
                mBinding.btnDeleteCollectExam.setImageResource(if (question?.isFavorite == 1) R.drawable.ic_exam_collection_highlight else R.drawable.ic_exam_collection_normal)
            }

        }
    }

    /** 初始化TopBar的日期 */
    private fun initData() {
        // A date taken from the intent takes priority. With none, the last calendar value in the
        // view model is used; if that is null too, updateDate shows "今天".
        val dataFromMainJumpOut = parseCurrent(mViewModel.mCurCheckedDate)
        updateDate(dataFromMainJumpOut ?: mViewModel.liveDataOnCalenderChecked.value)
    }

    private fun initView(savedInstanceState: Bundle?) {
        initRootFragment(savedInstanceState)
    }

    /** 初始化题目主界面 */
    private fun initRootFragment(savedInstanceState: Bundle?) {

        // On recreation the saved fragments are restored from the bundle. The as? casts yield null
        // for a missing key or a fragment of another type, and the root fragment is then created
        // again below.
        savedInstanceState?.let {
            fragmentRoot = supportFragmentManager.getFragment(it, KEY_SAVE_ROOT_FRAG) as? DailyRootFragment
            fragmentCalender = supportFragmentManager.getFragment(it, KEY_SAVE_CALENDER_FRAG) as? DailyCalenderFragment
        }

        if (fragmentRoot == null) {
            // setMaxLifecycle(RESUMED) allows the fragment to reach the resumed state. This
            // transaction is not put on the back stack, so closeCalender's back-stack count does
            // not include it.
            fragmentRoot = DailyRootFragment().newInstance(mViewModel.fromGroup)
            fragmentRoot?.let {
                if (!it.isAdded) supportFragmentManager.beginTransaction()
                    .add(R.id.content, it)
                    .setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    .commit()
            }
        }
    }

    private fun collectQuestion() {
        // Sends a triple of (index, question id, currently collected) to the view model, which
        // answers on userCollectLive. If the fragment, the current question or the index is
        // missing, nothing is sent.
        fragmentRoot?.let { rootFrag ->
            rootFrag.getCurrentQuestion()?.let { bean ->
                getCurrentQuestionIndex()?.let { index ->
                    mViewModel.userCollectInfoLive.postValue(
                            Triple(index, bean.questionId, bean.isFavorite == 1)
                    )
                }
            }
        }
    }

    /**
     * 获取当前收藏状态
     */
    private fun getCurrentIsFavor(index: Int): Int? {
        // Reads the cached flag from the fragment's question at the given index, not from the
        // server; null when the fragment or question is absent.
        return fragmentRoot?.getCurrentQuestion(index)?.isFavorite
    }

    /**
     * 改变收藏图标
     * @param isCurPage 是否同步UI
     */
    private fun changeCollectIcon(index: Int, isCurPage: Boolean) {
        // 保存个标志位标记下收藏过了
        getCurrentIsFavor(index)?.let {
            // Captured before the flip because the icon choice below needs the old value: an old
            // value of 1 means it is now uncollected and shows the normal icon.
            val updateFlag = it
            // Flips the cached flag of the collected question: 1 becomes 0, any other value
            // becomes 1. Only the icon depends on isCurPage.
            fragmentRoot?.getCurrentQuestion(index)?.isFavorite = if (updateFlag == 1) 0 else 1
            if (isCurPage){
                mBinding.btnDeleteCollectExam.setImageResource(
                    if (updateFlag == 1) R.drawable.ic_exam_collection_normal else R.drawable.ic_exam_collection_highlight)
            }
        }
    }

    /** 获取当前展示的题目索引 */
    private fun getCurrentQuestionIndex(): Int? = fragmentRoot?.currentQuestionIndex

    private fun updateDate(calendar: Calendar?) {
        // The year is only written out when it differs from the current year in
        // SaasDailyCalenderUtil. For example, month 3 and day 5 in the current year give "3月5日". A
        // null calendar or today gives "今天".
        val mCurrentDateString = if (calendar != null && !calendar.isCurrentDay) {
            if (calendar.year != SaasDailyCalenderUtil.curYear) "${calendar.year}年${calendar.month}月${calendar.day}日"
            else "${calendar.month}月${calendar.day}日"
        } else "今天"
        // 日期文本变化
        mBinding.tvTopDate.text = mCurrentDateString
    }

    /**
     * Desc: 解析指定的日期，并标记是否是当前日期
     * @param specifiedDay 20001212 格式的日期
     */
    private fun parseCurrent(specifiedDay: String?): Calendar? {

        // Null or empty input returns null so initData can fall back to the view model's calendar.
        // Otherwise the string must have at least 8 digits: characters 0–3 are the year, 4–5 the
        // month and 6–7 the day, and shorter or non-numeric input throws.
        if (specifiedDay.isNullOrEmpty()) return null

        val calendar = Calendar()
        val year = specifiedDay.subSequence(0, 4).toString().toInt()
        val month = specifiedDay.subSequence(4, 6).toString().toInt()
        val day = specifiedDay.subSequence(6, 8).toString().toInt()

        calendar.year = year
        calendar.month = month
        calendar.day = day
        // isCurrentDay is set here so updateDate can show "今天" instead of the numeric date.
        calendar.isCurrentDay = SaasDailyCalenderUtil.isToday(year, month, day)

        return calendar
    }

    private fun pop(handleSelf: (() -> Unit)? = null) {
        // Closing the calendar uses up the back action. handleSelf lets a caller replace finish()
        // with its own action.
        if (closeCalender()) return
        if (handleSelf != null) {
            handleSelf.invoke()
        } else {
            finish()
        }
    }

    /** 关闭日历选择弹窗，关闭之前需要判断当前是否已经存在 */
    private fun closeCalender(): Boolean {
        // Returns false, and does nothing, when the back stack has at most one entry. Otherwise it
        // pops the top entry, turns the triangle back, and tells the view model the calendar is
        // closed so its flag matches the screen.
        if (supportFragmentManager.backStackEntryCount - 1 <= 0) return false
        supportFragmentManager.popBackStack()
        mBinding.ivTriangle.rotation = 0f
        mViewModel.notifyCalenderFragStatus(false)
        mViewModel.isCalenderShow = false
        return true
    }

    private fun showCalender() {
        // The first open adds the fragment with its own back-stack entry. Every open, including
        // the first, then commits a separate show transaction that is also put on the back stack,
        // so each close pops one entry.
        if (fragmentCalender == null) {
            fragmentCalender = DailyCalenderFragment.newInstance(mViewModel.fromGroup).let {
                if (!it.isAdded) supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(R.id.content, it)
                    .setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    .addToBackStack(null)
                    .commit()
                it
            }
        }
        // 展示隐藏过渡动画能正常设计到嘛？
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .show(fragmentCalender!!)
            .setMaxLifecycle(fragmentCalender!!, Lifecycle.State.RESUMED)
            .addToBackStack(null)
            .commit()
        // The triangle rotation and both view-model flags mirror the calendar state that
        // closeCalender resets.
        mBinding.ivTriangle.rotation = 180f
        mViewModel.notifyCalenderFragStatus(true)
        mViewModel.isCalenderShow = true
    }

    private fun showOptions() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.dialog_exam_more)
        // 答题模式切换开关
        val singleSwitchView = dialog.findViewById<SwitchCompat>(R.id.switchSingle)
        // The stored switch value is pushed to the view model each time the sheet opens, before
        // any toggle, so the answer mode matches what the switch shows. Each toggle updates both
        // the view model and SPUtils.
        val enableSingleModel = SPUtils.getInstance().getBoolean("SINGLE_SWITCH_STATUS")
        singleSwitchView?.isChecked = enableSingleModel
        this.mViewModel.setSingleSwitch(enableSingleModel)
        singleSwitchView?.setOnCheckedChangeListener { _, isChecked ->
            this.mViewModel.setSingleSwitch(isChecked)
            SPUtils.getInstance().put("SINGLE_SWITCH_STATUS", isChecked)
        }

        // 隐藏错误移除开关
        dialog.findViewById<Group>(R.id.groupRemove)?.visibility = View.GONE

        dialog.show()
    }

    /** 错题移除开关切换事件 */
    private fun onRemoveSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // Uses the same view-model plus SPUtils pattern as the answer-mode switch, under its own
        // key.
        mViewModel.setRemoveSwitch(isChecked)
        SPUtils.getInstance().put("REMOVE_SWITCH_STATUS", isChecked)
    }

    private fun shareExam() {
        val currentIndex = getCurrentQuestionIndex()
        // 理论上来说不可能为null，毕竟按钮是有个可见性
        if (currentIndex == null) {
            return
        }
        // The share id comes from the second list in the daily-list LiveData, using the current
        // page index. A missing value, an empty list or a null businessId ends the share quietly.
        val currentQuestionPairList = this@DailyQuestionActivity.mViewModel.liveDataDailyListSuccess.value ?: return
        if (currentQuestionPairList.second.isNullOrEmpty()) return
        val questionId = currentQuestionPairList.second?.get(currentIndex)?.businessId ?: return
        val dialog = ShareMultipleChannelDialog()
        dialog.requestConfig = ShareGenerateRequest().apply {
                    shareBizType = 0
                    // businessId is converted with toLong, so it must be numeric. shareOpenTarget
                    // is 0 or 1 depending on which channel branch runs, and 0 when channel returns
                    // null.
                    shareBizId = questionId.toLong()
                    shareOpenTarget = channel({ 0 }, { 1 }) ?: 0
                }
        dialog.channels = listOf(
                ShareChannel.WxFriendChannel(onSharing = { shareBitData ->
                    WxShareUtils.shareTrack(0, 0)
                    var title: String? = null
                    var description: String? = null
                    val mediaType = channel({
                        WxShareMediaType.MiniProgram
                    }, {
                        title = "每日一题"
                        description = fragmentRoot?.getCurrentQuestion()?.title?.plainText()
                        WxShareMediaType.WebLink
                    })
                    val thumb = channel({
                        ResourcesCompat.getDrawable(dialog.resources, R.drawable.day_practice_thumb, null)?.toBitmap()
                    }, {
                        var tmpThumb: Bitmap? = null
                        // If the logo is missing, getIdentifier returns 0 and getDrawable throws.
                        // The exception is caught, and the share then goes ahead without a
                        // thumbnail.
                        try {
                            val thumbId: Int = dialog.resources.getIdentifier("ic_logo", "mipmap", packageName)
                            val drawable = ResourcesCompat.getDrawable(dialog.resources, thumbId, null)
                            tmpThumb = drawable?.toBitmap()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                       tmpThumb
                    })

                    if (mediaType != null) {
                        if (shareBitData != null) {
                            shareBitData.shareToWx(this, 0, mediaType, thumb, title, description)
                        }
                        dialog.dismissAllowingStateLoss()
                    }
                })
        )
        // Allows state loss, so showing the dialog does not throw if this runs after the activity
        // has saved its state.
        dialog.showAllowStateLoss(supportFragmentManager, "ShareMultipleChannelDialog")
    }

    override fun onPause() {
        super.onPause()
        fragmentRoot?.let {
            // Answers in progress are stored each time the screen pauses, as long as the root
            // fragment exists.
            mViewModel.saveTempAnswers(it, this)
        }
    }
}
