/*
 * Shows a list of question-and-answer entries in a RecyclerView, holding them in one adapter-owned
 * list that callers reset with initList and extend with setList. onBindViewHolder hands each entry
 * to QAViewHolder.bind, which clears the recycled row, then picks the label icon and the "view
 * source" link from the question's source type. bind uses handleText to flatten typed content
 * parts into one coloured SpannableString for both the question and the answer text. Tapping the
 * row opens the detail screen, while the source link either opens a player or exam route through
 * AppRouter.
 */
package com.draremex.saas.qa.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.qa.R
import com.draremex.saas.qa.activity.QADetailActivity
import com.draremex.saas.qa.databinding.ItemQaListBinding
import com.draremex.saas.qa.repository.bean.QAContentFormEP
import com.draremex.saas.qa.repository.bean.QAVideoContent
import com.draremex.saas.qa.repository.bean.QaContentBean
import com.draremex.saas.router.AppRouter

class QAAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The only backing store for the adapter, so getItemCount and onBindViewHolder both read this
     * list.
     */
    private val list: MutableList<QaContentBean> = ArrayList()

    /**
     * Appends rather than replaces, so a caller wanting a fresh list must call initList first;
     * notifyDataSetChanged then redraws every row.
     */
    fun setList(list: List<QaContentBean>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clears without notifying, so rows already on screen stay until the next setList call
     * triggers the redraw.
     */
    fun initList() {
        list.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemQaListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QAViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns QAViewHolder, whatever the view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QAViewHolder).bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class QAViewHolder(private val itemBinding: ItemQaListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Builds the text in one pass, then applies colour spans in a second pass once the full
         * string exists. For parts [text "Hi", attrText "red"], the builder becomes "Hired" and
         * the attrText part records currentIndex 2.
         */
        private fun handleText(list: List<QAContentFormEP>, video: List<QAVideoContent>? = null): SpannableString {
            val stringBuilder = StringBuilder()
            list.forEach {
                when (it.type) {
                    "text" -> {
                        stringBuilder.append(it.content ?: "")
                    }
                    "img" -> {
                        stringBuilder.append("[图片]")
                    }
                    "attrText" -> {
                        stringBuilder.append(it.content ?: "")
                        // After the append, the last occurrence of the content is normally the
                        // part just added at the end. That position is stored on the part for use
                        // as the span start below.
                        it.currentIndex = stringBuilder.lastIndexOf(it.content ?: "")
                    }
                }
            }
            // Each answer video adds one placeholder after all text and image parts, whatever the
            // video's fields hold.
            video?.forEach {
                stringBuilder.append("[视频]")
            }

            val spannableString = SpannableString(stringBuilder)
            list.forEach {
                when (it.type) {
                    "attrText" -> {
                        // Only coloured attrText parts get a span, running from the recorded
                        // currentIndex to the part's own endIndex.
                        if (it.color != null) {
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor(it.color)),
                                it.currentIndex, it.endIndex,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                }
            }
            return spannableString
        }
        @SuppressLint("SetTextI18n")
        fun bind(bean: QaContentBean) {
            itemBinding.title.text = bean.categoryLevelName ?: ""
            // Rows are recycled, so label and link are cleared first. Otherwise a source type
            // matching no branch below would keep the previous row's icon and link text.
            itemBinding.label.setImageDrawable(null)
            itemBinding.toDetail.text = ""
            itemBinding.toDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            when (bean.questionSourceType) {
                QaContentBean.VIDEO_TYPE -> {
                    itemBinding.label.setImageResource(R.drawable.icon_qa_label_video)
                    itemBinding.toDetail.text = "查看原视频"
                    itemBinding.toDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_qa_check_player, 0, 0, 0)
                }
                QaContentBean.EXAM_TYPE -> {
                    itemBinding.label.setImageResource(R.drawable.icon_qa_label_exam)
                    itemBinding.toDetail.text = "查看原习题"
                    itemBinding.toDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_qa_item_check_exam, 0, 0, 0)
                }
                // For artificial questions, the link follows the original source type, while the
                // label is always the customer icon.
                QaContentBean.ARTIFICIAL_TYPE -> {
                    when (bean.originalQuestionSourceType) {
                        QaContentBean.VIDEO_TYPE -> {
                            itemBinding.toDetail.text = "查看原视频"
                            itemBinding.toDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_qa_check_player, 0, 0, 0)
                        }
                        QaContentBean.EXAM_TYPE -> {
                            itemBinding.toDetail.text = "查看原习题"
                            itemBinding.toDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_qa_item_check_exam, 0, 0, 0)
                        }
                    }
                    itemBinding.label.setImageResource(R.drawable.icon_qa_label_customer)
                }
            }
            itemBinding.time.text = TimeUtils.getDateForDay2(bean.createDate?: 0)
            itemBinding.tvQuestion.text = handleText(bean.questionContent ?: listOf())

            // Artificial questions never take this branch, even with no answer, because they
            // always show the fixed message in the else branch.
            if (bean.answerContent.isNullOrEmpty() && bean.questionSourceType != QaContentBean.ARTIFICIAL_TYPE) {
                itemBinding.icAnswer.setImageResource(R.drawable.icon_qa_no_anwswer_big)
                itemBinding.tvAnswer.text = "专业老师会在工作日24小时之内回答您，请耐心等待～"
                itemBinding.tvAnswer.setTextColor(Color.parseColor("#80272755"))
            } else {
                itemBinding.icAnswer.setImageResource(R.drawable.icon_qa_answer_big)
                itemBinding.tvAnswer.setTextColor(Color.parseColor("#272755"))

                if (bean.questionSourceType == QaContentBean.ARTIFICIAL_TYPE) {
                    itemBinding.tvAnswer.text = "学员您好！您的问题学术老师无法回答，请您联系在线客服进行咨询~"
                } else {
                    // Reached only for non-artificial questions, so answerContent is non-null and
                    // non-empty here.
                    itemBinding.tvAnswer.text = handleText(bean.answerContent!!, bean.answerVideos)
                }
            }
            itemBinding.content.setOnClickListener{
                // A missing id or source type is passed on as 0.
                QADetailActivity.start(itemBinding.root.context, bean.id ?: 0L, bean.questionSourceType ?: 0)
            }
            itemBinding.toDetail.setOnClickListener{
                when (bean.questionSourceType) {
                    QaContentBean.VIDEO_TYPE -> {
                        // A courseType of 1 opens the video player; any other value, including
                        // null, opens the live player.
                        if (bean.courseType == 1) {
                            AppRouter.open(itemBinding.root.context, "saas://saas/app/videoPlay?courseId=${bean.questionSourceId}&coursePackageId=-1")
                        } else {
                            AppRouter.open(itemBinding.root.context, "saas://saas/app/livePlay?courseId=${bean.questionSourceId}&coursePackageId=-1")
                        }
                    }
                    QaContentBean.EXAM_TYPE -> {
                        AppRouter.open(itemBinding.root.context, "/ExamSingleActivity", mapOf("EXTRA_QUESTION_ID" to "${bean.questionSourceId}"))
                    }
                    // Artificial questions route by originalQuestionSourceType with the same rules
                    // as above. Any other original type makes the tap do nothing.
                    QaContentBean.ARTIFICIAL_TYPE -> {
                        when (bean.originalQuestionSourceType) {
                            QaContentBean.VIDEO_TYPE -> {
                                if (bean.courseType == 1) {
                                    AppRouter.open(itemBinding.root.context, "saas://saas/app/videoPlay?courseId=${bean.questionSourceId}&coursePackageId=-1")
                                } else {
                                    AppRouter.open(itemBinding.root.context, "saas://saas/app/livePlay?courseId=${bean.questionSourceId}&coursePackageId=-1")
                                }
                            }
                            QaContentBean.EXAM_TYPE -> {
                                AppRouter.open(itemBinding.root.context, "/ExamSingleActivity", mapOf("EXTRA_QUESTION_ID" to "${bean.questionSourceId}"))
                            }
                        }
                    }
                }
            }
            // The red dot shows only when readFlag is exactly 0 and an answer exists. An unread
            // entry without an answer shows no dot.
            itemBinding.icRedPoint.visibility =
                if (bean.readFlag == 0 && !bean.answerContent.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
