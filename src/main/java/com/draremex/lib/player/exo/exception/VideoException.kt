package com.draremex.lib.player.exo.exception

/**
 * Player 通用异常
 */
class VideoException(msg: String) : Exception(msg)
