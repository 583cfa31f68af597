/*
 * Shows a download progress bar under the channel title and an update message. _progress keeps the
 * latest value, so a value set before the view exists is applied in onViewCreated. setProgress
 * writes the value both to _progress and to the bar when it is present. onStart sets the window
 * width to 90% of the display.
 */
package com.draremex.saas.sdk.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.draremex.saas.core.base.utils.getChannelText
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.DialogForceUpdateBinding

class ForceUpdateDialog : DialogFragment() {
    private var _binding: DialogForceUpdateBinding? = null

    /**
     * Starts at 1, the same floor the download notification uses.
     */
    private var _progress = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogForceUpdateBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onStart() {
        super.onStart()

        val windowManager = activity?.windowManager
        val display = windowManager?.defaultDisplay

        // 90% of the display width, so 1080 px gives 972.
        dialog?.window?.setLayout((display?.width!! * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding?.pb?.progress = _progress
        _binding?.tvTitle?.text = getChannelText()
        _binding?.tvUpdateInfo?.text =
            getString(R.string.tips_update_ing, getChannelText())
    }

    fun setProgress(progress: Int) {
        _progress = progress
        // Before onCreateView the binding is null, so only _progress is stored.
        _binding?.pb?.progress = progress
    }
}
