/*
 * Drives a company registration form: intent extras say whether the unit is governmental and
 * supply the ids passed to the view model. Dialogs let the user pick a company, category, miner
 * type and area, and the view model's LiveData fields carry each choice back to the row subtitles.
 * Choosing a category clears the miner type and, for non-governmental units, loads that category's
 * miner-type dictionary; a queried registration record refills area, category and miner type the
 * same way. The register button shows a modal loading dialog and runs the view model's register
 * call. A returned org id with a selected area then posts an EventBus success event, sets
 * RESULT_OK and finishes.
 */
package com.draremex.saas.user.register

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.user.databinding.ActivityRegisterCompanyBinding
import com.draremex.saas.user.register.bean.CityBean
import com.draremex.saas.user.register.bean.CompanyInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RegisterCompanyActivity : AppCompatActivity() {

    private val viewModel: RegisterCompanyViewModel by viewModels()

    /**
     * Each extra is read once, on first access. Absent extras give false, 0 or null, so a missing
     * government flag treats the unit as non-governmental.
     */
    private val isGovernment: Boolean by lazy { intent.getBooleanExtra("KEY_IS_GOVERNMENT", false) }
    private val attributionId: Long by lazy { intent.getLongExtra("KEY_ATTRIBUTION_ID", 0) }
    private val naturalId: Long by lazy { intent.getLongExtra("KEY_NATURAL_ID", 0) }
    private val unitName: String? by lazy { intent.getStringExtra("KEY_UNIT_NAME") }
    private val coalType: Long by lazy { intent.getLongExtra("KEY_COAL_TYPE", 0) }

    private lateinit var binding: ActivityRegisterCompanyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterCompanyBinding.inflate(layoutInflater)
        // postValue hands the Triple to the main thread later, so the view model does not see
        // these values synchronously during onCreate.
        viewModel.param.postValue(Triple(isGovernment, attributionId, naturalId))
        setContentView(binding.root)
        initViews()
        initObservers()
    }

    private fun initObservers() {
        viewModel.selectArea.observe(this) {
            // Shows the parent city and the city joined by a hyphen; for example, parent "A" and
            // city "B" display as "A-B".
            binding.itemZone.subTitle = it.first.cityName + "-" + it.second.cityName
        }
        viewModel.selectCompany.observe(this) {
            binding.itemName.subTitle = it?.companyName
        }
        viewModel.selectType.observe(this) {
            it ?: return@observe
            binding.itemCat.subTitle = it.dictionaryName
            binding.itemMinerCat.visibility = if (isGovernment) View.GONE else View.VISIBLE
            binding.itemMinerCat.title = it.dictionaryName + "类型"
            // A new category invalidates any earlier miner type, so it is cleared and its subtitle
            // blanked before the new list arrives.
            viewModel.selectMinerType.value = null
            binding.itemMinerCat.subTitle = ""
            // 非政府单位时需要加载矿种类型
            if (!isGovernment) {
                // Each emitted list replaces minerTypes, and the row title becomes the first
                // entry's levelAttrName; an empty list leaves the title null.
                lifecycleScope.launchWhenCreated {
                    viewModel.requestDictionaries(0, it.dictionaryId).collect {
                        viewModel.minerTypes.postValue(it)
                        binding.itemMinerCat.visibility = View.VISIBLE
                        binding.itemMinerCat.title = it.firstOrNull()?.levelAttrName
                    }
                }
            }
        }
        viewModel.queryRegisterCompany.observe(this) {
            viewModel.selectArea.postValue(CityBean(it.cityParentName, it.cityParentId) to CityBean(it.cityName, it.cityId))
            // Matches the record's stored industry id against the already-loaded types. If types
            // have not loaded or no id matches, type is null and the category is left unchanged.
            val type = viewModel.types.value?.find { type ->
                type.dictionaryId == it.lastIndustryId
            }
            if (!isGovernment) {
                lifecycleScope.launchWhenCreated {
                    // When no type matched, the request falls back to the currently selected
                    // category's id, which may itself be null.
                    viewModel.requestDictionaries(0, type?.dictionaryId ?: viewModel.selectType.value?.dictionaryId).collect { list ->
                        viewModel.minerTypes.value = list.toMutableList()
                        // Picks the miner type whose id equals the record's last coal mine type;
                        // with no match, null is posted and the selection is cleared.
                        val cat = list.find { minerCat -> minerCat.dictionaryId == it.lastCoalMineTypeId }
                        viewModel.selectMinerType.postValue(cat)
                    }
                }
            }
            if (type != null) {
                // Posting the type runs the selectType observer, which resets selectMinerType to
                // null and reloads miner types. The order in which these posts arrive therefore
                // decides whether the restored miner type remains.
                viewModel.selectType.postValue(type)
            }
        }
        viewModel.registerEnable.observe(this) {
            binding.btnCompleteRegister.isEnabled = it
        }
        viewModel.selectMinerType.observe(this) {
            binding.itemMinerCat.subTitle = it?.dictionaryName
        }
    }

    private fun initViews() {
        // With no unit name from the intent, a fixed default title is used.
        binding.itemName.title = if (unitName.isNullOrEmpty()) '企'.toString() + "业名称" else unitName
        binding.btnBack.setOnClickListener { finish() }
        binding.tvVerified.background = Color.parseColor("#14272755").getRoundedShape(4.dpInt.toFloat())
        binding.itemName.onSubTitleClickListener = View.OnClickListener {
            SearchBRIDialog().apply {
                onSelectCompany = {
                    viewModel.selectCompany.postValue(it)
                }
            }.show(supportFragmentManager, "SearchBRIDialog")
        }
        // Governmental units hide the category row entirely.
        binding.itemCat.visibility = if (isGovernment) View.GONE else View.VISIBLE
        binding.itemCat.onSubTitleClickListener = View.OnClickListener {
            CompanyNatureSelectorDialog().apply {
                selectedItem = viewModel.selectType.value
                // The dialog starts from the current selection and the already-loaded list, with
                // attributionId as its parent id.
                initialItems = viewModel.types.value ?: emptyList()
                parentId = attributionId
                onConfirmCallback = {
                    viewModel.selectType.postValue(it)
                }
            }.show(supportFragmentManager, "CompanyNatureSelectorDialog")
        }

        binding.itemMinerCat.onSubTitleClickListener = View.OnClickListener {
            // Miner types depend on a category, so without a selected category a toast is shown
            // and no dialog opens.
            val currentDictionary = viewModel.selectType.value ?: run {
                "请先选择前置信息".showToast()
                return@OnClickListener
            }

            MinerTypeChooseDialog().apply {
                selectedItem = viewModel.selectMinerType.value
                parentId = currentDictionary.dictionaryId
                initialItems = viewModel.minerTypes.value ?: emptyList()
                onConfirmCallback = {
                    viewModel.selectMinerType.postValue(it)
                }
            }.show(supportFragmentManager, "MinerTypeChooseDialog")
        }

        binding.itemZone.onSubTitleClickListener = View.OnClickListener {
            CitySelectorDialog().apply {
                callback = callback@{
                    // A null result from the city dialog is ignored, so the existing area stays
                    // selected.
                    if (it == null) {
                        return@callback
                    }
                    viewModel.selectArea.postValue(it)
                    viewModel.selectCompany
                }
            }.show(supportFragmentManager, "CitySelectorDialog")
        }

        binding.btnCompleteRegister.throttleClick {
            // The loading dialog covers the screen while registerCompany runs. The first lambda
            // dismisses it; the second shows the error as a toast and then dismisses it.
            val modalLoadingDialog = ModalRegisterLoadingDialog()
            modalLoadingDialog.show(supportFragmentManager, "ModalRegisterLoadingDialog")
            lifecycleScope.launch {
                viewModel.registerCompany({
                    modalLoadingDialog.dismissAllowingStateLoss()
                }, {
                    toastErrorHandler(it)
                    modalLoadingDialog.dismissAllowingStateLoss()
                }).observe(this@RegisterCompanyActivity) { orgId ->
                    val selectType = viewModel.selectType.value
                    val area = viewModel.selectArea.value
                    val companyName = viewModel.selectCompany.value?.companyName
                    val companyInfo = CompanyInfo(
                        orgId, companyName
                    )
                    // The success event requires an area; without one, no event is posted and the
                    // activity stays open.
                    if (area != null) {
                        val event = RegisterCompanySuccessEvent(
                            selectType,
                            area,
                            companyInfo,
                            viewModel.selectMinerType.value,
                        )
                        EventBus.getDefault().post(event)

                        "注册成功!".showToast()
                        // RESULT_OK with an empty Intent tells the caller that registration
                        // completed.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
            }
        }
    }

}
