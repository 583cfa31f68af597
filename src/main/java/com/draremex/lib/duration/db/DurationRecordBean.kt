/*
 * A Room entity, table DurationRecordBean, holding one playback-duration record kept on the device
 * until it is synced. Each new instance fills its own defaults when built: uid from
 * DurationManager.instance, device from Build.BRAND and Build.MODEL, kernel from
 * Build.VERSION.RELEASE, appId as APPID_JJXT and syncStatus as UPLOAD_RECORDING. The companion
 * object supplies the codes these fields take. Room never stores tenantId because it is @Ignore,
 * and serializers that skip transient fields, such as Gson, leave out id and syncStatus.
 */
package com.draremex.lib.duration.db

import android.os.Build
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.draremex.lib.duration.DurationManager

/**
 * Description: 用于本地数据库存放的bean
 */
@Entity(tableName = "DurationRecordBean")
class DurationRecordBean {

    /**
     * The var entries here (CURRENT_UID, CURRENT_KERNEL, CURRENT_DEVICE and CURRENT_VERSION) are
     * shared by every instance and can be reassigned at run time; the rest are fixed codes.
     */
    companion object {
        //用户动态标识
        var CURRENT_UID = 0L

        //角色类型
        const val ROLE_NORMAL = "normal"
        /**
         * Either role string goes into resolved1, whose field and column both default to
         * ROLE_NORMAL.
         */
        const val ROLE_RTC = "rtc"

        //平台标识
        val PLATFORM_ANDROID = "android"

        //媒体类型画面模式
        val LIVE_MODEL = 0            // 直播模式
        val LIVE_PLAYBACK_MODEL = 1   // 直播回放(转录)
        /**
         * These mode values 0 to 2 match MEDIA_TYPE_LIVE, MEDIA_TYPE_LIVE_PLAYBACK and
         * MEDIA_TYPE_VIDEO one to one.
         */
        val RECORDING_MODEL = 2       // 视频播放

        //媒体类型
        val MEDIA_TYPE_LIVE = 0           //直播模式
        val MEDIA_TYPE_LIVE_PLAYBACK = 1  //直播回放模式
        val MEDIA_TYPE_VIDEO = 2          //视频回放模式
        /**
         * Audio is 4, not 3, so no media type code here equals 3; mediaType stays -1 until one is
         * set.
         */
        val MEDIA_TYPE_AUDIO = 4          //音频回放模式

        //应用id
        val APPID_SAAS = 200          //教育云saas_android
        /**
         * appId defaults to APPID_JJXT, so a record whose appId is never set is counted as 202.
         */
        val APPID_COURSE = 100        //web课程
        val APPID_HXKT = 201          //K12课堂
        val APPID_JJXT = 202          //G12讲练学堂
        val APPID_JJZ = 203           //高考直播
        val APPID_FQFK = 204
        val APPID_BCYaoS = 205        //医学
        val APPID_BCYiS = 206         //医师
        val APPID_KDKJ = 207          //K12 TV

        //远程服务器接收到的channel
        //网页直播平台的网页课程
        val CHANNEL_WEB = 100

        //客户端K12课表页直播、微视频
        val CHANNEL_HXKT_FROM_COURSE_TAB = 201
        //客户端直播tab页
        val CHANNEL_HXKT_FROM_LIVE_TAB = 202
        //客户端缓存页
        val CHANNEL_HXKT_FROM_CACHE = 203
        //客户端课表页快捷入口微视频
        val CHANNEL_HXKT_FROM_COURSE_QUICK_ENTRY = 204
        //客户端免费听课页
        val CHANNEL_HXKT_FROM_FREE_LISTENE = 205
        //客户端推送直播
        val CHANNEL_HXKT_FROM_PUSH = 206

        //旧的G12讲练学力练习从 app 内页面直接跳转的
        val CHANNEL_JJXT_1 = 301
        //旧的G12讲练学力练习从 微信小程序
        val CHANNEL_JJXT_2 = 302
        //旧的G12讲练学力练习从 app 推送（离线缓存）
        val CHANNEL_JJXT_3 = 303
        //新的G12讲练学堂课程
        val CHANNEL_JJXT_4 = 304

        //系统内核
        var CURRENT_KERNEL = "unknown"
        //视听时长同步状态
        val UPLOAD_WATING = 1
        /**
         * Numeric order is not lifecycle order: failed is 0 and waiting is 1. Rows that get the
         * column default of 1 read as waiting, while objects built in code start at 3, recording.
         */
        val UPLOAD_FAILED = 0
        val UPLOAD_SUCCESS = 2
        val UPLOAD_RECORDING = 3
        val UPLOAD_UPLOADING = 4

        //手机品牌和型号
        var CURRENT_DEVICE = "unknown"

        //app 版本
        var CURRENT_VERSION = "unknown"
    }

    //用于room
    constructor()

    //主键
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    @Transient
    var id = 0

    //同步状态，上传到服务器的数据不需要此字段
    @ColumnInfo(defaultValue = "1")
    @Transient
    var syncStatus = UPLOAD_RECORDING
    //用户id
    @ColumnInfo(defaultValue = "-1")
    var uid: Long = DurationManager.instance.uid.toLong()
    //平台
    @ColumnInfo(defaultValue = "android")
    var platform = PLATFORM_ANDROID

    //应用ID
    @ColumnInfo(defaultValue = "-1")
    var appId = APPID_JJXT


    //渠道
    @ColumnInfo
    var channel = -1

    //课程包id
    @ColumnInfo
    var coursePackageId: Long = -1

    //直播课程id
    @ColumnInfo
    var courseId: Long = -1

    //课程ip地址(用途不明)
    @ColumnInfo
    var ip = ""

    //媒体id
    @ColumnInfo
    var mediaId: Long = -1

    //媒体类型
    @ColumnInfo(defaultValue = "-1")
    var mediaType = -1

    //媒体item id
    @ColumnInfo
    var mediaItemId: Long = -1

    //开始位置 秒
    @ColumnInfo
    var sp = -1
    //结束位置 秒
    @ColumnInfo
    var ep = -1

    //开始时间戳
    @ColumnInfo
    var st: Long = -1
    //结束时间戳
    @ColumnInfo
    var et: Long = -1

    //播放速度
    @ColumnInfo
    var sr = 1.0f

    //学习时长（learnTime）
    @ColumnInfo(defaultValue = "-1")
    var tt = -1

    //app版本
    @ColumnInfo(defaultValue = "unknown")
    var version: String? = "unknown"

    //手机device
    @ColumnInfo(defaultValue = "unknown")
    var device = Build.BRAND + " " + Build.MODEL

    //系统内核
    @ColumnInfo(defaultValue = "unknown")
    var kernel: String = Build.VERSION.RELEASE

    //角色类型
    @ColumnInfo(defaultValue = "normal")
    var resolved1 = ROLE_NORMAL

    //rid
    @ColumnInfo(defaultValue = "unknown")
    var rid: String? = null

    //租户id
    @Ignore
    var tenantId: Long? = 0

    override fun toString(): String {
        // coursePackageId, courseId, ip, device, kernel, resolved1, syncStatus and tenantId are
        // left out of this text.
        return "DurationRecordBean(uid=$uid, platform='$platform', appId=$appId, channel=$channel, mediaType=$mediaType, mediaId=$mediaId, mediaItemId=$mediaItemId, rid=$rid, id=$id, sp=$sp, ep=$ep, st=$st, et=$et, sr=$sr, tt=$tt, version=$version)"
    }


}
