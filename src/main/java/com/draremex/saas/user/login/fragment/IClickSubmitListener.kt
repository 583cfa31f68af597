/*
 * Callback that receives the trimmed, non-empty code the user confirmed in the dialog.
 */
package com.draremex.saas.user.login.fragment

interface IClickSubmitListener {
    fun onClick(authCode: String)
}
