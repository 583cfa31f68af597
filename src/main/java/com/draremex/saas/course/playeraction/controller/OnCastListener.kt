/*
 * One-method callback, invoked without arguments, for casting to an outer device.
 */
package com.draremex.saas.course.playeraction.controller

interface OnCastListener {

    fun onCastOuterDevice()

}
