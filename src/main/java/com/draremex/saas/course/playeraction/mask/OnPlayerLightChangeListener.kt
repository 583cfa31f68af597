/*
 * Callback that receives the changed screen brightness as a Float.
 */
package com.draremex.saas.course.playeraction.mask

interface OnPlayerLightChangeListener {
    /**
     * 亮度改变了监听
     */
    fun onLightChanged(screenBrightness:Float);
}
