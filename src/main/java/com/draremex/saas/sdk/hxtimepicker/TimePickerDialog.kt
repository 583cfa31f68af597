package com.draremex.saas.sdk.hxtimepicker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.draremex.saas.sdk.databinding.TimepickerLayoutBinding
import com.draremex.saas.sdk.databinding.TimepickerLineBinding
import com.draremex.saas.sdk.databinding.TimepickerToolbarBinding
import com.draremex.saas.sdk.hxtimepicker.listener.OnDateSetListener
import java.util.Calendar

/**
 * A bottom dialog with year, month and day wheels (and hour and minute ones when showTime is set);
 * "确定" hands the picked time to callBack, "取消" only closes.
 */
class TimePickerDialog : DialogFragment() {

    var title: String = "选择日期"
    var showTime = false
    var currentMillseconds: Long = System.currentTimeMillis()
    var callBack: OnDateSetListener? = null

    private lateinit var wheels: TimepickerLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val toolbar = TimepickerToolbarBinding.inflate(inflater, root, true)
        TimepickerLineBinding.inflate(inflater, root, true)
        wheels = TimepickerLayoutBinding.inflate(inflater, root, true)
        toolbar.tvTitle.text = title
        toolbar.tvCancel.setOnClickListener { dismiss() }
        toolbar.tvSure.setOnClickListener {
            callBack?.onDateSet(this, pickedMillseconds())
            dismiss()
        }
        initWheels()
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun initWheels() {
        val now = Calendar.getInstance().apply { timeInMillis = currentMillseconds }
        val year = now.get(Calendar.YEAR)
        with(wheels) {
            this.year.setRange(year - 50, year + 50, "年")
            this.year.value = year
            month.setRange(1, 12, "月")
            month.value = now.get(Calendar.MONTH) + 1
            updateDays()
            day.value = now.get(Calendar.DAY_OF_MONTH)
            hour.setRange(0, 23, "时")
            hour.value = now.get(Calendar.HOUR_OF_DAY)
            minute.setRange(0, 59, "分")
            minute.value = now.get(Calendar.MINUTE)
            hour.visibility = if (showTime) View.VISIBLE else View.GONE
            minute.visibility = if (showTime) View.VISIBLE else View.GONE
            // The days of a month depend on the year and month picked.
            this.year.setOnValueChangedListener { _, _, _ -> updateDays() }
            month.setOnValueChangedListener { _, _, _ -> updateDays() }
        }
    }

    private fun updateDays() {
        val days = Calendar.getInstance().apply {
            clear()
            set(wheels.year.value, wheels.month.value - 1, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        wheels.day.setRange(1, days, "日")
    }

    /** The time on the wheels; without the time wheels, the start of the picked day. */
    fun pickedMillseconds(): Long = Calendar.getInstance().apply {
        clear()
        set(
            wheels.year.value, wheels.month.value - 1, wheels.day.value,
            if (showTime) wheels.hour.value else 0, if (showTime) wheels.minute.value else 0
        )
    }.timeInMillis
}
