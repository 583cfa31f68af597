/*
 * Plays a splash video and, once the privacy protocol is agreed, sends the user to login, to home,
 * or to the target of a shared link. onCreate prepares the MediaPlayer up front, so surfaceCreated
 * can start playback as soon as the SurfaceView exists. Either a six-second countdown or the
 * protocol dialog then calls jump. For web-link launches, openByShareParams may switch tenant
 * through getTenantList, tenantListLd and changeTaLD, then check resource access through
 * haveAccess, before shareReallyOpenHome opens home. paramsMap and shareTransTenantId carry the
 * parsed link between these asynchronous LiveData callbacks.
 */
package com.jalroria.aqm.app

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.replaceQuery
import com.draremex.saas.core.module.IModuleService
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.sdk.HaveSwitchTenDialog
import com.draremex.saas.sdk.JumpHaveNoAccessDialog
import com.draremex.saas.sdk.home.HomeActivity
import com.draremex.saas.sdk.initializer.DeepLinks
import com.draremex.saas.sdk.initializer.InitSDKs
import com.draremex.saas.sdk.splash.SplashViewModel
import com.draremex.saas.sdk.tenant.viewmodel.HomeFinishEvent
import com.draremex.saas.user.login.activity.LoginActivity
import com.draremex.saas.user.login.util.UsrProtocolUtil
import com.sankuai.waimai.router.Router
import com.jalroria.aqm.app.databinding.HxSaasLibMainActivitySplashBinding
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.EventBus

class SplashActivity : BaseAppActivity<SplashViewModel>(), SurfaceHolder.Callback {
    private lateinit var binding: HxSaasLibMainActivitySplashBinding
    override val mViewModel: SplashViewModel by viewModels()
    /**
     * Created with the activity and released only in onDestroy through release.
     */
    private val mediaPlayer: MediaPlayer = MediaPlayer()

    /**
     * Query parameters parsed from the link's linkUrl by openByShareParams. It stays null until
     * then, and needCheckAccess and checkAccessAndJump read it later.
     */
    private var paramsMap: HashMap<String, String>? = null
    /**
     * Tenant named by the link. It is matched against the tenantListLd results and written to
     * storage after a successful switch.
     */
    private var shareTransTenantId: Long? = null

    /**
     * Both dialog fields hold the instance built on first show, so later calls show the same
     * object again.
     */
    private var noAccessDialog: JumpHaveNoAccessDialog? = null
    private var haveSwitchTenDialog: HaveSwitchTenDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UsrProtocolUtil.resetRefuseTimes() //重置隐私授权拒绝次数
        binding = HxSaasLibMainActivitySplashBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        immersion()
        // sh is the height a 9:16 view of full screen width would need. For 1080x1920, sh is 1920,
        // which is not taller, so the layout stays as is. For 1200x1920, sh is about 2133, so the
        // view gets the full 1920 height and a width of 1920/640*360 = 1080.
        val w = resources.displayMetrics.widthPixels
        val h = resources.displayMetrics.heightPixels
        val sh = w / 0.5625f
        if (sh > h) {
            binding.svSplashVideo.layoutParams =
                (binding.svSplashVideo.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = resources.displayMetrics.heightPixels
                    width = (height / 640f  * 360f).toInt()
                }
        }
        val surfaceHolder = binding.svSplashVideo.holder
        surfaceHolder.addCallback(this)//添加回调接口
        surfaceHolder.setKeepScreenOn(true)//保持屏幕常亮
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // The retriever only opens and then releases the asset, and any failure is printed and
        // ignored.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(
                this,
                Uri.parse("file:///android_asset/splash_video.mp4")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        // The asset is handed over by descriptor, start offset and length, and the
        // AssetFileDescriptor is closed right after setDataSource.
        val fileDescriptor = resources.assets.openFd("splash_video.mp4")
        mediaPlayer.setDataSource(
            fileDescriptor.fileDescriptor,
            fileDescriptor.startOffset,
            fileDescriptor.length
        )
        fileDescriptor.close()
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        mediaPlayer.setLooping(false)
        // prepare is synchronous here, so the player is ready before surfaceCreated calls start.
        mediaPlayer.prepare()

        // The skip label counts down only when the protocol was already agreed. Otherwise
        // navigation waits for agreement, and the SDKs are initialised before jump.
        if (UsrProtocolUtil.isUsrProtocolAgreed()) {
            val timer = object : CountDownTimer(6000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 5400 ms left shows as 5.
                    binding.tvSkipAnimation.text = "跳过 ${millisUntilFinished / 1000} s"
                }

                override fun onFinish() {
                    jump()

                }
            }
            timer.start()
            binding.tvSkipAnimation.setOnClickListener {
                // Cancelling first keeps onFinish from calling jump a second time.
                timer.cancel()
                jump()
            }
        } else {
            binding.tvSkipAnimation.gone()
            // 隐私协议弹窗
            UsrProtocolUtil.usrProtocolStrategy(supportFragmentManager) {
                InitSDKs.initSDKs(applicationContext)
                jump()
            }
        }

        // This is the answer to the haveAccess request made in checkAccessAndJump. On access, the
        // link is written to DeepLinks before home opens.
        mViewModel.haveAccess.observe(this) { haveAccessBean ->
            if (haveAccessBean?.check == true) {
                //有权限
                var data = intent.data
                var linkUrl = data?.getQueryParameter("linkUrl")
                val parse = Uri.parse(linkUrl)
                // A missing or non-numeric shareSourceType becomes 0, which never takes the
                // rewrite below.
                val shareSourceType = parse.getQueryParameter("shareSourceType")?.toIntOrNull() ?: 0
                val transformSourceId: Long? = haveAccessBean.transformSourceId
                val data1 = intent.data
                var linkUrl1 = data1?.getQueryParameter("linkUrl")
                val uri = Uri.parse(linkUrl1 ?: "")
                // For type 9 with a transformSourceId, both shareSourceId and planId are replaced
                // by that id. For example, planId=5 with transformSourceId 42 becomes planId=42.
                // Any other case passes the link on unchanged.
                val deep = if (shareSourceType == 9 && transformSourceId != null) {
                    uri.replaceQuery("shareSourceId",transformSourceId.toString() )
                        .replaceQuery("planId",transformSourceId.toString())
                } else null
                DeepLinks.update((deep ?: uri).toString())
                shareReallyOpenHome()
            } else {
                showNoAccessDialog()
            }
        }

        // Result of switchTenant. On success, the login flag and tenant are stored and each
        // IModuleService that Router returns is told of the switch before the confirmation dialog
        // appears. Failure shows the no-access dialog instead.
        mViewModel.changeTaLD.observe {
            if (it) {
                //切换企业成功
                com.draremex.saas.user.LoginStorage.get().isLogin = true
                shareTransTenantId?.let { tenantId ->
                    com.draremex.saas.user.LoginStorage.get().tenantId = tenantId
                }
                Router.getAllServices(IModuleService::class.java).forEach { item ->
                    item.switchTenant(true)
                }
                showHaveSwitchTanDialog()
            } else {
                showNoAccessDialog()
            }

        }

        // Tenant list requested when the link's tenant differs from the stored one. An empty list
        // skips switching and goes to the access check. A list without the link's tenant opens
        // home without the push payload.
        mViewModel.tenantListLd.observe {
            if (it.isEmpty()) {
                checkAccessAndJump()
            } else {
                val item = it.find { l -> l.tenantId == shareTransTenantId }
                if (item != null) {
                    mViewModel.switchTenant(item.tenantId)
                } else {
                    showToast("您尚未加入该企业，无法查看该内容")
                    shareReallyOpenHome(false)
                }

            }
        }
    }

    /**
     * The dialog's onKnow resumes the flow with checkAccessAndJump.
     */
    private fun showHaveSwitchTanDialog() {
        (haveSwitchTenDialog ?: run {
            HaveSwitchTenDialog(HaveSwitchTenDialog.Bridge().apply {
                mHookListener = null
                onKnow = {
                    checkAccessAndJump()
                }
            }).also {
                haveSwitchTenDialog = it
            }
        }).let {
            it.show(supportFragmentManager, "haveSwitchDialog")
        }

    }

    /**
     * The dialog's onKnow opens home, so this path still ends at home.
     */
    private fun showNoAccessDialog() {
        (noAccessDialog ?: run {
            JumpHaveNoAccessDialog(JumpHaveNoAccessDialog.Bridge().apply {
                mHookListener = null
                onKnow = {
                    shareReallyOpenHome()
                }
            }).also {
                noAccessDialog = it
            }
        }).let {
            it.show(supportFragmentManager, "exam_avoid_cheat_committing")
        }

    }

    private fun play() {
        //开始播放
        mediaPlayer.start()
    }

    /**
     * stop is called only while playing, and release follows in either case.
     */
    private fun release() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * Runs each time the surface is created: it attaches the display, seeks about a second back
     * from the current position and starts playback. From API 26 the seek uses SEEK_CLOSEST;
     * earlier versions use the single-argument seekTo.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        mediaPlayer.setDisplay(holder)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(
                mediaPlayer.currentPosition - 1000L,
                MediaPlayer.SEEK_CLOSEST
            )
        } else {
            mediaPlayer.seekTo(mediaPlayer.currentPosition)
        }
        play()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    /**
     * judgeIsLogin returns LiveData observed with this activity as owner, and each emitted value
     * starts one navigation. SIGN_ERROR leaves the activity open under the dialog.
     */
    private fun jump() {
        mViewModel.judgeIsLogin().observe(this) {
            lifecycleScope.launch {
                val pushData = intent.getStringExtra("PUSH_MESSAGE")
                when (it) {
                    SplashViewModel.LOGIN -> {
                        LoginActivity.startAction(this@SplashActivity, pushData)
                        finish()
                    }
                    SplashViewModel.HOME -> {
                        // 有效
                        if (!isOpenFromWebLink()) {
                            HomeActivity.startAction(this@SplashActivity, pushData)
                            finish()
                        } else {
                            openByShareParams()
                        }
                    }
                    SplashViewModel.SIGN_ERROR -> {
                        showSignErrorDialog()
                    }
                }
            }
        }
    }

    fun isOpenFromWebLink(): Boolean {
        val data = intent.data
        val host = data?.host ?: ""
        val path = data?.path ?: ""
        return host == "app" && path == "/deeplink"
    }

    /**
     * 分享参数中带有资源信息时需要校验权限
     */
    private fun needCheckAccess(): Boolean {
        return paramsMap?.containsKey("shareSourceId") == true
                && paramsMap?.containsKey("shareSourceType") == true
    }

    /**
     * If both source keys are present and numeric, the server is asked for access and the
     * haveAccess observer continues. If they are not numeric, home opens. Without the keys, the
     * raw linkUrl (or an empty string) is stored in DeepLinks and home opens.
     */
    private fun checkAccessAndJump() {
        if (needCheckAccess() && paramsMap != null) {
            // Both values must be numeric; otherwise home is opened.
            val shareSourceId = paramsMap!!["shareSourceId"]?.toLongOrNull()
            val shareSourceType = paramsMap!!["shareSourceType"]?.toIntOrNull()
            if (shareSourceId != null && shareSourceType != null) {
                mViewModel.haveAccess(shareSourceId.toString(), shareSourceType.toString())
            } else {
                shareReallyOpenHome()
            }
        } else {
            val linkUrl: String = intent.data?.getQueryParameter("linkUrl") ?: ""
            DeepLinks.update(linkUrl)
            shareReallyOpenHome()
        }
    }

    fun openByShareParams() {
        val linkUrl = intent.data?.getQueryParameter("linkUrl") ?: ""
        if (linkUrl.isNotEmpty()) {
            paramsMap = ParamsUtils.getClientMap(linkUrl)
            if (paramsMap != null && paramsMap!!.containsKey("tenantId")) {
                // toLongOrDefault yields 0 for a non-numeric value, so a bad tenantId fails the
                // check below and the flow falls through to checkAccessAndJump.
                shareTransTenantId = paramsMap!!["tenantId"]?.toLongOrDefault(0)
                if (shareTransTenantId != null && shareTransTenantId!! > 0) {
                    val tenantId = LoginStorage.get()?.getTenantId()
                    // Only a different tenant triggers the switch. The return leaves the rest of
                    // the flow to the tenantListLd observer.
                    if (shareTransTenantId != tenantId) {
                        //触发切企业
                        mViewModel.getTenantList()
                        return
                    }
                }
                checkAccessAndJump()
            } else {
                checkAccessAndJump()
            }
        } else {
            //没有linkUrl 直接跳转首页
            shareReallyOpenHome()
        }
    }

    /**
     * Posts HomeFinishEvent first, then opens /home with NEW_TASK and CLEAR_TASK flags. When
     * needShare is false or the push extra is empty, no parameter map is passed.
     */
    private fun shareReallyOpenHome(needShare: Boolean = true) {
        EventBus.getDefault().post(HomeFinishEvent())
        val pushData = if (needShare) intent.getStringExtra("PUSH_MESSAGE") else null
        AppRouter.open(
            this,
            "/home",
            if (pushData.isNullOrEmpty()) null else mapOf("PUSH_MESSAGE" to pushData),
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        finish()
    }


    /**
     * Lets the splash draw under the system bars. The insets listener returns the insets consumed,
     * so no child view receives them.
     */
    private fun immersion() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#ff73c4fa")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.decorView.setOnApplyWindowInsetsListener { _, insets ->
            insets.consumeSystemWindowInsets()
        }
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#ff78c9f9")))
    }

    /**
     * Both cancelling and the exit button finish the activity, and no navigation follows a
     * signature error.
     */
    fun showSignErrorDialog() {
        val dialog = AlertDialog.Builder(this).setTitle("安全提醒")
            .setMessage("您的应用签名不安全，请从官方渠道重新下载安装应用!")
            .setOnCancelListener {
                finish()
            }.setPositiveButton("退出") { dialog, _ ->
                dialog.dismiss()
                finish()
            }.create()
        dialog.show()
    }
}
