/*
 * Wraps one mutable Boolean flag, false until a caller sets it.
 */
package com.draremex.saas.exam

class ForeOrBackGround {
    var isChangeToFore:Boolean = false
}
