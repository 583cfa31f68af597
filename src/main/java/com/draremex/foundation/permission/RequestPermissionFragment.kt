/*
 * Headless fragment that receives the system permission result. It passes the result to
 * PermissionManager and then removes itself from the fragment manager that holds it. The attach
 * and detach callbacks only log.
 */
package com.draremex.foundation.permission

import android.content.Context
import androidx.fragment.app.Fragment
import com.growingio.android.sdk.instrumentation.Instrumented
import com.draremex.foundation.ext.logI

@Instrumented
class RequestPermissionFragment : Fragment() {

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded before the fragment removes itself, so PermissionManager handles
        // it while the fragment is still attached.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        detach()
    }

    /**
     * A nested fragment is removed through its parent's child manager, otherwise through the
     * activity's support manager. If there is neither a parent fragment nor an activity, nothing
     * is done.
     */
    private fun detach() {
        if (null != parentFragment) {
            val fragment = requireParentFragment()
            fragment
                .childFragmentManager
                .beginTransaction()
                .detach(this)
                .remove(this)
                .commit()
        } else if (null != getActivity()) {
            val activity = requireActivity()
            activity
                .supportFragmentManager
                .beginTransaction()
                .detach(this)
                .remove(this)
                .commit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logI("${RequestPermissionFragment::class.java.name} is attached...")
    }

    override fun onDetach() {
        super.onDetach()
        logI("${RequestPermissionFragment::class.java.name} is detached...")
    }
}
