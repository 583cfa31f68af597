/*
 * Shows a bottom-anchored payment dialog that displays the order amount and a list of pay ways,
 * which currently holds a single way-1 entry, and starts payment for the chosen way. onViewCreated
 * runs initView and then initData. initView builds the adapter and installs PayUtil.payListener.
 * initData fills that adapter and observes the view model. Tapping pay disables the button and
 * calls mViewModel.pay: a success payload goes to PayUtil.wxPay, and a failure shows a toast and
 * re-enables the button. Result events arrive through PayUtil.payListener. onDismiss forwards the
 * last result to PayUtil.payListenerTaro and clears the listener.
 */
package com.draremex.saas.core.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.R
import com.draremex.saas.core.databinding.HxSaasPayLayoutPayChooseBinding

/**
 * 支付方式选择
 */
class PayChooseDialog(
    private var orderNum: String? = null,
    private var amount: String? = null,
    private var canceledOnTouchOutside: Boolean = false
) : DialogFragment(), View.OnClickListener {

    private lateinit var _binding: HxSaasPayLayoutPayChooseBinding
    private val mViewModel: PayViewModel by viewModels()
    private var mAdapter: PayWayAdapter? = null
    /**
     * Way id of the selected row. It starts at 1 to match the preselected entry. In onClick, 0
     * only shows a toast, and any id other than 0 or 1 does nothing.
     */
    private var mChosenWay: Int = 1
    /**
     * Last extra received from payListener. It is cleared when pay is tapped and after dismiss,
     * and it decides which event onDismiss reports.
     */
    private var payResultTmp: String? = null

    private fun initData() {
        val datas = ArrayList<PayWayEntity>()
        datas.add(
            PayWayEntity(
                way = 1,
                logo = R.drawable.hx_saas_pay_img_payway_wx,
                selected = true,
                name = "微信支付",
                desc = "微信安全支付"
            )
        )
        // mAdapter is created in initView, so this call depends on initView running first;
        // otherwise it is null and the list stays empty.
        mAdapter?.setNewInstance(datas)

        (context as? LifecycleOwner)?.let {

            mViewModel.apply {
                liveDataPayInfoSuccess.observe(it) { result ->
                    PayUtil.wxPay(requireContext(), result)
                }
                liveDataPayInfoFailed.observe(it) {
                    showToast(if (it.isNullOrEmpty()) "支付失败,请重试" else it)
                    _binding.btnPay.isEnabled = true
                }
            }
        }
    }

    /**
     * Calls next only for an Activity that is neither finishing nor destroyed; for any other
     * context it silently does nothing.
     */
    private fun isAlive(context: Context?, next: (context: Context) -> Unit) {
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                next.invoke(context)
            }
        }
    }

    private fun showCloseDialog() {
        // The confirmation callback dismisses this dialog only when it receives false; true leaves
        // it open.
        val dialog = PayCloseDialog {
            if (!it) {
                dismiss()
            }
        }
        dialog.show(parentFragmentManager)
    }

    /**
     * Returns early when the fragment has no manager. It dismisses allowing state loss, so it is
     * still usable after the host has saved its state.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun initView() {
        _binding.apply {
            // Only the key-up of BACK is consumed, and it opens the close confirmation; every
            // other key event returns false and gets default handling.
            dialog?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    showCloseDialog()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            rvPay.apply {
                addItemDecoration(PayChooseItemDecoration())
                adapter = PayWayAdapter(R.layout.hx_saas_pay_item_pay_choose).apply {
                    setOnItemClickListener { _, _, position ->
                        getItem(position).apply {
                            // Tapping the row that is already chosen changes nothing. Otherwise
                            // every flag is cleared, this row is marked, and the whole list is
                            // redrawn.
                            if (way != mChosenWay) {
                                data.forEach { it.selected = false }
                                selected = true
                                mChosenWay = way
                                notifyDataSetChanged()
                            }
                        }
                    }
                    mAdapter = this
                }
                isNestedScrollingEnabled = false
            }

            // A null amount shows only the currency sign.
            tvPayChoosePrice.text = "¥${amount ?: ""}"
            btnClose.setOnClickListener(this@PayChooseDialog)
            btnPay.setOnClickListener(this@PayChooseDialog)


            // The listener lives in PayUtil, not in this instance, so each initView replaces any
            // earlier one, and onDismiss sets it back to null. Only events with what == 1 are
            // handled.
            PayUtil.payListener = {
                if (it.what == 1) {
                    payResultTmp = it.extra

                    // Failure and cancel turn the way-1 row's description red with a message,
                    // "paySuccess" closes the dialog, and any other extra only re-enables the
                    // button.
                    when (it.extra) {
                        "payFailure" -> {
                            mAdapter?.data?.firstOrNull { it.way == 1 }?.apply {
                                desc = "支付失败"
                                mAdapter?.data?.indexOf(this)?.let {
                                    // indexOf returns -1 when the entry is no longer in the data,
                                    // so no row is refreshed.
                                    if (it != -1) {
                                        descColor = PayWayEntity.descColorRed
                                        mAdapter?.notifyItemChanged(it)
                                    }
                                }

                            }
                        }
                        "cancelPay" -> {
                            mAdapter?.data?.firstOrNull { it.way == 1 }?.apply {
                                desc = "您已取消支付"
                                mAdapter?.data?.indexOf(this)?.let {
                                    if (it != -1) {
                                        descColor = PayWayEntity.descColorRed
                                        mAdapter?.notifyItemChanged(it)
                                    }
                                }

                            }
                        }
                        "paySuccess" -> {
                            dismiss()
                        }
                    }
                    btnPay.isEnabled = true
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnClose) {
            showCloseDialog()
        } else if (v?.id == R.id.btnPay) {
            // Reset so that a result from an earlier attempt is not reported for this one.
            payResultTmp = null

            when (mChosenWay) {
                1 -> {
                    isAlive(context) {
                        _binding.btnPay.isEnabled = false
                        mViewModel.pay(orderNum, 1)
                    }
                }
                0 -> {
                    showToast("暂不支持支付宝支付")
                }
            }

        }
    }

    /**
     * Any exception from showing, such as a commit after state was saved, is printed and ignored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the constructor arguments are back at their defaults (null order number
        // and amount), so the restored dialog closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setWindowAnimations(R.style.hx_saas_pay_dialog_payway)
        _binding = HxSaasPayLayoutPayChooseBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only "paySuccess" is passed through. Null, empty and every other value become
        // "cancelAlert"; for example, "payFailure" is reported as "cancelAlert".
        PayUtil.payListenerTaro?.invoke(
            PayEventTaro(if (payResultTmp.isNullOrEmpty() || payResultTmp != "paySuccess") "cancelAlert" else payResultTmp!!)
        )
        payResultTmp = null
        PayUtil.payListener = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Spans the full screen width, wraps its height and sits at the bottom over a
            // transparent background, so only the layout's own shape shows.
            setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        initView()
        initData()
    }
}
