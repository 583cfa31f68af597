/*
 * Builds the request that starts an exam from an exam id, with the device and time fields filled
 * by defaults.
 */
package com.draremex.saas.exam.net.requsetbean

import android.os.Build
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.newFeature.ex.empty

/**
 * Each default is computed when an instance is created, so signTime holds the creation time unless
 * passed in, and clientVersion is the version name with a leading "V".
 */
data class StartExamRequest(
    /**
     * 考试id
     */
    var examId: Long,

    /***终端类型**/
    var terminal: Int = 2,

    /**
     *设备是否支持摄像头：true，false
     */
    var cameraEnabled: Boolean = false,

    /***设备信息的版本**/
    var clientVersion: String = "V" + DeviceUtils.getVersionName(),

    /***设备信息的终端信息**/
    var clientTerminal: String = Build.MODEL + " Android " + Build.VERSION.RELEASE,

    /**
     * 签到时间
     */
    var signTime: Long = System.currentTimeMillis(),

    /***签到照片url**/
    var signImageUrl: String = empty
)
