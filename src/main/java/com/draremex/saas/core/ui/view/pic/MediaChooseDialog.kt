/*
 * A bottom dialog that lets the user pick an image from the album or take a photo. It then
 * launches PictureSelector for the host activity with the given request code, so the result comes
 * back through that activity. Each option click first reports which option was chosen through
 * onClickedBtnGoNewPage, then requests the needed permissions through LivePermissions and observes
 * the outcome on the activity's lifecycle. A Grant opens the picker, a Deny is reported through
 * permissionListener with a readable permission name, and a Rationale shows a toast. The dialog
 * dismisses itself after every click, including cancel, while the permission flow continues on the
 * activity.
 */
package com.draremex.saas.core.ui.view.pic

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.R
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.databinding.LayoutBottomDialogCameraBinding
import com.draremex.saas.core.module.PermissionService
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.sankuai.waimai.router.Router

/**
 * 选择文件
 */

class MediaChooseDialog(private val host: AppCompatActivity, private val code: Int = PictureConfig.CHOOSE_REQUEST, private var max: Int = -1, private var isEnableCrop: Boolean = true) : DialogFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var _binding: LayoutBottomDialogCameraBinding

    // 拍摄/相册点击回调
    var onClickedBtnGoNewPage: ((isCamera: Boolean) -> Unit)? = null
    // 申请权限失败回调
    var permissionListener: ((text: String) -> Unit)? = null

    /**
     * Maps permission names to readable Chinese labels and joins them with "及"; the set removes
     * duplicates so the two storage permissions give one "存储", and permissions with no label are
     * skipped.
     */
    private fun denyText(permissions: Array<String>): String {
        val perSet = mutableSetOf<String>()
        permissions.forEach {
            when (it) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    perSet.add("存储")
                }
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    perSet.add("存储")
                }
                Manifest.permission.CAMERA -> {
                    perSet.add("相机")
                }
            }
        }
        // Each label is appended followed by "及", so the trailing one has to be cut off below; an
        // empty set gives an empty string.
        var string = ""
        perSet.forEach {
            string = "$string${it}及"
        }
        // 去掉末尾多余的"及"
        if (string.isNotEmpty()) {
            // Example: CAMERA and WRITE_EXTERNAL_STORAGE build "相机及存储及", trimmed to "相机及存储"; the
            // order follows the input because mutableSetOf keeps insertion order.
            string = string.substring(0, string.length - 1)
        }
        return string
    }

    /**
     * Shared by album, camera and cancel; other ids such as cancel skip the when and reach
     * dismiss, which runs right after the permission request is set up, not after it completes.
     */
    private val onClickListener: (View) -> Unit = {
        when (it.id) {
            R.id.tv_album -> {
                onClickedBtnGoNewPage?.invoke(false)
                // Guards requireActivity, which throws when the fragment has no activity; nothing
                // happens if the activity is missing, finishing or destroyed.
                activity?.isAlive {
                    LivePermissions(requireActivity())
                        .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) {
                            // Reads the fragment's activity again instead of capturing it, because
                            // the dialog may already be dismissed when this block runs, leaving it
                            // null; the usage explanation is then skipped, as it is when the
                            // router returns no PermissionService.
                            val lifecycleActivity = this@MediaChooseDialog.activity
                            lifecycleActivity?.let { ac ->
                                val select =
                                    Router.getService(PermissionService::class.java, "key.permission-service")
                                select?.let {
                                    val title = ac.getString(R.string.storage_permission_requesting)
                                    val desc = ac.getString(R.string.storage_permission_usage, ac.getString(R.string.app_name))
                                    select.showPermissionUsageService(ac, title, desc)
                                }
                            }
                        }.observe(requireActivity()) { per ->
                            when (per) {
                                is PermissionResult.Grant -> {
                                    // Opens the gallery from host so the result returns to that
                                    // activity with code; a max of -1 means a single image, e.g.
                                    // -1 gives 1 while 9 allows up to 9.
                                    PictureSelector.create(host)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(if (max == -1) 1 else max)
                                        .minSelectNum(1)
                                        .isCompress(true)
                                        .isEnableCrop(isEnableCrop)
                                        .forResult(code)
                                }
                                is PermissionResult.Rationale -> {
                                    showToast("您禁止了权限，需要打开权限才能使用")
                                }
                                is PermissionResult.Deny -> {
                                    // The album only asks for storage permissions, so a fixed
                                    // label is passed rather than denyText.
                                    permissionListener?.invoke("存储")
                                }
                                is PermissionResult.Start -> {
                                    // Start carries the request itself; invoking it here runs that
                                    // request.
                                    per.request.invoke()
                                }
                            }
                        }
                }
            }
            R.id.tv_camera -> {
                onClickedBtnGoNewPage?.invoke(true)
                activity?.isAlive {
                    LivePermissions(requireActivity())
                        .request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) {
                            val lifecycleActivity = this@MediaChooseDialog.activity
                            lifecycleActivity?.let { ac ->
                                val select =
                                    Router.getService(PermissionService::class.java, "key.permission-service")
                                select?.let {
                                    val title = ac.getString(R.string.camera_storage_permission_requesting)
                                    val desc = ac.getString(R.string.camera_storage_permission_usage, ac.getString(R.string.app_name))
                                    select.showPermissionUsageService(ac, title, desc)
                                }
                            }
                        }.observe(requireActivity()) { per ->
                            when (per) {
                                is PermissionResult.Grant -> {
                                    // The camera path does not apply max; crop and compression
                                    // follow the same flags as the album.
                                    PictureSelector.create(host)
                                        .openCamera(PictureMimeType.ofImage())
                                        .isEnableCrop(isEnableCrop)
                                        .isCompress(true)
                                        .forResult(code)
                                }
                                is PermissionResult.Rationale -> {
                                    showToast("您禁止了权限，需要打开权限才能使用")
                                }
                                is PermissionResult.Deny -> {
                                    // Builds the label from the permissions the Deny result lists,
                                    // e.g. "相机" or "相机及存储".
                                    permissionListener?.invoke(denyText(per.permissions))
                                }
                                is PermissionResult.Start -> {
                                    per.request.invoke()
                                }
                            }
                        }
                }
            }
        }
        dismiss()
    }

    /**
     * is [Activity] alive
     */
    private fun Activity?.isAlive(next: () -> Unit) {
        // Declared on a nullable Activity so it can be called directly on the fragment's activity
        // property.
        if (this == null || isFinishing || isDestroyed) return
        next()
    }

    /**
     * Must run after onCreateView has set _binding.
     */
    fun initView() {
        with(_binding) {
            tvAlbum.throttleClick(onClick = onClickListener)
            tvCamera.throttleClick(onClick = onClickListener)
            tvCancel.throttleClick(onClick = onClickListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The animation style is set on the dialog's window before the content is inflated.
        dialog?.window?.setWindowAnimations(R.style.dialog_media_choose_bottom)
        _binding = LayoutBottomDialogCameraBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Done after super.onStart so the full screen width and bottom placement replace the
            // dialog's default size; the transparent background leaves only the layout's own
            // background visible.
            it.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wires the click listeners once the binding exists.
        initView()
    }
}
