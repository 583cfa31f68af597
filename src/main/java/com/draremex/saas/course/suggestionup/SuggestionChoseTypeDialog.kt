/*
 * A bottom-sheet dialog for choosing one of eight fixed feedback categories. onCreate attaches the
 * layout, docks the window at the bottom at full width, lets an outside touch cancel it, then runs
 * initView. initView wires every option view to one shared listener. That listener maps the
 * clicked view's id to a type from 1 to 8 and a reason label, dismisses the dialog, then reports
 * both through onChosen.
 */
package com.draremex.saas.course.suggestionup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.DialogSuggestionTypeChoosenBinding

/**
 * If onChosen is null, picking an option only closes the dialog.
 */
class SuggestionChoseTypeDialog(context: Context,
                                var onChosen:((type:Int,reason:String)->Unit)? = null) : Dialog(context,R.style.ShareBottomSheetDialog) {

    private val mBinding: DialogSuggestionTypeChoosenBinding = DialogSuggestionTypeChoosenBinding.inflate(
            LayoutInflater.from(context)
    )

    fun initView() {
        mBinding.cancel.throttleClick {
            dismiss()
        }

        // onCLick is a property initialised during construction, and initView runs later from
        // onCreate, so it is already set here.
        mBinding.tv11.setOnClickListener(onCLick)
        mBinding.tv22.setOnClickListener(onCLick)
        mBinding.tv33.setOnClickListener(onCLick)
        mBinding.tv44.setOnClickListener(onCLick)
        mBinding.tv55.setOnClickListener(onCLick)
        mBinding.tv66.setOnClickListener(onCLick)
        mBinding.tv77.setOnClickListener(onCLick)
        mBinding.tv88.setOnClickListener(onCLick)

    }

    /**
     * For example, tapping tv44 reports (4, "卡顿/卡死"). A view id outside the eight cases keeps the
     * initial -1 and empty reason but still dismisses and reports.
     */
    private val onCLick = View.OnClickListener {
        var type = -1
        var reason = empty
        when (it?.id) {
            R.id.tv11 -> {
                type = 1
                reason = "界面无法打开/报错"
            }
            R.id.tv22 -> {
                type = 2
                reason = "闪退"
            }
            R.id.tv33 -> {
                type = 3
                reason = "黑屏白屏"
            }
            R.id.tv44 -> {
                type = 4
                reason = "卡顿/卡死"
            }
            R.id.tv55 -> {
                type = 5
                reason = "按钮点击异常"
            }
            R.id.tv66 -> {
                type = 6
                reason = "界面错位"
            }
            R.id.tv77 -> {
                type = 7
                reason = "界面加载慢"
            }
            R.id.tv88 -> {
                type = 8
                reason = "其他功能异常"
            }
        }
        // The dialog is dismissed before the callback runs, so the caller can open its next screen
        // without this sheet still showing.
        dismiss()
        onChosen?.invoke(type,reason)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        initView()
    }
}
