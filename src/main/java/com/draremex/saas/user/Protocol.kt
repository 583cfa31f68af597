/*
 * Holds one global Action, and each handleAction call overwrites the previous one.
 */
package com.draremex.saas.user

@Deprecated("已使用router替换")
object Protocol {


    var action: Action? = null

    fun handleAction(action: Action) {
        this.action = action
    }

}
