package com.draremex.saas.course.viewmodel

import android.view.View
import android.view.ViewGroup
import com.draremex.saas.course.playeraction.controller.IPlayerControllerAction

/**
 *  用于视频播放相关的初始变量
 */
data class VideoInitParam(
    // 初始化结果
    var result: Boolean,

    // 视频盒子
    // 视频 video view容器
    var videoBox: ViewGroup? = null,

    // 视频盒子的父布局
    var videoBoxParent: ViewGroup? = null,

    // 播放控制器
    var controllerAction: IPlayerControllerAction? = null,
    // 小屏fragment是否已经初始化
    var smallBoxFragmentInitState: Boolean = false,

    // 小屏容器
    var smallBox: ViewGroup? = null,
    var smallBoxParent: ViewGroup? = null,
    // ppt/视频 切换
    var switchPptBtn: View? = null,
)
