/*
 * Shows the tenants the user can belong to and lets them join one or switch to one. onCreate
 * builds the binding, and initView attaches a lazily built adapter that reads the shared list
 * field by position. initObserve fills that list from the view model's tenant query and refreshes
 * the adapter. Tapping a row either joins an unverified tenant or switches to a verified one. On
 * success, the row notifies the emitter when the tenant differs from the stored one, then opens
 * the refresh route with the tenant id.
 */
package com.draremex.saas.sdk.tenant.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.visibleOrGone
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.base.utils.isNCME
import com.draremex.saas.core.base.utils.StatusBarCompat
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityTenantListBinding
import com.draremex.saas.sdk.databinding.ItemTenantDataBinding
import com.draremex.saas.sdk.taro.HxPackage
import com.draremex.saas.sdk.tenant.bean.TenantBean
import com.draremex.saas.sdk.tenant.viewmodel.TenantViewModel
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.activity.IdentifyInformationActivity

class TenantListActivity : BaseAppActivity<TenantViewModel>() {

    companion object {
        /**
         * A null context makes this a no-op, and the intent carries no extras.
         */
        fun startAction(context: Context?) {
            context?.apply {
                val intent = Intent(this, TenantListActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override val mViewModel by viewModels<TenantViewModel>()
    private lateinit var binding: ActivityTenantListBinding

    /**
     * The adapter reads this list by position, and initObserve appends each query result to it.
     */
    val list = mutableListOf<TenantBean>()

    /**
     * Built on first access in initView, which runs after binding is assigned in onCreate.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<TenantViewHolder>() {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: TenantViewHolder, position: Int) {
                holder.bind(list[position])
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): TenantViewHolder {
                val inflate = DataBindingUtil.inflate<ItemTenantDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_tenant_data,
                    parent,
                    false
                )
                return TenantViewHolder(inflate)

            }
        }
    }

    /**
     * Declared inner so bind can reach mViewModel and use the activity as the lifecycle owner for
     * the request observers.
     */
    inner class TenantViewHolder(private val viewBinding: ItemTenantDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(bean: TenantBean) {
            viewBinding.apply {
                chooseTenant.visibleOrGone(bean.isCurrent)

                // A row can show both badges, for example a current tenant that is still
                // NOT_VERIFIED.
                label.visibleOrGone(bean.state == TenantBean.NOT_VERIFIED)

                // The name's end is anchored to whichever badge this branch picks. In the
                // both-badges case it ends at chooseTenant, because isCurrent is checked first.
                if (bean.isCurrent) {
                    val layoutParams = viewBinding.name.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToStart = viewBinding.chooseTenant.id
                } else {
                    val layoutParams = viewBinding.name.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToStart = viewBinding.label.id
                }
                name.text = bean.tenantName
                root.setOnClickListener {
                    // The emitter is told only after the join or switch request succeeds. Tapping
                    // the stored tenant does not notify it.
                    val changesTenant = bean.tenantId != LoginStorage.get().tenantId
                    // Unverified tenants take the join path, which shows no loading indicator. Any
                    // other state takes the switch path.
                    if (bean.state == TenantBean.NOT_VERIFIED) {
                        // The response code s selects the outcome, and any code other than the two
                        // handled ones shows the server message m as a toast.
                        mViewModel.joinTenant(bean.tenantId, null).observe(this@TenantListActivity) {
                            when (it.s) {
                                200 -> {
                                    if (changesTenant) {
                                        HxPackage.userUserInfoEmitter?.didChangeTenant(bean.tenantId.toString())
                                    }
                                    AppRouter.open(
                                        this@TenantListActivity,
                                        "/refresh_tenant",
                                        mapOf(Pair("tenantId", bean.tenantId.toString()))
                                    )
                                }

                                // Joining requires identity information first
                                9402 -> {
                                  IdentifyInformationActivity.startAction(this@TenantListActivity,bean.tenantId)
                                }

                                else -> showToast(it.m)
                            }

                        }
                    } else {
                        // The loading indicator is hidden on any emission. Only a result of true
                        // proceeds, so false or null leaves the list on screen with no message.
                        showLoading()
                        mViewModel.switchTenant(bean.tenantId).observe(this@TenantListActivity) {
                            hideLoading()
                            if (it == true) {
                                if (changesTenant) {
                                    HxPackage.userUserInfoEmitter?.didChangeTenant(bean.tenantId.toString())
                                }
                                AppRouter.open(
                                    this@TenantListActivity,
                                    "/refresh_tenant",
                                    mapOf(Pair("tenantId", bean.tenantId.toString()))
                                )
                            }
                        }

                    }
                }
            }
        }

    }

    private fun initListener() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.tvAddTenant.setOnClickListener {
            // Passes -1L where a row tap passes a real tenant id.
            IdentifyInformationActivity.startAction(this, -1L)
        }
    }

    private fun initObserve() {
        showLoading()
        // A null result adds no rows, but it still hides the loading indicator and refreshes the
        // adapter.
        mViewModel.queryTenantList().observe(this) {
            hideLoading()
            list.addAll(it.orEmpty())
            adapter.notifyDataSetChanged()
        }

        binding.etSearch.setOnClickListener {
            startActivity(Intent(this, SearchTenantActivity::class.java))
        }
    }

    private fun initView() {
        window.statusBarColor = Color.WHITE
        binding.recyclerView.adapter = adapter
        // The background is a rounded shape with a 22dp corner radius, converted to pixels as a
        // float.
        binding.etSearch.background = Color.parseColor("#0D272755").getRoundedShape(
            22.dpInt.toFloat()
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mergeNCME()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTenantListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView runs after this call, so its direct statusBarColor assignment is applied last.
        StatusBarCompat.compat(this, ContextCompat.getColor(this, R.color.color_bg_activity))
        // Views and the adapter are set up before the query starts, and all three steps need
        // binding assigned first.
        initView()
        initObserve()
        initListener()
    }

    /**
     * Hides the add-tenant button only when isNCME() is true. Otherwise the layout's visibility is
     * left as it is.
     */
    private fun mergeNCME() {
        if (isNCME()) {
            binding.tvAddTenant.visibility = View.GONE
        }
    }

}
