/*
 * Runs the study room screen. onCreate sets up the window, registers observers and starts the
 * socket connection and detail requests. A successful connection leads to tryJoinRoom, whose room
 * info drives the countdown, camera capture, the counting service and the member list. Member
 * changes arrive as LiveData and flows, handled by separate collector classes. These share
 * waitRemoveMemberIds and waitAddMembers with the roomMemberIds observer, so events that come
 * before the id list loads are applied afterwards. CameraCaptureService is bound through
 * CaptureServiceConnection; onStop unbinds both services, and onResume binds them again once the
 * room is joined.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.padString
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.newFeature.ex.margin
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityStudyRoomBinding
import com.draremex.saas.sdk.rank.RankActivity
import com.draremex.saas.sdk.studyroom.CameraCaptureService
import com.draremex.saas.sdk.studyroom.MiniMode
import com.draremex.saas.sdk.studyroom.StudyRoomDataStore
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo
import com.draremex.saas.sdk.studyroom.showShareBottomDialog
import com.draremex.saas.sdk.studyroom.websocket.SocketIOManager
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus


/**
 * Intent extra keys. start writes the same literal strings, and the studioId and miniModeEnter
 * getters read them back.
 */
const val INTENT_KEY_STUDIO_ID = "studioId"

const val INTENT_KEY_MINI_MODE_ENTER = "miniModeEnter"

/**
 * 自习室
 **/
@RouterUri(path = ["/app/studio"], interceptors = [EnterRoomInterceptor::class])
class StudyRoomActivity : AppCompatActivity() {

    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so a non-Activity Context can launch the screen. The id is
         * stored as a String, which the studioId getter parses back.
         */
        fun start(context: Context, studioId: Long, miniModeEnter: Boolean=false) {
            val intent = Intent(context, StudyRoomActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("studioId", studioId.toString())
            intent.putExtra("miniModeEnter", miniModeEnter)
            context.startActivity(intent)
        }
    }

    /**
     * Whether the room lets this user use the camera. It is false until room info arrives, then
     * set from allowUseCamera (null counts as true), and cameraStatusChangeLiveData can change it
     * later.
     */
    private var allowUseCamera = false
    /**
     * Last seen camera permission state. onResume and onRequestPermissionsResult compare it with
     * hasCameraPermission and report camera status only when the two differ.
     */
    private var cameraPermissionGranted = false
    internal val viewModel: StudyRoomViewModel by viewModels()

    lateinit var binding: ActivityStudyRoomBinding

    private var connectingDialog: ConnectingDialog? = null
    private var leaveRoomDialog: LeaveStudyRoomTipDialog? = null

    private val count10Timer: Count10Timer by lazy {
        Count10Timer(this)
    }

    /**
     * 被移出自习室成员的id
     * */
    internal val waitRemoveMemberIds = mutableListOf<Long>()

    /**
     * 等待添加到声明第列表的成员信息
     * */
    internal val waitAddMembers: MutableList<MemberInfoVo> = mutableListOf()

    /**
     * Set by CaptureServiceConnection on connect and cleared by stopCaptureService.
     * isCaptureServiceBounded guards both unbindService calls on captureServiceConnection.
     */
    internal var cameraCaptureService: CameraCaptureService? = null
    internal var isCaptureServiceBounded = false

    /**
     * Callback handed to the service in onServiceConnected. Because it is lazy, one instance is
     * reused across rebinds.
     */
    internal val callback by lazy {
        CameraCaptureCallback(this)
    }

    private val captureServiceConnection: ServiceConnection by lazy {
        CaptureServiceConnection(this)
    }

    /**
     * Parsed from the String extra: "42" gives 42, while a missing or non-numeric extra gives 0.
     */
    internal val studioId: Long
        get() = intent?.getStringExtra("studioId")?.toLongOrNull() ?: 0L

    private val miniModeEnter: Boolean
        get() = intent?.getBooleanExtra("miniModeEnter", false) ?: false

    /**
     * Observers are registered, and the permission state cached, before connect, getRoomDetail and
     * getOutlooks, whose results feed those observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleOwner lets the layout and the top bar observe LiveData through data binding.
        // activity is the layout variable pointing back to this screen.
        binding = ActivityStudyRoomBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@StudyRoomActivity
            clTopBar.lifecycleOwner = lifecycleOwner
            activity = this@StudyRoomActivity
        }

        // The translucent status bar lets content draw under it, and the insets listener in
        // onResume then pushes the top bar down. FLAG_KEEP_SCREEN_ON keeps the display on while
        // the room is open.
        val window: Window? = this@StudyRoomActivity.window
        //透明状态栏
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        initViews()
        initObservers()
        cameraPermissionGranted = hasCameraPermission()
        viewModel.connect(studioId)
        viewModel.getRoomDetail(studioId)
        viewModel.getOutlooks()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 1 is the one used by requestCameraPermission. Capture starts only if the
        // first result is granted and the room allows the camera; otherwise a toast points the
        // user to settings.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && allowUseCamera) {
                startAndBindCaptureService()
            } else {
                showToast("使用此功能请前往设置中允许使用相机权限")
            }
            // Reports only when the result differs from the cached value, then updates the cache.
            if (hasCameraPermission() != cameraPermissionGranted) {
                cameraPermissionGranted = hasCameraPermission()
                reportCameraStatus()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen for the overlay permission was opened with startActivityForResult.
        if (requestCode == requestCodeForOverlay) {
            // If the permission was granted on return, checkOverlayPermission runs again and now
            // takes the mini mode branch. Otherwise a toast asks the user to enable the
            // permission.
            if (hasOverlayPermission()) {
                checkOverlayPermission()
            }else{
                showToast("请打开显示在其他应用上层权限")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Content sits under the system bars, so the top bar gets a top margin equal to the
        // combined top inset of the system bars and IME. For example, a 72 px status bar gives a
        // 72 px margin. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val imeInset = insets?.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars())
            binding.clTopBar.root.margin(
                top = imeInset?.top ?: 0
            )
            insets
        }

        // If permission changed while the screen was away, the cache is updated. Capture starts if
        // permission is now granted and the camera is allowed, and the status is reported either
        // way.
        if (cameraPermissionGranted != hasCameraPermission()) {
            cameraPermissionGranted = hasCameraPermission()
            if (cameraPermissionGranted && allowUseCamera) {
                startAndBindCaptureService()
            }
            reportCameraStatus()
        }

        // Services unbound in onStop are rebound only after the room is joined. Capture is rebound
        // only when the camera is allowed and permitted and no virtual outlook URL is stored;
        // startAndBindCaptureService clears that URL and chooseOutlook sets it.
        if (SocketIOManager.hasJoinRoom) {
            if (!viewModel.isCounterServiceBounded) {
                viewModel.startCountingService(this)
            }
            if (!isCaptureServiceBounded && allowUseCamera && hasCameraPermission()
                && StudyRoomDataStore.virtualOutlookImageUrl.isEmpty()
            ) {
                bindService(
                    Intent(this, CameraCaptureService::class.java),
                    captureServiceConnection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * Unbinds both services and clears both flags so onResume can bind again.
     * CameraCaptureService, once started by startAndBindCaptureService, keeps running after
     * unbinding until stopCaptureService calls stopService.
     */
    override fun onStop() {
        super.onStop()
        if (isCaptureServiceBounded) {
            unbindService(captureServiceConnection)
        }
        if (viewModel.isCounterServiceBounded) {
            unbindService(viewModel.countingServiceConnection)
        }
        isCaptureServiceBounded = false
        viewModel.isCounterServiceBounded = false
    }

    /**
     * Request code for the overlay settings screen, matched in onActivityResult.
     */
    private val requestCodeForOverlay = 291
    /**
     * Back goes through the exit confirmation instead of finishing directly.
     */
    override fun onBackPressed() {
        showExitConfirm()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Each time the window gains focus before the room is joined, and no connecting dialog is
        // held, the connecting dialog is shown.
        if (hasFocus && connectingDialog == null && !SocketIOManager.hasJoinRoom) {
            showConnectingDialog()
        }
    }

    /**
     * 检查悬浮窗权限
     * 然后把 自习室页面 gone掉
     * 显示迷你自习室，
     *
     * 迷你自习室的数据：
     * - joinTimestamp
     *
     * */
    private fun checkOverlayPermission() {
        // Without permission, the settings screen opens, and its result comes back in
        // onActivityResult.
        if (!hasOverlayPermission()) {
            // 引导用户去开启此权限
            askOverlayPermission()
        } else {
            // 有权限，显示悬浮窗
            val joinTimestamp =
                viewModel.enterStudyRoomInfo.value?.joinTimestamp
                    ?: SocketIOManager.userInfo?.joinTimestamp
                    ?: System.currentTimeMillis()
            // The join time falls back from room info, to socket user info, to now. Mini mode
            // opens only once the room is joined and no connecting dialog is added. The code then
            // posts MiniModeEvent, clears the socket event callback and finishes this activity
            // before MiniMode.show gets the join time.
            if (SocketIOManager.hasJoinRoom) {
                if (connectingDialog?.isAdded == true) {
                    return
                }
                EventBus.getDefault().post(MiniModeEvent())
                SocketIOManager.eventCallback = null
                finish()
                MiniMode.show(
                    this,
                    joinTimestamp
                )
            }
        }
    }

    private fun hasOverlayPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(this)
        } else {
            // 小于6.0( API < 23), 默认允许显示悬浮窗
            true
        }
    }

    /**
     * Opens the overlay permission screen for this package. Below API 23 it does nothing, but
     * hasOverlayPermission is already true there, so this is not reached.
     */
    private fun askOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(intent, requestCodeForOverlay)
        }
    }

    /**
     * On confirm, the room is left, the socket disconnected, and the counting and capture services
     * stopped, in that order, before finishing.
     */
    fun showExitConfirm() {
        ExitRoomDialog {
            viewModel.leaveStudyRoom(studioId)
            viewModel.disconnect()
            viewModel.stopCountingService(this)
            stopCaptureService()
            finish()
        }.showAllowStateLoss(supportFragmentManager, "ExitRoomDialog")
    }

    /**
     * Posted to ivFocusMode, so the dialog is shown on a later main-thread pass rather than inside
     * the current call.
     */
    fun focusMode() {
        binding.ivFocusMode.post {
            FocusModeDialogFragment().showAllowStateLoss(
                supportFragmentManager,
                "FocusModeDialogFragment"
            )
        }
    }

    /**
     * 悬浮窗
     * */
    fun miniMode() {
        // The background tip dialog appears only until it is confirmed once. Its confirm stores
        // tipsHasShown before continuing to the overlay check.
        if (StudyRoomDataStore.tipsHasShown) {
            checkOverlayPermission()
        } else {
            RoomBackgroundTipDialog {
                StudyRoomDataStore.tipsHasShown = true
                checkOverlayPermission()
            }.showAllowStateLoss(
                supportFragmentManager,
                "RoomBackgroundTipDialog"
            )
        }
    }

    /**
     * Name and introduction are null until roomDetail has loaded.
     */
    fun shareRoom() {
        showShareBottomDialog(
            17,
            viewModel.roomDetail.value?.name,
            viewModel.roomDetail.value?.introduction,
            studioId
        )
    }

    fun goCheckRank() {
        RankActivity.start(this, 1, 0)
    }

    /**
     * Requests details for the items currently on screen. Without a GridLayoutManager both ends
     * are 0, and an empty list gives RecyclerView.NO_POSITION (-1).
     */
    internal fun getVisibleRangeDetails() {
        val layoutManager = binding.rvMemberList.layoutManager as? GridLayoutManager
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0

        viewModel.requestVisibleRangeDetails(
            studioId,
            firstVisibleItemPosition,
            lastVisibleItemPosition
        )
    }

    /**
     * Sends two flags. The first is whether permission is granted. The second is whether the
     * camera is in use, which needs the room's allowUseCamera, the permission and
     * useAllowUseCameraAsCondition. stopCaptureService(true) passes false, so with permission the
     * report is 1 and 0.
     */
    private fun reportCameraStatus(useAllowUseCameraAsCondition: Boolean = true) {
        viewModel.reportCameraStatus(
            studioId,
            if (hasCameraPermission()) 1 else 0,
            if (allowUseCamera && hasCameraPermission() && useAllowUseCameraAsCondition) 1 else 0

        )
    }

    private fun hasCameraPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } else {
            true // Pre-Marshmallow
        }
    }

    /**
     * Reuses a ConnectingDialog already in the fragment manager under its tag; only when none is
     * found is a new one created and shown. The stored reference is what onWindowFocusChanged
     * checks.
     */
    private fun showConnectingDialog() {
        (supportFragmentManager.findFragmentByTag("ConnectingDialog") as? ConnectingDialog)
            .also {
                connectingDialog = it
            } ?: let {
            connectingDialog = ConnectingDialog().also {
                it.showAllowStateLoss(
                    supportFragmentManager,
                    "ConnectingDialog"
                )
            }
        }
    }

    /**
     * Wrapped in runOnUiThread so it can be called from any thread. It stops the countdown and
     * both services, hides the list and bars, and dismisses the connecting dialog. It then shows
     * the leave dialog and stores it in leaveRoomDialog, which the 24-hour check in the counting
     * observer tests to avoid a second dialog.
     */
    internal fun showLeaveDialog(
        title: String="温馨提示",
        reason: String,
        isJoinFailed: Boolean = false
    ) {
        runOnUiThread {
            count10Timer.cancel()
            stopCaptureService()
            viewModel.stopCountingService(this)
            binding.rvMemberList.visibility = View.INVISIBLE
            binding.clTopBar.tvRoomCapacity.visibility = View.INVISIBLE
            binding.bottomStatusBarGroup.visibility = View.INVISIBLE
            binding.bottomStatusBar.visibility = View.INVISIBLE

            connectingDialog?.dismissAllowingStateLoss()

            LeaveStudyRoomTipDialog(
                title,
                reason,
                LeaveDialogConfirmAction(isJoinFailed, this)
            ).also {
                it.showAllowStateLoss(supportFragmentManager, "LeaveStudyRoomTipDialog")
                leaveRoomDialog = it
            }
        }
    }

    /**
     * 清空虚拟形象，启动并绑定拍照服务
     * */
    private fun startAndBindCaptureService() {
        // Clearing the virtual outlook URL marks camera mode, which onResume checks before
        // rebinding. startService before bindService keeps the service alive after onStop unbinds
        // it.
        StudyRoomDataStore.virtualOutlookImageUrl = ""
        val intent = Intent(this, CameraCaptureService::class.java)
        startService(intent)
        bindService(
            intent,
            captureServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * needReport sends the camera status with the in-use flag forced to 0. Unbinding and dropping
     * the callback and reference happen only while bound, but the flag is reset and stopService is
     * called in every case.
     */
    private fun stopCaptureService(needReport:Boolean=false) {
        if (needReport) {
            reportCameraStatus(false)
        }
        if (isCaptureServiceBounded) {
            unbindService(captureServiceConnection)
            cameraCaptureService?.setCallback(null)
            cameraCaptureService = null
        }
        isCaptureServiceBounded = false
        val intent = Intent(this, CameraCaptureService::class.java)
        stopService(intent)
    }

    private fun tryJoinRoom() {
        // The countdown group shows while joining. The local allowUseCamera hides the field and is
        // true only with both permission and room consent. On failure, the lambda gets the server
        // reason or a default network message, disconnects and shows the leave dialog as a join
        // failure.
        binding.groupCountDown.visibility = View.VISIBLE
        val cameraGranted = if (hasCameraPermission()) 1 else 0
        val allowUseCamera = (cameraGranted == 1 && allowUseCamera)
        viewModel.enterStudyRoom(studioId, cameraGranted, if (allowUseCamera) 1 else 0) {
            viewModel.disconnect()
            showLeaveDialog(reason = it ?: "网络环境异常，请检查网络后重试。", isJoinFailed = true)
        }
    }

    /**
     * initViews picks the room icon by studioId modulo the list size; for example, studioId 7
     * gives index 1.
     */
    private val roomLabels = listOf(
        R.drawable.ic_study_room_label_1,
        R.drawable.ic_study_room_label_2,
        R.drawable.ic_study_room_label_3
    )

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun initObservers() {
        // Runs when the room id list arrives. Ids removed earlier are subtracted and the buffer
        // cleared: [1, 2, 3] minus a buffered [2] gives [1, 3]. If the list is still empty, the
        // own tile is added first. The other ids become placeholder members whose avatar is the
        // first outlook image, with the own id filtered out. Buffered joins are then added, and
        // the visible details and count refreshed.
        viewModel.roomMemberIds.observe(this) {
            connectingDialog?.dismissAllowingStateLoss()
            var roomMemberIds: List<Long> = it
            if (waitRemoveMemberIds.isNotEmpty()) {
                roomMemberIds = roomMemberIds - waitRemoveMemberIds.toSet()
            }
            waitRemoveMemberIds.clear()
            if (viewModel.members.isEmpty()) {
                viewModel.enterStudyRoomInfo.value?.let { info ->
                    memberListAdapter.newMemberIn(info.toMemberInfoVo())
                }
            }

            val memberList = roomMemberIds.map { id ->
                val imageUrl = viewModel.outlooksLiveData.value?.firstOrNull()?.characterImageUrl
                MemberInfoVo(
                    memberId = id,
                    avatar = imageUrl
                )
            }.filter { it.memberId != viewModel.enterStudyRoomInfo.value?.memberId }

            memberListAdapter.newMemberIn(memberList)

            if (waitAddMembers.isNotEmpty()) {
                waitAddMembers.forEach {
                    memberListAdapter.newMemberIn(it)
                }
                waitAddMembers.clear()
            }
            getVisibleRangeDetails()
            updateRoomMemberSize()
        }

        // Runs after joining, and again after each reconnect when reconnectLiveData posts the
        // updated user info. It sets the capture interval from captureFrequency (60 if null) and
        // starts counting. A first entry runs the 10-second countdown; otherwise the bottom bar
        // shows at once.
        viewModel.enterStudyRoomInfo.observe(this) {
            CameraCaptureService.setTaskInterval(it.captureFrequency?.toLong() ?: 60L)
            viewModel.setUpSocketUserInfo(it)
            viewModel.startCountingService(this)
            if (it.firstEntering == true) {
                count10Timer.start()
            } else{
                binding.bottomStatusBarGroup.visibility = View.VISIBLE
            }
            // With an empty list, the own tile is added alone. The tutorial then shows once, after
            // layout, placed 21 dp up and to the left of the first item's like count.
            if (viewModel.members.isEmpty()) {
                memberListAdapter.newMemberIn(it.toMemberInfoVo())
                updateRoomMemberSize()
                if (!StudyRoomDataStore.tutorialHasShown) {
                    StudyRoomDataStore.tutorialHasShown = true
                    binding.rvMemberList.post {
                        val point = Point()
                        val layoutManager = binding.rvMemberList.layoutManager
                        val likeNumItemView =
                            layoutManager?.getChildAt(0)?.findViewById<TextView>(R.id.tvLikeNum)
                        val location = IntArray(2)
                        likeNumItemView?.getLocationOnScreen(location)
                        point.x = location[0] - 21.dpInt
                        point.y = location[1] - 21.dpInt
                        TutorialDialog(point).show(
                            supportFragmentManager,
                            "tutorial"
                        )
                    }
                }
            }

            // A null allowUseCamera counts as allowed. The camera is started or requested
            // automatically only when it is allowed, the screen was not entered from mini mode and
            // this is not a reconnect. Without permission, the user's default avatar is set as the
            // outlook.
            allowUseCamera = it.allowUseCamera ?: true
            reportCameraStatus()
            if (allowUseCamera && !miniModeEnter && it.reconnect != true) {
                checkCameraStatus()
            }

            if (!hasCameraPermission()) {
                val memberId = it.memberId
                val defaultAvatar = it.defaultAvatar
                if (memberId != null && defaultAvatar != null) {
                    viewModel.changeOutlook(studioId, memberId, defaultAvatar)
                }
            }
            viewModel.getRoomMemberList(studioId)
            memberListAdapter.notifyDataSetChanged()
        }
        viewModel.countingLiveData.observe(this) {
            // Values are handled as seconds. Nothing shows below 10, and 3725 renders as hours 1,
            // minutes 2 and seconds 5, each through padString. At 86400 (24 hours) the leave
            // dialog opens unless one already exists.
            if (it < 10) {
                // 不显示
                return@observe
            }
            binding.tvCounting.text =
                "${(it.toInt() / 3600).padString()}:${(it / 60 % 60).padString()}:${(it % 60).padString()}"
            if (it >= 24 * 3600) {
                if (leaveRoomDialog == null) {
                    showLeaveDialog(reason = "单次自习时长过长，休息后再来自习吧。")
                }
            }
        }

        viewModel.roomDetail.observe(this) {
            // Room detail binds to the top bar and gives SocketIOManager the studio name.
            // Capacity, when present, goes to the adapter.
            binding.clTopBar.detail = it
            SocketIOManager.studioName = it.name
            it.capacity?.let { capacity ->
                memberListAdapter.capacity = capacity.toInt()
            }
        }
        viewModel.roomMemberNum.observe(this) {
            // Counts below 1 are ignored and the previous text stays. The value comes from
            // updateRoomMemberSize, which posts viewModel.members.size.
            if (it < 1) {
                return@observe
            }
            binding.clTopBar.tvRoomCapacity.text = "${it}人和我一起学习"
        }

        viewModel.connectionStatus.observe(this) {
            // Success before joining starts the join; success while already joined only binds the
            // counting and capture services again. Failure shows the leave dialog as a join
            // failure.
            if (it is SocketConnectResult.SUCCESS) {
                if (!SocketIOManager.hasJoinRoom) {
                    tryJoinRoom()
                } else {
                    viewModel.bindCountingService(this)
                    bindService(
                        Intent(this, CameraCaptureService::class.java),
                        captureServiceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
            } else if (it is SocketConnectResult.FAILED) {
                showLeaveDialog(reason = it.reason ?: "网络环境异常，请检查网络后重试。", isJoinFailed = true)
            }
        }

        viewModel.cameraStatusChangeLiveData.observe(this) {
            // On true, only the field is set and a toast shows. On false, capture stops and the
            // own tile shows the stored virtual outlook, or the first outlook image if none is
            // stored.
            allowUseCamera = it
            if (it == true) {
                showToast("管理员邀请你开启摄像头")
            } else if (it == false) {
                showToast("管理员已为您关闭摄像头")
                stopCaptureService()
                val memberId = viewModel.enterStudyRoomInfo.value?.memberId
                val virtualOutlookImageUrl = StudyRoomDataStore.virtualOutlookImageUrl.ifEmpty {
                    viewModel.outlooksLiveData.value?.firstOrNull()?.characterImageUrl
                }
                memberId?.let { id ->
                    memberListAdapter.updateMemberInfo(
                        id,
                        virtualOutlookImageUrl
                    )
                }
            }
        }

        viewModel.closeRoomLiveData.observe(this) {
            showLeaveDialog(reason = "此自习室已停用，请前往其他自习室进行自习。")
        }

        // A socket disconnect shows the connecting dialog until reconnectLiveData dismisses it.
        viewModel.disconnectLiveData.observe(this) {
            showConnectingDialog()
        }

        viewModel.timeoutKickLiveData.observe(this) {
            showLeaveDialog(reason = "您已经被移出自习室，请尝试重新进入。")
        }

        viewModel.reconnectLiveData.observe(this) {
            // On reconnect, the member list is cleared, room detail reloaded and the stored user
            // info entered again. The info is marked as not a first entry, its avatars are
            // replaced by the stored virtual outlook URL when one exists, and reconnect is set.
            // Posting it to enterStudyRoomInfo lets that observer rebuild the list without
            // starting the camera automatically.
            connectingDialog?.dismissAllowingStateLoss()
            memberListAdapter.notifyDataSetChanged()
            viewModel.getRoomDetail(studioId)
            val userInfo = SocketIOManager.userInfo
            if (userInfo != null) {
                SocketIOManager.userInfo?.firstEntering = false
                userInfo.defaultAvatar =
                    StudyRoomDataStore.virtualOutlookImageUrl.ifEmpty {
                        userInfo.defaultAvatar
                    }
                viewModel.members.clear()
                memberListAdapter.notifyDataSetChanged()
                val value = StudyRoomDataStore.virtualOutlookImageUrl
                userInfo.avatar =
                    value.ifEmpty {
                        userInfo.avatar
                    }
                userInfo.reconnect = true
                viewModel.enterStudyRoomInfo.postValue(userInfo)
            }
        }

        // launchWhenStarted suspends each collection while the activity is below STARTED, and each
        // flow has its own collector class.
        lifecycleScope.launchWhenStarted {
            viewModel.updateDetailLiveData.collect(
                StudyRoomMembersCollector(this@StudyRoomActivity)
            )
        }
        lifecycleScope.launchWhenStarted {
            viewModel.updateUserInfoFlow.collect(
                StudyRoomUserInfoCollector(this@StudyRoomActivity)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.memberExitFlow.collect(
                StudyRoomRemoveMemberCollector(this@StudyRoomActivity)
            )
        }
        lifecycleScope.launchWhenStarted {
            viewModel.newMemberFlow.collect(
                StudyRoomNewMemberCollector(this@StudyRoomActivity)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.danmuFlow.collect(
                StudyRoomDanMuCollector(this@StudyRoomActivity)
            )
        }
    }

    /**
     * Requests permission if it is missing, and the grant then starts capture in
     * onRequestPermissionsResult. With permission already granted, capture starts at once.
     */
    private fun checkCameraStatus() {
        if (!hasCameraPermission()) {
            requestCameraPermission()
        } else {
            startAndBindCaptureService()
        }
    }

    /**
     * Request code 1 is matched in onRequestPermissionsResult.
     */
    private fun requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    private fun initViews() {
        MiniMode.hide(this)
        binding.rvMemberList.adapter = memberListAdapter
        (binding.rvMemberList.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The last adapter position takes 3 spans and every other item 1; with 20
                    // items, position 19 takes 3.
                    return if (position == memberListAdapter.itemCount - 1) 3 else 1
                }
            }
        binding.clTopBar.ivRoomIcon.setImageResource(roomLabels[(studioId % roomLabels.size).toInt()])
        // When scrolling stops, visible details are refreshed, and the back-to-top button shows
        // only if the first visible position is above 15. onScrolled also refreshes on every
        // scroll step.
        binding.rvMemberList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
                    getVisibleRangeDetails()
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItemPosition > 15) {
                    binding.ivBackToTop.visibility = View.VISIBLE
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.ivBackToTop.visibility = View.GONE
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                getVisibleRangeDetails()
            }
        })
    }

    fun listScrollToTop() {
        binding.rvMemberList.smoothScrollToPosition(0)
        binding.ivBackToTop.visibility = View.GONE
    }

    /**
     * Posts the member count to roomMemberNum, whose observer updates the capacity text.
     */
    internal fun updateRoomMemberSize() {
        viewModel.roomMemberNum.postValue(viewModel.members.size)
    }

    /**
     * Built lazily on viewModel.members, the same list this screen checks for emptiness and clears
     * on reconnect, with MemberEncourageHandler handling likes.
     */
    internal val memberListAdapter by lazy {
        MembersAdapter(
            viewModel.members,
            MemberEncourageHandler(this)
        )
    }

    /**
     * The dialog returns an outlook item or null, and nothing happens without a member id. An item
     * switches to the virtual outlook: capture stops with a report, and the URL is stored, passed
     * to changeOutlook and shown on the own tile. Null means camera: allowed users go through
     * checkCameraStatus and report if permitted, others get a toast, and then the dialog closes.
     */
    fun chooseOutlook() {
        ChooseOutlookDialog { item, dialog ->
            val memberId = viewModel.enterStudyRoomInfo.value?.memberId ?: return@ChooseOutlookDialog
            if (item!=null) {//确定开启虚拟形象
                stopCaptureService(true)
                val imageUrl = item.characterImageUrl ?: return@ChooseOutlookDialog
                StudyRoomDataStore.virtualOutlookImageUrl = imageUrl
                viewModel.changeOutlook(
                    studioId,
                    memberId,
                    imageUrl
                )
                memberListAdapter.updateMemberInfo(memberId, imageUrl)
                binding.rvMemberList.smoothScrollToPosition(0)
            } else {//开启相机
                if (allowUseCamera){
                    checkCameraStatus()
                    if (hasCameraPermission()) {
                        reportCameraStatus()
                    }
                } else {
                    showToast("管理员已为您关闭摄像头")
                }
                dialog.dismissAllowingStateLoss()
            }
        }.showAllowStateLoss(supportFragmentManager, "ChooseOutlookDialog")
    }

}
