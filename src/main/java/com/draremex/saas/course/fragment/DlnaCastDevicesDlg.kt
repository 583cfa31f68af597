/*
 * A bottom-sheet dialog that uses the injected UpnpServiceBiz to search for UPnP/DLNA devices,
 * lists them and reports a tapped row to checkedListener. onViewCreated registers a registry
 * listener and starts a search. Each reported device is posted to the main thread and appended to
 * the adapter's list unless an equal entry is already there. setSearchState spins the status icon
 * and schedules a check that adds an empty placeholder row if nothing turned up. Dismissal stops
 * the spinner, clears remote devices, detaches the listener and drops both references, so
 * upnpServiceBiz must be set before onViewCreated for any search to run.
 */
package com.draremex.saas.course.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.draremex.foundation.ext.runOnMainThread
import com.draremex.saas.core.base.utils.dlna.DeviceDisplay
import com.draremex.saas.core.base.utils.dlna.UpnpRegistryListener
import com.draremex.saas.core.base.utils.dlna.UpnpServiceBiz
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.R
import com.draremex.saas.course.activity.LoadImageWebViewActivity
import com.draremex.saas.course.databinding.DlgDlnaCastDevicesBinding
import com.draremex.saas.course.databinding.ItemVideoDlnaBinding
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.meta.Service

class DlnaCastDevicesDlg : BottomSheetDialogFragment() {
    private lateinit var binding: DlgDlnaCastDevicesBinding
    var checkedListener: DlnaDeviceChecked? = null
    private var deviceListener: UpnpRegistryListener? = null
    private var statusAnimator: ObjectAnimator? = null
    var upnpServiceBiz: UpnpServiceBiz? = null
    /**
     * Lazy because requireContext() only works once the fragment is attached; the list starts
     * empty and is mutated in place by addActiveDevice.
     */
    private val adapter: DlnaDevicesAdapter by lazy {
        DlnaDevicesAdapter(requireContext(), arrayListOf())
    }
    /**
     * A single instance wrapping a null device, so the contains check in addActiveDevice keeps the
     * placeholder to at most one row.
     */
    private val displayEmpty: DeviceDisplay by lazy { DeviceDisplay(null) }
    // Shows the empty placeholder entry when the search found no device
    private val searchRunnable: Runnable by lazy {
        Runnable {
            // The runnable fires long after it is posted, possibly after the dialog has been
            // dismissed.
            if (!isAdded) {
                return@Runnable
            }
            val adapterSnapshot = adapter.devices
            if (adapterSnapshot.isEmpty()) {
                addActiveDevice(displayEmpty)
            }
        }
    }

    private fun addActiveDevice(deviceDisplay: DeviceDisplay) {
        runOnMainThread {
            // Relies on DeviceDisplay equality, so a device announced twice is listed once.
            if (adapter.devices.contains(deviceDisplay).not()) {
                adapter.devices.add(deviceDisplay)
                // The entry is appended, so its position is the new size minus one: two rows
                // become three and position 2 is notified.
                adapter.notifyItemInserted(adapter.itemCount - 1)
            }
        }
    }


    /**
     * The listener is removed before the service reference is dropped, so later registry events no
     * longer reach this dialog.
     */
    private fun clear() {
        checkedListener = null
        upnpServiceBiz?.removeListener(deviceListener)
        upnpServiceBiz = null
    }


    /**
     * Runs from both dismissAllowingStateLoss and onDismiss, so it can run twice; the second pass
     * finds upnpServiceBiz null and only resets the icon.
     */
    private fun closeDlna() {
        setSearchState(false)
        upnpServiceBiz?.let {
            if (it.isConnected) {
                it.removeAllRemoteDevices()
            }
        }
        clear()
    }


    /**
     * Any earlier animator is cancelled first so repeated searches never stack rotations; -1
     * repeats forever, one turn per 800 ms, and 300 * 1000 ms queues the empty check five minutes
     * out.
     */
    private fun setSearchState(isRefreshing: Boolean) {
        binding.imvStatus.clearAnimation()
        statusAnimator?.cancel()
        statusAnimator = null
        if (isRefreshing) {
            binding.imvStatus.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(binding.imvStatus, "rotation", 0f, 360f)
            animator.duration = 800
            animator.repeatCount = -1
            animator.start()
            statusAnimator = animator
            binding.imvStatus.postDelayed(searchRunnable, 300 * 1000L)
        } else {
            binding.imvStatus.visibility = View.INVISIBLE
        }
    }

    fun closeDlg(_view: View) {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        closeDlna()
    }

    /**
     * Covers dismissals such as back press or an outside tap that do not pass through
     * dismissAllowingStateLoss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeDlna()
    }

    /**
     * The first-run flag is cleared only while the tip icon is showing, then the tip page opens
     * with byUsed set to 2 and the icon is hidden for this dialog.
     */
    fun navTipsActivity(_view: View) {
        if (binding.imvTips.visibility == View.VISIBLE) {
            SPUtils.getInstance("Saas").put("firstPopCastTip", false)
        }
        startActivity(Intent(context, LoadImageWebViewActivity::class.java).apply {
            putExtra("byUsed", 2)
        })
        binding.imvTips.visibility = View.GONE
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DlgDlnaCastDevicesBinding.inflate(inflater)
        // Exposes this fragment to the layout's binding expressions; the View parameters of the
        // public handlers are unused.
        binding.dlg = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the sheet background transparent, hides the navigation bar in immersive mode,
        // consumes the insets so no padding is added, and opens the sheet fully expanded.
        dialog?.window?.let { window ->
            window.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundDrawable(ColorDrawable(0))
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
            window.decorView.setOnApplyWindowInsetsListener { _, insets -> insets.consumeSystemWindowInsets() }
            BottomSheetBehavior.from(window.findViewById<View>(R.id.design_bottom_sheet)).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // The tip shows until the flag has been stored as false; it defaults to true on first run.
        binding.imvTips.visibility = if (SPUtils.getInstance("Saas").getBoolean("firstPopCastTip", true)) View.VISIBLE else View.GONE
        deviceListener = object : UpnpRegistryListener {
            override fun deviceAdded(device: Device<*, out Device<*, *, *>, out Service<*, *>>?) {
                // Devices whose details are not fully retrieved are skipped; a null device is not
                // filtered and is wrapped as is.
                if (device != null && !device.isFullyHydrated) {
                    return
                }
                val deviceDisplay = DeviceDisplay(device)
                // Posting moves the update onto the view's main-thread queue; isAdded guards
                // against a dismissal in between.
                binding.recyclerView.post {
                    if (isAdded.not()) {
                        return@post
                    }
                    addActiveDevice(deviceDisplay)
                }
            }

            // Removals are ignored, so rows stay listed until the dialog closes.
            override fun deviceRemoved(device: Device<*, out Device<*, *, *>, out Service<*, *>>?) {
            }
        }
        upnpServiceBiz?.addListener(deviceListener)
        searchActiveCastDevice(binding.root)
    }

    /**
     * Only runs while the service is connected; remote devices are cleared from the registry
     * before searching, but rows already in the adapter stay.
     */
    fun searchActiveCastDevice(_view: View) {
        upnpServiceBiz?.let {
            if (it.isConnected) {
                Ln.e("dlnaSearch")
                it.removeAllRemoteDevices()
                it.search()
                setSearchState(true)
            }
        }
    }


    inner class DlnaDevicesAdapter(
        var context: Context,
        var devices: ArrayList<DeviceDisplay>
    ) : RecyclerView.Adapter<DlnaDevicesViewHolder>() {
        override fun getItemCount(): Int {
            return devices.size
        }

        override fun onBindViewHolder(holder: DlnaDevicesViewHolder, position: Int) {
            val device = devices[position]
            holder.bindData(device, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DlnaDevicesViewHolder {
            val binding = ItemVideoDlnaBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return DlnaDevicesViewHolder(binding)
        }


    }

    inner class DlnaDevicesViewHolder(var binding: ItemVideoDlnaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(deviceDisplay: DeviceDisplay, _position: Int) {
            // The row label comes entirely from DeviceDisplay.toString().
            binding.txtDlnaDevice.text = deviceDisplay.toString()
            // checkedListener is read at click time, so after dismissal a tap does nothing.
            binding.root.setOnClickListener {
                checkedListener?.onDlnaDeviceChecked(deviceDisplay)
            }
        }
    }

    /**
     * Callback through which the chosen device is handed back to whoever set checkedListener.
     */
    interface DlnaDeviceChecked {
        fun onDlnaDeviceChecked(deviceDisplay: DeviceDisplay)
    }

}
