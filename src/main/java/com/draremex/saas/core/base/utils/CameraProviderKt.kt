package com.draremex.saas.core.base.utils

/**
 * 默认Camera Id, 如果当前默认摄像头不满足. 需要手动(如摄像头异常,开关处) 调用[CameraProvider.openCamera]配置Camera id
 */
const val DEFAULT_CAMERA_ID = "0"

/**
 * 相机预览显示大小
 */
const val MAX_PREVIEW_WIDTH = 1920
const val MAX_PREVIEW_HEIGHT = 1080
