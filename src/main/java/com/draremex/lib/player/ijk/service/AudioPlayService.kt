/*
 * Bound service that hands clients one shared IJK-based player through its binder. The player is
 * created lazily on the first getPlayer call and is released and cleared in onDestroy.
 */
package com.draremex.lib.player.ijk.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.IPlayerBinder
import com.draremex.lib.player.ijk.PlayerImpIjk

/**
 * Description: 音频播放服务
 */
class AudioPlayService : Service() {

  private val audioBinder: Binder = AudioBinder()

  private var _playerImpIjk: PlayerImpIjk? = null

  /**
   * Synchronized so that concurrent binder calls cannot create two players.
   */
  @Synchronized
  private fun getHXPlayer(): IHXPlayer {
    if (_playerImpIjk == null) {
      _playerImpIjk = PlayerImpIjk()
    }
    return _playerImpIjk!!
  }

  override fun onBind(intent: Intent?): IBinder? {
    return audioBinder
  }

  override fun onDestroy() {
    _playerImpIjk?.release()
    _playerImpIjk = null
    super.onDestroy()
  }

  inner class AudioBinder : Binder(), IPlayerBinder {
    override fun getPlayer(): IHXPlayer {
      return this@AudioPlayService.getHXPlayer()
    }
  }
}
