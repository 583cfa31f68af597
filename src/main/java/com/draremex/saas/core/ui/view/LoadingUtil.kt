/*
 * Keeps at most one loading dialog per Activity, building it on the first show and reusing it
 * after that, in a map keyed by weak references to the Activity. Callers show it with
 * showLoadingDialog and end it with hideDialog. They can also register the object as a lifecycle
 * observer, so that ON_DESTROY hides the dialog for them. isShow reports whether the stored dialog
 * is currently visible.
 */
package com.draremex.saas.core.ui.view

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.saas.core.R
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlin.jvm.JvmStatic

@Deprecated(message = "不推荐使用了，BaseAppActivity，BaseAppFragment，BaseViewModel都带loading功能")
object LoadingUtil : LifecycleEventObserver {

    /**
     * Lookups compare each key's referent with the given Activity, so a key whose Activity has
     * been collected matches nothing. The map also keeps insertion order.
     */
    private val map: MutableMap<WeakReference<Activity>, Dialog> = LinkedHashMap()

    private fun exits(context: Activity): Dialog? {
        val entry = map.entries.firstOrNull { it.key.get() == context }
        return entry?.value
    }

    @JvmStatic
    fun hideDialog(context: Activity?) {
        if (context == null) return
        val entry: Map.Entry<WeakReference<Activity>, Dialog?>? =
            map.entries.firstOrNull { it.key.get() == context }
        entry?.value?.dismiss()
        // Removing the entry means the next show builds a fresh dialog.
        entry?.key?.let { map.remove(it) }
    }

    @JvmStatic
    fun isShow(context: Activity?): Boolean {
        if (context == null) return false
        val entry: Map.Entry<WeakReference<Activity>, Dialog?>? =
            map.entries.firstOrNull { it.key.get() == context }
        return entry?.value?.isShowing ?: false
    }

    /**
     * 显示加载的Dialog
     */
    @JvmStatic
    fun showLoadingDialog(context: Activity?, couldCancel: Boolean = true) {
        if (context == null || context.isDestroyed) return
        var dialog = exits(context)
        if (dialog == null) {
            dialog = Dialog(context, R.style.AppTheme_LoadingDialog)
            val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
            dialog.setCanceledOnTouchOutside(false)
            // couldCancel only applies when the dialog is built; a reused dialog keeps the setting
            // it was created with.
            dialog.setCancelable(couldCancel)
            dialog.setContentView(view)
            val window: Window? = dialog.window
            var layoutParams: WindowManager.LayoutParams? = null
            if (window != null) {
                layoutParams = window.attributes
            }
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            }
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            if (window != null) {
                window.attributes = layoutParams
            }
            dialog.show()
            // Each show, whether of a new or a reused dialog, is also passed to VdsAgent.
            VdsAgent.showDialog(dialog)
            map[WeakReference(context)] = dialog
        }else{
            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // A Fragment owner maps to its host Activity. Any other owner must be an Activity,
                // or the cast throws.
                if (source is Fragment) hideDialog(source.activity)
                else hideDialog(source as Activity)
            }

            else -> {}
        }
    }

}
