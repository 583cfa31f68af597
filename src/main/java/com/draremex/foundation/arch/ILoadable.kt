package com.draremex.foundation.arch

/**
 * Something that can show and hide a loading indicator.
 */
interface ILoadable {
    fun showLoading(message: String? = null)
    fun hideLoading()
}
