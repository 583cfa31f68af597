/*
 * Runs a tenant search screen. The user types a query, the view model searches tenants, and the
 * results are listed. Tapping a row either joins the tenant or switches to it, then opens the
 * "/refresh_tenant" route. onCreate sets up the binding, then initViews wires the adapter and the
 * search box, and initObservers handles input and results. The result observer fills the shared
 * list that the lazy adapter reads. Each row click observes a fresh LiveData from the view model
 * and acts on its outcome.
 */
package com.draremex.saas.sdk.tenant.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.visibleOrGone
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivitySearchTenantBinding
import com.draremex.saas.sdk.databinding.ItemTenantDataBinding
import com.draremex.saas.sdk.databinding.LayoutEmptyBinding
import com.draremex.saas.sdk.taro.HxPackage
import com.draremex.saas.sdk.tenant.bean.TenantBean
import com.draremex.saas.sdk.tenant.viewmodel.TenantViewModel
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.activity.IdentifyInformationActivity
import java.util.Timer
import java.util.TimerTask

class SearchTenantActivity : BaseAppActivity<TenantViewModel>() {
    private lateinit var binding: ActivitySearchTenantBinding

    override val mViewModel: TenantViewModel by viewModels()

    /**
     * Shared by the result observer, which clears and refills it, and the adapter, which reads it
     * by position. Every change must be followed by a notify call.
     */
    internal val list = ArrayList<TenantBean>()
    /**
     * Created on first access in initViews. It reads the activity's list directly instead of
     * keeping its own copy.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<TenantViewHolder>() {
            override fun getItemCount(): Int = list.size

            override fun onBindViewHolder(holder: TenantViewHolder, position: Int) {
                holder.bind(list[position])
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): TenantViewHolder {
                val binding = DataBindingUtil.inflate<ItemTenantDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_tenant_data,
                    parent,
                    false
                )
                return TenantViewHolder(binding)
            }
        }
    }

    /**
     * Declared inner so each row can reach mViewModel, the loading helpers and the activity as
     * lifecycle owner.
     */
    inner class TenantViewHolder(private val viewBinding: ItemTenantDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(bean: TenantBean) {
            viewBinding.chooseTenant.visibleOrGone(bean.isCurrent)
            viewBinding.label.visibleOrGone(bean.state == TenantBean.NOT_VERIFIED)
            // Both branches assign endToStart because holders are reused, so a recycled row never keeps
            // the previous row's value. It takes the id of whichever marker this row shows.
            if (bean.isCurrent) {
                (viewBinding.name.layoutParams as ConstraintLayout.LayoutParams).endToStart =
                    viewBinding.chooseTenant.id
            } else {
                (viewBinding.name.layoutParams as ConstraintLayout.LayoutParams).endToStart = viewBinding.label.id
            }
            viewBinding.name.text = bean.tenantName
            viewBinding.root.setOnClickListener {
                // The emitter hears of a change only for a different tenant, and only after the
                // join or switch request succeeds.
                val changesTenant = bean.tenantId != LoginStorage.get().tenantId
                // state 0: not joined yet, join before switching
                if (bean.state == TenantBean.NOT_VERIFIED) {
                    // Every tap starts a new request and a new observer tied to the activity's
                    // lifecycle, so repeated taps each add one.
                    mViewModel.joinTenant(bean.tenantId, null)
                        .observe(this@SearchTenantActivity) {
                            // The response's s field carries the result code, and only 9402 and
                            // 200 get special handling.
                            when (it.s) {
                                // identity information is required before joining
                                9402 -> {
                                    IdentifyInformationActivity.startAction(
                                        this@SearchTenantActivity,
                                        bean.tenantId
                                    )
                                }
                                // Success: the emitter is notified first (when changesTenant),
                                // then the refresh route is opened with the tenant id as a string.
                                200 -> {
                                    if (changesTenant) {
                                        HxPackage.userUserInfoEmitter?.didChangeTenant(bean.tenantId.toString())
                                    }
                                    AppRouter.open(
                                        this@SearchTenantActivity,
                                        "/refresh_tenant",
                                        mapOf("tenantId" to bean.tenantId.toString())
                                    )
                                }
                                else -> {
                                    // Any other code, including failures, just shows the
                                    // response's m text and stays on this screen.
                                    showToast(it.m)
                                }
                            }
                        }
                } else {
                    // The loading indicator is used only on the switch path. It is hidden as soon
                    // as the first value arrives, whatever that value is.
                    showLoading()
                    mViewModel.switchTenant(bean.tenantId).observe(this@SearchTenantActivity) {
                        hideLoading()
                        // Only an explicit true proceeds. A false or null result leaves the user
                        // on this page with no message.
                        if (it == true) {
                            if (changesTenant) {
                                HxPackage.userUserInfoEmitter?.didChangeTenant(bean.tenantId.toString())
                            }
                            AppRouter.open(
                                this@SearchTenantActivity,
                                "/refresh_tenant",
                                mapOf("tenantId" to bean.tenantId.toString())
                            )
                        }
                    }

                }
            }
        }
    }

    private fun initViews() {
        // The search box gets a translucent rounded background. Its 22 dp radius is converted to
        // pixels first.
        binding.etSearch.background = Color.parseColor("#0D272755").getRoundedShape(
            22.dpInt.toFloat()
        )
        binding.rvResult.adapter = adapter
        showSoftInput()
    }

    private fun showSoftInput() {
        binding.etSearch.requestFocus()
        binding.etSearch.isFocusable = true
        // The keyboard request runs once, 500 ms later, on the Timer's own thread. Cancelling
        // inside run ends that thread after this single task.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                val manager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(binding.etSearch, 0)
            }
        }, 500L)
    }


    /**
     * The lint warning is suppressed because every search result replaces the whole list, so a
     * full refresh is used.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initObservers() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only leading whitespace is removed, so typing "  abc " becomes "abc " and a
                // trailing space survives while typing.
                val str = s.toString().trimStart()
                // Calling setText runs this watcher again, but the second pass finds no leading
                // whitespace left, so it does not loop.
                if (str != s.toString()) {
                    binding.etSearch.setText(str)
                    // setText moves the cursor, so it is put back at the end of the cleaned text.
                    binding.etSearch.setSelection(str.length)
                }
            }
        })
        binding.tvCancel.setOnClickListener { finish() }
        // The listener returns true for every action, so it consumes all editor actions, not only
        // search.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val manager = ContextCompat.getSystemService(v.context, InputMethodManager::class.java) as InputMethodManager
                manager.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                binding.etSearch.text?.toString()?.trim()?.let {
                    // The text is trimmed here, so whitespace-only input arrives
                    // here empty and is never searched.
                    if (it.isNotEmpty()) {
                        mViewModel.searchTenant(it)
                    }
                }
            }
            true
        }
        mViewModel.searchResult.observe(this) {
            // The list is rebuilt from scratch on each result. The first bean whose tenantId
            // equals the stored login tenant gets isCurrent set on the result object itself. For
            // example, with a stored id of 7 and result ids [3, 7], only the second bean is
            // marked.
            list.clear()
            it.find { item ->
                item.tenantId == LoginStorage.get().tenantId
            }?.isCurrent = true
            list.addAll(it)
            adapter.notifyDataSetChanged()
            // With results present, the empty view is hidden only if it was inflated before.
            // Otherwise getBinding is null and nothing happens.
            if (it.isNotEmpty()) {
                binding.vsEmpty.getBinding()?.root?.visibility = View.GONE
            } else {
                // After the first inflation getViewStub yields null, so later empty results skip
                // inflating and reuse the existing empty view.
                binding.vsEmpty.getViewStub()?.inflate()
                val emptyViewBinding = binding.vsEmpty.getBinding() as? LayoutEmptyBinding
                emptyViewBinding?.root?.visibility = View.VISIBLE
                emptyViewBinding?.tvMessage?.setTextColor(Color.parseColor("#B3272755"))
                emptyViewBinding?.tvMessage?.text = "未找到相关企业"
            }
        }
    }


    /**
     * The binding must be assigned before initViews and initObservers, because both use the
     * lateinit binding and would throw if it were unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchTenantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initObservers()
    }
}
