package com.draremex.saas.exam.eventbean

/**
 * 考试中人脸识别失败后的返回事件: type is the choice made in the cancel dialog (0 go on, 1 and 2 leave).
 */
class CancelBackInExamEvent(val type: Int)
