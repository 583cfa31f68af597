/*
 * Shows a full-width share dialog pinned to the bottom of the screen. It offers up to two share
 * rows, chosen by the flags in MultiShareParams, and reports the tapped row through the params
 * callback. The binding is inflated when the dialog is constructed, so the views exposed below
 * exist before onCreate runs. onCreate then sets the content, the window layout, the row
 * visibility and the listeners, in that order. Each row tap calls the callback first and then
 * dismisses the dialog.
 */
package com.draremex.saas.core.share

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.R
import com.draremex.saas.core.databinding.DialogShareMultiBinding
import com.draremex.saas.core.newFeature.ex.orFalse

class MultiShareBottomDialog(var params: MultiShareParams) : Dialog(params.context, R.style.ShareBottomSheetDialog) {
    private val mBinding: DialogShareMultiBinding = DialogShareMultiBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        initView()
        initListener()
    }

    private fun initListener() {
        mBinding.ivClose.throttleClick {
            dismiss()
        }
        mBinding.llMakePicture.throttleClick {
            params.click?.invoke(1)
            dismiss()
        }
        mBinding.llWeiXinFirends.throttleClick {
            params.click?.invoke(0)
            dismiss()
        }
    }

    fun initView() {
        // A key that is missing from haveType hides its row, so the caller must put true for each
        // option it wants shown.
        mBinding.llMakePicture.visibility = if (params.haveType["pic"].orFalse())
            View.VISIBLE else View.GONE
        mBinding.llWeiXinFirends.visibility = if (params.haveType["mini"].orFalse())
            View.VISIBLE else View.GONE
    }

    /**
     * context is read in the dialog constructor and haveType in onCreate, and both are lateinit,
     * so both must be set before then or reading them throws.
     */
    class MultiShareParams {
        lateinit var context: Context
        lateinit var haveType: HashMap<String, Boolean>
        // 1: make picture, 0: WeChat mini program
        var click: ((shareType: Int) -> Unit)? = null
    }

    val examListSharView: View get() = mBinding.ExamCenterShareView.rootView
    val khSharView: View get() = mBinding.root
}
