/*
 * Shows a full-width dialog pinned to the bottom of the screen with two gender options, and
 * pre-checks the option stored in the activity-scoped RegisterViewModel. Tapping an option moves
 * the check mark and the emphasised text colour to it, and stores 0 or 1 in currentSelect. It then
 * passes that value to genderSelectCallback and dismisses the dialog. The dialog never writes the
 * choice back to the view model, so the result reaches the caller only through the callback.
 */
package com.draremex.saas.user.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.draremex.saas.user.databinding.DialogRegisterChooseGenderBinding

class GenderSelectorDialog : DialogFragment() {

    /**
     * Receives 1 when tvOption1 is tapped and 0 when tvOption2 is tapped. If it is left null, a
     * tap only updates the marks and dismisses.
     */
    var genderSelectCallback: ((Int) -> Unit)? = null

    private val viewModel: RegisterViewModel by activityViewModels()

    /**
     *  0 : female
     *  1 : male
     */
    private var currentSelect: Int? = null

    private lateinit var binding: DialogRegisterChooseGenderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRegisterChooseGenderBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window only exists once the dialog is started, so size, gravity and the
        // transparent background are applied here rather than in onCreateView.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params: WindowManager.LayoutParams = getAttributes()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only 0 selects female; any other stored number falls through to male, and a null value
        // leaves both marks as the layout inflates them.
        viewModel.gender.value?.let {
            if (it == 0) {
                onFemaleChecked()
            } else {
                onMaleChecked()
            }
        }

        binding.tvOption1.setOnClickListener {
            onMaleChecked()
            // currentSelect cannot be null here because onMaleChecked has just set it to 1.
            currentSelect?.let { genderSelectCallback?.invoke(it) }
            // Allowing state loss lets the dismissal go through even if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }

        binding.tvOption2.setOnClickListener {
            onFemaleChecked()
            currentSelect?.let { genderSelectCallback?.invoke(it) }
            dismissAllowingStateLoss()
        }
    }

    private fun onMaleChecked() {
        currentSelect = 1
        binding.ivOption1Checked.visibility = View.VISIBLE
        binding.ivOption2Checked.visibility = View.GONE
        binding.tvOption1.setTextColor(Color.parseColor("#272755"))
        binding.tvOption2.setTextColor(Color.parseColor("#80272755"))
    }

    private fun onFemaleChecked() {
        currentSelect = 0
        binding.ivOption1Checked.visibility = View.GONE
        binding.ivOption2Checked.visibility = View.VISIBLE
        binding.tvOption1.setTextColor(Color.parseColor("#80272755"))
        binding.tvOption2.setTextColor(Color.parseColor("#272755"))
    }
}
