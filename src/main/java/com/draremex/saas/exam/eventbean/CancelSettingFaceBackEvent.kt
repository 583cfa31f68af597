package com.draremex.saas.exam.eventbean

/**
 * 取消设置人脸后的返回事件: type is the choice made in the cancel dialog (0 go on, 1 and 2 leave).
 */
class CancelSettingFaceBackEvent(val type: Int)
