/*
 * Mutable data class pairing two integer properties, with generated equality and copy.
 */
package com.draremex.saas.sdk.taro.plugin

data class AnimationJsonBean(
        var w:Int,
        var h:Int
)
