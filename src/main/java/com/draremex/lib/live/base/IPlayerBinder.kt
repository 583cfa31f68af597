/*
 * Exposes a component's IHXPlayer so callers can reach its playback.
 */
package com.draremex.lib.live.base

interface IPlayerBinder {
    fun getPlayer(): IHXPlayer
}
