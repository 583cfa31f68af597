/*
 * Shows a bottom-anchored dialog where the user types a query, searches through the
 * activity-scoped RegisterCompanyViewModel, and picks one company from the results list. A search
 * may stop for a graphic verification code and then run again with it. Results reach the adapter
 * through the view model's LiveData, and the confirm button passes the chosen entry to
 * onSelectCompany.
 */
package com.draremex.saas.user.register

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.user.databinding.DialogRegisterSearchBriBinding
import com.draremex.saas.user.login.fragment.GraphicVerCodeDialog
import com.draremex.saas.user.login.fragment.IClickSubmitListener
import com.draremex.saas.user.register.bean.CompanyRegisterInfo

class SearchBRIDialog : DialogFragment() {

    private lateinit var binding: DialogRegisterSearchBriBinding

    private val viewModel by activityViewModels<RegisterCompanyViewModel>()

    /**
     * Receives the chosen company on confirm; if it is left null, the choice is dropped.
     */
    var onSelectCompany: ((CompanyRegisterInfo) -> Unit)? = null

    /**
     * Lazy, so it is built on first use in initObservers. Its callback turns confirm on only while
     * it reports a non-null choice.
     */
    private val adapter: BriAdapter by lazy {
        BriAdapter(mutableListOf(), -1) {
            setBtnEnable(it != null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObservers() {
        binding.rvOrgs.adapter = adapter

        // Returns true for every action, so the editor consumes them all; only the search key
        // hides the keyboard and searches.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = ContextCompat.getSystemService(v.context, InputMethodManager::class.java) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                search()
            }
            true
        }

        // A null value is the reset posted by onDestroy and is skipped. Each new list resets the
        // row selection to -1, yet the button state follows the view model's selectCompany.
        viewModel.results.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.groupEmpty.isVisible = it.isEmpty()
                adapter.items = it
                adapter.current = -1
                setBtnEnable(viewModel.selectCompany.value != null)
                adapter.notifyDataSetChanged()
            }
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnConfirm.setOnClickListener {
            val selected = adapter.items.getOrNull(adapter.current)
            if (selected != null) {
                onSelectCompany?.invoke(selected)
            }

            dismissAllowingStateLoss()
        }

        binding.tvSearch.setOnClickListener {
            search()
        }

        // With current at -1, getOrNull gives null, so the dialog stays open until a row is
        // chosen.
        binding.btnConfirm.setOnClickListener {
            val selected = adapter.items.getOrNull(adapter.current)
            if (selected != null) {
                onSelectCompany?.invoke(selected)
                dismissAllowingStateLoss()
            }

        }
    }

    /**
     * code is null for a plain search. The callback given to searchBRI opens a verification
     * dialog; its submit closes that dialog and reruns the search with the same query text plus
     * the entered code.
     */
    private fun search(code: String? = null) {
        viewModel.searchBRI(binding.etSearch.text.toString(), code) {
            val codeDialog = GraphicVerCodeDialog.getInstance().apply {
                setClickListener(object : IClickSubmitListener {
                    override fun onClick(authCode: String) {
                        dismissAllowingStateLoss()
                        search(authCode)
                    }
                })
            }
            codeDialog.show(childFragmentManager, "graphicVerCodeDialog")
        }
    }

    private fun setBtnEnable(enabled: Boolean) {
        binding.btnConfirm.isEnabled = enabled
        binding.btnConfirm.setTextColor(Color.parseColor(if (enabled) "#6076ff" else "#1A272755"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRegisterSearchBriBinding.inflate(inflater, container, false)

        binding.vSearchBar.background = Color.parseColor("#0A000000").getRoundedShape(4.dpInt.toFloat())
        return binding.root
    }

    /**
     * Clears the shared activity-scoped results, so a later instance of this dialog does not start
     * with the old list.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.results.postValue(null)
    }

    /**
     * The dialog window exists by onStart. Here it gets a transparent background, full width and a
     * 435dp height, and it sits at the bottom of the screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = 435.dpInt
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()

        setBtnEnable(false)
    }
}
