/*
 * Play-next callback, held as the single listener set by setPlayerNextListener.
 */
package com.draremex.saas.course.playeraction.controller

interface OnPlayerNextListener {

    fun onPlayNext()

}
