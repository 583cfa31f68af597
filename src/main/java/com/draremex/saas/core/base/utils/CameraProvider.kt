/*
 * Wraps the camera2 API to show a live preview on the given SurfaceTexture and to take single JPEG
 * stills, which are delivered as rotated Bitmaps. Callers start the background thread first, then
 * call openCamera, which checks the permission, sizes the ImageReader and preview buffers in
 * setUpCameraOutputs, sets the view transform and opens the device. The opened device leads to
 * createCaptureSession and then to a repeating preview request in onConfigured. capturePic sends
 * one still request to the reader, whose listener decodes the JPEG and calls the CaptureCallBack.
 * releaseCamera and then stopBackgroundThread tear this down, and a one-permit semaphore keeps
 * opening and closing apart.
 */
package com.draremex.saas.core.base.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.draremex.saas.core.ui.view.AutoFitTextureView

import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * 摄像头出图类
 */
class CameraProvider(
        private val context: Activity,//Activity
        private val captureTexture: SurfaceTexture,//预览 Surface 显示源
        private val textureView: AutoFitTextureView//用来配置captureTexture的ui view
) {

    private val tag = CameraProvider::class.java.simpleName

    //CameraId, 可以手动设置摄像头Id, 初始化时取第一个后置摄像头
    var mCameraId = DEFAULT_CAMERA_ID

    //预览输出大小
    private var previewWidth = 1080
    /**
     * Defaults used only until setUpCameraOutputs stores the chosen size; createCaptureSession and
     * configureTransform both read these fields.
     */
    private var previewHeight = 1920

    private var cameraManager: CameraManager? = null
    //相机打开/关闭锁
    private val cameraOpenCloseLock = Semaphore(1)
    //相机设备
    private var cameraDevice: CameraDevice? = null
    //图片输出端
    private var imageReader: ImageReader? = null
    //拍摄界面Session
    private var captureSession: CameraCaptureSession? = null

    private var handlerThread: HandlerThread? = null
    /**
     * Every camera, session and image callback is posted to this handler, which stays null until
     * startBackgroundThread runs.
     */
    private var handler: Handler? = null

    //自定义回调
    private var captureCallBack: CaptureCallBack? = null

    //传感器方向, 在setUpCameraOutputs中从摄像头信息读取
    private var sensorOrientation: Int = 0

    init {
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Takes the first back-facing id in cameraIdList order, or DEFAULT_CAMERA_ID when there is
        // none.
        mCameraId = getBackCamera()?.firstOrNull() ?: DEFAULT_CAMERA_ID
    }

    /**
     * 当前摄像头信息状态回调
     */
    private val cameraStateCallback = object : CameraDevice.StateCallback() {

        override fun onDisconnected(currentCameraDevice: CameraDevice) {
            // Returns the permit taken in openCamera unless onOpened already returned it. onError
            // goes through here, so the permit is returned once per failed open.
            if (cameraDevice !== currentCameraDevice) cameraOpenCloseLock.release()
            currentCameraDevice.close()
            // With the field cleared, capturePic returns early and createCaptureSession does
            // nothing.
            cameraDevice = null
            log("cameraStateCallback onDisconnected")
        }

        override fun onError(currentCameraDevice: CameraDevice, error: Int) {
            onDisconnected(currentCameraDevice)
            log("cameraStateCallback onError")
        }

        override fun onOpened(currentCameraDevice: CameraDevice) {
            log("cameraStateCallback onOpened")
            cameraOpenCloseLock.release()
            cameraDevice = currentCameraDevice
            // The session is built at once from the preview size and ImageReader that
            // setUpCameraOutputs prepared before the open.
            createCaptureSession()
        }
    }

    /**
     * 创建CameraCaptureSession后将实际出图请求发送(也只有在此时出图给ui)
     */
    private val captureSessionCallback = object : CameraCaptureSession.StateCallback() {

        override fun onConfigureFailed(currentCameraCaptureSession: CameraCaptureSession) {
            log("captureSessionCallback onConfigureFailed")
        }

        override fun onConfigured(currentCameraCaptureSession: CameraCaptureSession) {
            // Stored so capturePic can send stills on it and a later createCaptureSession can
            // close it.
            captureSession = currentCameraCaptureSession
            var previewBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            // The repeating request targets only the preview surface, so the ImageReader gets
            // frames only from capturePic.
            previewBuilder?.addTarget(Surface(captureTexture))
            previewBuilder?.build()?.apply {
                try {
                    captureSession?.setRepeatingRequest(this, null, handler)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 设定预览缓冲大小, 并用预览Surface和ImageReader的Surface创建新的CameraCaptureSession
     */
    private fun createCaptureSession() {
        // The buffer size must be set before the session is created so the camera produces preview
        // frames at the chosen size.
        captureTexture.setDefaultBufferSize(previewWidth, previewHeight)
        captureSession?.apply {
            close()
            captureSession = null
        }
        try {
            // Both surfaces are declared now because a request may only target surfaces that
            // belong to its session; capturePic depends on the reader surface being here.
            cameraDevice?.createCaptureSession(listOf<Surface?>(Surface(captureTexture),
                    imageReader?.surface), captureSessionCallback, handler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通过设定size,imageFormat,maxImages创建ImageReader
     * 当需要拍照时发送自定义拍照请求
     * ImageReader.OnImageAvailableListener 的回调中是实际出图地方
     */
    private fun createImageReader(size: Size) {
        // The old reader is closed so its buffers are freed before the new one is made.
        imageReader?.close()
        imageReader = null
        val format: Int = ImageFormat.JPEG
        //创建ImageReader时设置的最大图片数量
        val maxImages = 2
        // The listener is bound to whatever handler exists now, so the background thread must
        // already be running when openCamera is called.
        imageReader = ImageReader.newInstance(size.width, size.height, format, maxImages).apply {
            setOnImageAvailableListener(imageAvailableListener, handler)
        }
    }

    private val imageAvailableListener = ImageReader.OnImageAvailableListener { mediaReader ->

        // 取当前ImageReader中最新的一帧, 转为旋转后的Bitmap回调出去
        val mImage: Image? = imageReader?.acquireLatestImage()
        // A JPEG image has a single plane that holds the compressed bytes.
        var buffer: ByteBuffer? = mImage?.planes?.get(0)?.buffer
        var imageBuffer = ByteArray((buffer?.remaining() ?: 0))
        buffer?.get(imageBuffer)
        // Closing right after the copy frees a reader slot before the slower decode. If no image
        // was available, the array is empty and decodeByteArray returns null. The bitmap.width
        // access then throws, and the catch reports this through onFailed.
        mImage?.close()
        try {
            //bytearray convert bitmap
            var bitmap = BitmapFactory.decodeByteArray(imageBuffer, 0, imageBuffer.size, null)
            //rotate
            val matrix = Matrix()
            // Rotated by the sensor orientation; a front-facing camera is also mirrored horizontally.
            val isFront = cameraManager?.getCameraCharacteristics(mCameraId)?.get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT
            matrix.postRotate(sensorOrientation.toFloat())
            // The rotation is applied first and the mirror after it. For example, a sensor
            // orientation of 90 turns a 4000x3000 JPEG into a 3000x4000 bitmap. createBitmap sizes
            // the result from the transformed bounds, so the negative x scale needs no extra
            // translate.
            matrix.postScale(if (isFront) -1f else 1f, 1f)
            val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            // Called on the handler thread, not on the main thread.
            captureCallBack?.onSucceed(result)
        } catch (e: Exception) {
            captureCallBack?.onFailed(Throwable(e.localizedMessage))
        }
    }

    /**
     * 拍摄照片
     * @param captureCallBack 拍照后Callback
     */
    fun capturePic(captureCallBack: CaptureCallBack) {
        // With no open device, this returns without calling either callback method.
        cameraDevice ?: return
        // Each call replaces the stored callback, and the listener reports to whichever callback
        // is stored when the image arrives.
        this.captureCallBack = captureCallBack
        try {
            var iamgeCaptureBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            if (null != imageReader) {
                iamgeCaptureBuilder?.addTarget(imageReader!!.surface)
                iamgeCaptureBuilder?.apply {
                    // The capture is a single one, and the repeating preview keeps running. Its
                    // result does not come back here; it arrives through imageAvailableListener.
                    captureSession?.capture(this@apply.build(), null, handler)
                }
            }
        } catch (e: Exception) {
            captureCallBack.onFailed(Throwable(e.localizedMessage))
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 根据当前UI设定preview角度(为了解决前置摄像头等预览分辨率低导致的变形问题)
     * 此设定相当于角度预先改变. 实际数据处理(又实际出图, 本地图片出图)仍是按照默认角度来的
     */
    fun configureTransform(viewWidth: Int, viewHeight: Int) {
        // Requires the context to be a FragmentActivity, or the cast throws.
        val rotation = (context as FragmentActivity).windowManager.defaultDisplay.rotation
        var matrix = Matrix()
        var viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // Width and height are swapped for the buffer rectangle. For example, with a 1920x1080
        // view and a 1920x1080 preview under ROTATION_90, bufRect is 1080x1920 centred at (960,
        // 540). The scale is max(1080/1080, 1920/1920) = 1. The rotation is 90*(1-2) = -90
        // degrees, or +90 for ROTATION_270.
        var bufRect = RectF(0f, 0f, previewHeight.toFloat(), previewWidth.toFloat())
        var centerX = viewRect.centerX()
        var centerY = viewRect.centerY()
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufRect.offset(centerX - bufRect.centerX(), centerY - bufRect.centerY())
            matrix.setRectToRect(viewRect, bufRect, Matrix.ScaleToFit.FILL)
            val scale: Float = Math.max(
                    viewHeight.toFloat() / previewHeight.toFloat(),
                    viewWidth.toFloat() / previewWidth.toFloat()
            )
            matrix.setRectToRect(viewRect, bufRect, Matrix.ScaleToFit.FILL)
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            // ROTATION_0 leaves the identity matrix.
            matrix.postRotate(180f, centerX, centerY)
        }
        textureView.setTransform(matrix)
    }

    /**
     * 获取设备上所有摄像头Id
     */
    private fun getCamera(): Array<String>? {
        return cameraManager?.cameraIdList
    }

    /**
     * Get Front camera ID
     * @return String stands for the camera Id.
     */
    fun getFrontCamera(): List<String>? {
        // Returns null only when cameraManager is null; otherwise the list may be empty. External
        // cameras match neither facing filter.
        return getCamera()?.map {
            it to cameraManager?.getCameraCharacteristics(it)
        }?.filter {
            it.second?.get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT
        }?.map { it.first }
    }


    /**
     * Get Back camera ID
     * @return String stands for the camera Id.
     */
    fun getBackCamera(): List<String>? {
        return getCamera()?.map {
            it to cameraManager?.getCameraCharacteristics(it)
        }?.filter {
            it.second?.get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_BACK
        }?.map { it.first }
    }

    /**
     * dealWith Camera Id
     * @param cameraId the camera Id to open with.
     * @param width current texture view width for preview surface set.
     * @param height current texture view height for preview surface set.
     */
    fun openCamera(cameraId: String, width: Int, height: Int) {
        // The new id is also used by the listener's front-facing check for later captures.
        mCameraId = cameraId
        openCamera(width, height)
    }


    /**
     * 设定当前摄像头后首次的openCamera实际调用
     * @param width current texture view width for preview surface set.
     * @param height current texture view height for preview surface set.
     */
    @SuppressLint("MissingPermission")
    fun openCamera(width: Int, height: Int) {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Without the permission this returns silently, so the caller has to request it
                // first.
                return
            }
            //获取指定CameraId下CameraDev信息, 获取视频实际输出size bufferSize等信息以便配置预览界面
            setUpCameraOutputs(mCameraId, width, height)
            //配置上层Textureview(互不干扰, 信息相互独立)正确渲染图片
            configureTransform(textureView.width, textureView.height)

            // The permit stays held until a state callback returns it, or until openCamera throws.
            // On timeout the exception reaches the caller.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            try {
                // On success the permit stays held until onOpened, onDisconnected or onError
                // returns it.
                cameraManager?.openCamera(mCameraId, cameraStateCallback, handler)
            } catch (e: Exception) {
                cameraOpenCloseLock.release()
                throw e
            }
        } catch (e: Exception) {
            throw e
        }
    }


    /**
     * 相机资源释放
     */
    fun releaseCamera() {
        try {
            // This blocks until an open in progress has returned its permit through a state
            // callback. The session is closed before the device and the reader last, and the
            // finally block frees the permit for the next openCamera.
            cameraOpenCloseLock.acquire()
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
            imageReader?.close()
            imageReader = null
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera closing.",
                    e)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    private fun setUpCameraOutputs(cameraId: String, windowWidth: Int, windowHeight: Int) {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val characteristics = manager.getCameraCharacteristics(cameraId)
            // Without a stream configuration map, this returns and the previous reader and preview
            // size stay in place.
            var characteristicsMap = characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP] ?: return

            // The largest JPEG size by area sets both the reader size and the aspect ratio that
            // chooseOptimalSize has to match, for example 4000x3000 for 4:3.
            val imagePreviewSize = Collections.max(characteristicsMap.getOutputSizes(ImageFormat.JPEG).toList(),
                    CompareSizesByArea())
            //使用最大的JPEG输出尺寸创建ImageReader
            createImageReader(imagePreviewSize)

            //Get rotation
            var displayRotation = context.windowManager.defaultDisplay.rotation
            var sensorDeg = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]
            // Assigned before areDimensionsSwapped, which reads this field and not a parameter.
            // The listener also uses it as the still rotation.
            sensorOrientation = sensorDeg ?: 0

            //Set dimension
            var swappedDimensions = areDimensionsSwapped(displayRotation)
            //Get Screen point
            val size = Point()
            context.windowManager.defaultDisplay.getSize(size)

            //旋转 (翻转/宽高互转)
            var rotatedPreviewWidth = if (swappedDimensions) windowHeight else windowWidth
            // For example, on a portrait phone with rotation 0 and a sensor at 90, the dimensions
            // are swapped. A 1080x1920 view becomes 1920x1080, and a 1080x2340 display gives
            // limits of 2340x1080, which the next lines clamp to 1920x1080.
            var rotatedPreviewHeight = if (swappedDimensions) windowWidth else windowHeight
            var maxPreviewWidth = if (swappedDimensions) size.y else size.x
            var maxPreviewHeight = if (swappedDimensions) size.x else size.y
            maxPreviewWidth = if (maxPreviewWidth > MAX_PREVIEW_WIDTH) MAX_PREVIEW_WIDTH else maxPreviewWidth
            maxPreviewHeight = if (maxPreviewHeight > MAX_PREVIEW_HEIGHT) MAX_PREVIEW_HEIGHT else maxPreviewHeight

            val outputsList =
                    characteristicsMap.getOutputSizes(SurfaceTexture::class.java).toList()
            val displayRotationSupportedResolution = chooseOptimalSize(
                    outputsList.toTypedArray(),
                    rotatedPreviewWidth, rotatedPreviewHeight,
                    maxPreviewWidth, maxPreviewHeight,
                    imagePreviewSize
            )

            //output size
            previewWidth = displayRotationSupportedResolution.width
            // The chosen size is used as-is in landscape and swapped in portrait, so 1440x1080
            // gives the view a 1080:1440 ratio in portrait.
            previewHeight = displayRotationSupportedResolution.height

            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                textureView.setAspectRatio(previewWidth, previewHeight)
            } else {
                textureView.setAspectRatio(previewHeight, previewWidth)
            }

        } catch (e: CameraAccessException) {
            throw e
        } catch (e: NullPointerException) {
        }
    }


    //Background thread
    fun startBackgroundThread() {
        // Must run before openCamera, because the handler is passed to the camera callbacks and
        // bound into the ImageReader listener.
        handlerThread = HandlerThread("CameraBackground").also { it.start() }
        handler = handlerThread?.let {
            Handler(it.looper)
        }
    }

    fun stopBackgroundThread() {
        // quitSafely lets messages that are already queued finish, and join then waits for the
        // thread to end. Call this after releaseCamera. The fields are cleared only if join is not
        // interrupted.
        handlerThread?.quitSafely()
        try {
            handlerThread?.join()
            handlerThread = null
            handler = null
        } catch (e: InterruptedException) {
        }
    }

    /**
     * 判断图像相对于设备方向是否旋转了90度或270度
     */
    private fun areDimensionsSwapped(displayRotation: Int): Boolean {
        // Returns true when display and sensor are 90 degrees apart. Rotation 0 with sensor 90
        // gives true, rotation 90 with sensor 90 gives false, and an unknown rotation value gives
        // false.
        var swappedDimensions = false
        when (displayRotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                if (sensorOrientation == 90 || sensorOrientation == 270) {
                    swappedDimensions = true
                }
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                if (sensorOrientation == 0 || sensorOrientation == 180) {
                    swappedDimensions = true
                }
            }
            else -> {
            }
        }
        return swappedDimensions
    }

    private fun chooseOptimalSize(
            choices: Array<Size>,
            textureViewWidth: Int,
            textureViewHeight: Int,
            maxWidth: Int,
            maxHeight: Int,
            aspectRatio: Size): Size {
        // Collect the supported resolutions that are at least as big as the preview Surface
        val bigEnough: MutableList<Size> = mutableListOf()
        // Collect the supported resolutions that are smaller than the preview Surface
        val notBigEnough: MutableList<Size> = mutableListOf()
        val w = aspectRatio.width
        val h = aspectRatio.height
        //1. size 宽小于布局宽 高小于布局高
        for (option in choices) {
            // The ratio check uses integer maths. With a 4000x3000 target, 1440x1080 passes
            // because 1440*3000/4000 = 1080, while 1920x1080 fails because that gives 1440.
            // Truncation can let nearly matching ratios pass.
            if (option.width <= maxWidth && option.height <= maxHeight &&
                    option.height == option.width * h / w) {
                if (option.width >= textureViewWidth &&
                        option.height >= textureViewHeight) {
                    bigEnough.add(option)
                } else {
                    notBigEnough.add(option)
                }
            }
        }
        // Pick the smallest of those big enough. If there is no one big enough, pick the
        // largest of those not big enough.
        return if (bigEnough.size > 0) {
            // In the portrait example (1920x1080 view, 4:3 target), 1440x1080 is not wide enough.
            // If nothing qualifies as big enough, the largest of the smaller sizes is taken.
            Collections.min(bigEnough, CompareSizesByArea())
        } else if (notBigEnough.size > 0) {
            Collections.max(notBigEnough, CompareSizesByArea())
        } else {
            // If no size fits both the limits and the ratio, the first listed size is used,
            // whatever its ratio or size.
            choices[0]
        }
    }

    private fun log(string: String) {}

}
