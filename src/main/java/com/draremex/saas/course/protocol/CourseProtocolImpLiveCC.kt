/*
 * Drives one course's live session through a "CC" player obtained from PlayerFactoryManager and
 * exposes it via the ICourseProtocol contract. init stores the ProtocolParam and picks the
 * sub-section id, and it must run first: without it _param is null and executeProtocol returns
 * without reporting anything. executeProtocol chooses live or playback by whether a playback list
 * exists, builds a parameter map, initialises the player with the param's context and layouts,
 * then attaches whichever listeners the param carries. Fragments are handed out on request, and
 * the companion uiProvider can supply the player and detail fragments.
 */
package com.draremex.saas.course.protocol

import androidx.fragment.app.Fragment

import com.draremex.lib.duration.db.DurationRecordBean
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.bean.LiveCoursePlayBean
import com.draremex.saas.course.fragment.CourseBasePlayerFragment
import com.draremex.saas.course.fragment.CourseLivePlayerFragment
import com.draremex.saas.course.fragment.CourseSmallBoxFragment
import com.draremex.saas.course.fragment.LiveChatAndCourseDetailFragment
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.userRealName

import java.io.File

class CourseProtocolImpLiveCC : ICourseProtocol {

    /**
     * Lazy, so the factory is only built once executeProtocol first asks it for a player.
     */
    private val _playerFactoryManager by lazy { PlayerFactoryManager() }

    /**
     * 核心参数
     */
    private var _param: ProtocolParam? = null

    /**
     * 播放器
     */
    private var _player: IHXPlayer? = null

    /**
     * 大路播放器
     */
    private var _coursePlayerFragment: CourseBasePlayerFragment? = null

    /**
     * 小路播放器
     */
    private var _courseSmallBoxFragment: Fragment? = null

    /**
     * 详情页面
     */
    private var _courseDetailFragment: Fragment? = null


    /**
     * Id of the chosen playback entry, set by init or setSubSectionId; getters report -1 while it
     * is null.
     */
    private var _bizId: Long? = null

    companion object {
        /**
         * Lives in the companion object, so one provider is shared by every instance and must be
         * set from outside before fragments are requested.
         */
        var uiProvider: FragmentUiProvider? = null
    }

    /**
     * Live only when the play info exists and isLiving() is true; any missing link, or isLiving()
     * false, gives the playback type.
     */
    override fun getMediaType() = if (_param != null && _param?.courseDetailBean != null && _param?.courseDetailBean?.liveCoursePlayInfoResp != null && _param?.courseDetailBean?.liveCoursePlayInfoResp?.isLiving() == true) DurationRecordBean.MEDIA_TYPE_LIVE else DurationRecordBean.MEDIA_TYPE_LIVE_PLAYBACK

    override fun getMediaId(): Long = _param?.courseDetailBean?.liveCoursePlayInfoResp?.liveId
        ?: -1

    override fun init(param: ProtocolParam) {
        _param = param
        // With a local cache the cached fileId wins; online, the last-watched item wins. Either
        // way the fallback takes the last playback entry, and an empty playbackList leaves the id
        // unset.
        _bizId = if (param.courseDetailBean?.hasLocal == true) {
            param.courseDetailBean?.cacheParams?.fileId
                ?: param.courseDetailBean?.liveCoursePlayInfoResp?.playbackList?.lastOrNull()?.bizId
        } else {
            param.courseDetailBean?.liveCoursePlayInfoResp?.lastWatchRecord?.itemMediaId?.toLong()
                ?: param.courseDetailBean?.liveCoursePlayInfoResp?.playbackList?.lastOrNull()?.bizId
        }
    }

    override fun executeProtocol() {
        val executeInfo =
            _param?.courseDetailBean?.liveCoursePlayInfoResp ?: return run {
                // Missing play info reports 2009 through the param's listener.
                _param?.playerListener?.onError(2009)
            }

        // 没有回放列表时走直播，否则走回放
        when (executeInfo.playbackList.isNullOrEmpty()) {
            // isPlayBack() tests the same list, so it agrees with this branch, while hasPlayBack()
            // reads a separate flag and may differ.
            true -> execLive(executeInfo)

            else -> execLivePlayBack(executeInfo)
        }


    }

    override fun getPlayer(): IHXPlayer? {
        return _player
    }

    override fun getCoursePlayerFragment(): CourseBasePlayerFragment? {
        var coursePlayerFragment = _coursePlayerFragment
        // The first fragment is cached, so uiProvider is consulted at most once per instance; a
        // provider set later is ignored.
        if (coursePlayerFragment == null) {
            coursePlayerFragment =
                uiProvider?.providePlayerFragment() ?: CourseLivePlayerFragment.newInstance()
        }
        _coursePlayerFragment = coursePlayerFragment
        return coursePlayerFragment
    }

    override fun getCourseSmallBoxFragment(): Fragment? {
        if (_courseSmallBoxFragment == null) {
            _courseSmallBoxFragment = CourseSmallBoxFragment.newInstance()
        }

        return _courseSmallBoxFragment
    }

    override fun getCourseDetailFragment(): Fragment? {
        // Unlike the other getters this builds a new fragment on every call, and uiProvider is
        // only asked before the live has started.
        val courseDetailFragment = if (getLiveBusinessStatus() == ICourseProtocol.BUSINESS_LIVE_NOT_START) {
            uiProvider?.provideDetailFragment() ?: LiveChatAndCourseDetailFragment()
        } else {
            LiveChatAndCourseDetailFragment()
        }
        _courseDetailFragment = courseDetailFragment

        return courseDetailFragment
    }

    override fun release() {
        // Only the player is dropped; cached fragments survive, so later getters still return the
        // same instances.
        _player?.release()
        _player = null
    }

    override fun setSubSectionId(bizId: Long) {
        // Overrides the id picked in init; it takes effect on the next executeProtocol, where
        // playback matches entries by it.
        _bizId = bizId
    }

    override fun getSubSectionId(): Long {
        return _bizId ?: -1
    }

    override fun hasPlayBack(): Boolean {
        return _param?.courseDetailBean?.liveCoursePlayInfoResp?.hasPlayback ?: false
    }

    override fun isPlayBack(): Boolean {
        return !_param?.courseDetailBean?.liveCoursePlayInfoResp?.playbackList.isNullOrEmpty()
    }

    override fun getCourseName(): String {
        return _param?.courseDetailBean?.courseName ?: ""
    }

    override fun getCoursePackageId(): Long {
        // Defaults to 0, unlike the -1 used for the other ids.
        return _param?.coursePackageId ?: 0
    }

    override fun getCourseId(): Long {
        return _param?.courseDetailBean?.courseId ?: -1
    }

    override fun getMediaItemId(): Long {
        return _bizId ?: -1
    }

    override fun getResolved(): String {
        return super.getResolved()
    }

    override fun switchLine() {}


    //----------------------------------------------------------------------------------------------
    //私有方法
    //----------------------------------------------------------------------------------------------

    private fun execLive(liveCoursePlayBean: LiveCoursePlayBean) {
        // Live asks the factory with false, playback with true.
        _player = _playerFactoryManager.getPlayer("CC", false)
        val params = HashMap<String, Any>()
        params["userId"] = liveCoursePlayBean.appId ?: ""
        val username = LoginStorage.get()?.userRealName ?: ""
        params["username"] = username
        params["type"] = 2
        params["roomId"] = liveCoursePlayBean.roomId ?: ""
        params["pwd"] = liveCoursePlayBean.viewerToken ?: ""

        _param?.apply {
            // The player draws into the param's big and small box layouts and reports to its
            // playerListener.
            _player?.init(context, params, layoutBigBox, layoutSmallBox, playerListener)

            Ln.e("executeProtocol userId = ${params["userId"]},roomId = ${params["roomId"]}")
            // Listeners are attached only after player init.
            initListener()
        }
    }

    /**
     * With a local cache, a missing or deleted cached file reports error 1 but does not stop here;
     * if a playback entry exists, the player is still initialised with its stream parameters.
     */
    private fun execLivePlayBack(liveCoursePlayBean: LiveCoursePlayBean) {
        _player = _playerFactoryManager.getPlayer("CC", true)
        // Prefers the entry whose bizId equals _bizId, else the last one; last() has an element
        // because executeProtocol only comes here for a non-empty list.
        val lastWatchRecord =
            liveCoursePlayBean.playbackList?.firstOrNull { _bizId != null && it.bizId == _bizId }
                ?: liveCoursePlayBean.playbackList?.last()
        val params = HashMap<String, Any>()
        val path = lastWatchRecord?.cachedPlaybackPath
        // A cached path is passed only if the file is still on disk; a missing file is an error
        // only when the course claims a local cache.
        if (path.isNullOrEmpty() || !File(path).exists()) {
            if (hasLocalCache()) _param?.playerListener?.onError(1)
        } else {
            params["play_path"] = path
        }
        // When an entry was found, six stream keys are always added.
        lastWatchRecord?.also {
            params["userId"] = liveCoursePlayBean.appId ?: ""
            params["roomId"] = liveCoursePlayBean.roomId ?: ""
            params["liveId"] = lastWatchRecord.externalLiveId ?: ""
            params["recordId"] = lastWatchRecord.recordId ?: ""
            params["name"] = LoginStorage.get()?.userRealName ?: ""
            params["viewerToken"] = lastWatchRecord.playbackToken ?: ""
        }

        Ln.e("executeProtocol execLivePlayBack")

        when {
            // Example: an entry with an existing cached file gives play_path plus the six keys,
            // seven entries in all.
            params.size > 0 -> {
                _param?.apply {
                    _player?.init(context, params, layoutBigBox, layoutSmallBox, playerListener)
                }

                initListener()
            }

            else -> {
                _param?.playerListener?.onError(2009)
            }

        }


    }

    private fun hasLocalCache(): Boolean {

        // Equivalent to courseDetailBean?.hasLocal == true.
        return _param != null &&_param?.courseDetailBean != null && _param?.courseDetailBean?.hasLocal == true

    }

    /**
     * 初始化监听
     */
    private fun initListener() {

        // Each listener is set only if the param has one; absent ones leave the player's current
        // setting untouched.
        _param?.onBroadcastListener?.also {
            _player?.setOnBroadcastListener(it)
        }


        _param?.onChatListener?.also {
            _player?.setOnChatListener(it)
        }


        _param?.onLoginStatusListener?.also {
            _player?.setOnLoginStatusListener(it)
        }

        _param?.onPracticeListener?.also {
            _player?.setOnLivePracticeListener(it)
        }
    }

    override fun getLiveBisStartTime(): Long {
        // Falls back to the interface default when there is no start time.
        return _param?.courseDetailBean?.liveCoursePlayInfoResp?.startTime ?: super.getLiveBisStartTime()
    }

    override fun setLiveBusinessStatus(status: Int) {
        // Writes into the shared play info bean, which getLiveBusinessStatus and
        // getCourseDetailFragment read; without play info the call does nothing.
        _param?.courseDetailBean?.liveCoursePlayInfoResp?.apply {
            liveBizStatus = status
        }
    }

    override fun getLiveBusinessStatus(): Int {
        return _param?.courseDetailBean?.liveCoursePlayInfoResp?.liveBizStatus
            ?: super.getLiveBusinessStatus()
    }
}
