/*
 * Receives live interaction callbacks for kick-out and invitations; every handler is empty, so
 * none of them has any effect.
 */
package com.draremex.saas.course.activity

import com.draremex.lib.live.base.OnInteractListener

/**
 * 直播互动通知 start
 */
class CourseActivityInteractListener : OnInteractListener{
    override fun onKickOut() {

    }

    override fun onInvite() {

    }

    override fun onCancelInvite() {
    }

}
