package com.draremex.saas.sdk.studyroom

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.draremex.saas.sdk.studyroom.websocket.CameraServiceCallback
import com.draremex.saas.sdk.studyroom.websocket.SocketIOManager
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 自习室拍照Service：按管理员设定的间隔（captureFrequency 秒）用前置摄像头拍一张，交给 Callback 显示在自己的座位上。
 * 设备没有摄像头时不拍照，也不回调。
 */
class CameraCaptureService : Service(), CameraServiceCallback {

    private val tag = "CameraCaptureService"

    inner class CaptureServiceBinder : Binder() {
        val service: CameraCaptureService get() = this@CameraCaptureService
    }

    interface Callback {
        fun onImageCaptured(image: Bitmap)
    }

    companion object {
        /** 拍照间隔，秒 */
        private var taskInterval = 60L

        fun setTaskInterval(seconds: Long) {
            taskInterval = seconds
        }
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    private val scheduler: ScheduledThreadPoolExecutor by lazy {
        ScheduledThreadPoolExecutor(1, ThreadPoolExecutor.DiscardPolicy())
    }

    override fun onBind(intent: Intent?): IBinder = CaptureServiceBinder()

    override fun onCreate() {
        super.onCreate()
        SocketIOManager.addOfflineCallback(this)
        scheduler.scheduleWithFixedDelay({ capture() }, 0, taskInterval.coerceAtLeast(1), TimeUnit.SECONDS)
    }

    override fun onDestroy() {
        super.onDestroy()
        scheduler.shutdownNow()
        SocketIOManager.removeOfflineCallback(this)
        callback = null
    }

    /** 被管理员关闭摄像头或离开自习室 */
    override fun onStopService() {
        scheduler.shutdownNow()
        stopSelf()
    }

    private fun frontCameraId(): Int? {
        val info = Camera.CameraInfo()
        return (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        }
    }

    private fun capture() {
        val id = frontCameraId() ?: return
        var camera: Camera? = null
        try {
            camera = Camera.open(id)
            camera.setPreviewTexture(SurfaceTexture(0))
            camera.startPreview()
            camera.takePicture(null, null) { data, cam ->
                cam.release()
                BitmapFactory.decodeByteArray(data, 0, data.size)?.let { callback?.onImageCaptured(it) }
            }
        } catch (e: Exception) {
            Log.e(tag, "拍照失败:${e.message}")
            camera?.release()
        }
    }
}
