package com.draremex.saas.qa.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.qa.R
import com.draremex.saas.qa.activity.QADetailActivity
import com.draremex.saas.qa.databinding.ItemQaFromEpBinding
import com.draremex.saas.qa.repository.bean.QAContentFormEP
import com.draremex.saas.qa.repository.bean.QAVideoContent
import com.draremex.saas.qa.repository.bean.QaContentFromEPBean

/**
 * Every row uses the same QAViewHolder, so onBindViewHolder casts without checking viewType.
 */
class QAFromEPAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList = mutableListOf<QaContentFromEPBean>()

    /**
     * 0 selects the bg_item_player drawable and any other value a flat #FCFCFC fill. Changing it
     * does not notify, so only rows bound afterwards pick it up.
     */
    private var type = 1
    override fun getItemCount() = dataList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QAViewHolder).bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemQaFromEpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QAViewHolder(binding)
    }

    fun setBackGround(type: Int) {
        this.type = type
    }

    /**
     * Copies the elements, so later changes to the caller's list are not seen until setList runs
     * again.
     */
    fun setList(list: List<QaContentFromEPBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class QAViewHolder(private val itemBinding: ItemQaFromEpBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(bean: QaContentFromEPBean) {
            itemBinding.root.setOnClickListener {
                // Source type 4 opens the detail page with originalQuestionSourceType. A null
                // questionSourceType, or a null original, falls back to 0.
                val source = bean.questionSourceType?.let {
                    if (it == 4) {
                        bean.originalQuestionSourceType
                    } else {
                        bean.questionSourceType
                    }
                }
                QADetailActivity.start(itemBinding.root.context,bean.id?:0,source?:0)
            }
            // The red dot needs both an unread flag and a non-empty answer, so unanswered
            // questions never show it.
            if (bean.readFlag == 0 && !bean.answerContent.isNullOrEmpty()) {
                itemBinding.icRedPoint.visibility = View.VISIBLE
            } else {
                itemBinding.icRedPoint.visibility = View.GONE
            }
            if (type == 0) {
                itemBinding.content.setBackgroundResource(R.drawable.bg_item_player)
            } else {
                itemBinding.content.setBackgroundColor(Color.parseColor("#FCFCFC"))
            }
            itemBinding.questionTime.text = "提问于：" + TimeUtils.getDateForDay2((bean.createDate?:"").toLong())
            // Source type 4 always takes the answered branch, even with no answer content.
            if (bean.answerContent.isNullOrEmpty() && bean.questionSourceType != 4) {
                itemBinding.icAnswer.setImageResource(R.drawable.icon_no_answer)
                itemBinding.tvAnswer.text = "专业老师会在工作日24小时之内回答您，请耐心等待~"
                itemBinding.tvAnswer.setTextColor(Color.parseColor("#80272755"))
                itemBinding.tvQuestion.text = handleText(bean.questionContent?: emptyList())
            } else {
                itemBinding.tvAnswer.text = handleText(bean.answerContent?: emptyList(), bean.answerVideos)
                itemBinding.icAnswer.setImageResource(R.drawable.icon_qa_answer_small)
                itemBinding.tvAnswer.setTextColor(Color.parseColor("#272755"))

                if (bean.questionSourceType == 4) {
                    itemBinding.tvAnswer.text =
                        "学员您好！您的问题学术老师无法回答，请您联系在线客服进行咨询~"
                } else {
                    // This is reached only when source type is not 4, so answerContent is
                    // non-empty here and the !! cannot throw.
                    itemBinding.tvAnswer.text = handleText(bean.answerContent!!,bean.answerVideos)
                }

                itemBinding.tvQuestion.text = handleText(bean.questionContent?: emptyList())
            }
        }

        /**
         * 处理富文本
         */
        fun handleText(list: List<QAContentFormEP>,video:List<QAVideoContent>? = null): SpannableString {
            // Unknown piece types add nothing. Each image adds the placeholder "[图片]".
            val build = StringBuilder()
            list.forEach {
                when (it.type) {
                    "text" -> {
                        build.append(it.content ?: "")
                    }
                    "attrText" -> {
                        build.append(it.content ?: "")
                        // The piece was just appended, so its last occurrence is its start, e.g.
                        // "ab" then "cd" gives 2.
                        it.currentIndex = build.lastIndexOf(it.content ?: "")
                    }
                    "img" -> {
                        build.append("[图片]")
                    }
                    else -> {

                    }
                }
            }
            // Video placeholders go after all pieces, so the span starts recorded above still
            // match the built text.
            video?.forEach { _ ->
                build.append("[视频]")
            }
            val result = SpannableString(build)
            list.forEach {
                val color = it.color
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // parse.
                if (it.type == "attrText" && color != null) {
                    result.setSpan(
                        ForegroundColorSpan(Color.parseColor(color)),
                        it.currentIndex,
                        it.endIndex,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            return result
        }
    }
}
