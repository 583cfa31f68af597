/*
 * Shows a bottom dialog listing tenants from the activity-scoped RegisterViewModel, lets the user
 * filter them by search text, pick one and confirm it through onSelectCompany, or open
 * RegisterCompanyActivity to register a new company. onViewCreated wires every listener through
 * initObservers, then requests the unfiltered list. Each tenantList emission refills the adapter
 * and restores the row matching selectOrg. Searches also go through viewModel.getTenantList, so
 * their results arrive through the same observer. onDestroy resets tenantList to null, which the
 * observer treats as nothing loaded.
 */
package com.draremex.saas.user.register

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.user.databinding.DialogRegisterChooseCompanyBinding
import com.draremex.saas.user.register.bean.CapabilityBean
import com.draremex.saas.user.register.bean.CompanyInfo

class CompanySelectorDialog : DialogFragment() {

    private lateinit var binding: DialogRegisterChooseCompanyBinding

    /**
     * Receives the chosen tenant only when confirm is pressed with a valid row selected; if it is
     * unset, confirming just closes the dialog.
     */
    var onSelectCompany: ((CompanyInfo) -> Unit)? = null

    private val viewModel by activityViewModels<RegisterViewModel>()

    /**
     * Lazy, so it is read once at the first tenant list emission; later changes to selectNature do
     * not change whether the register group shows.
     */
    private val enableRegister by lazy {
        viewModel.selectNature.value?.dictionaryCode != "SUPERVISION"
    }

    /**
     * Any row tap enables the confirm button; the adapter keeps the tapped index in currentSelect,
     * which confirm reads back.
     */
    private val adapter by lazy {
        CompanyListAdapter(items = arrayListOf(),
            onSelect = {
                setBtnEnable(true)
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObservers() {
        binding.rvOrgs.adapter = adapter
        viewModel.tenantList.observe(viewLifecycleOwner) {
            // Null means no list has been loaded yet, so the empty-state group stays hidden
            // instead of showing before results arrive.
            if (it == null) {
                binding.groupEmpty.visibility = View.GONE
                return@observe
            }

            binding.groupEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.groupRegister.visibility = if (enableRegister) View.VISIBLE else View.GONE

            // The selection is reset before the items are replaced so an index from the old list
            // cannot point into the new one.
            adapter.currentSelect = -1
            adapter.items.clear()
            adapter.items.addAll(it)
            setBtnEnable(viewModel.selectOrg.value != null)

            if (viewModel.selectOrg.value != null) {
                // indexOfFirst yields -1 when the earlier chosen tenant is absent from the
                // filtered results, so no row is highlighted.
                adapter.currentSelect = it.indexOfFirst { info ->
                    info.tenantId == viewModel.selectOrg.value?.tenantId
                }
            }

            adapter.notifyDataSetChanged()
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setOnClickListener {
            // getOrNull turns a -1 or out-of-range index into null, so nothing is reported but the
            // dialog still closes.
            adapter.items.getOrNull(adapter.currentSelect)?.let { info ->
                onSelectCompany?.invoke(info)
            }
            dismissAllowingStateLoss()
        }

        var lastSearchTimeStamp = 0L
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //过滤空白字符
                var searchKey = s.toString().replace("\\s+".toRegex(), "")
                searchKey = searchKey.trim()

                // Writing back the cleaned text fires afterTextChanged again with matching text,
                // which then takes the search branch; setSelection keeps the cursor at the end.
                if (searchKey != s.toString()) {
                    binding.etSearch.setText(searchKey)
                    binding.etSearch.setSelection(searchKey.length)
                } else {
                    val current = System.currentTimeMillis()

                    // Limits text-driven searches to one per 500 ms; for example, an edit 300 ms
                    // after the last search sends no request.
                    if (current - lastSearchTimeStamp > 500) {
                        viewModel.getTenantList(searchKey)
                        lastSearchTimeStamp = current
                    }


                }

            }
        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when(actionId) {
                // The keyboard search action hides the keyboard and searches at once, without the
                // 500 ms limit.
                EditorInfo.IME_ACTION_SEARCH -> {
                    //点击搜索
                    ContextCompat.getSystemService(v.context, InputMethodManager::class.java)!!.run {
                        hideSoftInputFromWindow(v.windowToken, 0)
                    }

                    //触发搜索
                    viewModel.getTenantList(binding.etSearch.text.toString())
                }
            }
            // Returning true consumes every editor action, including ones other than search.
            true
        }

        // Parsed once when the listeners are set up; any parse exception is logged and yields
        // null, so KEY_UNIT_NAME is then put as null.
        val capability = try {
            val gson = Gson()
            gson.fromJson(viewModel.selectNature.value?.capability, CapabilityBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        binding.tvRegister.setOnClickListener {
            startActivityForResult(
                Intent(it.context, RegisterCompanyActivity::class.java).apply {
                    // Missing dictionary selections are sent as 0L ids rather than left out.
                    putExtra("KEY_IS_GOVERNMENT", viewModel.selectAttribution.value?.dictionaryCode == "GOVERNMENT")
                    putExtra("KEY_ATTRIBUTION_ID", viewModel.selectAttribution.value?.dictionaryId ?: 0L)
                    putExtra("KEY_NATURAL_ID", viewModel.selectNature.value?.dictionaryId ?: 0L)
                    putExtra("KEY_COAL_TYPE", viewModel.selectMinerType.value?.dictionaryId ?: 0L)
                    if (viewModel.selectAttribution.value?.dictionaryCode == "GOVERNMENT") {
                        putExtra("KEY_UNIT_NAME", capability?.orgTitle)
                    }
                },
                REQ_CODE_REGISTER_COMPANY_RESULT,
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful registration closes this dialog without calling onSelectCompany.
        if (requestCode == REQ_CODE_REGISTER_COMPANY_RESULT && resultCode == Activity.RESULT_OK) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRegisterChooseCompanyBinding.inflate(inflater)
        binding.vSearchBar.background = Color.parseColor("#0A000000").getRoundedShape()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared list means a later dialog on the same activity starts in the
        // not-loaded state.
        viewModel.tenantList.postValue(null)
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are set here because the dialog window exists by onStart; the result
        // is a full-width, fixed-height panel pinned to the bottom.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(0))
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = 427.dpInt
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        setBtnEnable(viewModel.selectOrg.value != null)
        viewModel.getTenantList()
    }

    /**
     * Keeps the confirm button's enabled state and text colour in step; called on open, on every
     * list refresh and on row taps.
     */
    fun setBtnEnable(enable: Boolean) {
        binding.btnConfirm.isEnabled = enable
        binding.btnConfirm.setTextColor(Color.parseColor(if (enable) "#6076ff" else "#1A272755"))
    }
}
