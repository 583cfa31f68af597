package com.draremex.saas.core.base.utils.permission.permission

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.react.ReactActivity

/**
 * Asks for runtime permissions from an activity or a fragment and reports the outcome as LiveData:
 * [PermissionResult.Grant] at once when all are held, otherwise [PermissionResult.Start] whose
 * request shows the system prompt (running the given block first, e.g. to show why they are
 * needed), then Grant, [PermissionResult.Rationale] or [PermissionResult.Deny].
 */
class LivePermissions private constructor(
    private val host: FragmentActivity,
    private val fragmentManager: FragmentManager
) {
    constructor(activity: FragmentActivity) : this(activity, activity.supportFragmentManager)
    constructor(fragment: Fragment) : this(fragment.requireActivity(), fragment.childFragmentManager)

    fun request(vararg permissions: String, onRequest: (() -> Unit)? = null): LiveData<PermissionResult> =
        requestAll(arrayOf(*permissions), onRequest)

    @JvmName("requestArray")
    fun request(permissions: Array<String>, onRequest: (() -> Unit)? = null): LiveData<PermissionResult> =
        requestAll(permissions, onRequest)

    private fun requestAll(permissions: Array<String>, onRequest: (() -> Unit)?): LiveData<PermissionResult> {
        val result = MutableLiveData<PermissionResult>()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(host, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            result.value = PermissionResult.Grant
            return result
        }
        result.value = PermissionResult.Start {
            onRequest?.invoke()
            val fragment = LivePermissionsFragment()
            fragment.result = result
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow()
            fragment.ask(missing.toTypedArray())
        }
        return result
    }

    private companion object {
        const val TAG = "LivePermissions"
    }
}

/** The headless fragment that holds one permission request and turns its answer into a result. */
class LivePermissionsFragment : Fragment() {
    internal var result: MutableLiveData<PermissionResult>? = null
    private var asked = emptyArray<String>()
    private val requestCode = REQUEST_CODE + asks++ % 0x100

    /**
     * React Native's ReactActivity never hands permission answers to the activity result registry
     * that the fragment API waits on, so there the activity asks with this fragment's own
     * [requestCode] and its answer comes back through the activity (TaroCommonActivity passes it
     * to every fragment).
     */
    @Suppress("DEPRECATION")
    internal fun ask(permissions: Array<String>) {
        asked = permissions
        if (requireActivity() is ReactActivity) ActivityCompat.requestPermissions(requireActivity(), permissions, requestCode)
        else requestPermissions(permissions, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        // A cancelled request (another one was showing) comes back empty: what was asked is not granted.
        val refused = asked.filter {
            grantResults.getOrNull(permissions.indexOf(it)) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        @Suppress("DEPRECATION")
        result?.value = when {
            refused.isEmpty() -> PermissionResult.Grant
            refused.any { shouldShowRequestPermissionRationale(it) } -> PermissionResult.Rationale(refused)
            else -> PermissionResult.Deny(refused)
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private companion object {
        const val REQUEST_CODE = 0x4C50
        var asks = 0
    }
}
