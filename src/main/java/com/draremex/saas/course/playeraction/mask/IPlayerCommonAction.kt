/*
 * Declares adding and removing OnPlayerClickTapListener callbacks for player taps.
 */
package com.draremex.saas.course.playeraction.mask

interface IPlayerCommonAction {

    fun addPlayerClickTapListener(listener: OnPlayerClickTapListener)

    fun removePlayerClickTapListener(listener: OnPlayerClickTapListener)
}
