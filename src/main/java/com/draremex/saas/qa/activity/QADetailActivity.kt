/*
 * Shows one question-and-answer record. The activity reads a question id and source type from its
 * intent and asks QAViewModel for the detail. When qaDetailLiveData emits, it fills the header,
 * the question, and either the answer, a fixed notice or a waiting message. The loaded bean is
 * kept in detailBean so the toDetail button can later route to the originating video course, live
 * course or exam. displayContent and showData both turn lists of typed content items into child
 * views of a LinearLayout: displayContent merges all text into one view, while showData groups
 * consecutive items of the same kind.
 */
package com.draremex.saas.qa.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.core.view.updateLayoutParams

import com.bumptech.glide.Glide
import com.draremex.foundation.base.BaseActivity
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.qa.R
import com.draremex.saas.qa.databinding.ActivityQaDetailBinding
import com.draremex.saas.qa.repository.bean.QAContentFormEP
import com.draremex.saas.qa.repository.bean.QAVideoContent
import com.draremex.saas.qa.repository.bean.QaContentBean
import com.draremex.saas.qa.repository.bean.QaDetailBean
import com.draremex.saas.qa.view.GlideImageLoader
import com.draremex.saas.qa.viewmodel.QAViewModel
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/qaDetail"])
class QADetailActivity : BaseActivity<QAViewModel>() {

    companion object {
        private const val QUESTIONID = "questionId"
        private const val QUESTIONSOURCETYPE = "questionSourceType"
        /**
         * Both ids travel as strings. onCreate parses them back with safeToLong/safeToInt, passing
         * 0 as the fallback value.
         */
        fun start(context: Context, questionId: Long, questionSourceType: Int) {
            val intent = Intent(context, QADetailActivity::class.java)
            intent.putExtra(QUESTIONID, questionId.toString())
            intent.putExtra(QUESTIONSOURCETYPE, questionSourceType.toString())
            context.startActivity(intent)
        }
    }

    override val mViewModel: QAViewModel by viewModels()

    private lateinit var binding: ActivityQaDetailBinding
    private var questionId = 0L
    private var questionSourceType = 0
    /**
     * Holds the last bean delivered by qaDetailLiveData and is null until the first emission. A
     * toDetail tap before then matches no branch and does nothing.
     */
    private var detailBean: QaDetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loader is registered on the NineGridView class rather than on one instance, and it
        // must be in place before displayContent or showData builds any grid.
        NineGridView.setImageLoader(GlideImageLoader())
        questionId = intent.getStringExtra(QUESTIONID).safeToLong(0L)
        questionSourceType = intent.getStringExtra(QUESTIONSOURCETYPE).safeToInt(0)
        // initObserver fires the detail request with questionId and questionSourceType, so both
        // must be parsed above before it runs.
        initView()
        initObserver()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.back.setOnClickListener {
            finish()
        }
        // Routing is chosen from the loaded bean. A video source with courseType 1 opens the
        // recorded player, and any other courseType opens the live player. Exam sources open
        // ExamSingleActivity. Every branch passes questionSourceId as the target id, and the
        // players always get coursePackageId -1.
        binding.toDetail.setOnClickListener {
            when (detailBean?.questionSourceType) {
                QaContentBean.VIDEO_TYPE -> {
                    if (detailBean?.courseType == 1) {
                        AppRouter.open(this@QADetailActivity, "saas://saas/app/videoPlay?courseId=" + detailBean?.questionSourceId + "&coursePackageId=-1")
                    } else {
                        AppRouter.open(this@QADetailActivity, "saas://saas/app/livePlay?courseId=" + detailBean?.questionSourceId + "&coursePackageId=-1")
                    }
                }
                QaContentBean.EXAM_TYPE -> {
                    AppRouter.open(
                        this@QADetailActivity,
                        "/ExamSingleActivity",
                        mapOf("EXTRA_QUESTION_ID" to detailBean?.questionSourceId.toString())
                    )
                }
                // For a manually handled question, the target kind comes from
                // originalQuestionSourceType, but the id is still questionSourceId. Any other
                // original type leaves the tap without effect.
                QaContentBean.ARTIFICIAL_TYPE -> {
                    when (detailBean?.originalQuestionSourceType) {
                        QaContentBean.VIDEO_TYPE -> {
                            if (detailBean?.courseType == 1) {
                                AppRouter.open(this@QADetailActivity, "saas://saas/app/videoPlay?courseId=" + detailBean?.questionSourceId + "&coursePackageId=-1")
                            } else {
                                AppRouter.open(this@QADetailActivity, "saas://saas/app/livePlay?courseId=" + detailBean?.questionSourceId + "&coursePackageId=-1")
                            }
                        }
                        QaContentBean.EXAM_TYPE -> {
                            AppRouter.open(
                                this@QADetailActivity,
                                "/ExamSingleActivity",
                                mapOf("EXTRA_QUESTION_ID" to detailBean?.questionSourceId.toString())
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        // The loading indicator is hidden in the qaDetailLiveData observer on every emission,
        // including a null one.
        showLoading()
        mViewModel.getQuestionAnswerDetail(LoginStorage.get()?.uid ?: 0, questionId, questionSourceType, LoginStorage.get()?.getTenantId() ?: 0)
        // The read-state result is only logged and does not change the screen.
        mViewModel.isRead.observe(this) {
            Ln.e("isRead = $it")
        }
        mViewModel.qaDetailLiveData.observe(this) {
            hideLoading()
            it?.let {
                // The answer is marked read only when answer content exists, so an unanswered
                // question is not marked. This happens again on each emission.
                if (!it.answerContent.isNullOrEmpty()) {
                    mViewModel.updateAnswerHasRead(questionId, LoginStorage.get()?.getTenantId() ?: 0, LoginStorage.get()?.uid ?: 0)
                }
                detailBean = it
                // Picks the label icon and the toDetail caption and icon from the source type. A
                // manually handled question takes its caption from the original source type, and
                // any unmatched type leaves these views as inflated.
                when (it.questionSourceType) {
                    QaContentBean.VIDEO_TYPE -> {
                        binding.label.setImageResource(R.drawable.icon_qa_label_video)
                        binding.toDetail.setText("查看原视频")
                        binding.toDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_qa_check_player, 0, 0, 0)
                    }
                    QaContentBean.EXAM_TYPE -> {
                        binding.label.setImageResource(R.drawable.icon_qa_label_exam)
                        binding.toDetail.setText("查看原习题")
                        binding.toDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_qa_item_check_exam, 0, 0, 0)
                    }
                    QaContentBean.ARTIFICIAL_TYPE -> {
                        binding.label.setImageResource(R.drawable.icon_qa_label_customer)
                        when (it.originalQuestionSourceType) {
                            QaContentBean.VIDEO_TYPE -> {
                                binding.toDetail.setText("查看原视频")
                                binding.toDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_qa_check_player, 0, 0, 0)
                            }
                            QaContentBean.EXAM_TYPE -> {
                                binding.toDetail.setText("查看原习题")
                                binding.toDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_qa_item_check_exam, 0, 0, 0)
                            }
                            else -> {

                            }
                        }
                    }
                }
                // createDate and answerCreateDate arrive as numeric strings and are converted with
                // toLong before TimeUtils formats them.
                binding.questionTime.text = "提问于：${TimeUtils.getDateForDay2(it.createDate.orEmpty().toLong())}"
                // The answer timestamp is shown only when an answer date exists.
                if (it.answerCreateDate.isNullOrEmpty()) {
                    binding.answerTime.visibility = View.GONE
                } else {
                    binding.answerTime.visibility = View.VISIBLE
                    binding.answerTime.text = "回答于：${TimeUtils.getDateForDay2(it.answerCreateDate.orEmpty().toLong())}"
                }
                // The question is rendered without videos; only the answer passes answerVideos.
                binding.title.text = it.categoryLevelName.orEmpty()
                displayContent(binding.tvQuestion, it.questionContent.orEmpty(), null)

                // There are three outcomes. No answer on a video or exam question shows the
                // waiting icon and message, then stops. A manually handled question always shows
                // the fixed notice, whatever its answer content is. Otherwise the answer items and
                // videos are rendered. Reaching that last branch means answerContent is non-empty,
                // which is what the !! relies on.
                if (it.answerContent.isNullOrEmpty() && it.questionSourceType != QaContentBean.ARTIFICIAL_TYPE) {
                    binding.icAnswer.setImageResource(R.drawable.icon_qa_no_anwswer_big)
                    binding.tvAnswer.addView(TextView(this).apply {
                        setTextColor(Color.parseColor("#272755"))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        text = "专业老师会在工作日24小时之内回答您，请耐心等待~"
                    })
                    // return@let leaves only the let block, so the rest of this emission's
                    // rendering is skipped.
                    return@let
                }
                if (it.questionSourceType == QaContentBean.ARTIFICIAL_TYPE) {
                    binding.tvAnswer.addView(TextView(this).apply {
                        setTextColor(Color.parseColor("#272755"))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        text = "学员您好！您的问题学术老师无法回答，请您联系在线客服进行咨询~"
                    })
                } else {
                    displayContent(binding.tvAnswer, it.answerContent!!, it.answerVideos)
                }
            }
        }
    }

    /**
     * Appends to container, in fixed order, one text view holding every text item, then one image
     * grid holding every img item, then a tile per video. The original interleaving of text and
     * images is therefore not kept.
     */
    private fun displayContent(container: LinearLayout, contentList: List<QAContentFormEP>, answerVideos: List<QAVideoContent>? = null) {
        val imgList: ArrayList<ImageInfo> = arrayListOf()
        val spannableStringBuilder = SpannableStringBuilder()
        contentList.forEach {
            when (it.type) {
                "img" -> {
                    // The same URL serves as both thumbnail and full-size image for the grid
                    // preview.
                    val imageInfo = ImageInfo()
                    imageInfo.thumbnailUrl = it.content
                    imageInfo.bigImageUrl = it.content
                    imgList.add(imageInfo)
                }
                "attrText" -> {
                    // The span covers exactly the appended text. For example, with "Hi " already
                    // built (length 3), appending "red" colors positions 3 to 6.
                    val index = spannableStringBuilder.length
                    spannableStringBuilder.append(it.content.orEmpty())
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(it.color)), index, index + (it.content ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else -> {
                    // Items of any other type are appended as uncolored text.
                    spannableStringBuilder.append(it.content.orEmpty())
                }
            }
        }
        // The text view is added only when at least one text item contributed characters.
        if (spannableStringBuilder.isNotEmpty()) {
            container.addView(AppCompatTextView(this).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f) // 15sp
                setTextColor(Color.parseColor("#272755"))
                text = spannableStringBuilder
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // Single-image size and ratio apply when the grid has one picture; the click adapter opens
        // the preview for the collected list.
        if (imgList.size > 0) {
            container.addView(NineGridView(this).apply {
                setSingleImageSize(201.dpInt)
                setSingleImageRatio(2.030303f)
                setAdapter(NineGridViewClickAdapter(this@QADetailActivity, imgList))
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // Each video becomes a 201dp-wide tile with a black-backed cover image and a centered 48dp
        // play icon. Tapping it opens VideoActivity with the URL, or an empty string when the URL
        // is null.
        answerVideos?.forEach { qaVideoContent ->
            container.addView(FrameLayout(this).apply {
                setOnClickListener {
                    AppRouter.open(this@QADetailActivity, "/VideoActivity", mapOf("URL" to (qaVideoContent.url ?: "")))
                }

                addView(AppCompatImageView(this@QADetailActivity).apply {
                    setBackgroundColor(Color.BLACK)
                    // The translucent rectangle is shown while Glide loads the cover.
                    Glide.with(this@QADetailActivity).load(qaVideoContent.coverImgUrl).placeholder(ShapeDrawable().apply {
                        shape = RectShape()
                        paint.color = Color.parseColor("#0C272755")
                    }).into(this)
                }, FrameLayout.LayoutParams(201.dpInt, 113.dpInt))

                addView(ImageView(this@QADetailActivity).apply {
                    setImageResource(R.drawable.icon_qa_video_play_hint)
                }, FrameLayout.LayoutParams(48.dpInt, 48.dpInt).also { it.gravity = Gravity.CENTER })
            }, ViewGroup.MarginLayoutParams(201.dpInt, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // Gives every child of container, including any already present before this call, a 12dp
        // top margin except the first. LinearLayout converts the MarginLayoutParams passed to
        // addView into its own params, which lets this typed update succeed.
        container.children.forEachIndexed { index, view ->
            view.updateLayoutParams<LinearLayout.LayoutParams> {
                setMargins(0, if (index == 0) {
                    0
                } else {
                    12.dpInt
                }, 0, 0)
            }
        }
    }

    /**
     * Builds views by grouping runs of consecutive items. A run of images becomes one
     * NineGridView, and a run of plain or colored text becomes one TextView. A group's content is
     * attached by addGroup when the next group starts or at the last item. Videos follow the
     * grouped views.
     */
    private fun showData(parentView: LinearLayout, answerList: List<QAContentFormEP>, answerVideos: List<QAVideoContent>? = null) {
        var mergeType = 0       //能与上一项合并时为 1(文字)/2(图片)，合并后归 0，新建视图后为新视图的类型
        var lastType = 0        //上一项的类型：1 文字，2 图片，3 带颜色文字

        val imgList = mutableListOf<ImageInfo>()

        val views = mutableListOf<View>()

        // sb collects the characters of the current text group. textItems keeps that group's
        // colored items with their offsets into sb.
        var sb: StringBuffer? = null
        val textItems = mutableListOf<QAContentFormEP>()

        answerList.forEachIndexed { index, item ->
            fun addGroup() {
                // Finalizes views.last(), the group being closed. Index 0 of a multi-item list is
                // excluded because no earlier group exists. The last index is always allowed, so
                // the final group, even a new one, gets flushed.
                if ((index != 0 || answerList.size == 1) && views.isNotEmpty() && (mergeType == 0 || answerList.size - 1 == index)) {
                    if (lastType == 2) {
                        if (imgList.size != 1) {
                            Ln.e("NineGridView = ${imgList.size}")
                            val tempList = mutableListOf<ImageInfo>()
                            // The list is copied because imgList is cleared and refilled when the
                            // next image group starts.
                            tempList.addAll(imgList)
                            (views.last() as NineGridView).setAdapter(NineGridViewClickAdapter(this@QADetailActivity, tempList))
                        }
                    } else {
                        Ln.e("spannableString")
                        // Colors each recorded item from its currentIndex to its endIndex within
                        // the group's text.
                        val spannableString = SpannableString(sb)
                        textItems.forEach {
                            val color = it.color
                            if (color != null) {
                                spannableString.setSpan(ForegroundColorSpan(Color.parseColor(color)), it.currentIndex, it.endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                            }
                        }
                        (views.last() as TextView).text = spannableString
                    }
                }
            }
            when (item.type) {
                "img" -> {
                    // An image merges into the current grid only when the previous item was also
                    // an image; otherwise the previous group is flushed and a new grid starts.
                    mergeType = if (lastType == 2) 2 else 0
                    mergeType = if (mergeType == 2) {
                        val imageInfo = ImageInfo()
                        imageInfo.thumbnailUrl = item.content
                        imageInfo.bigImageUrl = item.content
                        imgList.add(imageInfo)
                        0
                    } else {
                        addGroup()

                        imgList.clear()
                        val imageInfo = ImageInfo()
                        imageInfo.thumbnailUrl = item.content
                        imageInfo.bigImageUrl = item.content
                        imgList.add(imageInfo)

                        val nineGridView = NineGridView(this@QADetailActivity)
                        nineGridView.setSingleImageSize(160.dpInt)
                        views.add(nineGridView)
                        2
                    }
                    lastType = 2
                }
                "attrText" -> {
                    // Colored text merges when the previous item was plain or colored text.
                    mergeType = if (lastType == 1 || lastType == 3) 1 else 0
                    mergeType = if (mergeType == 1) {
                        sb?.append(item.content ?: "")
                        // Records where this item's text begins. For example, sb "ab" plus "red"
                        // gives "abred", and lastIndexOf("red") returns 2.
                        item.currentIndex = sb?.lastIndexOf(item.content ?: "") ?: 0
                        textItems.add(item)
                        0
                    } else {
                        addGroup()

                        textItems.clear()
                        sb = StringBuffer()
                        sb?.append(item.content ?: "")
                        item.currentIndex = sb?.lastIndexOf(item.content ?: "") ?: 0
                        textItems.add(item)
                        val textView = TextView(this@QADetailActivity)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        textView.setTextColor(Color.parseColor("#272755"))
                        views.add(textView)
                        1
                    }
                    // Colored text sets lastType to 3, which still lets following text of either
                    // kind join the same TextView.
                    lastType = 3
                }
                else -> {
                    // Plain text merges on the same condition but records no offsets, so it gets
                    // no color span.
                    mergeType = if (lastType == 1 || lastType == 3) 1 else 0
                    mergeType = if (mergeType == 1) {
                        sb?.append(item.content ?: "")
                        0
                    } else {
                        addGroup()

                        sb = StringBuffer()
                        lastType = 1
                        sb?.append(item.content ?: "")
                        val textView = TextView(this@QADetailActivity)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        textView.setTextColor(Color.parseColor("#272755"))
                        views.add(textView)
                        1
                    }
                    lastType = 1
                }
            }
            // Flushes the final group, because no later item exists to trigger addGroup.
            if (index == answerList.size - 1) {
                addGroup()
            }
        }

        // Adds the grouped views in order with a 12dp gap above each one except the first.
        views.forEachIndexed { index, view ->
            parentView.addView(view, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.setMargins(0, if (index == 0) {
                    0
                } else {
                    12.dpInt
                }, 0, 0)
            })
        }

        answerVideos?.forEach { qaVideoContent ->
            parentView.addView(FrameLayout(this@QADetailActivity).apply {

                addView(AppCompatImageView(this@QADetailActivity).apply {
                    setBackgroundColor(Color.BLACK)
                    Glide.with(this@QADetailActivity).load(qaVideoContent.coverImgUrl).placeholder(ShapeDrawable().apply {
                        shape = RectShape()
                        paint.color = Color.parseColor("#0C272755")
                    }).into(this)
                }, FrameLayout.LayoutParams(201.dpInt, 113.dpInt))

                addView(ImageView(this@QADetailActivity).apply {
                    setImageResource(R.drawable.icon_qa_video_play_hint)
                }, FrameLayout.LayoutParams(48.dpInt, 48.dpInt).also { it.gravity = Gravity.CENTER })

                setOnClickListener {
                    AppRouter.open(this@QADetailActivity, "/VideoActivity", mapOf("URL" to (qaVideoContent.url ?: "")))
                }
            }, ViewGroup.MarginLayoutParams(201.dpInt, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // The gap depends on parentView's current child count, so a video placed after
                // grouped views or existing children gets 12dp, and only a first child gets none.
                it.setMargins(0, if (parentView.childCount == 0) {
                    0
                } else {
                    12.dpInt
                }, 0, 0)
            })
        }

    }

    /**
     * Shows the back button, whose tap is wired in initListener, and sets the fixed screen title.
     */
    private fun initView() {
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.titleName.text = "问答详情"
    }


}
