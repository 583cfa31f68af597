/*
 * Shows a bottom-sheet picker whose layout and behaviour depend on the attribute's type: -1 shows
 * a wheel of certificate templates, 3 shows a single date picker and 4 shows a start/end date
 * picker with tabs. onCreateView inflates one of the two bindings, and onViewCreated then wires
 * the title and buttons, the date picker and the wheel in that order; whichever binding was not
 * inflated stays null, so its setup calls do nothing. Picked dates are kept in startDate and
 * endDate until confirm hands them, with the wheel's item and the attribute, to
 * CertPickerCallback.
 */
package com.draremex.saas.sdk.mine.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.DialogCertChooseBinding
import com.draremex.saas.sdk.databinding.DialogCertDateChooseBinding
import com.draremex.saas.sdk.mine.bean.CertTemplate
import com.draremex.saas.sdk.mine.bean.TemplateAttribute

/**
 * With the default attribute, whose type is -1, the dialog shows the template wheel.
 */
class CertBottomDialog(
    private val attribute: TemplateAttribute? = TemplateAttribute(null, null, null, null, -1),
    val callback: CertPickerCallback? = null,
    val pickItems: List<CertTemplate>? = null,
) : DialogFragment() {

    /**
     * Both dates start at today for type 4 and stay null until initDatePicker runs, so confirm can
     * report today without the user scrolling.
     */
    private var startDate: DateEntity? = null

    private var endDate: DateEntity? = null
    private var certChooseBinding: DialogCertChooseBinding? = null
    private var certDateChooseBinding: DialogCertDateChooseBinding? = null

    private var cancel: TextView? = null
    private var confirm: TextView? = null


    /**
     * Returns true, after showing a toast, only when the start is later than the end, so a true
     * result means confirm must stop.
     */
    private fun checkPeriodValidate(start: DateEntity, end: DateEntity): Boolean {
        return if (start.toTimeInMillis() > end.toTimeInMillis()) {
            showToast("开始时间不能大于结束时间，请重新选择时间")
            true
        } else {
            false
        }
    }

    /**
     * Only type -1 yields a name, taken from the wheel's current template, and types 3 and 4
     * report null here and pass their values through the date arguments instead.
     */
    private fun getSelectResult(): String? {
        val type = attribute?.attributeType
        return when (type ?: -1) {
            -1 -> (certChooseBinding?.wvCertPicker?.currentItem as CertTemplate?)?.templateName
            else -> null
        }
    }

    /**
     * The range runs from 1970-01-01 to 40 years ahead with today preselected, and other types
     * skip all of this.
     */
    private fun initDatePicker() {
        val type = attribute?.attributeType
        if (type == 3 || type == 4) {
            startDate = DateEntity.today()
            if (attribute?.attributeType == 4) endDate = DateEntity.today()
            certDateChooseBinding?.tabPeriod?.visibility =
                if (attribute?.attributeType == 4) View.VISIBLE else View.GONE
            certDateChooseBinding?.datePicker?.setRange(
                DateEntity.target(1970, 1, 1),
                DateEntity.yearOnFuture(40),
                DateEntity.today()
            )
            certDateChooseBinding?.datePicker?.setDateFormatter(object : DateFormatter {
                override fun formatYear(year: Int): String {
                    return "${year}年"
                }

                override fun formatMonth(month: Int): String {
                    return "${month}月"
                }

                override fun formatDay(day: Int): String {
                    return "${day}日"
                }

            })
            // For type 3 each pick replaces the start and clears the end; for type 4 the selected
            // tab decides the field, with tab 0 for the start and tab 1 for the end.
            certDateChooseBinding?.datePicker?.setOnDateSelectedListener { year, month, day ->
                //单时间填充
                if (attribute?.attributeType == 3) {
                    startDate = DateEntity.target(year, month, day)
                    endDate = null
                } else if (attribute?.attributeType == 4) {
                    //双日期时间填充
                    if (certDateChooseBinding?.tabPeriod?.selectedTabPosition == 0) {
                        startDate = DateEntity.target(year, month, day)
                    } else if (certDateChooseBinding?.tabPeriod?.selectedTabPosition == 1) {
                        endDate = DateEntity.target(year, month, day)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initTitle() {
        certDateChooseBinding?.clPickerTitle?.tvTitle?.text =
            "请选择${attribute?.attributeName ?: "证书"}"
        certChooseBinding?.clPickerTitle?.tvTitle?.text =
            "请选择${attribute?.attributeName ?: "证书"}"
        // Both layouts hold tvCancel and tvConfirm, so the buttons are looked up on the root view
        // instead of through a binding.
        cancel = view?.findViewById(R.id.tvCancel)
        confirm = view?.findViewById(R.id.tvConfirm)
        // Cancel does not dismiss here; the callback gets this dialog and decides.
        cancel?.setOnClickListener {
            callback?.cancel(this)
        }
        // curValue is null for the date layouts because their wheel binding was never inflated,
        // and in a type 4 dialog a start later than the end keeps it open without calling back.
        confirm?.setOnClickListener {
            val curValue =
                certChooseBinding?.wvCertPicker?.currentItem as CertTemplate?
            if (attribute?.attributeType == 4) {
                if (startDate != null && endDate != null) {
                    if (checkPeriodValidate(startDate!!, endDate!!)) return@setOnClickListener
                }
            }
            callback?.confirmed(getSelectResult(), startDate, endDate, curValue, attribute)
            dismissAllowingStateLoss()
        }
    }

    private fun initWheelPicker() {
        certChooseBinding?.wvCertPicker?.setFormatter {
            val string = (it as CertTemplate).templateName ?: ""
            // Names longer than 18 characters are cut to their first 17 plus an ellipsis, so a
            // 20-character name shows as 18 characters.
            if (string.length > 18) "${string.subSequence(0, 17)}…" else string
        }
        certChooseBinding?.wvCertPicker?.apply {
            // Looping is enabled only when there are more items than visible rows, so a short list
            // does not repeat.
            setCyclicEnabled((pickItems?.size ?: 0) > this.visibleItemCount)
        }
        certChooseBinding?.wvCertPicker?.data = pickItems
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has lost its callback, so it is closed instead of shown
        // with buttons that do nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Types 3 and 4 share one layout, and any other type returns no view.
        return when (attribute?.attributeType ?: -1) {
            -1 -> {
                certChooseBinding = DialogCertChooseBinding.inflate(inflater)
                certChooseBinding?.root
            }
            3 -> {
                certDateChooseBinding = DialogCertDateChooseBinding.inflate(inflater)
                certDateChooseBinding?.root
            }
            4 -> {
                certDateChooseBinding = DialogCertDateChooseBinding.inflate(inflater)
                certDateChooseBinding?.root
            }
            else -> null
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        // The window is fixed at 330dp tall, full width and pinned to the bottom, with a
        // transparent background behind the layout.
        dialog?.window?.apply {
            val params = attributes
            params.height = 330.dpInt
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            attributes = params
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initTitle runs first because it reads the view returned by onCreateView to find the
        // buttons.
        initTitle()
        initDatePicker()
        initWheelPicker()
    }
}
