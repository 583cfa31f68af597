/*
 * The fragment runs the first registration step. The user picks an attribution, then a nature,
 * miner type, city and company through dialogs, and the dialog callbacks write those choices into
 * the activity-scoped RegisterViewModel. Observers copy each LiveData value back onto the form
 * items and chain requests: a new attribution loads natures and preselects one, and a new nature
 * under the mining-enterprise code loads miner types. Confirming an earlier choice posts null to
 * the choices after it, so a change upstream clears the fields that depend on it.
 */
package com.draremex.saas.user.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.draremex.foundation.ext.showToast
import com.draremex.saas.user.databinding.FragmentZaRegisterFirstStepBinding
import com.draremex.saas.user.register.bean.CapabilityBean
import kotlinx.coroutines.launch

class RegisterFirstStepFragment : Fragment() {

    /**
     * Scoped to the host activity, so these selections outlive this fragment's view.
     */
    private val viewModel: RegisterViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentZaRegisterFirstStepBinding
    /**
     * Set by the host and invoked only from the next-step button.
     */
    var onNextStep: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZaRegisterFirstStepBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initViews()
    }

    private fun initObservers() {
        viewModel.nextStepEnable.observe(viewLifecycleOwner) { binding.btnNextStep.isEnabled = it }
        viewModel.selectOrg.observe(viewLifecycleOwner) {
            if (it == null) binding.itemCompany.setSubTitleText(null)
            else binding.itemCompany.subTitle = it.tenantName
        }
        viewModel.selectNature.observe(viewLifecycleOwner) {
            binding.itemNature.subTitle = it.dictionaryName
            binding.itemNature.title = it.levelAttrName
            binding.itemMinerCat.title = "${it.dictionaryName}类型"
            try {
                // Gson returns null for a null capability string. In that case zone is null and
                // the area item stays visible, because it is hidden only when zone is explicitly
                // false. A parse failure is printed and leaves visibility and the company title as
                // they were.
                val bean = Gson().fromJson(it.capability, CapabilityBean::class.java)
                binding.itemArea.visibility = if (bean?.zone == false) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.itemCompany.title = bean?.orgTitle
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Miner types load only under the MINING_ENTERPRISE attribution, using the new
            // nature's id, and each emitted list is posted to minerTypes.
            if (viewModel.selectAttribution.value?.dictionaryCode == "MINING_ENTERPRISE") {
                // Uses the fragment's lifecycleScope rather than the view's, so this collection
                // can outlast the current view.
                lifecycleScope.launch {
                    viewModel.requestDictionaries(
                        0,
                        viewModel.selectNature.value?.dictionaryId,
                    ).collect {
                        viewModel.minerTypes.postValue(it)
                    }
                }
            }
        }
        viewModel.minerTypes.observe(viewLifecycleOwner) {
            // An empty list hides the miner category item, and the title then becomes null through
            // firstOrNull.
            binding.itemMinerCat.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.itemMinerCat.title = it.firstOrNull()?.levelAttrName
        }
        viewModel.selectedCity.observe(viewLifecycleOwner) {
            if (it == null) binding.itemArea.setSubTitleText(null)
            else binding.itemArea.subTitle = "${it.first.cityName}-${it.second.cityName}"
        }
        viewModel.selectAttribution.observe(viewLifecycleOwner) {
            binding.itemAttribution.subTitle = it.dictionaryName
            // Natures load only when none is selected or the list is null or empty. The
            // attribution dialog's callback posts an empty natures list before the new
            // attribution, which lets this check pass after a change.
            if ((viewModel.selectNature.value == null || viewModel.natures.value.isNullOrEmpty())) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.requestDictionaries(0, it.dictionaryId).collect { result ->
                        viewModel.natures.postValue(result)
                        // Preselect the default nature, otherwise the first one
                        result.find { n -> n.defaultUsed == true }?.also { node ->
                            viewModel.selectNature.postValue(node)
                        } ?: result.firstOrNull()?.also { node ->
                            viewModel.selectNature.postValue(node)
                        }
                    }
                }
            }
        }
        viewModel.natures.observe(viewLifecycleOwner) {
            // Falls back to the first nature's label only when the nature's own observer has not
            // already set a title.
            if (binding.itemNature.title.isNullOrEmpty()) {
                binding.itemNature.title = it.firstOrNull()?.levelAttrName
            }
        }
        viewModel.selectMinerType.observe(viewLifecycleOwner) {
            binding.itemMinerCat.visibility =
                if (viewModel.selectAttribution.value?.dictionaryCode == "GOVERNMENT") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.itemMinerCat.subTitle = it?.dictionaryName
        }
    }

    private fun initViews() {
        binding.etDepartment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trims the text, e.g. " Sales " becomes "Sales". setText re-enters
                // afterTextChanged, but the second pass finds nothing to trim and stops, so only
                // trimmed text reaches department. The cursor is moved to the end because setText
                // would otherwise reset it.
                s.toString().trim().also {
                    if (it != s.toString()) {
                        binding.etDepartment.setText(it)
                        binding.etDepartment.setSelection(it.length)
                    }
                    viewModel.department.postValue(it)
                }
            }
        })
        binding.btnNextStep.setOnClickListener {
            // Rechecks the flag instead of relying only on the button's enabled state.
            if (viewModel.nextStepEnable.value == true) onNextStep?.invoke()
        }
        binding.itemArea.onSubTitleClickListener = View.OnClickListener {
            // The city dialog needs both attribution and nature, and its callback clears the
            // company, since a company depends on the chosen area.
            if (viewModel.selectAttribution.value != null &&
                viewModel.selectNature.value != null
            ) {
                CitySelectorDialog().apply {
                    callback = {
                        viewModel.selectOrg.postValue(null)
                    }
                }.show(childFragmentManager, "CitySelectorDialog")
            } else {
                showToast("请先选择前置信息")
            }
        }
        binding.itemCompany.onSubTitleClickListener = View.OnClickListener {
            // Parsed again at click time; a failure gives a null bean, and the city then becomes
            // mandatory.
            val bean = try {
                Gson().fromJson(
                    viewModel.selectNature.value?.capability,
                    CapabilityBean::class.java,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The company dialog opens when the attribution is GOVERNMENT or a miner type is
            // chosen, a nature is chosen, and either the nature's zone is false or a city is
            // chosen. Example: a mining attribution with a miner type set, a nature whose zone is
            // false and no city passes.
            if ((viewModel.selectAttribution.value?.dictionaryCode == "GOVERNMENT" ||
                viewModel.selectMinerType.value != null) &&
                viewModel.selectNature.value != null &&
                viewModel.selectNature.value != null &&
                (bean?.zone == false || viewModel.selectedCity.value != null)
            ) {
                CompanySelectorDialog().apply {
                    show(this@RegisterFirstStepFragment.childFragmentManager, "CompanySelectorDialog")
                    // Assigned inside the same apply right after show, before the user can
                    // interact with the dialog.
                    onSelectCompany = {
                        viewModel.selectOrg.postValue(it)
                    }
                }
            } else {
                showToast("请先选择前置信息")
            }
        }
        binding.itemMinerCat.onSubTitleClickListener = View.OnClickListener {
            // Unlike the other items, this dialog opens without checking prerequisites. It is
            // seeded with the loaded types, the current choice and the nature id as parent.
            MinerTypeChooseDialog().apply {
                initialItems = viewModel.minerTypes.value ?: listOf()
                selectedItem = viewModel.selectMinerType.value
                parentId = viewModel.selectNature.value?.dictionaryId
                // A new miner type invalidates the city and company chosen for the old one.
                onConfirmCallback = {
                    viewModel.selectMinerType.postValue(it)
                    viewModel.selectedCity.postValue(null)
                    viewModel.selectOrg.postValue(null)
                }
                show(this@RegisterFirstStepFragment.childFragmentManager, "MinerTypeChooseDialog")
            }
        }
        binding.itemAttribution.onSubTitleClickListener = View.OnClickListener {
            CompanyAttributionSelectorDialog().apply {
                selectedItem = viewModel.selectAttribution.value
                initialItems = viewModel.attributions.value ?: listOf()
                // Clears every choice that follows the attribution, including user type and job,
                // which this fragment does not show.
                onConfirmCallback = {
                    viewModel.natures.postValue(listOf())
                    viewModel.selectAttribution.postValue(it)
                    viewModel.selectUserType.postValue(null)
                    viewModel.selectUserJob.postValue(null)
                    viewModel.selectOrg.postValue(null)
                    viewModel.selectedCity.postValue(null)
                    viewModel.selectMinerType.postValue(null)
                }
                show(this@RegisterFirstStepFragment.childFragmentManager, "CompanyAttributionSelectorDialog")
            }
        }
        binding.itemNature.onSubTitleClickListener = View.OnClickListener {
            if (viewModel.selectAttribution.value == null) {
                showToast("请先选择前置信息")
            } else {
                CompanyNatureSelectorDialog().apply {
                    initialItems = viewModel.natures.value ?: listOf()
                    selectedItem = viewModel.selectNature.value
                    parentId = viewModel.selectAttribution.value?.dictionaryId
                    // The dependents are cleared before the nature is posted, so the nature
                    // observer's miner-type request sees no stale selection.
                    onConfirmCallback = {
                        viewModel.selectedCity.postValue(null)
                        viewModel.selectOrg.postValue(null)
                        viewModel.selectMinerType.postValue(null)
                        viewModel.selectNature.postValue(it)
                    }
                    show(this@RegisterFirstStepFragment.childFragmentManager, "CompanyNatureSelectorDialog")
                }
            }
        }
    }
}
