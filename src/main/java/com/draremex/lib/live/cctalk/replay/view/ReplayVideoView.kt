/*
 * Plays a replay video into a TextureView through DWReplayPlayer and passes player events
 * (prepared, buffering start and end, error, completion) on to ReplayCoreHandler. A Surface is
 * made each time the texture becomes available, released when it is destroyed, and each new
 * Surface goes to the player. A frame saved by cacheScreenBitmap is painted onto the next Surface
 * while playing, so the view is not blank. Call setReplayCoreHandler before initPlayer.
 */
package com.draremex.lib.live.cctalk.replay.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.widget.RelativeLayout

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer
import com.draremex.lib.live.R
import com.draremex.lib.live.cctalk.replay.ReplayCoreHandler

import tv.danmaku.ijk.media.player.IMediaPlayer

class ReplayVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    //cc视频播放回看类
    private var player: DWReplayPlayer? = null
    private var container: TextureView? = null

    private var tempBitmap: Bitmap? = null
    private var mContext: Context? = null

    private var ccReplayCoreHandler: ReplayCoreHandler? = null

    /**
     * Null whenever no texture is available; recreated on each onSurfaceTextureAvailable and
     * released on destroy.
     */
    var surface: Surface? = null
        private set
    private var allTime: Long = 0

    private val listener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, i: Int, i1: Int) {
        }

        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, i: Int, i1: Int) {
            surface = Surface(surfaceTexture)
            try {
                // If player is still null, the !! throws here; the catch then skips the redraw,
                // and updateSurface below does nothing.
                if (player?.isPlaying!!) {
                    if (player?.isPlayable!!
                        && tempBitmap != null
                        && !tempBitmap!!.isRecycled
                        && surface!!.isValid
                    ) {
                        // Stretches the cached frame over the whole view, so the new surface shows
                        // the last image until the player draws a fresh frame.
                        val rectF = RectF(
                            0f, 0f, container?.width?.toFloat()!!,
                            container?.height?.toFloat()!!
                        )
                        val canvas = surface?.lockCanvas(
                            Rect(0, 0, container?.width!!, container?.height!!)
                        )

                        if (canvas != null) {
                            canvas.drawBitmap(tempBitmap, null, rectF, null)
                        }
                        surface?.unlockCanvasAndPost(canvas)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs even when the redraw is skipped or fails, so the player always gets the newest
            // surface.
            player?.updateSurface(surface)
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            surface?.release()
            // Cleared so preparedListener does not hand the player a released surface.
            surface = null
            // Returning true lets the TextureView release the SurfaceTexture.
            return true
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {

        }
    }

    init {
        mContext = context
        container = LayoutInflater.from(context).inflate(R.layout.replay_video_view, this)
            .findViewById(R.id.replay_container)
    }

    /**
     * 保存前一帧图片，保证恢复时有画面
     */
    fun cacheScreenBitmap() {
        // TextureView.getBitmap returns null when its surface is not available; in that case no
        // frame is restored later.
        tempBitmap = container?.bitmap
    }

    fun initPlayer() {
        container?.surfaceTextureListener = listener
        player = DWReplayPlayer(context)
        player?.setOnPreparedListener(preparedListener)
        player?.setOnInfoListener(infoListener)
        player?.setOnBufferingUpdateListener(bufferingUpdateListener)
        player?.setOnErrorListener(errorListener)
        player?.setOnCompletionListener(completionListener)
        player?.setOnSeekCompleteListener {

        }
        // This reaches the handler only if setReplayCoreHandler was called earlier; otherwise the
        // handler never gets the player.
        ccReplayCoreHandler?.setPlayer(player)
    }

    val preparedListener =
        IMediaPlayer.OnPreparedListener { iMediaPlayer ->

            player?.duration?.let { allTime = 1000 * Math.round(it / 1000 * 1.0) }

            // If the texture appeared before preparation, its surface is attached now; otherwise
            // onSurfaceTextureAvailable attaches it later.
            surface?.let { player?.updateSurface(it) }
            ccReplayCoreHandler?.replayPrepared()
        }

    val infoListener =
        IMediaPlayer.OnInfoListener { player, what, extra ->
            when (what) {
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> ccReplayCoreHandler?.bufferStart()
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> ccReplayCoreHandler?.bufferEnd()
                else -> {
                }
            }
            false
        }

    val bufferingUpdateListener =
        IMediaPlayer.OnBufferingUpdateListener { player, percent -> }
    val errorListener =
        IMediaPlayer.OnErrorListener { player, what, extra ->
            ccReplayCoreHandler?.playError(what)
            false
        }
    val completionListener =
        IMediaPlayer.OnCompletionListener {
            ccReplayCoreHandler?.onPlayComplete()
        }

    fun setReplayCoreHandler(replayCoreHandler: ReplayCoreHandler) {
        ccReplayCoreHandler = replayCoreHandler
    }
}
