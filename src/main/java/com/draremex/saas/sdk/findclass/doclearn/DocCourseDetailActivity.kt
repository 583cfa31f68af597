/*
 * Shows one document course's detail screen and lets the user enroll or start learning.
 * startAction packs the id and type into the intent as strings, and the lazy courseId and
 * courseType parse them back on first use. onCreate inflates the binding, wires the click
 * handlers, registers observers on the view model's LiveData and then requests the detail. Each
 * detail emission redraws the name, category, image, tags, description and bottom bar. An enroll
 * result triggers a fresh detail request, so the bottom labels can change after enrolling.
 */
package com.draremex.saas.sdk.findclass.doclearn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.blankj.utilcode.util.ToastUtils
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.newFeature.image
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.core.ui.dp
import com.draremex.saas.core.ui.view.flow.FlowLayout
import com.draremex.saas.core.ui.view.flow.TagAdapter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityDocCourseDetailBinding
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/document/detail"])
class DocCourseDetailActivity : BaseAppActivity<DocCourseDetailViewModel>() {

    private lateinit var binding: ActivityDocCourseDetailBinding

    companion object {
        const val COURSE_ID = "courseId"
        const val COURSE_TYPE = "courseType"
        const val COURSE_NAME= "courseName"
        /**
         * The id and type travel as strings and are parsed back through safeToLong and safeToInt
         * in the lazy properties below; a null context starts nothing.
         */
        fun startAction(context: Context?,id:Long,type:Int,name: String) {
            context?.apply {
                val intent = Intent(this,DocCourseDetailActivity::class.java)
                intent.putExtra(COURSE_ID,id.toString())
                intent.putExtra(COURSE_TYPE,type.toString())
                intent.putExtra(COURSE_NAME,name)
                startActivity(intent)
            }
        }
    }

    /**
     * Lazy so the intent is read only once the activity has one; each value is parsed once and
     * reused for every request.
     */
    private val courseType by lazy { intent.getStringExtra(COURSE_TYPE).safeToInt() }
    private val courseId by lazy { intent.getStringExtra(COURSE_ID).safeToLong() }

    override val mViewModel: DocCourseDetailViewModel by viewModels()

    private fun bind() {
        // Begin shows the loading indicator and both finish states hide it, toasting only a
        // non-empty message.
        bind(mViewModel.normalStateData) {
            when (it) {
                is NormalUiStateData.Begin -> {
                    showLoadingIndicator(false)
                }
                is NormalUiStateData.FinishSuccess -> {
                    hideLoadingIndicator()
                    if (it.msg.isNotEmpty()) {
                        ToastUtils.showShort(it.msg)
                    }
                }
                is NormalUiStateData.FinishFailure -> {
                    hideLoadingIndicator()
                    if (it.msg.isNotEmpty()) {
                        ToastUtils.showShort(it.msg);
                    }
                }
            }

        }
        // Inside binding.apply, courseType names the layout's TextView rather than the activity
        // property, because the binding receiver is searched first.
        bind(mViewModel.detailViewDataLD) {
            binding.apply {

                //课程名称
                courseName.text = it.courseName
                //课程类型
                courseType.visibility = if (it.type.isNotEmpty()) View.VISIBLE else View.GONE
                courseType.text = "类目：${it.type}"
                //课程大图
                image().load(img) {
                    url = it.image
                    circle = { circleCrop = true }
                    roundCorner = { roundCorner = 4.dp.toInt() }
                }
                //课程tag
                mergeTags(it.tagList)
                //课程概述
                if (it.courseDes.isEmpty()) {
                    courseDes.visibility = View.GONE
                    tvNoDes.visibility = View.VISIBLE
                }else{
                    courseDes.visibility = View.VISIBLE
                    courseDes.text = it.courseDes
                    tvNoDes.visibility = View.GONE
                }
                //底部状态
                if (it.haveEnroll) {
                    enrollNum.text = "你已成功报名"
                    btEnroll.text = "马上学习"
                }else{
                    enrollNum.text = "${it.enrollCount}人已报名"
                    btEnroll.text = "立即报名"
                }

            }
        }

        // Any enroll result reloads the detail so haveEnroll and the button labels are redrawn
        // from fresh data.
        bind(mViewModel.enrollResultLD) {
            mViewModel.getDetail(courseId,courseType)
        }
    }

    private fun getData() {
        mViewModel.getDetail(courseId,courseType)
    }

    /**
     * A null or empty list hides the container and keeps its previous adapter; otherwise a new
     * adapter replaces the old one.
     */
    private fun mergeTags(tagList: List<String>?) {
        if (tagList.isNullOrEmpty()) {
            binding.labelContainer.visibility = View.GONE
            return
        }else{
            binding.labelContainer.visibility = View.VISIBLE
        }
        binding.labelContainer.adapter = object : TagAdapter<String>(tagList) {
            override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
                // The container is passed only for layout params and not attached, since the view
                // is returned to the adapter.
                val tvTag = layoutInflater.inflate(
                    R.layout.layout_tag_pdf_learn,
                    binding.labelContainer,
                    false
                ) as TextView
                tvTag.text = item
                return tvTag
            }
        }
    }

    fun initView() {
        binding.apply {
            viewScope(btnBack) { setOnClickListener { finish() } }
            btEnroll.setOnClickListener {
                // The view model's enrollment state decides between opening the learning screen
                // and sending an enroll request; the labelled this picks the activity's values,
                // not names on the binding receiver.
                if (mViewModel.hasEnroll()) {
                    PdfLearnActivity.startAction(this@DocCourseDetailActivity,this@DocCourseDetailActivity.courseId)
                }else{
                    mViewModel.enrollSource(this@DocCourseDetailActivity.courseId,this@DocCourseDetailActivity.courseType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and bind touch it, and observers are registered
        // before getData starts the request.
        binding = ActivityDocCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        bind()
        getData()
    }

}
