/*
 * Lets a screen show and hide a loading indicator, which can be cancelled by default.
 */
package com.draremex.saas.core.base.utils

interface ILoadingView {
    fun showLoadingIndicator(canCancel: Boolean = true)

    fun hideLoadingIndicator()
}
