/*
 * Builds a certificate upload form as a list of attribute rows held by CertAttributesAdapter,
 * filled in through pickers and dialogs, and submitted with an optional image through
 * AddCertViewModel. onCreate wires three observers: templates drives the loading, empty and error
 * states; columnTypesLive opens option dialogs for a pending row; uploadCertLive reports the
 * upload result. loadCertTemplate rebuilds every row whenever a template is chosen and clears the
 * stored validity dates. The companion promise is resolved in onPause so the result reaches the
 * React Native caller.
 */
package com.draremex.saas.sdk.mine.activity

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.ui.view.custom.PermissionDenyDialog
import com.draremex.saas.core.ui.view.pic.MediaChooseDialog
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.core.ui.view.state.setEmptyText
import com.draremex.saas.sdk.databinding.ActivityAddCertBinding
import com.draremex.saas.sdk.mine.bean.CertTemplate
import com.draremex.saas.sdk.mine.bean.TemplateAttribute
import com.draremex.saas.sdk.mine.dialog.CertBottomDialog
import com.draremex.saas.sdk.mine.dialog.CertItemsDialog
import com.draremex.saas.sdk.mine.dialog.CertPickerCallback
import com.draremex.saas.sdk.mine.dialog.ColumnTypesDialog
import com.draremex.saas.sdk.mine.dialog.ImageViewerFullWindowDialog
import com.draremex.saas.sdk.mine.viewmodel.AddCertViewModel
import com.draremex.saas.sdk.mine.viewmodel.SubmitParams
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Zero-pads month and day to two digits: year Y, month 3, day 7 with "." gives "Y.03.07", while
 * month 12 stays "12".
 */
fun DateEntity.format(split: String): String {
    val monthStr = if (month < 10) {
        "0$month"
    } else {
        month.toString()
    }
    val dayStr = if (day < 10) {
        "0$day"
    } else {
        day.toString()
    }
    return "${year}${split}${monthStr}${split}${dayStr}"
}

class AddCertViewActivity: BaseSimpleAppActivity() {
    val viewModel by viewModels<AddCertViewModel>()
    lateinit var binding: ActivityAddCertBinding

    private var statePage: StatePage? = null

    /**
     * Gets a fresh UUID each time the picker opens, and onActivityResult clears it once a picture
     * arrives.
     */
    var uniquePicReqCode = ""
    /**
     * Null until a template is picked; submitAllAttribute and allowCommit both need it.
     */
    private var currentTemplate : CertTemplate? = null//当前选择的模板

    /**
     * Both dates are set only from the validity row's range picker, and every template change
     * clears them.
     */
    private var validateStartDate: DateEntity? = null//有效期时间
    private var validateEndDate : DateEntity? = null//有效期时间

    companion object {
        /**
         * A static field shared by all instances, resolved in onPause.
         */
        @JvmField var promise: Promise? = null
    }

    /**
     * Created lazily, so its first use in onCreate builds it after the activity exists.
     */
    val adapter by lazy {
        CertAttributesAdapter(this, emptyList(), object : OnAttributeSelectListener {
            override fun onPickImage() {
                uniquePicReqCode = UUID.randomUUID().toString()

                MediaChooseDialog(this@AddCertViewActivity, max = 1, isEnableCrop = false).apply {
                    permissionListener = {
                    PermissionDenyDialog(it).show(supportFragmentManager)
                }}.show(supportFragmentManager, "media_choose")
            }

            override fun onPreviewMedia(media: LocalMedia?) {
                // A null media returns early without opening the viewer.
                ImageViewerFullWindowDialog(media ?: return)
                    .show(supportFragmentManager, ImageViewerFullWindowDialog::class.simpleName)
            }

            override fun onAttributeSelect(attributeWrapper: CertAttributeWrapper, position: Int) {
                // Types 5 and 1 store their attribute and row position in queryColumnBizType, and
                // the columnTypesLive observer reads that pair back. Every other type goes to
                // showPicker.
                if (attributeWrapper.attribute?.attributeType != 5  && attributeWrapper.attribute?.attributeType != 1) showPicker(position, attributeWrapper)
                else viewModel.queryColumnBizType.value = attributeWrapper.attribute to position
            }

        })
    }

    private fun submitAllAttribute() {
        // Without a template id the method returns before the loading indicator is shown.
        val templateId = currentTemplate?.templateId?.toLong()
        templateId ?: return
        showLoadingIndicator()

        var filePath: String? = null
        // The image is optional: "/a/b/c.jpg" gives filePath "c.jpg". With no image, the bitmap is
        // null and the name becomes "".
        val bitmap = adapter.chosenImage?.compressPath?.let {
            filePath = it.substring(it.lastIndexOf(File.separator) + 1)
            BitmapFactory.decodeFile(it)
        }
        // Hands the bitmap and parameters to the view model as one pair. The uploadCertLive
        // observer hides the loading indicator again.
        viewModel.uploadParamsLiveData.value = bitmap to SubmitParams(
            filePath ?: "",
            templateId,
            adapter.collectSubmitParams(),
            validateStartDate,
            validateEndDate,
            )
    }

    /**
     * Requires the adapter's own check and a chosen template. It is re-evaluated after each edit
     * to enable the submit button.
     */
    fun allowCommit(): Boolean = adapter.isAllowCommit() && currentTemplate != null

    /**
     * By default the template list comes from the second element of the templates LiveData, so the
     * dialog can offer templates.
     */
    private fun showPicker(position: Int, attributeWrapper: CertAttributeWrapper?, templates: List<CertTemplate>? = viewModel.templates.value?.second) {
        // Attributes that take direct input need no picker
        if (attributeWrapper?.attribute?.getInputEnable() != true) {
            CertBottomDialog(attributeWrapper?.attribute, object : CertPickerCallback {
                override fun cancel(certBottomDialog: CertBottomDialog) {
                    certBottomDialog.dismissAllowingStateLoss()
                }

                override fun confirmed(
                    result: String?,
                    start: DateEntity?,
                    end: DateEntity?,
                    template: CertTemplate?,
                    templateAttribute: TemplateAttribute?,
                ) {
                    // Choosing a template rebuilds all rows, and the template row is always at
                    // index 0 afterwards.
                    if (template != null) loadCertTemplate(template)
                    if (result != null) adapter.notifyItemValue(position, result)
                    // Two dates produce a range text such as "Y.01.02-Y.03.04". A start date alone
                    // produces a single date.
                    if (start != null && end != null) {
                        adapter.notifyItemValue(position, start.format(".") + "-" + end.format("."))
                        //选择有效期后保存起始时间
                        if (adapter.data[position].isValidateRange) {
                            validateStartDate = start
                            validateEndDate = end
                        }
                    } else if (start != null && end == null) {
                        adapter.notifyItemValue(position, start.format("."))
                    }

                    binding.tvSubmit.isEnabled = allowCommit()
                }
            }, templates)
                .show(supportFragmentManager, CertBottomDialog::class.java.name)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected item is used.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            adapter.chosenImage = selectList[0]
            this.uniquePicReqCode = ""
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCertBinding.inflate(LayoutInflater.from(this)).apply {
            lifecycleOwner = this@AddCertViewActivity
            setContentView(root)

            clTitle.back.visibility = View.VISIBLE
            clTitle.titleName.text = "上传证书"
            clTitle.back.setOnClickListener { finish() }

            rvContent.adapter = adapter
            rvContent.layoutManager = LinearLayoutManager(this@AddCertViewActivity, LinearLayoutManager.VERTICAL, false)
            tvSubmit.setOnClickListener { submitAllAttribute() }

        }

        // The templates observer hides this indicator when the query returns.
        showLoadingIndicator()
        viewModel.queryOwnTemplates()
        // Shows the fixed certificate and validity rows before any template exists.
        loadCertTemplate(null)

        // Wraps the list in a state page. A retry queries the templates again only when ifErrRetry
        // runs its block for the exception.
        StatePageManager.with(newStdCfg())
            .wrap(binding.rvContent)
            .retry { exception ->
                exception.ifErrRetry { viewModel.queryOwnTemplates() }
            }.let {
                statePage = it
            }

        binding.rvContent.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewModel.templates.observe(this) { (isSuccess, templates) ->
            hideLoadingIndicator()
            // Success with an empty list shows the empty text. Any other success, including a null
            // list, shows the content, and a failure shows the error page.
            if (isSuccess && templates?.isEmpty() == true) statePage?.setEmptyText("没有可添加的证书")
                else if (isSuccess) statePage?.showContent()
                else statePage?.showError()
         }
        viewModel.uploadCertLive.observe(this) { (isSuccess,  msg) ->
            hideLoadingIndicator()
            if (isSuccess) {
                showToast("上传成功，请等待证书审核")
                // Waits two seconds so the toast stays visible. The scope shares lifecycleScope's
                // job, so the delayed finish is cancelled if the activity is destroyed first.
                CoroutineScope(lifecycleScope.coroutineContext).launch { delay(2000);finish() }
            }
            else  showToast(msg)
        }

        viewModel.columnTypesLive.observe(this) { (isSuccess,  list, attibuteType) ->
            hideLoadingIndicator()
            // Only types 1 and 2 open a dialog; any other value only hides the indicator.
            when (attibuteType) {
                1 -> {
                    if (isSuccess && list != null) {
                        // Returns when no attribute and position pair is pending.
                        val attribute = viewModel.queryColumnBizType.value?.first ?: return@observe
                        val position = viewModel.queryColumnBizType.value?.second ?: return@observe
                        CertItemsDialog(attribute, list) {
                            // The type 1 dialog may return null, which clears the row's value and
                            // text. The type 2 dialog always supplies a column.
                            adapter.data[position].realValue = it?.columnId
                            adapter.notifyItemValue(position, it?.columnName)
                            binding.tvSubmit.isEnabled = allowCommit()

                        }.showAllowStateLoss(supportFragmentManager,"CertItemsDialog")
                    }
                }
                2 -> {
                    if (isSuccess && list != null) {
                        val attribute = viewModel.queryColumnBizType.value?.first ?: return@observe
                        val position = viewModel.queryColumnBizType.value?.second ?: return@observe
                        ColumnTypesDialog(list, attribute) {
                            adapter.data[position].realValue = it.columnId
                            adapter.notifyItemValue(position, it.columnName)
                            binding.tvSubmit.isEnabled = allowCommit()
                        }.showAllowStateLoss(supportFragmentManager,"ColumnTypesDialog")
                    }
                }
            }
        }
    }

    private fun loadCertTemplate(template: CertTemplate?)  {
// 插入固定attribute
        this.currentTemplate = template
        // The new rows no longer hold the old range, so the stored dates are cleared with them.
        validateStartDate = null
        validateEndDate = null

        val attributeWrappers = mutableListOf<CertAttributeWrapper>()
        // The certificate row shows the template name and is flagged first.
        val templateAttr = CertAttributeWrapper(true, textHolder = "请选择证书（必填）", displayValue = template?.templateName, attribute = TemplateAttribute(attributeName = "证书"))
        val validity = TemplateAttribute(attributeName = "有效期", attributeType = 4)
        val validateRange = CertAttributeWrapper(isValidateRange = true, textHolder = "请选择有效期", attribute = validity)
        val attributes = template?.attrs
        val attributeItems = attributes?.map {
            CertAttributeWrapper(textHolder = it.getTextHolder(), attribute = it)
        }
        // The template's attributes plus the validity row are sorted by name length, shortest
        // first. Null names sort first, and the stable sort keeps the original order for equal
        // lengths.
        attributeWrappers.also {
            attributeItems?.let { attributes -> it.addAll(attributes) }
            it.add(validateRange)
        }.sortBy { it.attribute?.attributeName?.length }

        // The validity row guarantees the list is not empty. The flag is set before the
        // certificate row is inserted at index 0.
        attributeWrappers.last().last = true
        attributeWrappers.add(0, templateAttr)

        adapter.newData(attributeWrappers)
    }

    override fun onPause() {
        // Runs only once an upload result exists and is a success or the screen is finishing, and
        // passes its success flag as "isAdded". The promise sits in the companion, so it is shared
        // across instances.
        viewModel.uploadCertLive.value?.first?.takeIf { it || isFinishing }?.let {it1 ->
            promise?.resolve(WritableNativeMap().apply { putBoolean("isAdded", it1) })
        }
        // The promise is resolved before the superclass pause runs.
        super.onPause()
    }

}
