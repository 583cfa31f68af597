/*
 * Integer player error codes are grouped by range: 0 and 1 for unknown errors and missing
 * on-demand cache, 1001–1010 for network and parameter problems, 2001–2009 for live rooms,
 * 3001–3003 for recorded playback and 4001 for unknown video errors.
 */
package com.draremex.lib.live.base

object HXMediaPlayerErrorCode {
    const val HXMediaPlayerErrorCodeUnknow = 0

    //点播还没缓存
    const val HXMediaPlayerErrorCodeCacheFileNotExist = 1

    /**
     * 1001–1004 are consecutive network codes, and 1010 stands apart for parameter errors.
     */
    const val HXMediaPlayerErrorCodeNetworkError = 1001
    const val HXMediaPlayerErrorCodeUnsupportMobile = 1002
    const val HXMediaPlayerErrorCodeNetworkReconnecting = 1003
    const val HXMediaPlayerErrorCodeNetworkWorse = 1004
    const val HXMediaPlayerErrorCodeParamError = 1010

    //直播加入失败
    const val HXMediaPlayerErrorCodeLiveJoinFailed = 2001
    //直播还未开始
    const val HXMediaPlayerErrorCodeLiveNotStartYet = 2002
    //直播上限
    const val HXMediaPlayerErrorCodeLiveUpperNumberLimit = 2003
    //直播已加入
    const val HXMediaPlayerErrorCodeLiveHasJoined = 2004
    //直播禁止播放 被禁言
    const val HXMediaPlayerErrorCodeLiveForbid = 2005
    //直播已结束
    const val HXMediaPlayerErrorCodeLiveAlreadyComplete = 2006
    //直播不是被动离开
    const val HXMediaPlayerErrorCodeLiveLeave = 2007
    //直播被踢出
    const val HXMediaPlayerErrorCodeLiveKick = 2008
    //无效房间
    const val HXMediaPlayerErrorCodeInvalidLive = 2009

    //视频已删除
    const val HXMediaPlayerErrorCodePlaybackUnexist = 3001
    //视频格式有误
    const val HXMediaPlayerErrorCodePlaybackCannotPlay = 3002
    //视频格式有误，重试
    const val HXMediaPlayerErrorCodePlaybackCannotPlayNeedResume = 3003


    //未知视频报错
    const val HXMediaPlayerErrorCodeVideoUnknown = 4001
}
