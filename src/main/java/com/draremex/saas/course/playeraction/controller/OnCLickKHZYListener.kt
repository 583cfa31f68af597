/*
 * Single callback for a KHZY click, installed through setCLickKHZYListener.
 */
package com.draremex.saas.course.playeraction.controller

interface OnCLickKHZYListener {

    fun onClickKHZY()

}
