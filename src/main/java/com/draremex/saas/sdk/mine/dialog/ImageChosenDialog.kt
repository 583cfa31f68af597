/*
 * Lets the user take a photo or pick one from the gallery, crops it to a ratio chosen by `type`,
 * and passes the cropped bitmap to the view model for upload. Each button first checks camera and
 * storage permissions. If any is missing, the button stores a request code, and
 * `onRequestPermissionsResult` resumes the matching action once all are granted. Results then flow
 * through `onActivityResult`: the camera or gallery image goes to a crop activity, and the crop
 * result is decoded and published to `imageWaitUpload`. An observer on `imageOsUrl` later reports
 * success through `finishUpload` or shows a toast.
 */
package com.draremex.saas.sdk.mine.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.PermissionChecker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.getImageUri
import com.draremex.saas.core.base.ext.getUri
import com.draremex.saas.core.ui.view.custom.PermissionDenyDialog
import com.draremex.saas.sdk.databinding.DialogProfileImagePickerBinding
import com.draremex.saas.sdk.mine.activity.CAP_PIC_FROM_CAMERA_REQ_CODE
import com.draremex.saas.sdk.mine.activity.PICK_PIC_FROM_GALLERY_REQ_CODE
import com.draremex.saas.sdk.mine.activity.PIC_CUT_REQ_CODE
import com.draremex.saas.sdk.mine.viewmodel.ProfileSamplingViewModel
import com.draremex.saas.sdk.popups.showCameraStoragePopup
import com.draremex.saas.sdk.popups.showStoragePopup
import java.io.File
import java.io.FileInputStream

/**
 * These are stored in permissionRequestCode so the permission callback knows what to resume after
 * a grant: 17 opens the camera and 18 opens the gallery.
 */
const val SHOOT_CAMERA_STORAGE_REQ_CODE = 17
const val GALLERY_CAMERA_STORAGE_REQ_CODE = 18

/**
 * type sets the crop ratio and goes into the upload Triple along with isFront. finishUpload
 * receives the cropped file's Uri and the string from a successful imageOsUrl value.
 */
class ImageChosenDialog(
    private val type: Int,
    private val isFront: Int?,
    private val finishUpload: ((Uri?, String?) -> Unit)? = null
) :
    DialogFragment() {

    /**
     * A dialog built this way has type 0, so it crops at 325:205, and it has no callback, so an
     * upload success is reported to no one.
     */
    constructor() : this(0, null, null)

    private val viewModel: ProfileSamplingViewModel by viewModels()

    private lateinit var binding: DialogProfileImagePickerBinding

    /**
     * Set when the camera is launched. It is read back as the crop input when the camera result
     * arrives.
     */
    private var cameraPictureFile: File? = null

    /**
     * Replaced by a fresh file before each crop. After a successful crop it is decoded for upload,
     * and its Uri is passed to finishUpload.
     */
    private var outputCutFile: File? = null

    private var permissionRequestCode: Int? = null

    /**
     * Held so onDestroy can remove this observer, which is registered with observeForever.
     */
    private var imageOsUrlObserver: Observer<Pair<Boolean, String?>>? = null

    /**
     * Below Android M this is always true. From M on, camera, write-storage and read-storage must
     * all be granted, so missing any one sends a button down the request path.
     */
    private fun checkRequiredPermissions(context: Context) =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (
                PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                        PermissionChecker.checkSelfPermission(
                            context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED &&
                        PermissionChecker.checkSelfPermission(
                            context,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                )

    private fun clickOpenAlbum(context: Context) {
        if (!checkRequiredPermissions(context)) {
            if (activity != null) {
                showStoragePopup(context)
            }

            // The explanatory popup and the system permission request are both started here, one
            // after the other.
            requestPermissions(GALLERY_CAMERA_STORAGE_REQ_CODE)
        } else {
            openGallery()
        }
    }

    private fun clickTakePicture(context: Context) {
        if (!checkRequiredPermissions(context)) {
            activity?.let { showCameraStoragePopup(it) }

            requestPermissions(SHOOT_CAMERA_STORAGE_REQ_CODE)
        } else {
            openCameraTakeShoot(context)
        }
    }

    /**
     * On R and above the file goes in the public Pictures directory, otherwise in the app's
     * external cache directory. The name is the current millis; crop outputs add a _CROP suffix,
     * so they never clash with a camera photo made in the same millisecond.
     */
    private fun createImageFile(isCrop: Boolean = false) =
        File(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            else
                context?.externalCacheDir,
            "${System.currentTimeMillis()}${if (isCrop) "_CROP" else ""}.jpg"
        )

    /**
     * The result is sent as the crop frame's aspectX:aspectY. Type 0 gives 325:205, type 1 gives
     * 325:228, and any other value gives the upright 250:350.
     */
    private fun getCropRatioSize() = when (type) {
        0 -> Size(325, 205)
        1 -> Size(325, 228)
        else -> Size(250, 350)
    }

    /**
     * Grants read and write on uri to every activity that resolves the intent, so whichever crop
     * app handles it can write to the output Uri.
     */
    private fun grantPermission(intent: Intent, uri: Uri) {
        context?.run {
            packageManager?.run {
                queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            }
        }?.forEach {
            context?.grantUriPermission(
                it.activityInfo.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }

    private fun openCameraTakeShoot(context: Context) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraPictureFile = createImageFile()
        // With EXTRA_OUTPUT set, the camera writes the full image to this Uri, which
        // onActivityResult later reads back through cameraPictureFile.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureFile?.getImageUri(context))
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(cameraIntent, CAP_PIC_FROM_CAMERA_REQ_CODE)
    }

    private fun openGallery() {
        val picIntent = Intent(Intent.ACTION_PICK)
        picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(picIntent, PICK_PIC_FROM_GALLERY_REQ_CODE)
    }

    private fun requestCrop(
        inputUri: Uri,
        outPutUri: Uri,
        fromCamera: Boolean
    ) {
        // With return-data false, the cropped image is expected in the EXTRA_OUTPUT file and not
        // in the result intent. That is why PIC_CUT handling decodes outputCutFile.
        val cropIntent = Intent("com.android.camera.action.CROP")
        val cropRatioSize = getCropRatioSize()
        cropIntent.apply {
            // 设置数据，类型
            setDataAndType(inputUri, "image/*")
            // 允许裁剪
            putExtra("crop", "true")
            // 设置裁剪框宽高比
            putExtra("aspectX", cropRatioSize.width)
            putExtra("aspectY", cropRatioSize.height)
            putExtra("return-data", false)
            putExtra("scale", true)
            putExtra("scaleUpIfNeeded", true)
            // 设置裁剪后的输出
            putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
            // Only the camera input is this app's own file and needs these flags. A gallery Uri is
            // passed as it came back from the picker.
            if (fromCamera) {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
        // The output Uri is granted separately to every matching activity, because the intent
        // flags only cover the data Uri.
        grantPermission(cropIntent, outPutUri)
        startActivityForResult(cropIntent, PIC_CUT_REQ_CODE)
    }

    private fun requestPermissions(requestCode: Int) {
        // Saved before asking because onRequestPermissionsResult branches on this field, not on
        // the requestCode it receives.
        permissionRequestCode = requestCode

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                requestCode
            )
        }
    }

    /**
     * Reached from the layout through the dialog variable set in onCreateView.
     */
    fun clickCancel() {
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera step: prepare a crop output and crop the photo. If cameraPictureFile is null,
        // nothing is cropped and the dialog stays open.
        if (requestCode == CAP_PIC_FROM_CAMERA_REQ_CODE && resultCode == Activity.RESULT_OK) {
            context?.let { context ->
                outputCutFile = createImageFile(isCrop = true)
                cameraPictureFile?.let { cameraPictureFile ->
                    requestCrop(cameraPictureFile.getUri(context), outputCutFile!!.getUri(context), true)
                }
            }
        }
        if (requestCode == PICK_PIC_FROM_GALLERY_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // 从相册返回的数据
            val uri = data?.data ?: return

            context?.let {
                outputCutFile = createImageFile(isCrop = true)
                requestCrop(uri, outputCutFile!!.getUri(it), false)
            }
        }
        // Final step. A cancelled crop skips this and leaves the dialog open.
        // dismissAllowingStateLoss lets the dialog close even if state was already saved while the
        // crop activity was in front.
        if (requestCode == PIC_CUT_REQ_CODE && resultCode == Activity.RESULT_OK) {
            outputCutFile?.let {
                val bitmap = FileInputStream(it).use { stream -> BitmapFactory.decodeStream(stream) }

                viewModel.imageWaitUpload.value = Triple(type, isFront, bitmap)
            }

            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProfileImagePickerBinding.inflate(
            inflater, container, false
        )

        // Ties bound LiveData to the view, so bindings stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.dialog = this

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all() is true for an empty array, so an empty grantResults is handled as granted.
        val granted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        if (!granted) {
            // permission denied
            val dialog =
                PermissionDenyDialog("\u8bfb\u5199\u5916\u90e8\u5b58\u50a8\u6743\u9650\u3001\u76f8\u673a\u6743\u9650")

            dialog.show(childFragmentManager)
        } else when (permissionRequestCode) {

            GALLERY_CAMERA_STORAGE_REQ_CODE -> openGallery()

            SHOOT_CAMERA_STORAGE_REQ_CODE -> context?.run {
                openCameraTakeShoot(this)
            }

            else -> openGallery()
        }
    }

    override fun onStart() {
        super.onStart()
        // Pins the sheet to the bottom at full screen width and 158dp tall. The transparent window
        // background lets the layout's own background show.
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = with(resources.displayMetrics) { widthPixels }
                height = 158.dpInt
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTakePictures.setOnClickListener {
            clickTakePicture(it.context)
        }
        binding.tvPickFromAlbum.setOnClickListener {
            clickOpenAlbum(it.context)
        }
        // On success, finishUpload gets the cropped file's Uri and the returned string. On
        // failure, the string is cast to non-null String and shown as the toast text.
        imageOsUrlObserver = Observer<Pair<Boolean, String?>> {
            if (it.first) {
                finishUpload?.invoke(
                    outputCutFile?.getUri(view.context),
                    it.second as String?
                )
            } else {
                showToast(it.second as String)
            }
        }.also { viewModel.imageOsUrl.observeForever(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The result arrives after the dialog has dismissed itself, so the observer stays on then.
        // When the page is recreated the view model passes to the new copy, which observes for
        // itself, so this copy lets go (else each result is shown again from the dead copy).
        if (activity?.isChangingConfigurations == true) {
            imageOsUrlObserver?.let { viewModel.imageOsUrl.removeObserver(it) }
        }
    }
}
