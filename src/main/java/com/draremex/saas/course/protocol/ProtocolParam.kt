/*
 * Groups into one mutable value the Android context and lifecycle, two optional view containers,
 * six event listeners, the course detail, package id and audio-mode flag.
 */
package com.draremex.saas.course.protocol

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.draremex.lib.live.base.OnBroadcastListener
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnInteractListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnPracticeListener
import com.draremex.saas.course.bean.CourseDetailBean

/**
 * Equality, hashCode and copy cover all thirteen var properties, so changing one after
 * construction changes equality. Only isAudioMode has a default; the six nullable fields still
 * need an explicit argument, even if null.
 */
data class ProtocolParam(
    var context: Context,
    var lifecycle: Lifecycle,
    // 直播大窗口视图容器
    var layoutBigBox:  ViewGroup?,
    // 直播小窗口视图容器
    var layoutSmallBox: ViewGroup?,
    // 播放器交互回调
    var playerListener: OnPlayerListener,
    // 广播事件交互回调
    var onBroadcastListener: OnBroadcastListener,
    // 直播互动事件回调
    var onInteractListener: OnInteractListener,
    // 直播聊天回调监听
    var onChatListener: OnChatListener?,
    // 登录状态监听
    var onLoginStatusListener: OnLoginStatusListener?,
    // 在线练习监听
    var onPracticeListener: OnPracticeListener?,
    // 课程基本信息
    var courseDetailBean: CourseDetailBean?,
    // 课程包ID
    var coursePackageId: Long,
    // 是否为音频模式
    var isAudioMode: Boolean = false
)
