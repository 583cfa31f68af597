/*
 * Receives the dialog's button taps, together with the update url and forced flag.
 */
package com.draremex.saas.sdk.home.update

interface UpgradeCallback {
    fun onUpgradeCancel(isForce: Boolean)
    fun onUpgrade(url: String?, isForce: Boolean)
}
