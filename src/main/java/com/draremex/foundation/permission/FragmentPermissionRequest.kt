package com.draremex.foundation.permission

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Requests through a RequestPermissionFragment added to the fragment's child manager.
 */
class FragmentPermissionRequest(private val fragment: Fragment, requestCode: Int) : AbsPermissionRequest(requestCode) {

    override fun requestEach(permissions: Array<String>) {
        fragment.childFragmentManager.let {
            RequestPermissionFragment().apply {
                it.beginTransaction().add(this, "requestPermissionFromFragment").commit()
            }.run {
                it.executePendingTransactions()
                requestPermissions(permissions, requestCode)
            }
        }
    }

    override val context: Context
        get() = fragment.requireContext()

    override fun shouldShowRequestPermissionRationale(permissions: Array<String>) =
        permissions.any { fragment.shouldShowRequestPermissionRationale(it) }
}
