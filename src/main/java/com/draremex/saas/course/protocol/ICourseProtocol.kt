/*
 * Defines the contract for a course playback protocol. Factory maps a Type to an implementation.
 * Callers then call init with a ProtocolParam and executeProtocol, read the player, fragments and
 * ids, and finally call release. The default methods return fixed values (-1, null, "normal",
 * false, true), so an implementation overrides only the live or section features it supports.
 */
package com.draremex.saas.course.protocol

import androidx.fragment.app.Fragment

import com.draremex.lib.live.base.IHXPlayer
import com.draremex.saas.course.fragment.CourseBasePlayerFragment

interface ICourseProtocol {

    /**
     * TYPE_VIDEO maps to the recorded-video protocol and TYPE_CC to the live CC protocol.
     */
    enum class Type {
        TYPE_VIDEO,
        TYPE_CC
    }

    object Factory {
        fun getProtocol(type: Type): ICourseProtocol {
            return when (type) {
                Type.TYPE_VIDEO -> CourseProtocolImpVideo()
                Type.TYPE_CC -> CourseProtocolImpLiveCC()
                else -> CourseProtocolImpVideo()
            }
        }
    }

    //初始化
    fun init(param: ProtocolParam)


    //直播业务状态
    companion object {
        //直播业务 未开始状态
        val BUSINESS_LIVE_NOT_START = 0

        //直播业务 进行中状态
        val BUSINESS_LIVE_PROCESSING = 1

        //直播业务 结束状态
        val BUSINESS_LIVE_END = 2

        //直播业务 取消状态
        val BUSINESS_LIVE_CANCEL = 3
    }

    fun getLiveBusinessStatus(): Int {
        return -1
    }

    fun setLiveBusinessStatus(status: Int)

    fun getLiveBisStartTime(): Long {
        return -1
    }

    fun getMediaItemId(): Long

    //学习时长上报
    fun getMediaType(): Int

    //学习时长上报
    fun getMediaId(): Long


    fun executeProtocol()

    fun getCoursePlayerFragment(): CourseBasePlayerFragment?

    fun getCourseDetailFragment(): Fragment?

    fun getCourseSmallBoxFragment(): Fragment? {
        return null
    }

    //课程信息
    fun getCourseName(): String

    fun getCoursePackageId(): Long

    fun getCourseId(): Long

    fun getSubSectionId(): Long {
        return -1
    }

    fun setSubSectionId(bizId: Long) {
    }

    //播放器
    fun getPlayer(): IHXPlayer?

    fun getResolved(): String {
        return "normal"
    }

    fun hasPlayBack(): Boolean {
        return false
    }

    /**
     * The default reports playback mode as true, while hasPlayBack defaults to false.
     */
    fun isPlayBack(): Boolean {
        return true
    }

    fun switchLine()

    fun release()
}
