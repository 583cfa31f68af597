package com.draremex.saas.sdk.studyroom.websocket

/**
 * @description 摄像头服务回调接口
 */
interface CameraServiceCallback : ServiceCallback
