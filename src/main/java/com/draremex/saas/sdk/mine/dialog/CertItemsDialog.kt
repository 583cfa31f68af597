/*
 * Shows a bottom-sheet wheel of ClassifyTreeBean items, labelled by their columnName, and passes
 * the item chosen on confirm to a lambda. It shares the certificate wheel layout, window size and
 * title pattern with CertBottomDialog, but it always inflates that one layout and dismisses itself
 * on both buttons.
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
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.DialogCertChooseBinding
import com.draremex.saas.sdk.mine.bean.ClassifyTreeBean
import com.draremex.saas.sdk.mine.bean.TemplateAttribute

class CertItemsDialog(
    private val attribute: TemplateAttribute = TemplateAttribute(),
    private val pickItems: List<ClassifyTreeBean>? = null,
    private val callback: ((ClassifyTreeBean) -> Unit)? = null,
) : DialogFragment() {


    /**
     * Set in onCreateView, so each init method must run only after the view exists.
     */
    private lateinit var binding: DialogCertChooseBinding

    private var cancel: TextView? = null
    private var confirm: TextView? = null


    private fun getSelectResult(): ClassifyTreeBean {
        return binding.wvCertPicker.currentItem as ClassifyTreeBean
    }

    @SuppressLint("SetTextI18n")
    private fun initTitle() {
        // The title falls back to a bare prompt when the attribute has no name.
        binding.clPickerTitle.tvTitle.text = "请选择${attribute.attributeName ?: ""}"
        cancel = view?.findViewById(R.id.tvCancel)
        confirm = view?.findViewById(R.id.tvConfirm)
        cancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        confirm?.setOnClickListener {
            // The callback fires only when the wheel has a current item, such as when the list is
            // empty, and the dialog closes either way.
            if (binding.wvCertPicker.currentItem != null) callback?.invoke(getSelectResult())
            dismissAllowingStateLoss()
        }
    }

    private fun initWheelPicker() {
        binding.wvCertPicker.setFormatter {
            val string = (it as ClassifyTreeBean).columnName ?: ""
            // Labels longer than 18 characters show their first 17 plus an ellipsis.
            if (string.length > 18) "${string.subSequence(0, 17)}…" else string
        }
        binding.wvCertPicker.apply {
            setCyclicEnabled((pickItems?.size ?: 0) > this.visibleItemCount)
        }
        binding.wvCertPicker.data = pickItems
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework rebuilds a restored fragment without these constructor arguments, so that
        // copy would have no items or callback and is closed at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCertChooseBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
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
        initTitle()
        initWheelPicker()
    }
}
