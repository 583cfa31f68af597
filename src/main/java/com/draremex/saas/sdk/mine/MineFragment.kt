/*
 * Renders the "mine" profile page, filling its header, organization, certificate, points, QA and
 * supervision sections from MineViewModel LiveData, and sends taps to activities or router paths.
 * onCreateView inflates the binding, and onViewCreated then registers a local broadcast receiver
 * and EventBus before wiring listeners, observers and bind() in that order. Face enrollment runs
 * as a loop: a tap requests a face sign, the faceSigViewDataLD observer builds FaceParams and asks
 * for camera permission, FaceManager reports to faceSettingResultListener, and the success or
 * failure screens post EventBus events handled here. Data is refreshed through onVisible, from
 * onResume when not hidden and from onHiddenChanged when shown.
 */
package com.draremex.saas.sdk.mine

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.ext.floor
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.face.FaceActionType
import com.draremex.saas.core.face.FaceManager
import com.draremex.saas.core.face.FaceResultListener
import com.draremex.saas.core.face.action.FaceParams
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.course.download.activity.DownloadCenterActivity
import com.draremex.saas.course.suggestionup.SuggestionEnterActivity
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.activity.FaceSettingFailureInMyFragmentActivity
import com.draremex.saas.exam.activity.FaceSettingSuccessInMyFragmentActivity
import com.draremex.saas.exam.eventbean.FaceSettingFailureToRetryEvent
import com.draremex.saas.exam.eventbean.FaceSettingSuccessConfirmEvent
import com.draremex.saas.qa.activity.QaListActivity
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.FragmentMineBinding
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.mine.activity.FaceShowActivity
import com.draremex.saas.sdk.mine.activity.MineFavoriteActivity
import com.draremex.saas.sdk.mine.activity.MineInfoActivity
import com.draremex.saas.sdk.mine.activity.SettingActivity
import com.draremex.saas.sdk.mine.net.UserInfoVo
import com.draremex.saas.sdk.mine.viewmodel.MineViewModel
import com.draremex.saas.sdk.popups.showCameraPopup
import com.draremex.saas.user.LoginStorage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseAppFragment<MineViewModel>() {
    /**
     * Assigned in onCreateView, so every listener, observer and bind() call must run after it.
     */
    private lateinit var _binding: FragmentMineBinding
    /**
     * Kept so the cfgData observer can load fresh config into the dialog while it is on screen.
     */
    private var mContactDialog: ContactCustomerDialog? = null
    //接口需要

    override val mViewModel by viewModels<MineViewModel>()
    /**
     * Set from the image of the latest successful face enrollment.
     */
    private var image: String? = null
    /**
     * Cached from userLiveData; the settings tap does nothing until the first emission arrives.
     */
    private var userInfo: UserInfoVo? = null
    /**
     * Any "ACTION_HOME_ON_NEW_INTENT" local broadcast reloads profile info; it is registered in
     * onViewCreated and unregistered in onDestroy.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            mViewModel.getMineInfo()
        }
    }
    /**
     * Resolves colorSecondary from the activity theme, then uses white when change is true and
     * that theme color otherwise.
     */
    private fun changeBar(change: Boolean) {
        val typedValue = TypedValue()
        requireActivity().theme.resolveAttribute(
            R.attr.colorSecondary, typedValue, true
        )
        if (change) {
            requireActivity().window.statusBarColor = Color.WHITE
        } else {
            requireActivity().window.statusBarColor = typedValue.data
        }
    }

    //录入人脸
    private lateinit var faceSettingResultListener: FaceResultListener


    @RequiresApi(Build.VERSION_CODES.M)
    private fun initListener() {
        // The "aqm" channel hides the report entry and its divider together.
        _binding.tvReport.visibility = if (getChannel() == "aqm") View.GONE else View.VISIBLE
        _binding.vReportLine.visibility = if (getChannel() == "aqm") View.GONE else View.VISIBLE
        _binding.sv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val maxDistance = 100
            // The title bar fades in over the first 100px of scroll: scrollY 50 gives alpha 0.5,
            // scrollY 0 hides it, and from 100 on alpha is 1 or more.
            val alphaValue = scrollY.toFloat() / maxDistance.toFloat()
            _binding.titleBar.visibility = if (alphaValue > 0) View.VISIBLE else View.GONE
            _binding.titleBar.alpha = alphaValue


        })
        // Must be assigned before any faceSigViewDataLD emission, because that observer hands it
        // to FaceManager; initListener runs before initObserver for this reason.
        faceSettingResultListener = object : FaceResultListener {
            override fun onResult(params: FaceParams, code: String, msg: String) {
                // Only code "1200040" counts as success and is reported with status 1; every other
                // code is reported with status 2 and the message, then opens the failure screen.
                if (code == "1200040") {
                    //成功
                    mViewModel.whenFaceResult(mViewModel.recordId, 1)
                    image = params.image
                    startActivity(
                        Intent(
                            activity, FaceSettingSuccessInMyFragmentActivity::class.java
                        )
                    )
                } else {
                    //失败
                    mViewModel.whenFaceResult(mViewModel.recordId, 2, msg)
                    // activity!! throws if the fragment has been detached when the result arrives.
                    FaceSettingFailureInMyFragmentActivity.startAction(activity!!, msg)
                }

            }
        }
        _binding.llCert.throttleClick {
            //我的证书
            AppRouter.open(requireContext(), "saas://saas/app/myCertificates")
        }
        // The branch reads whatever faceSettingLd holds at tap time. With no photo it requests a
        // sign of type 1, which the observer maps to FaceActionType.Setting; otherwise it shows
        // the stored photo.
        _binding.tvFace.throttleClick {
            //录入人脸
            mViewModel.checkFaceSetting()
            val faceSetting = mViewModel.faceSettingLd.value
            if (faceSetting?.facePhoto == null) {
                mViewModel.getFaceSign(1, LoginStorage.get().uid.toString())
            } else {
                FaceShowActivity.startAction(context, mViewModel.faceSettingLd.value?.facePhoto!!, "")

            }
        }
        _binding.tvSetting.throttleClick {
            //设置
            userInfo?.let { SettingActivity.startAction(activity, it) }

        }
        // Only the "spt" channel shows the suggestion entry, its divider and its click handler.
        if (getChannel() == "spt") {
            _binding.tvUpSuggestion.isVisible = true
            _binding.tvUpSuggestionLineView.isVisible = true
            _binding.tvUpSuggestion.throttleClick {
                startActivity(Intent(requireContext(), SuggestionEnterActivity::class.java))
            }

        } else {
            _binding.tvUpSuggestionLineView.isVisible = false
            _binding.tvUpSuggestion.isVisible = false
        }
        _binding.llMyDJ.throttleClick {
            //我的督学
            AppRouter.open(requireContext(), "saas://saas/app/mentorshipList")
        }
        _binding.tvQa.throttleClick {
            //问答
            EventTrackingServiceImpl().track("Mine_QA")
            activity?.startActivity(Intent(activity, QaListActivity::class.java))
        }
        //收藏
        _binding.tvCollect.throttleClick {
            MineFavoriteActivity.startAction(activity)

        }
        _binding.tvReport.throttleClick {
            // The report URL is h5MobileUrl with the report-list path and an Android "from" query
            // appended.
            AppRouter.open(requireContext(), "/WebViewActivity", mapOf("URL" to "${CommonDataStore.h5MobileUrl}pages/practice/report/list?&from=android"))
        }

        //下载
        _binding.tvDownload.throttleClick {
            DownloadCenterActivity.startAction(requireContext())
        }

        //订单
        _binding.tvOrder.setOnClickListener {
            AppRouter.open(requireContext(), "/app/myOrders", mapOf("defaultStatus" to "0"))
        }
        //客服
        _binding.tvServer.setOnClickListener {
            // The dialog is built with the config value currently held. The cfgData observer later
            // loads the queried value into it if it is showing.
            mViewModel.queryConfigByType()
            EventTrackingServiceImpl().track("Mine_Service")
            mContactDialog = ContactCustomerDialog(mViewModel.cfgData.value)
            mContactDialog?.show(parentFragmentManager, "hx")

        }
        //我的档案
        _binding.tvMyProfile.throttleClick {
            //archive
            AppRouter.open(it.context, "saas://saas/app/mineArchive/")

        }

        _binding.layoutHeader.throttleClick {
            activity?.let { it.startActivity(Intent(it, MineInfoActivity::class.java)) }
        }
    }

    private fun initObserver() {
        // Each emission builds a fresh FaceParams: type 1 becomes Setting and anything else
        // Identify, and the rest is copied from the sign data plus the fixed licence.
        bind(mViewModel.faceSigViewDataLD) {
            val faceParams = FaceParams()
            faceParams.type =
                if (it.type == 1) FaceActionType.Setting else FaceActionType.Identify
            faceParams.appId = it.appId
            faceParams.licence = FaceConfig.APPId.tencentFaceLicence
            faceParams.faceId = it.faceId
            faceParams.nonce = it.nonc
            faceParams.orderNo = it.orderNo
            faceParams.sign = it.sign
            faceParams.userId = it.userId
            faceParams.version = it.version
            // A new LivePermissions request is made for every sign emission; its trailing lambda
            // opens the camera popup on the host activity.
            val livePermission = LivePermissions(this).request(Manifest.permission.CAMERA) {
                activity?.let { it1 ->
                    showCameraPopup(it1)
                }
            }
            // A Start result triggers the actual request and Grant launches the face flow.
            // Rationale and Deny both show the same toast, so a refusal never starts FaceManager.
            livePermission.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is PermissionResult.Grant -> {
                        FaceManager.startFace(
                            requireActivity(), faceParams, faceSettingResultListener
                        );
                    }
                    is PermissionResult.Rationale -> {
                        "无法使用摄像头，请授权允许使用".showToast()
                    }
                    is PermissionResult.Deny -> {
                        "无法使用摄像头，请授权允许使用".showToast()
                    }

                    is PermissionResult.Start -> {
                        result.request()
                    }

                }
            }
        }
        // These initial loads happen once per view creation; onVisible repeats several of them on
        // each resume.
        mViewModel.showQaList()
        mViewModel.getMineInfo()
        mViewModel.getDJEnter()
        mViewModel.isShowQa.observe(viewLifecycleOwner) {
            // The QA block is hidden only when the count is exactly 0.
            _binding.clQa.isVisible = it != 0
        }
        mViewModel.userLiveData.observe(viewLifecycleOwner) {
            userInfo = it
            loadHeadImg(it.avatar)
            _binding.tvNickName.text = it.realName
        }
        // Second-level org names are joined with a middle dot, so ["A","B"] shows "A·B". A null
        // list shows an empty string.
        mViewModel.orgLiveData.observe(viewLifecycleOwner) { org ->
            _binding.tvCompanyName.text = org.firstOrgName
            val secondSb = StringBuilder()
            org.secondOrgNames?.run {
                secondSb.apply {
                    forEachIndexed { index, string ->
                        if (index > 0) append("·")
                        append(string)
                    }
                }
            }
            _binding.tvGroupName.text = secondSb.toString()
        }
        mViewModel.certLiveData.observe(viewLifecycleOwner) {
            _binding.tvNumCertificate.text = it
        }
        mViewModel.studyLiveData.observe(viewLifecycleOwner) {
            _binding.tvLearningTime.text = it
        }
        mViewModel.pointLiveData.observe(viewLifecycleOwner) { mIntegralRes ->
            _binding.tvNumPoint.text = (mIntegralRes.score ?: 0f).floor(1)
            // The listener is reset on each emission so it captures the latest scoreType. A tap
            // hides the tips bubble and confirms the tips only when the view model says
            // confirmation is needed.
            _binding.llIntegral.setOnClickListener {
                _binding.myPointRank.visibility = View.GONE
                AppRouter.open(requireContext(), "saas://saas/app/creditEntry?creditType=${mIntegralRes.scoreType}")
                if (mViewModel.needConfirmQueryTips()) {
                    mViewModel.confirmPointRank()
                }
            }
        }


        // An empty tips string hides the bubble; otherwise the text is set and the background is
        // resized after layout.
        bind(mViewModel.pointTipsLd) {
            if (it.isNotEmpty()) {
                _binding.myPointRank.visibility = View.VISIBLE
                _binding.tvPointRankText.text = it
                // Posted so measuredWidth and measuredHeight are available after the bubble
                // becomes visible; the background image then matches the bubble's size.
                _binding.myPointRank.post {
                    val layoutParams = _binding.pointBgImage.layoutParams
                    layoutParams.height = _binding.myPointRank.measuredHeight
                    layoutParams.width = _binding.myPointRank.measuredWidth
                    _binding.pointBgImage.setImageResource(R.drawable.ic_mine_point_bg)
                }
            } else {
                _binding.myPointRank.visibility = View.GONE
            }
        }
        mViewModel.qaUnReadLiveData.observe(viewLifecycleOwner) {
            // INVISIBLE keeps the badge's space in the layout, so the row does not shift when the
            // count changes.
            _binding.tvNewAnswer.visibility = if (it == 0) View.INVISIBLE else View.VISIBLE
        }
        mViewModel.cfgData.observe(viewLifecycleOwner) {
            // New config is pushed only into a dialog that exists and is currently showing.
            if (null != mContactDialog && mContactDialog!!.dialog != null) {
                if (mContactDialog!!.dialog!!.isShowing) {
                    mContactDialog!!.loadImg(it)
                }
            }
        }
        mViewModel.crtCfgData.observe(viewLifecycleOwner) {
            // Only the exact string "true" shows the profile entry, and the divider copies its
            // visibility.
            _binding.tvMyProfile.visibility = if (it == "true") View.VISIBLE else View.GONE
            _binding.vProfileDivider.visibility = _binding.tvMyProfile.visibility
        }
    }

    /**
     * Skips loading while the activity is finishing or destroyed. A null URL uses the fallback
     * image and a failed load uses the error image, both the default portrait.
     */
    private fun loadHeadImg(url: String? = "") {
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                val options = RequestOptions().placeholder(R.drawable.icon_default_portrait)
                    .fallback(R.drawable.icon_default_portrait)
                    .error(R.drawable.icon_default_portrait)
                Glide.with(this).load(url).apply(options).into(_binding.ivUserPortrait)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        // Width -1 is MATCH_PARENT; the height equals the system status bar so content starts
        // below it.
        _binding.fakeStatusBar.layoutParams =
            ConstraintLayout.LayoutParams(-1, BarUtils.getStatusBarHeight())
        // A boolean resource decides whether the customer service entry is shown at all.
        _binding.tvServer.visibility =
            if (resources.getBoolean(R.bool.contactServerVisibility)) View.VISIBLE
            else View.GONE
        return _binding.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("ACTION_HOME_ON_NEW_INTENT"))
        EventBus.getDefault().register(this)
        initListener()
        initObserver()
        // Runs after initObserver, so the face, loading and supervision observers are added once
        // listeners exist.
        bind()
    }

    /**
     * Refreshes tenant, QA, config, archive permission, point tips and supervision data; it is
     * called only while the fragment is not hidden.
     */
    private fun onVisible() {
        mViewModel.getMineTenantInfo()
        mViewModel.showQaList()
        mViewModel.queryConfigByType()
        mViewModel.queryCertConfig("appFunction", "archiveAuth", 1)
        mViewModel.queryPointRankTips()
        mViewModel.getDJEnter()
    }

    fun bind() {

        bind(mViewModel.djEnterLD) {
            // A null entrance flag counts as false. The count badge appears only when reviewNum is
            // above 0, and a null count is treated as 0.
            if (it?.showEntrance.orFalse()) {
                // 督学入学按钮
                _binding.llMyDJ.isVisible = true
                _binding.llDJHolder.isVisible = true
                // 督学数量
                if (it?.reviewNum.orZero() > 0) {
                    _binding.djCount.isVisible = true
                    _binding.djCount.text = it?.reviewNum.orZero().toString()
                } else {
                    _binding.djCount.isVisible = false
                }
            } else {
                _binding.llMyDJ.isVisible = false
                _binding.llDJHolder.isVisible = false
            }
        }
        // 沉浸式状态栏

        viewScope(_binding.layoutHeader) {
            // Top margin is the status bar height plus 44dp. For example, a 72px status bar at
            // density 3 gives 72 + 132 = 204px.
            val cl = layoutParams as ConstraintLayout.LayoutParams
            cl.topMargin = BarUtils.getStatusBarHeight() + 44.dpToPix()
            layoutParams = cl
        }


        viewScope(_binding.titleBar) {
            // Top padding keeps the title bar content below the status bar.
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }

        // aqm 渠道不显示证书板块
        _binding.llCert.isVisible = getChannel() != "aqm"

        // Begin shows the loader and every other state hides it. A failure also toasts, but only
        // when it carries a non-empty message.
        bind(mViewModel.normalStateData) { normalUiStateData ->
            when (normalUiStateData) {
                is NormalUiStateData.Begin -> showLoading()
                is NormalUiStateData.FinishFailure -> {
                    if (normalUiStateData.msg.isNotEmpty()) {
                        ToastUtils.showShort(normalUiStateData.msg)
                    }
                    hideLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }

        // A null show flag hides the face entry and its line. When toShowFace is true, facePhoto!!
        // throws if no photo is present.
        bind(mViewModel.faceSettingLd) {

            _binding.tvFace.isVisible = it.show.orFalse()
            _binding.lineFace.isVisible = it.show.orFalse()

            if (it.toShowFace.orFalse()) {
                FaceShowActivity.startAction(context, it.facePhoto!!, "")
            }
        }

    }

    /**
     * Undoes both registrations made in onViewCreated.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(receiver)

        super.onDestroy()
    }

    /**
     * The failure screen's retry requests a new setting-type sign for the current user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceSettingFailureToRetryEvent) {
        //重试
        mViewModel.getFaceSign(1, LoginStorage.get().uid.toString())
    }

    /**
     * Passes true to checkFaceSetting, unlike the plain call in onResume and the face tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceSettingSuccessConfirmEvent) {
        //再次录入
        mViewModel.checkFaceSetting(true)
    }

    /**
     * Refreshes data only when the fragment becomes shown; hiding it does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            onVisible()
        }
    }


    override fun onResume() {
        super.onResume()
        // Face settings are rechecked on every resume, even while hidden; the other refreshes wait
        // until the fragment is visible.
        mViewModel.checkFaceSetting()

        if (!isHidden) {
            onVisible()
        }

    }
}
