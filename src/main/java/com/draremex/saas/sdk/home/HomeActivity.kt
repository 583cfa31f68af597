/*
 * Hosts the main bottom-navigation screen: each tab id maps to a fragment in `fragments`, and
 * switchTab hides the fragment of lastFragmentId and shows the chosen one, so lastFragmentId must
 * always name an entry in that map. onCreate first builds a default four-tab menu, then wires the
 * tab listener and the LiveData observers, and only then starts the ViewModel loads, the version
 * check, the delayed push alias/tag setup and the handling of any push JSON carried by the intent.
 * When the tab list arrives from homeTABLD, the menu is rebuilt and every fragment except home and
 * mine is replaced. A push payload goes from checkNewMessage through the verifySource LiveData to
 * onVerifySource and then to jumpPage, while the text and picture message lists open blocking
 * dialogs. The EventBus subscription and the local broadcast receiver are registered during
 * onCreate and released in onDestroy.
 */
package com.draremex.saas.sdk.home

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.jpush.android.api.JPushInterface

import com.google.gson.Gson
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.visible
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.base.ext.storeOwner
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.isNCME
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.base.utils.logan.LoganUtil
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.course.UploadTasks
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.db.LastWatchRecordBean
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.circle.remind.CircleRemindViewModel
import com.draremex.saas.sdk.databinding.ActivityHomeBinding
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.home.bean.HomeTabManager
import com.draremex.saas.sdk.home.bean.HomeTabViewBean
import com.draremex.saas.sdk.home.pushmessage.PushMessageDialog
import com.draremex.saas.sdk.home.pushmessage.picmeaasge.PushImageTypeMessageDialog
import com.draremex.saas.sdk.home.pushmessage.picmeaasge.PushMessagePicViewData
import com.draremex.saas.sdk.home.update.VersionManager
import com.draremex.saas.sdk.initializer.Config
import com.draremex.saas.sdk.initializer.DeepLinks
import com.draremex.saas.sdk.message.bean.MessageEntity
import com.draremex.saas.sdk.message.bean.PushMessageExtra
import com.draremex.saas.sdk.mine.dialog.CertAlertDialog
import com.draremex.saas.sdk.taro.BaseTaroFragmentActivity
import com.draremex.saas.sdk.taro.HxPackage
import com.draremex.saas.sdk.tenant.TenantChangeEvent
import com.draremex.saas.sdk.tenant.viewmodel.HomeFinishEvent
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.activity.FirstSetPasswordActivity
import com.sankuai.waimai.router.annotation.RouterUri

import io.sentry.Sentry
import io.sentry.protocol.User

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lets the router open this screen by the path below.
 */
@RouterUri(
    path = ["/home_activity"]
)
class HomeActivity : BaseTaroFragmentActivity() {

    /**
     * Assigned at the start of onCreate, before initView registers the receiver and the click
     * handlers that read it.
     */
    private lateinit var binding: ActivityHomeBinding

    /**
     * Activity-scoped ViewModel; it supplies every LiveData observed in initObserve.
     */
    override val mViewModel: HomeViewModel by viewModels()

    private val versionManager by lazy { VersionManager(this) }
    /**
     * Taken from a provider over the Application's storeOwner rather than this activity, so its
     * displayPosition can be read outside this screen; here it is only written.
     */
    private val noticeViewModel by lazy {
        ViewModelProvider((applicationContext as Application).storeOwner).get(
            CircleRemindViewModel::class.java
        )
    }
    /**
     * Same provider and class as noticeViewModel; this one is used only to request the notice
     * reminder in loadCircleNotice.
     */
    private val groupCircleRemindViewModel by lazy {
        ViewModelProvider((applicationContext as Application).storeOwner).get(
            CircleRemindViewModel::class.java
        )
    }

    /**
     * Tab id to fragment. The HOME_ID and MINE_ID entries come from justShowFourTab and survive
     * onHomeTabs, while all other entries are rebuilt there. switchTab uses non-null lookups, so
     * any id it is given, and lastFragmentId itself, needs an entry here.
     */
    private val fragments: HashMap<Int, Fragment> = HashMap()

    /**
     * Handles the ACTION_CLOSE_WATCH_RECORD_TIPS local broadcast. It stores that the reminder was
     * seen and hides the last-watched banner, as the close button does.
     */
    private var watchRecordReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewModel.saveReminded()
            binding.clLastDone.gone()
        }
    }
    /**
     * Time of the back press that last showed the exit toast. Because it starts at 0, the first
     * press always passes the 2000 ms check and only shows the toast.
     */
    private var exitTime: Long = 0
    private val gson by lazy { Gson() }
    /**
     * Stays -1 until justShowFourTab sets it to HOME_ID during onCreate.
     */
    private var lastFragmentId = -1
    /**
     * Kept so that re-entering the home tab can show it again, and so that jumpPage can dismiss
     * it.
     */
    private var mPicPushDialog: PushImageTypeMessageDialog? = null
    /**
     * Kept for the same reasons as mPicPushDialog; a tenant change also dismisses it.
     */
    private var mTextPushDialog: PushMessageDialog? = null
    /**
     * When it is non-empty at the moment the study tab is selected, a new study fragment is built
     * with it as the "measureId" argument. The field is then cleared, so it applies only once.
     */
    private var measureId: String? = null

    /**
     * The back press reaches the default handling (finishing) only on the second press inside the
     * 2-second window.
     */
    override fun onBackPressed() {
        if (exit()) {
            super.onBackPressed()
        }
    }

    /**
     * The binding must be set before initView and initListener touch the views, and observers are
     * attached before the ViewModel loads below so that their results have somewhere to go.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        LoganUtil.getInstance().init(this)
        ToolStatusBar.immersive(window, false)

        initView()
        initListener()
        initObserve()
        // 检测密码
        if (Config.needCheckPwd) {
            FirstSetPasswordActivity.checkNeedSetPwd(this)
        }

        // 数据记录
        UploadTasks.instance.initDurationManager(
            LoginStorage.get().uid.toInt(),
            LoginStorage.get().mobile,
            DeviceUtils.getVersionName(),
            CommonDataStore.serverOffsetTime
        )
        // A uid of 0 counts as not logged in, so the tracking and Sentry user ids are set only for
        // a real uid.
        EventTrackingServiceImpl().run {
            if (LoginStorage.get().uid != 0L) {
                setUserId(LoginStorage.get().uid.toString())
                Sentry.setUser(User().apply {
                    this.id = LoginStorage.get().uid.orZero().toString()
                })
            }
        }

        //检测红点逻辑 刷新
        loadCircleNotice()
        //获取租户信息
        mViewModel.getTenant()
        //获取最后一次观看的课程
        mViewModel.getWatchRecord()
        //初始化筛选项
        mViewModel.initSelectorsAndCategoryTree()
        //检查版本更新
        versionManager.checkUpdate()
        //初始化推送标签
        initPushTag()
        //检查有无新消息
        checkNewMessage(intent?.getStringExtra("PUSH_MESSAGE"))
        // Sends app information to the backend; it runs on every creation.
        mViewModel.uploadAppInfo()

        // Needed by needFinish and onSwitch; it is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        // Issued last; its result reaches onHomeTabs through homeTABLD and replaces the default
        // four tabs.
        mViewModel.getHomeTab()
    }

    companion object {
        /**
         * Action of the local broadcast that hides the last-watched banner through
         * watchRecordReceiver.
         */
        const val ACTION_CLOSE_WATCH_RECORD_TIPS = "ACTION_CLOSE_WATCH_RECORD_TIPS"

        /**
         * Broadcast locally from onNewIntent so that other listeners learn the screen was
         * re-targeted.
         */
        const val ACTION_HOME_ON_NEW_INTENT = "ACTION_HOME_ON_NEW_INTENT"

        /**
         * A null context does nothing. NEW_TASK lets a non-Activity context start the screen, and
         * CLEAR_TOP removes activities above an existing instance in its task. message is the push
         * JSON that checkNewMessage reads back in onCreate or onNewIntent.
         */
        fun startAction(
            context: Context?,
            message: String? = null
        ) {
            context ?: return
            context.startActivity(
                Intent(context, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("PUSH_MESSAGE", message)
                }
            )
        }
    }

    /*
     * 检查消息
     */
    private fun checkNewMessage(json: String?) {
        // A null or empty payload, invalid JSON, a null parse result or a null feedback all end
        // here silently, with no navigation.
        if (json.isNullOrEmpty()) return
        Ln.i("HomeActivity 开始处理push消息")
        val extra = try {
            gson.fromJson(json, PushMessageExtra::class.java)
        } catch (e: Exception) {
            return
        } ?: return
        val feedback = extra.feedback ?: return
        val uri = Uri.parse(feedback)
        // For URL feedback, the ids come from the query string and override the parsed ones;
        // missing or non-numeric values become 0. For example, "...?sourceId=12&sourceType=3"
        // gives 12 and 3, so the ViewModel verifies the source. Without those parameters both stay
        // 0 and the extra is posted directly, so onVerifySource jumps at once.
        if (extra.feedbackType == "SOURCE_URL" || extra.feedbackType == "URL") {
            extra.sourceId = uri.getQueryParameter("sourceId")?.toLongOrNull() ?: 0
            extra.sourceType = uri.getQueryParameter("sourceType")?.toIntOrNull() ?: 0
            if (extra.sourceId == 0L && extra.sourceType == 0) {
                mViewModel.verifySource.value = extra
            } else {
                mViewModel.verifySource(extra)
            }
        } else {
            // Other feedback types skip verification and go straight to onVerifySource through the
            // LiveData.
            mViewModel.verifySource.value = extra
        }
    }

    /**
     * Delivered on the main thread; any HomeFinishEvent poster can close the home screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun needFinish(event: HomeFinishEvent) {
        finish()
    }

    /**
     * 按两次返回键退出应用
     */
    private fun exit(): Boolean {
        // For example, a press at t shows the toast and stores t; a press at t+1500 ms returns
        // true and exits; a press at t+2500 ms shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次退出程序")
            exitTime = System.currentTimeMillis()
            return false
        }
        return true
    }

    private fun initListener() {
        // Programmatic changes to selectedItemId in onSwitchTab also arrive here.
        binding.navigationBottom.setOnNavigationItemSelectedListener { onTabSelected(it) }
    }

    /**
     * Each branch switches only when the tab differs from lastFragmentId, so reselecting the
     * current tab runs no transaction. It always returns true, so the menu item stays selected.
     */
    private fun onTabSelected(it: MenuItem): Boolean {
        when (it.itemId) {
            HomeTabViewBean.HOME_ID -> {
                if (lastFragmentId != HomeTabViewBean.HOME_ID) {
                    // 显示还未读取的消息
                    val texts = mViewModel.textPushMessageLD.value
                    // Re-entering home shows the pending message dialogs again when their lists
                    // still hold entries and the dialog is not already visible; the lists are
                    // emptied only by the dialogs' close callbacks.
                    if (!texts.isNullOrEmpty() && mTextPushDialog?.dialog?.isShowing != true) {
                        mTextPushDialog?.showAllowStateLoss(
                            supportFragmentManager,
                            "hx"
                        )
                    }
                    val pics = mViewModel.picPushMessageLD.value
                    if (!pics.isNullOrEmpty() && mPicPushDialog?.dialog?.isShowing != true) {
                        mPicPushDialog?.showAllowStateLoss(
                            supportFragmentManager,
                            "hx"
                        )
                    }
                    switchTab(HomeTabViewBean.HOME_ID)
                    lastFragmentId = HomeTabViewBean.HOME_ID
                }
            }
            HomeTabViewBean.RECOMMEND_ID -> {
                if (lastFragmentId != HomeTabViewBean.RECOMMEND_ID) {
                    switchTab(HomeTabViewBean.RECOMMEND_ID)
                    lastFragmentId = HomeTabViewBean.RECOMMEND_ID
                }
            }
            HomeTabViewBean.STUDY_ID -> {
                if (!measureId.isNullOrEmpty()) {
                    val mBundle = Bundle().apply {
                        putString("measureId", measureId)
                    }
                    measureId = null
                    // The new instance replaces the map entry and is not yet added, so the
                    // switchTab call below adds it to the container.
                    HomeTabFragmentFactory.getFragmentById(HomeTabViewBean.STUDY_ID, mBundle)
                        ?.let {
                            this.fragments[HomeTabViewBean.STUDY_ID] = it
                        }
                }
                if (lastFragmentId != HomeTabViewBean.STUDY_ID) {
                    switchTab(HomeTabViewBean.STUDY_ID)
                    lastFragmentId = HomeTabViewBean.STUDY_ID
                }
            }
            HomeTabViewBean.EXERCISE_ID -> {
                if (lastFragmentId != HomeTabViewBean.EXERCISE_ID) {
                    switchTab(HomeTabViewBean.EXERCISE_ID)
                    lastFragmentId = HomeTabViewBean.EXERCISE_ID
                }
            }
            HomeTabViewBean.MINE_ID -> {
                if (lastFragmentId != HomeTabViewBean.MINE_ID) {
                    switchTab(HomeTabViewBean.MINE_ID)
                    lastFragmentId = HomeTabViewBean.MINE_ID
                }
            }
            HomeTabViewBean.EDUCATION_ID -> {
                if (lastFragmentId != HomeTabViewBean.EDUCATION_ID) {
                    switchTab(HomeTabViewBean.EDUCATION_ID)
                    lastFragmentId = HomeTabViewBean.EDUCATION_ID
                }
            }
        }
        // Tells the Taro pages which one is visible. For 11001 and 11005 all of them are hidden.
        // With NCME only 11003 shows ncmeStudyHome. Otherwise 11002 shows the recommend
        // page and any other id shows studyHome.
        if (it.itemId == HomeTabViewBean.HOME_ID || it.itemId == HomeTabViewBean.MINE_ID) {
            if (isNCME()) {
                HxPackage.lifecycleEmitter?.onHide("ncmeStudyHome")
            } else {
                HxPackage.lifecycleEmitter
                    ?.onHide(getString(R.string.taro_recommond_fragment_index))
                HxPackage.lifecycleEmitter?.onHide("studyHome")
            }
        } else if (isNCME()) {
            if (it.itemId == HomeTabViewBean.STUDY_ID) {
                HxPackage.lifecycleEmitter?.onShow("ncmeStudyHome")
            }

        } else if (it.itemId == HomeTabViewBean.RECOMMEND_ID) {
            HxPackage.lifecycleEmitter
                ?.onShow(getString(R.string.taro_recommond_fragment_index))
            HxPackage.lifecycleEmitter?.onHide("studyHome")
        } else {
            HxPackage.lifecycleEmitter
                ?.onHide(getString(R.string.taro_recommond_fragment_index))
            HxPackage.lifecycleEmitter?.onShow("studyHome")
        }
        return true
    }

    /**
     * All observers are bound to this activity's lifecycle and receive values only while it is
     * started.
     */
    private fun initObserve() {
        mViewModel.homeTABLD.observe(this) {
            onHomeTabs(it)
        }
        mViewModel.verifySource.observe(this) {
            onVerifySource(it)
        }
        // The invitation query waits until the version check reports that no update is needed.
        versionManager.getNoUpdateLiveData().observe(this) {
            mViewModel.queryCompleteInvite()
        }
        mViewModel.switchTab.observe(this) {
            onSwitchTab(it)
        }
        mViewModel.watchRecord.observe(this) {
            onWatchRecord(it)
        }
        mViewModel.textPushMessageLD.observe(this) {
            onTextPushMessages(it)
        }
        mViewModel.picPushMessageLD.observe(this) {
            onPicPushMessages(it)
        }
        mViewModel.needUpdateProfile.observe(this) {
            onNeedUpdateProfile(it)
        }
    }

    /**
     * An empty list is ignored, so no empty dialog opens.
     */
    private fun onPicPushMessages(data: ArrayList<PushMessagePicViewData>) {
        if (data.isNotEmpty()) {
            showPicPushMessageDialog(data)
        }
    }

    /**
     * first and second both true opens the certificate alert; any other pair goes straight to the
     * fallback that onCertDismissed also uses, which is the certificate route if it exists and
     * otherwise the notification permission check.
     */
    private fun onNeedUpdateProfile(showDialog: Pair<Boolean, Boolean>) {
        if (showDialog.first && showDialog.second) {
            val dialogFragment =
                supportFragmentManager.findFragmentByTag("CertAlertDialog")
            if (dialogFragment == null) {
                CertAlertDialog {
                    onCertDismissed()
                }.showAllowStateLoss(supportFragmentManager, "CertAlertDialog")
            } else {
                if (dialogFragment is CertAlertDialog) {
                    if (dialogFragment.dialog?.isShowing != true) {
                        dialogFragment.showAllowStateLoss(
                            supportFragmentManager,
                            "CertAlertDialog"
                        )
                    }
                }
            }
        } else {
            if (DeepLinks.isCertRouteExist()) {
                DeepLinks.goCertificate(this)
            } else {
                mViewModel.checkNotifyPermission(this@HomeActivity)
            }
        }
    }

    private fun onCertDismissed() {
        if (DeepLinks.isCertRouteExist()) {
            DeepLinks.goCertificate(this)
        } else {
            mViewModel.checkNotifyPermission(this@HomeActivity)
        }
    }

    /**
     * Removes every fragment except home and mine from the manager and the map. If the current tab
     * is removed, lastFragmentId falls back to HOME_ID, which keeps switchTab's hide lookup valid.
     * The menu and the other fragments are then rebuilt from tabs.
     */
    private fun onHomeTabs(tabs: List<HomeTabViewBean>) {

        val removeTransaction = supportFragmentManager.beginTransaction()
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the HashMap inside a for-each loop would throw.
        fragments.iterator().let {
            while (it.hasNext()) {
                val item = it.next()
                if (item.key !in listOf(
                        HomeTabViewBean.HOME_ID,
                        HomeTabViewBean.MINE_ID
                    )
                ) {
                    removeTransaction.remove(item.value)
                    if (item.key == lastFragmentId) lastFragmentId = HomeTabViewBean.HOME_ID
                    it.remove()
                }
            }
        }
        removeTransaction.commit()

        binding.navigationBottom.menu.clear()

        for (tab in tabs) {
            Log.e("fffffffff", "77777777" + "xsxsxs" + tabs.size)
            // Every item gets the same order value Menu.FIRST, so the items keep the order of
            // tabs.
            binding.navigationBottom.menu.add(HomeTabViewBean.GROUP_ID, tab.tabId, Menu.FIRST, tab.title)
                .setIcon(tab.drawableId)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            if (tab.tabId !in listOf(
                    HomeTabViewBean.HOME_ID,
                    HomeTabViewBean.MINE_ID
                )
            )
                // Precondition: the factory must return a fragment for every tab id other than
                // home and mine, or this non-null assertion throws.
                fragments[tab.tabId] = HomeTabFragmentFactory.getFragmentById(tab.tabId)!!
        }

        // After a rebuild the screen always lands on home.
        switchTab(HomeTabViewBean.HOME_ID)
        lastFragmentId = HomeTabViewBean.HOME_ID
    }

    /**
     * The jump type is the last path segment, unless that segment is empty or "app"; then it comes
     * from the "type" query parameter. For example, ".../app?type=study" gives "study", and
     * ".../mine" gives "mine".
     */
    private fun onVerifySource(extra: PushMessageExtra) {
        val uri = Uri.parse(extra.feedback)
        var type = uri.lastPathSegment
        if (TextUtils.isEmpty(type) || type == "app") {
            type = uri.getQueryParameter("type")
        }
        // A null feedback means no jump.
        extra.feedback?.let { jumpPage(type, it) }
    }

    /**
     * Maps the ViewModel's tab constants to menu ids. Setting selectedItemId fires the navigation
     * listener, and onTabSelected then does the switch. Null or any other value changes nothing.
     */
    private fun onSwitchTab(tabIndex: Int?) {
        Ln.e("it = $tabIndex")
        when (tabIndex) {
            HomeViewModel.TAB_HOME -> {
                binding.navigationBottom.selectedItemId = R.id.action_home
            }
            HomeViewModel.TAB_FIND -> {
                binding.navigationBottom.selectedItemId = R.id.action_recommend
            }
            HomeViewModel.TAB_STUDY_CLASS -> {
                binding.navigationBottom.selectedItemId = R.id.action_study
            }

            HomeViewModel.TAB_MINE -> {
                binding.navigationBottom.selectedItemId = R.id.action_mine
            }
        }
    }

    /**
     * The banner and displayPosition change together: 60dp while the banner is shown and 0 when it
     * is hidden. onResume and the close button follow the same rule.
     */
    private fun onWatchRecord(item: LastWatchRecordBean) {
        if (item.courseName.isNullOrEmpty()) {
            binding.clLastDone.gone()
            noticeViewModel.displayPosition.value = 0
        } else {
            binding.clLastDone.visible()
            binding.tvLastDone.text = "上次观看：" + item.courseName
            noticeViewModel.displayPosition.value = 60.dpInt
        }
    }

    /**
     * Builds a new dialog for each non-empty emission. Its close callback empties both text lists
     * held by the ViewModel and then lets the ViewModel decide whether image messages follow.
     */
    private fun onTextPushMessages(messages: ArrayList<MessageEntity>) {
        if (messages.isNotEmpty()) {
            mTextPushDialog =
                PushMessageDialog().apply {
                    onClose = {
                        mViewModel.textPushMessageLD.value?.clear()
                        mViewModel.textTypeMessage.clear()
                        mViewModel.checkNeedShowImageMessage()
                    }
                    // Not cancelable, so the dialog closes only through onClose, which clears the
                    // lists.
                    isCancelable = false
                    setData(messages)
                    showAllowStateLoss(supportFragmentManager, "hx")
                }
            mViewModel.readTextMsg()
        }
    }

    /**
     * Runs in lifecycleScope after an 8-second delay, so destroying the activity earlier cancels
     * it. The alias is an environment label, "@" and the uid: two known domain values map to
     * "prod" and "stage", and any other gives "test", so uid 42 on another domain gives "test@42".
     * The tag set holds only the tenant id as a string.
     */
    private fun initPushTag() {
        lifecycleScope.launch {
            delay(8 * 1000L)

            val tenantId = LoginStorage.get().tenantId
            val uid = LoginStorage.get().uid
            val baseUrl = when (CommonDataStore.domainUrl) {
                "https://www.learnportal.example" -> "prod"
                "https://www.stage.learnportal.example" -> "stage"
                else -> "test"
            }
            val realAlias = "$baseUrl@$uid"
            Ln.e("设置push别名：$realAlias")
            JPushInterface.setAlias(this@HomeActivity, 0, realAlias);
            JPushInterface.setTags(this@HomeActivity, 0, setOf(tenantId.toString()));
            // Reading the registration id here only feeds a log line, so a failure is printed and
            // does not stop the ViewModel registration below.
            try {
                Log.e("push", "RegistrationID = " + JPushInterface.getRegistrationID(this@HomeActivity))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mViewModel.registration()
        }
    }


    /**
     * A null icon tint keeps the drawables' own colors. The default four tabs are built last, so a
     * home fragment exists before anything can switch tabs.
     */
    private fun initView() {
        initWatchRecordTips()

        binding.navigationBottom.itemIconTintList = null
        // One empty state set matches every state, so this single color is used for the ripple in
        // all states.
        binding.navigationBottom.itemRippleColor = ColorStateList(
            arrayOf(IntArray(0)), intArrayOf(0x0D272755)
        )
        justShowFourTab()
    }

    /**
     * Registered once here and unregistered in onDestroy.
     */
    private fun initWatchRecordTips() {
        // 注册广播
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                watchRecordReceiver, IntentFilter(
                    ACTION_CLOSE_WATCH_RECORD_TIPS
                )
            )
        // Besides what the broadcast receiver does, this also resets displayPosition to 0.
        binding.ivCloseLast.throttleClick {
            //点击后本地记录已提示
            mViewModel.saveReminded()
            binding.clLastDone.gone()
            noticeViewModel.displayPosition.value = 0
        }
        //点击后跳到播放页
        binding.clLastDone.throttleClick {
            // mediaType "2" gives 2 and any other value gives 1 (for example, "3" gives 1). If
            // either id is not a number, the error is logged and the click does nothing.
            mViewModel.watchRecord.value?.let { item ->
                val mediaType = if (item.mediaType == "2") 2 else 1
                val courseId: Long
                try {
                    courseId = item.courseId.toLong()
                } catch (e: Exception) {
                    Ln.e("上次观看记录课程id出错：courseId = " + item.courseId)
                    return@throttleClick
                }
                val coursePackageId: Long
                try {
                    coursePackageId = item.coursePackageId.toLong()
                } catch (e: Exception) {
                    Ln.e("上次观看记录课程id出错：coursePackageId = " + item.coursePackageId)
                    return@throttleClick
                }
                EventTrackingServiceImpl().track("Home_Continue")
                CourseActivity.startAction(
                    this@HomeActivity, courseId, coursePackageId, mediaType
                )
                binding.clLastDone.gone()
            }
        }
    }

    /**
     * A null or empty type opens feedback through the router. "home" only dismisses the message
     * dialogs, leaving the user on this screen. Tab-like types dismiss them before opening, and
     * any other type opens while the dialogs stay as they are.
     */
    private fun jumpPage(type: String?, feedback: String) {
        when {
            type == null || type.isEmpty() -> AppRouter.open(this, feedback)
            type == "home" -> {
                mTextPushDialog?.dismiss()
                mPicPushDialog?.dismiss()
            }
            else -> {
                if (type == getString(R.string.taro_recommond_fragment_index)
                    || type == "study" || type == "mine"
                ) {
                    mTextPushDialog?.dismiss()
                    mPicPushDialog?.dismiss()
                }

                AppRouter.open(this, feedback)
            }
        }
    }


    /**
     * Resets the map and the menu to the default four tabs. The home fragment is placed with
     * replace, so the container holds only that fragment, and lastFragmentId becomes HOME_ID as
     * switchTab requires.
     */
    private fun justShowFourTab() {

        fragments.clear()

        binding.navigationBottom.menu.clear()
        for (tab in HomeTabManager.getDefaultFour()) {
            binding.navigationBottom.menu.add(HomeTabViewBean.GROUP_ID, tab.tabId, Menu.FIRST, tab.title)
                .setIcon(tab.drawableId)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            fragments[tab.tabId] = HomeTabFragmentFactory.getFragmentById(
                tab.tabId
            )!!
        }
        // 获取第一个Fragment
        val firstFragment = fragments[HomeTabViewBean.HOME_ID]
        // During onCreate the fragment was just created, so this replace branch is the one that
        // runs.
        if (firstFragment != null && !firstFragment.isAdded) {
            // 如果Fragment尚未添加，用它替换容器内容并显示
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, firstFragment)
                .show(firstFragment)
                .commit()
        } else {
            firstFragment?.let {
                supportFragmentManager
                    .beginTransaction()
                    .show(it)
            }
        }

        lastFragmentId = HomeTabViewBean.HOME_ID
    }

    private fun loadCircleNotice() {
        // The notice reminder is requested only for a logged-in user.
        if (LoginStorage.get().isLogin) {
            groupCircleRemindViewModel.getNoticeRemind()
        }
    }

    /**
     * The callback empties both picture lists in the ViewModel, so re-entering home does not show
     * the same messages again.
     */
    private fun showPicPushMessageDialog(picPushMessage: List<PushMessagePicViewData>) {
        mPicPushDialog = PushImageTypeMessageDialog {
            mViewModel.picPushMessageLD.value?.clear()
            mViewModel.picTypeMessage.clear()
        }
            .apply {
                isCancelable = false
                setData(picPushMessage)
                showAllowStateLoss(supportFragmentManager, "hx")
            }
        // Called right after the dialog is shown.
        mViewModel.readImageMsg()
    }

    // 隐藏当前Tab的Fragment，必要时添加并显示目标Tab的Fragment
    private fun switchTab(tabId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Precondition: both lastFragmentId and tabId have entries. When they are the same
        // fragment, hide and show happen in one transaction and it ends up shown.
        transaction.hide(fragments[lastFragmentId]!!)
        // add runs only for fragments not yet added, because adding an added fragment again throws
        // an IllegalStateException.
        if (!fragments[tabId]!!.isAdded) {
            transaction.add(R.id.fragment_container, fragments[tabId]!!)
        }
        transaction.show(fragments[tabId]!!).commit()
    }

    /**
     * Works on the intent parameter, not getIntent, so the push message read here is the newly
     * delivered one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(ACTION_HOME_ON_NEW_INTENT))
        //检测红点逻辑 刷新
        loadCircleNotice()
        DeepLinks.run {
            goCertificate(this@HomeActivity)
        }
        //检查消息
        checkNewMessage(intent?.getStringExtra("PUSH_MESSAGE"))

    }

    /**
     * displayPosition is recomputed from the banner's actual visibility, in case it changed while
     * this screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.checkIfRefreshDownloadCache()
        //刷新红点位置
        noticeViewModel.displayPosition.value =
            if (findViewById<ConstraintLayout>(R.id.clLastDone).visibility == View.VISIBLE) {
                60.dpInt
            } else {
                0
            }
    }

    /**
     * Both registrations from onCreate are released before the activity is torn down.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(watchRecordReceiver)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Dismisses any open text message dialog, runs the invitation query only when the tenant
     * really changed, and always reloads the tab list, which leads to onHomeTabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitch(event: TenantChangeEvent) { //切换工作台就更新这个
        Log.e("fffffffff", "000000" )
        mTextPushDialog?.dismissAllowingStateLoss()
        if (event.changed) {
            mViewModel.queryCompleteInvite()
        }
        Log.e("fffffffff", "1111111" )
        Log.e("fffffffff", "2222222" )
        mViewModel.getHomeTab()


    }

    /**
     * Gives the Taro component name of the current tab, matching the names sent to the lifecycle
     * emitter in onTabSelected; every other tab gives null.
     */
    override fun currentComponentName(): String? {
        return when (lastFragmentId) {
            HomeTabViewBean.RECOMMEND_ID -> getString(R.string.taro_recommond_fragment_index)
            HomeTabViewBean.STUDY_ID -> "studyHome"
            else -> null
        }
    }
}
