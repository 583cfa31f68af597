/*
 * Shows an update prompt as a dialog fragment. The caller sets a callback and an UpdateInfoBean
 * before showing it, and the bean decides whether the update is forced. Each button tap dismisses
 * the dialog and reports to the callback. Every dismissal also reaches the optional listener
 * passed to the constructor.
 */
package com.draremex.saas.sdk.home.update

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.sdk.databinding.DialogCheckUpdateBinding
import com.draremex.saas.sdk.mine.bean.UPDATE_TYPE_FORCE
import com.draremex.saas.sdk.mine.bean.UpdateInfoBean

class CheckUpdateDialog(private val dismissListener: DialogInterface.OnDismissListener? = null) : DialogFragment() {

    private var _binding: DialogCheckUpdateBinding? = null
    /**
     * True when the bean's update type equals UPDATE_TYPE_FORCE; it hides the cancel icon and is
     * passed to both callback methods.
     */
    private var isForce = false
    private var dataBean: UpdateInfoBean? = null
    private var callback: UpgradeCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogCheckUpdateBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards every dismissal, including those caused by the two buttons, to the listener
        // given to the constructor.
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val display = activity?.windowManager?.defaultDisplay
        dialog?.window?.apply {
            // The width is 72% of the display width; for example, a 1080 px wide display gives 777
            // px. The height follows the content.
            setLayout((display?.width!! * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            //去除dialog白色背景图
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isForce is read here, so setData must run before the view is created for the cancel icon
        // to be hidden.
        if (isForce)
            _binding?.ivCancel?.changeVisibilityToGone()
        _binding?.ivCancel?.setOnClickListener {
            callback?.onUpgradeCancel(isForce)
            this.dismiss()
        }
        // Dismisses first, then hands the bean's url to the callback; the url is null if no data
        // was set.
        _binding?.btnUpgradeApp?.setOnClickListener {
            this.dismiss()
            callback?.onUpgrade(dataBean?.url, isForce)
        }
        // Lets the version text scroll inside its view when the remark is long.
        _binding?.tvVersionInfo?.movementMethod = ScrollingMovementMethod.getInstance()
        // Fills the text when setData ran before the view existed, since setData's own write is
        // skipped while the binding is null.
        dataBean?.also { data ->
            _binding?.tvVersionInfo?.text = "新版本：V${data.version}\n${data.remark}"
        }
    }

    fun setCallback(callback: UpgradeCallback) {
        this.callback = callback
    }

    fun setData(dataBean: UpdateInfoBean) {
        this.dataBean = dataBean
        // This only takes effect once the view exists; otherwise onViewCreated sets the same text.
        _binding?.tvVersionInfo?.text = "新版本：V${dataBean.version}\n${dataBean.remark}"
        isForce = UPDATE_TYPE_FORCE == dataBean.updateType
    }
}
