/*
 * Binds the "my plan" row. Each PlanBean's Data entries are copied into list, which a lazily built
 * nested adapter reads for its count and rows, and then the whole adapter is refreshed. Each
 * nested row is a PlanViewHolder over item_study_class_data that shows cover, name, category and
 * end text. It also shows a waiting label, a progress bar or neither, plus an expiry image, and
 * opens MyPlanNewActivity with the course id. The "more" button opens MyPlanListActivity.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.ui.dp
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStudyClassDataBinding
import com.draremex.saas.sdk.databinding.ItemStudyClassMyPlanBinding
import com.draremex.saas.sdk.studyclass.activity.MyPlanListActivity
import com.draremex.saas.sdk.studyclass.activity.MyPlanNewActivity
import com.draremex.saas.sdk.studyclass.bean.Data
import com.draremex.saas.sdk.studyclass.bean.PlanBean
import java.util.Locale
import kotlin.math.ceil

class SCMyPlanViewHolder(
    private val context: Context?,
    val listener: ISCItemListener?,
    val binding: ItemStudyClassMyPlanBinding
) : BaseStudyClassViewHolder(binding.root) {
    private var isFirst = true
    val list = ArrayList<Data>()

    /**
     * Created on first use and kept for the holder's life, so every setData call reuses this
     * adapter; it reads the outer list directly, which is why list must be refilled before
     * notifyDataSetChanged.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<PlanViewHolder>() {
            override fun getItemCount(): Int = list.size

            override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
                holder.bind(list[position])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
                val holderBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_study_class_data,
                    parent,
                    false
                )
                return PlanViewHolder(holderBinding)
            }

        }
    }

    override fun setData(data: IItemViewType) {
        binding.todayLiveRecycler.adapter = adapter
        binding.todayLiveRecycler.layoutManager = LinearLayoutManager(context)
        // Decoration is added once per holder, since repeated addItemDecoration calls would stack
        // the spacing on rebinds.
        if (isFirst) {
            binding.todayLiveRecycler.addItemDecoration(itemSpacing)
            isFirst = false
        }
        binding.toMore.setOnClickListener { MyPlanListActivity.startAction(context) }
        // Non-PlanBean data leaves list as it was; a null data.list leaves it empty after clear.
        when (data) {
            is PlanBean -> {
                list.clear()
                data.list?.let { list.addAll(it) }
            }
        }
        adapter.notifyDataSetChanged()
    }


    inner class PlanViewHolder(private val holderBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: Data) {

            // The holder is always inflated from item_study_class_data, whose generated binding is
            // this type; the check recovers the typed views from the ViewDataBinding field.
            if (holderBinding is ItemStudyClassDataBinding) {
                // Each bind replaces the listener, so the click always uses the courseId of the
                // row currently shown.
                holderBinding.contentPanel.setOnClickListener {
                    //计划跳转 课程id
                    MyPlanNewActivity.startAction(holderBinding.root.context, data.courseId)
                }

                val options = RequestOptions()
                    .error(R.drawable.icon_default_pic)
                    .placeholder(R.drawable.icon_default_pic)
                Glide.with(holderBinding.root.context)
                    .load(data.coverUrl)
                    .apply(options)
                    .into(holderBinding.liveCover)

                // Hides the label and live indicator, and sets the title's start margin to 10 dp
                // by editing its existing layout params in place.
                holderBinding.label.visibility = View.GONE
                val constraintLayout = holderBinding.title.layoutParams as ConstraintLayout.LayoutParams
                constraintLayout.marginStart = (10).dp.toInt()
                holderBinding.livingContainer.visibility = View.GONE

                holderBinding.title.text = data.courseName
                holderBinding.subject.text = "类目: ${data.categoryName}"


                // An empty ext clears the text so a recycled row does not keep the previous row's
                // end value.
                if (data.ext.isNotEmpty()) {
                    holderBinding.time.text = "结束: ${data.ext}"
                } else {
                    holderBinding.time.text = ""
                }

                // Completed rows match neither branch. In that case courseStatus and studyProgress
                // are both hidden, so a recycled row does not keep its previous status.
                if (!data.completed && data.progress == 0.0F) {
                    //待学习
                    holderBinding.courseStatus.visibility = View.VISIBLE
                    holderBinding.studyProgress.visibility = View.GONE
                    holderBinding.courseStatus.text = "待学习"
                } else if (!data.completed && data.progress > 0.0F) {
                    //进度
                    holderBinding.courseStatus.visibility = View.GONE
                    holderBinding.studyProgress.visibility = View.VISIBLE
                    Ln.e("data.progress = ${data.progress * 100}")
                    // Locale.ROOT keeps a dot separator so toFloat can parse the string. Rounding
                    // to two places before ceil keeps float noise from adding a point: 0.4567
                    // gives 45.67, then "45.67", and the bar is set to 46. A product like
                    // 12.000001 formats as "12.00" and ceils to 12, not 13.
                    val stringValue = String.format(Locale.ROOT, "%.2f", data.progress * 100)
                    holderBinding.studyProgress.setProgress(ceil(stringValue.toFloat()))
                } else {
                    holderBinding.courseStatus.visibility = View.GONE
                    holderBinding.studyProgress.visibility = View.GONE
                }
                // Only a courseStatus of 2 shows planExpireImg; every other value hides it, so
                // recycled rows are reset.
                if (data.courseStatus==2){
                    holderBinding.planExpireImg.visibility = View.VISIBLE
                }else{
                    holderBinding.planExpireImg.visibility = View.GONE
                }
            }
        }
    }
}
