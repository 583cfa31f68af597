/*
 * Speed click callback, registered through add/removePlayerChangeSpeedListener on
 * VideoPlayerControllerAction.
 */
package com.draremex.saas.course.playeraction.controller

interface OnChangeSpeedListener {

    fun onClickSpeed()

}
