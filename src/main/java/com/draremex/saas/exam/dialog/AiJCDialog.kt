/*
 * Bottom dialog for reporting an error on an evaluated item: the user may pick one option type
 * from a horizontal list and must enter a description of up to 300 characters. Which type is
 * chosen lives in the isChoose flags of the listType objects, which the adapter's click callback
 * changes and getChoose reads at commit time. onCreate sets the content view, bottom gravity and
 * full width before initView and initListener wire the list, input counter, commit and close.
 * Commit posts a JSON body through ExamAPI.commitAiJC on a background coroutine and runs suc on
 * the main thread only on success.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.DialogAiExamJcBinding
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.OptionTypesBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiJCDialog(
    mContext: Context,
    var evaluationContentType: Int,
    var evaluationContentId: Long,
    var listType: List<OptionTypesBean>
) : Dialog(mContext, R.style.ShareBottomSheetDialog) {

    /**
     * Inflated at construction so the views already exist when onCreate calls setContentView.
     */
    private var mBinding: DialogAiExamJcBinding = DialogAiExamJcBinding.inflate(LayoutInflater.from(mContext))

    /**
     * Created lazily on first use in initView, and it clears every isChoose flag so the dialog
     * opens with nothing chosen, since these are the caller's objects and may carry earlier flags.
     */
    val jcAdapter: JCAdapter by lazy {
        JCAdapter().apply {
            listType.forEach {
                it.isChoose = false
            }

            // Single-choice toggle matched by type: with types 1, 2, 3 and 2 chosen, tapping 3
            // leaves only 3 chosen; tapping 3 again leaves none. A null flag counts as false.
            onClickItem = {
                listType.forEach { itType ->
                    if (it.type==itType.type) {
                        itType.isChoose = !itType.isChoose.orFalse()
                    }else{
                        itType.isChoose = false
                    }
                }
                jcAdapter.setList(listType)
            }

        }
    }

    /**
     * Called after a successful submission; this class does not dismiss itself on success, so
     * closing is left to this callback.
     */
    var suc:(()->Unit)?=null

    private fun initListener() {
        mBinding.ivClose.throttleClick {
            dismiss()
        }
    }

    fun initView() {

        mBinding.rlJC.apply {
            layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.HORIZONTAL,false)
            adapter = jcAdapter
        }
        // The copy holds the same element objects, so flag changes made through listType show up
        // in the adapter.
        jcAdapter.setList(listType.toMutableList())


        mBinding.jcInput.apply {
            this.highlightColor = Color.parseColor("#EAEAEA")
            val filter = arrayOfNulls<InputFilter>(1)
            filter[0] = InputFilter.LengthFilter(300)
            this.filters = filter
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(t: Editable?) {
                    val str = t.toString()
                    // Counts the raw text, e.g. 42 characters shows "42/300", while commit trims
                    // before checking and sending.
                    mBinding.nowCount.text = "${str.length}/300"
                }

            })

        }
        mBinding.commit.throttleClick {

            // Trimming makes whitespace-only input count as empty, which is rejected with a toast
            // before any request.
            var content = mBinding.jcInput.text.toString().trim()
            if (content.isEmpty()) {
                showToast("请填写错误描述")
                return@throttleClick
            }

            CoroutineScope(Dispatchers.Default).launch {

                try {
                    val jsonObject = ExamAPI.instance.commitAiJC(JsonObject().apply {
                        // optionType is sent only when jcAdapter.getChoose() is positive. Otherwise the
                        // key is left out.
                        if (jcAdapter.getChoose()>0){
                            addProperty("optionType",jcAdapter.getChoose())
                        }
                        addProperty("description",content)
                        addProperty("evaluationType",1)
                        // Maps the constructor value for the server: 6 becomes 3, 8 becomes 4, and
                        // anything else is sent as -1.
                        val contentType = when(evaluationContentType){
                            6->3
                            8->4
                            else->-1
                        }
                        addProperty("evaluationContentType",contentType)
                        addProperty("evaluationContentId",evaluationContentId)
                        addProperty("evaluationPlatform","数培通app")
                    })

                    // On failure the server's message m is shown, falling back to a generic text;
                    // an exception gives the generic toast and a printed stack trace.
                    if (jsonObject.isSuccess()) {
                        showToast("信息已提交，感谢反馈")
                        withContext(Dispatchers.Main) { suc?.invoke() }
                    } else {

                        showToast(jsonObject.m ?: "网络异常")
                    }
                } catch (e: Exception) {
                    showToast("网络异常")
                    e.printStackTrace()
                }




            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        initView()
        initListener()
    }


}
