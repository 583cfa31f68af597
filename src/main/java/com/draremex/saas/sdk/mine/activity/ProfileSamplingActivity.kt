/*
 * Captures or picks one image for one of three uses, chosen by the intent's type (0, 1 or 2),
 * shows it for confirmation and hands it to ProfileSamplingViewModel for upload. A CameraProvider
 * is built once the preview TextureView's surface first becomes available, opened in onResume and
 * released in onPause. For types 0 and 1 a shot is cut to the on-screen outline in memory. Type 2
 * has no outline: the shot is written to a file and sent through the system crop activity. Every
 * path fills resultBitmap, which usePhoto reads, and a successful upload finishes with the
 * returned string as the result.
 */
package com.draremex.saas.sdk.mine.activity

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.TextureView
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.draremex.foundation.ext.dp
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.ext.getBitmap
import com.draremex.saas.core.base.ext.setStatusBar
import com.draremex.saas.core.base.utils.CameraProvider
import com.draremex.saas.core.base.utils.CaptureCallBack
import com.draremex.saas.core.ui.view.custom.PermissionDenyDialog
import com.draremex.saas.sdk.databinding.ActivityProfileSamplingBinding
import com.draremex.saas.sdk.mine.viewmodel.ProfileSamplingViewModel
import java.io.File
import java.io.FileOutputStream

const val CAP_PIC_FROM_CAMERA_REQ_CODE = 201
/**
 * Matched in onActivityResult when the gallery picker returns.
 */
const val PICK_PIC_FROM_GALLERY_REQ_CODE = 301

 /**
  * start, startForResult and onCreate spell these keys out as literals, so the literals must keep
  * the same values.
  */
 const val INTENT_KEY_IMAGE_TYPE = "INTENT_KEY_IMAGE_TYPE"
 const val INTENT_KEY_IMAGE_FRONT = "INTENT_KEY_IMAGE_FRONT"

 /**
  * Written into a ConstraintLayout dimensionRatio as width : height; onCreate uses literal copies
  * of these values.
  */
 const val AVATAR_OUTLINE_RATIO = "4 : 3"
 const val ID_OUTLINE_RATIO = "325 : 205"
 const val CERTIFICATE_OUTLINE_RATIO = "325 : 228"

class ProfileSamplingActivity : BaseSimpleAppActivity() {

    private lateinit var binding: ActivityProfileSamplingBinding
    /**
     * Stays null until the preview surface first becomes available.
     */
    private var cameraProvider: CameraProvider? = null
    /**
     * The first id each list reports; when either one is null, switchCamera does nothing.
     */
    private var frontCameraId: String? = null
    private var backCameraId: String? = null
    private val viewModel: ProfileSamplingViewModel by viewModels()

    /*
        0：身份证  1：毕业照  2：个人资料
     */
    private var type = -1
    /*
        身份证正面：true
        身份证反面：false
        其他：null
     */
    private var isFront: Boolean? = null
    /**
     * Overwritten in onCreate for types 0, 1 and 2; fitOutline reads it only for types 0 and 1.
     */
    private var outlineRatio: String = "325 : 205"
    /**
     * Set by a shot, a gallery pick or a crop result and cleared by reTakePhoto; usePhoto sends
     * nothing while it is null.
     */
    private var resultBitmap: Bitmap? = null
    private var cutInputFle: File? = null //需要裁剪的图片资源
    private var cutOutputFile: File? = null //裁剪上传结果

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK allows a launch from a non-activity context; no result comes back
         * on this path.
         */
        fun start(context: Context, type: Int, isFront: Boolean?) {
            val intent = Intent(context, ProfileSamplingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("INTENT_KEY_IMAGE_TYPE", type)
            intent.putExtra("INTENT_KEY_IMAGE_FRONT", isFront)
            context.startActivity(intent)
        }

        /**
         * The caller gets INTENT_KEY_PIC_RESULT back under requestCode once an upload succeeds.
         */
        fun startForResult(context: Activity, requestCode: Int, type: Int, isFront: Boolean?) {
            val intent = Intent(context, ProfileSamplingActivity::class.java)
            intent.putExtra("INTENT_KEY_IMAGE_TYPE", type)
            intent.putExtra("INTENT_KEY_IMAGE_FRONT", isFront)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Lazy, so onResume attaches the same listener instance each time.
     */
    private val surfaceTextureListener by lazy {
        object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // The provider and camera ids are made once; later surface callbacks only reopen
                // the camera.
                if (cameraProvider == null) {
                    val provider = CameraProvider(this@ProfileSamplingActivity, surface, binding.txPreview)
                    frontCameraId = provider.getFrontCamera()?.get(0)
                    backCameraId = provider.getBackCamera()?.get(0)
                    cameraProvider = provider
                }
                cameraProvider?.openCamera(width, height)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                cameraProvider?.configureTransform(width, height)
            }

            /**
             * Returning true lets the TextureView release the surface texture itself.
             */
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
    }

    /**
     * 检查申请权限
     */
    private fun checkRequiredPermissions(): Boolean {
        // Below Android M, permissions are granted at install time.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            // Storage access is checked only for type 2, the only type whose shots are written to
            // a file.
            this.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && (if (type == 2) (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) else true)
        }
    }

    /**
     * 申请相机权限
     */
    private fun requestRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                if (type == 2) arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE) else arrayOf(Manifest.permission.CAMERA),
                CAMERA_STORAGE_PERMISSION_REQ_CODE
            )
        }
    }

    /**
     * 按取景框在预览中的位置裁剪拍摄结果
     */
    private fun cutBitmap(origin: Bitmap): Bitmap {
        // Maps the outline from preview pixels to bitmap pixels. With a 1080-wide preview, a
        // 3000-wide bitmap and the outline at x 100 with width 880, left = 100 / 1080 × 3000 = 277
        // and width = 880 × 2.78 = 2444.
        val widthRatio = origin.width.toFloat() / binding.txPreview.width
        val heightRatio = origin.height.toFloat() / binding.txPreview.height
        val left = (binding.vSampleOutline.x / binding.txPreview.width * origin.width).toInt()
        // The preview's y is subtracted because both views report y in the same parent
        // coordinates.
        val top = ((binding.vSampleOutline.y - binding.txPreview.y) / binding.txPreview.height * origin.height).toInt()
        val width = (binding.vSampleOutline.width * widthRatio).toInt()
        val height = (binding.vSampleOutline.height * heightRatio).toInt()
        // createBitmap throws if the rectangle reaches past the source bitmap's edges.
        return Bitmap.createBitmap(origin, left, top, width, height)
    }

    /**
     * 显示拍照后的结果
     */
    private fun showTakePictureResult(bitmap: Bitmap?, uri: Uri?) {
        // Swaps the capture controls for the confirmation controls; reTakePhoto swaps them back.
        binding.tvSampleGuide.isVisible = false
        binding.txPreview.isVisible = false
        binding.vPreviewHover.isVisible = false
        binding.vSampleOutline.isVisible = false
        binding.ivOpenAlbum.isVisible = false
        binding.ivTakeShot.isVisible = false
        binding.ivSwitchCamera.isVisible = false

        binding.ivPreview.isVisible = true
        binding.tvRetakePhoto.isVisible = true
        binding.tvUsePhoto.isVisible = true

        // A given bitmap is preferred; otherwise the uri is decoded, and a null for both loads
        // nothing.
        Glide.with(this)
            .load(bitmap ?: uri?.getBitmap(this))
            .into(binding.ivPreview)
    }

    /**
     * 进行图片裁剪
     */
    private fun startCropAction(inputUri: Uri) {
        // A timestamp in the name keeps repeated crops from overwriting one another.
        val imageName = "images/" + System.currentTimeMillis() + ".jpg"
        // Falls back to the internal cache directory when external storage isn't mounted.
        val picturePath: File? = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } else {
            cacheDir
        }
        cutOutputFile = File(picturePath, imageName)
        cutOutputFile?.parentFile?.mkdirs()
        val uri: Uri
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri.parse("file://" + cutOutputFile?.absolutePath)
        } else {
            Uri.fromFile(cutOutputFile)
        }
        val intent = Intent("com.android.camera.action.CROP")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setDataAndType(inputUri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 25)
        intent.putExtra("aspectY", 35)
        // With return-data false, the cropped image comes back through the EXTRA_OUTPUT file,
        // which onActivityResult decodes from cutOutputFile.
        intent.putExtra("return-data", false)
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, PIC_CUT_REQ_CODE)
    }

    /**
     * 将bitmap保存到文件里，并传递给裁剪
     */
    private fun saveBitmap2PublicFile(bitmap: Bitmap) {
        // Android R and later use the public pictures directory; older versions use the app's
        // external cache directory.
        val imageSaveDir: File? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        } else {
            externalCacheDir
        }
        val saveFile = File(imageSaveDir, "images")
        if (!saveFile.exists()) {
            saveFile.mkdirs()
        }
        cutInputFle = File(saveFile, System.currentTimeMillis().toString() + ".jpg")
        // FileOutputStream throws here, outside the try block, if the file can't be opened.
        val fos = cutInputFle?.let { FileOutputStream(it) }
        try {
            // Quality 100 keeps JPEG loss to a minimum before the crop step.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos?.flush()
            fos?.close()
            cutInputFle?.let { file ->
                val uri: Uri? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            this, "$packageName.fileprovider", file
                        )
                    } else {
                        Uri.fromFile(file)
                    }
                // Any failure while writing the file or making the URI ends in the catch block,
                // which shows a toast and leaves the capture screen as it is.
                startCropAction(uri!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "图片保存失败".showToast()
        }
    }

    /**
     * 适配取景框
     */
    private fun fitOutline() {
        // post runs genderCover after the pending layout pass, when the views have real sizes; a
        // zero width or height would make createBitmap throw.
        binding.clContent.post {
            genderCover()
        }
        binding.vSampleOutline.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The "h," prefix makes the height follow the width, so "325 : 205" on a 650-wide
            // outline gives it a height of 410.
            dimensionRatio = "h,$outlineRatio"
        }
    }

    /**
     * 生成取景框遮罩
     */
    private fun genderCover() {
        val coverBmp = Bitmap.createBitmap(binding.vPreviewHover.width, binding.vPreviewHover.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(coverBmp)
        // A translucent black layer covers the whole preview.
        canvas.drawColor(Color.parseColor("#66000000"))
        val paint = Paint()
        // DST_OUT erases whatever the rectangle covers, so the outline area shows the preview
        // without the dark layer.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        val rect = RectF()
        // Uses the outline's own x and y as canvas coordinates inside the mask.
        rect.left = binding.vSampleOutline.x
        rect.top = binding.vSampleOutline.y
        rect.right = rect.left + binding.vSampleOutline.width
        rect.bottom = rect.top + binding.vSampleOutline.height
        canvas.drawRoundRect(rect, 6.dp, 6.dp, paint)
        binding.vPreviewHover.background = BitmapDrawable(resources, coverBmp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_PIC_FROM_GALLERY_REQ_CODE) {
            if (data != null) {
                val uri = data.data
                // Only content and file URIs are accepted; others, or a missing uri, leave the
                // screen unchanged.
                if (uri != null && (uri.scheme == ContentResolver.SCHEME_CONTENT || uri.scheme == ContentResolver.SCHEME_FILE)) {
                    // Type 2 picks go through the system crop like camera shots; other types use
                    // the picked image as it is.
                    if (type == 2) {
                        startCropAction(uri)
                    } else {
                        resultBitmap = uri.getBitmap(this)
                        showTakePictureResult(null, uri)
                    }
                }
            }
        }
        if (requestCode == PIC_CUT_REQ_CODE) {
            // A cancelled crop or a missing result intent returns to the capture screen.
            if (data != null && resultCode == RESULT_OK) {
                cutOutputFile?.let {
                    resultBitmap = BitmapFactory.decodeFile(it.absolutePath)
                    showTakePictureResult(resultBitmap, null)
                }
            } else {
                reTakePhoto()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(Color.BLACK, true)
        binding = ActivityProfileSamplingBinding.inflate(LayoutInflater.from(this))
        binding.lifecycleOwner = this
        binding.activity = this
        setContentView(binding.root)
        // Keeps the screen on while the camera preview is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A missing type gives -1, which matches no branch below, so the layout keeps its
        // defaults.
        type = intent.getIntExtra("INTENT_KEY_IMAGE_TYPE", -1)
        // A missing or null side stays null, except for type 0, which falls back to true so the
        // `!!` below cannot throw.
        isFront = (intent.getSerializableExtra("INTENT_KEY_IMAGE_FRONT") as? Boolean) ?: if (type == 0) true else null
        when (type) {
            0 -> {
                binding.tvSampleGuide.text = if (isFront!!) "请拍摄身份证人像面" else "请拍摄身份证国徽面"
                outlineRatio = "325 : 205"
                fitOutline()
            }
            1 -> {
                binding.tvSampleGuide.text = "请拍摄毕业照正面"
                outlineRatio = "325 : 228"
                fitOutline()
            }
            // Type 2 has no outline, so fitOutline isn't called and no mask is drawn.
            2 -> {
                binding.ivSwitchCamera.isVisible = true
                binding.vSampleOutline.isVisible = false
                outlineRatio = "4 : 3"
            }
        }

        // Requested as soon as the screen opens; a denial is handled in
        // onRequestPermissionsResult.
        if (!checkRequiredPermissions()) {
            requestRequiredPermissions()
        }
        //结果
        viewModel.imageOsUrl.observe(this) {
            hideLoadingIndicator()
            if (it.first) {
                val intent = Intent()
                intent.putExtra("INTENT_KEY_PIC_RESULT", it.second)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                it.second.showToast()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Both are restarted in onResume.
        cameraProvider?.releaseCamera()
        cameraProvider?.stopBackgroundThread()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_STORAGE_PERMISSION_REQ_CODE) {
            // A cancelled request delivers an empty grantResults, for which all() is true, so no
            // dialog is shown.
            if (!grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                PermissionDenyDialog("读写外部存储权限、相机权限").show(supportFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        cameraProvider?.startBackgroundThread()
        // On a return from pause the surface already exists and no new availability callback will
        // arrive, so the camera is opened directly.
        if (binding.txPreview.isAvailable) {
            cameraProvider?.openCamera(binding.txPreview.width, binding.txPreview.height)
        } else {
            binding.txPreview.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * 打开相册
     */
    fun openAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, PICK_PIC_FROM_GALLERY_REQ_CODE)
    }

    /**
     * 重拍
     */
    fun reTakePhoto() {
        resultBitmap = null

        binding.tvSampleGuide.isVisible = true
        binding.txPreview.isVisible = true
        binding.vPreviewHover.isVisible = true
        // Restores the same views that showTakePictureResult hid, except the outline for type 2.
        binding.vSampleOutline.isVisible = type != 2
        binding.ivOpenAlbum.isVisible = true
        binding.ivTakeShot.isVisible = true
        if (type == 2) {
            binding.ivSwitchCamera.isVisible = true
        }

        binding.ivPreview.isVisible = false
        binding.tvRetakePhoto.isVisible = false
        binding.tvUsePhoto.isVisible = false
    }

    /**
     * 切换摄像头
     */
    fun switchCamera() {
        if (!checkRequiredPermissions()) {
            requestRequiredPermissions()
            return
        }
        // The current camera id is compared with both ids; an unrecognised id, or a missing front
        // or back id, leaves the camera unchanged.
        val id = if (frontCameraId != null && backCameraId != null) {
            when (cameraProvider?.mCameraId) {
                frontCameraId -> backCameraId
                backCameraId -> frontCameraId
                else -> null
            }
        } else return
        if (id == null) {
            return
        } else {
            cameraProvider?.openCamera(id, binding.txPreview.width, binding.txPreview.height)
        }
    }

    /**
     * 拍照
     */
    fun takeShot() {
        if (!checkRequiredPermissions()) {
            requestRequiredPermissions()
            return
        }
        cameraProvider?.capturePic(object : CaptureCallBack {
            // Failures are only logged; the screen stays on the capture view.
            override fun onFailed(throwable: Throwable) {
                throwable.printStackTrace()
            }

            override fun onSucceed(bitmap: Bitmap) {
                // View changes run on the main thread, whichever thread delivers the callback.
                runOnUiThread {
                    if (type != 2) {
                        resultBitmap = cutBitmap(bitmap)
                        resultBitmap?.let {
                            showTakePictureResult(it, null)
                        }
                    } else {
                        // For type 2, resultBitmap is set later, in onActivityResult, from the
                        // crop output.
                        saveBitmap2PublicFile(bitmap)
                    }
                }
            }
        })
    }

    /**
     * 上传结果
     */
    fun usePhoto() {
        resultBitmap?.let {
            // The Triple carries type, side (true gives 0, false gives 1, null stays null) and
            // bitmap; the loading indicator stays until imageOsUrl emits.
            viewModel.imageWaitUpload.value = Triple(type, if (isFront == true) 0 else if (isFront == false) 1 else null, it)
            showLoadingIndicator()
        }
    }
}
