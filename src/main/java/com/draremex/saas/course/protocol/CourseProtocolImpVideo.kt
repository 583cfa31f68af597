/*
 * Sets up playback for a recorded video course. init stores the course detail, package id and
 * parameters, and executeProtocol must come after it. executeProtocol picks a cached local file or
 * a remote CDN quality URL and starts a player from PlayerFactoryManager. The fragment getters
 * build their fragments on first call and reuse them. release frees only the player.
 */
package com.draremex.saas.course.protocol

import androidx.fragment.app.Fragment

import com.draremex.lib.duration.db.DurationRecordBean
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.fragment.CourseBasePlayerFragment
import com.draremex.saas.course.fragment.CourseVideoPlayerFragment
import com.draremex.saas.course.fragment.VideoCourseDetailAndMLFragment

import java.io.File
import java.util.HashMap

class CourseProtocolImpVideo : ICourseProtocol {
    private var playerFragment: CourseBasePlayerFragment? = null
    private var detailFragment: Fragment? = null
    private val playerFactoryManager by lazy { PlayerFactoryManager() }
    private var currentPlayer: IHXPlayer? = null
    private var courseDetail: CourseDetailBean? = null
    private var packageId: Long = -1
    override fun executeProtocol() {
        currentPlayer =
            playerFactoryManager.getPlayer(
                PlayerFactoryManager.VIDEO,
                true
            )
        // The map is passed as is, so it stays empty when neither a usable cache nor a quality
        // with a URL is found.
        val urlMap = HashMap<String, Any>()
        val cachePath = courseDetail?.videoCoursePlayInfoResp?.cachePath ?: ""
        // The local file is used only when hasLocal is true, the path is non-empty and the file
        // exists on disk; if any of these fails, the remote lines are used even when hasLocal is
        // true.
        if (courseDetail?.hasLocal == true && cachePath.isNotEmpty() && File(cachePath).exists()) {
            //设置地址为本地地址
            urlMap["url"] = cachePath
            Ln.e("select localCache, path = $cachePath")
            // Only the local branch sets the "local" flag; the remote map carries just "url".
            urlMap["local"] = true
        } else {
            val videoCoursePlayInfoResp = courseDetail?.videoCoursePlayInfoResp
            if (videoCoursePlayInfoResp != null) {
                //找到默认线
                var qualities =
                    videoCoursePlayInfoResp.cdnLines?.firstOrNull { it.cdnName == videoCoursePlayInfoResp.defaultCdn }?.qualities
                //找不到默认线, 用默认的最后一个
                if (qualities == null) {
                    // If no line's cdnName equals defaultCdn, the last line is used; for example,
                    // with defaultCdn "B" and lines A and C, C's qualities are taken.
                    qualities = videoCoursePlayInfoResp.cdnLines?.lastOrNull()?.qualities
                }
                //找到默认清晰度
                val quality = qualities?.firstOrNull { !it.url.isNullOrEmpty() }
                if (quality != null) {
                    urlMap["url"] = quality.url ?: ""
                    Ln.e("select quality = ${quality.quality}")
                }
            }
        }
        // If init was never called, protocolParam is null: the player is created but never
        // initialized.
        protocolParam?.apply {
            currentPlayer?.init(context, urlMap, layoutBigBox, null, playerListener)
        }
    }

    override fun getCourseDetailFragment(): Fragment? {
        if (null == detailFragment) {
            detailFragment = VideoCourseDetailAndMLFragment()
        }
        return detailFragment
    }

    override fun getCourseId(): Long {
        return courseDetail?.courseId ?: -1
    }

    override fun getCourseName(): String {
        // This reads the bean from protocolParam, which init sets from the same ProtocolParam as
        // courseDetail.
        return protocolParam?.courseDetailBean?.courseName ?: ""
    }

    override fun getCoursePackageId(): Long {
        return packageId
    }

    override fun getCoursePlayerFragment(): CourseBasePlayerFragment? {
        if (playerFragment == null) {
            playerFragment = CourseVideoPlayerFragment.newInstance()
        }
        return playerFragment

    }

    override fun getMediaId(): Long {
        // This gives -1 when the detail, the play info or the fileId is null.
        return this.courseDetail?.videoCoursePlayInfoResp?.fileId?.toLong() ?: -1
    }

    override fun getMediaType(): Int {
        return DurationRecordBean.MEDIA_TYPE_VIDEO
    }

    override fun getPlayer(): IHXPlayer? {
        return currentPlayer
    }

    override fun init(param: ProtocolParam) {
        this.courseDetail = param.courseDetailBean
        this.packageId = param.coursePackageId
        this.protocolParam = param
    }

    override fun release() {
        // The player is set to null afterwards, so getPlayer returns null until executeProtocol
        // runs again; the fragments are kept.
        this.currentPlayer?.release()
        this.currentPlayer = null
    }

    private var protocolParam: ProtocolParam? = null
    override fun getMediaItemId(): Long {
        return -1
    }

    override fun setLiveBusinessStatus(status: Int) {

    }

    override fun switchLine() {

    }
}
