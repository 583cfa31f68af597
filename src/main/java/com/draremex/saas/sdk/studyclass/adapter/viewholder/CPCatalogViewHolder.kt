/*
 * Renders a course package catalog as a nested vertical list inside one outer row. setData copies
 * the Material entries of a PackageCatalogBean into list, records isShowStatus and refreshes a
 * lazily created inner adapter. That adapter reads list directly, and each CatalogViewHolder, as
 * an inner class, reads the outer isShowStatus and listener while binding. bind picks the label,
 * subtitle and status display by materialType. It then applies, in order, the isShowStatus
 * override, the label colours, the title and click forwarding. Rows are recycled, so bind resets
 * only some views up front, and the rest take whatever value the branch that runs gives them.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemCousePackageDataBinding
import com.draremex.saas.sdk.databinding.ItemCoursePackgeCatalogBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.bean.PackageCatalogBean
import kotlin.math.ceil
import kotlin.math.floor

/**
 * context is used only to build the inner LinearLayoutManager, and binding.recyclerView hosts the
 * inner list.
 */
class CPCatalogViewHolder(
        private val context: Context,
        val listener: IItemOnClickListener?,
        val binding: ItemCoursePackgeCatalogBinding
) : BaseCoursePackageViewHolder(binding.root) {

    /**
     * Read by every CatalogViewHolder.bind; when false, the status views chosen per type are
     * hidden afterwards. It keeps its last value when setData receives data that is not a
     * PackageCatalogBean.
     */
    var isShowStatus = true

    /**
     * Backing store of the inner adapter, cleared and refilled on each setData; the adapter keeps
     * no copy, so changes appear only after a notify call.
     */
    val list = mutableListOf<Material>()
    /**
     * Created once per outer holder on first access and reused across setData calls, so the same
     * instance is reassigned to the RecyclerView each time.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<CatalogViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
                // Every inner row inflates item_couse_package_data; the adapter declares a single
                // view type.
                return CatalogViewHolder(
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.item_couse_package_data,
                                parent,
                                false)
                )
            }

            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
                // position indexes list directly, which stays in range because getItemCount
                // reports list.size.
                holder.bind(list[position])
            }

        }
    }

    override fun setData(data: ICoursePackageItemViewType) {
        // The adapter and a fresh LinearLayoutManager are attached on every call, before the list
        // is refilled.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Clearing first means that data which is not a PackageCatalogBean, or a null data.list,
        // leaves the inner list empty; two Materials in data.list give list.size 2.
        list.clear()
        if (data is PackageCatalogBean) {
            Ln.e("PackageCatalogBean = ${data.list?.size}")
            data.list?.forEach {
                list.add(it)
            }
            isShowStatus = data.isShowStatus
        }
        Ln.e("list = ${list.size}")
        // Both notify calls reach the same adapter instance, so every inner row rebinds from the
        // refilled list.
        binding.recyclerView.adapter?.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    /**
     * Declared inner so bind can read the outer isShowStatus and listener at bind time rather than
     * capturing them at creation.
     */
    inner class CatalogViewHolder(private val viewBinding: ItemCousePackageDataBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(bean: Material) {
            Ln.e("bean")
            // Reset because rows are recycled: subtitle visible, progress bar and live animation
            // hidden. courseStatus, line and subContent2 are not reset here and take whatever each
            // branch sets.
            viewBinding.subContent1.visibility = View.VISIBLE
            viewBinding.courseProgress.visibility = View.GONE
            viewBinding.livingAnim.visibility = View.GONE
            when (bean.materialType) {
                //视频
                1 -> {
                    viewBinding.label.text = "视频"
                    // duration is divided by 60 and rounded up, so 125 gives 2.08 and then the
                    // text 共3分钟, while 0 gives 共0分钟.
                    viewBinding.subContent1.text = "共${ceil(bean.duration / 60.0).toInt()}分钟"
                    viewBinding.line.visibility = View.GONE
                    viewBinding.subContent2.visibility = View.GONE
                    //完成
                    when {
                        bean.completed -> {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.text_second_color
                                    )
                            )
                        }
                        !bean.completed && bean.progress > 0.0f -> {
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.VISIBLE
                            // progress is scaled by 100 and floored before display: 0.456 gives
                            // 45.6, then 45.
                            viewBinding.courseProgress.setProgress(floor(bean.progress * 100).toFloat())
                        }
                        !bean.completed && bean.progress == 0.0f -> {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.color_6076FF
                                    )
                            )
                        }
                    }
                }
                //直播
                2 -> {
                    viewBinding.label.text = "直播"
                    // The subtitle is liveStartDate parsed and reformatted through TimeUtils, then
                    // converted with toString.
                    viewBinding.subContent1.text =
                            TimeUtils.getDateForYear(TimeUtils.formatStringDate(bean.liveStartDate))
                                    .toString()
                    viewBinding.line.visibility = View.GONE
                    viewBinding.subContent2.visibility = View.GONE
                    //完成
                    when {
                        bean.completed -> {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.text_second_color
                                    )
                            )
                        }
                        // Status 2 uses the same progress rule as type 1, floor of progress times
                        // 100, with the zero-progress case showing 待学习 instead.
                        !bean.completed && bean.liveBizStatus == 2 && bean.progress > 0.0f -> {
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.VISIBLE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseProgress.setProgress(floor(bean.progress * 100).toFloat())
                        }
                        !bean.completed && bean.liveBizStatus == 2 && bean.progress == 0.0f -> {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.color_6076FF
                                    )
                            )
                        }
                        !bean.completed && bean.liveBizStatus == 3 -> {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseStatus.text = "已取消"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.text_second_color
                                    )
                            )
                        }
                        // The drawable is cast to AnimationDrawable, so a different drawable on
                        // livingAnim throws ClassCastException; the animation is started on every
                        // such bind.
                        !bean.completed && bean.liveBizStatus == 1 -> {
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.VISIBLE
                            (viewBinding.livingAnim.drawable as AnimationDrawable).start()
                        }
                        !bean.completed && bean.liveBizStatus == 0 -> {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.color_6076FF
                                    )
                            )
                        }
                    }
                }
                //练习
                3 -> {
                    // Only a completed or pending label is shown here; the progress bar stays
                    // hidden from the reset above.
                    viewBinding.courseStatus.visibility = View.VISIBLE
                    viewBinding.label.text = "练习"
                    viewBinding.subContent1.text = "共${bean.questionCount}道题"
                    viewBinding.apply {
                        if (bean.completed) {
                            courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.text_second_color
                                    )
                            )
                        } else {
                            viewBinding.courseStatus.text = "待学习"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.color_6076FF
                                    )
                            )
                        }
                    }
                }
                //资料
                5 -> {
                    // INVISIBLE hides the status but keeps its layout space, unlike GONE, and this
                    // type sets no status text.
                    viewBinding.courseStatus.visibility = View.INVISIBLE
                    viewBinding.label.text = "资料"
                    viewBinding.subContent1.visibility = View.GONE
                }
                //问卷
                6 -> {
                    viewBinding.courseStatus.visibility = View.VISIBLE
                    viewBinding.label.text = "问卷"
                    viewBinding.subContent1.visibility = View.GONE
                    // Only two outcomes: 已完成 when completed, otherwise 待提交 in the accent colour.
                    when {
                        bean.completed -> {
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.text_second_color
                                    )
                            )
                        }
                        else -> {
                            viewBinding.courseStatus.text = "待提交"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.color_6076FF
                                    )
                            )
                        }
                    }
                }
                //线下课程
                20 -> {
                    // The status starts INVISIBLE with 待学习 preset. It becomes visible only when
                    // completed, and a progress above zero swaps it for the progress bar, so an
                    // unstarted item shows no status.
                    viewBinding.courseStatus.visibility = View.INVISIBLE
                    viewBinding.label.text = "线下课程"
                    viewBinding.subContent1.visibility = View.GONE
                    viewBinding.courseStatus.text = "待学习"
                    when {
                        bean.completed -> {
                            viewBinding.courseStatus.visibility = View.VISIBLE
                            viewBinding.courseProgress.visibility = View.GONE
                            viewBinding.livingAnim.visibility = View.GONE
                            viewBinding.courseStatus.text = "已完成"
                            viewBinding.courseStatus.setTextColor(
                                    ContextCompat.getColor(
                                            viewBinding.root.context,
                                            R.color.text_second_color
                                    )
                            )
                        }
                        !bean.completed && bean.progress > 0.0f -> {
                            viewBinding.courseStatus.visibility = View.GONE
                            viewBinding.courseProgress.visibility = View.VISIBLE
                            viewBinding.courseProgress.setProgress(floor(bean.progress * 100).toFloat())
                        }
                    }

                }
                else -> {
                    // Unmatched types show only label styling and title, with no subtitle; label
                    // text is not set here and keeps the recycled row's value.
                    viewBinding.subContent1.visibility = View.GONE
                    viewBinding.courseStatus.visibility = View.INVISIBLE
                }
            }
            // Runs after the per-type branches so it overrides their visibility choices; the label
            // colours, title and click handler below still apply.
            if (!isShowStatus) {
                viewBinding.livingAnim.visibility = View.GONE
                viewBinding.courseProgress.visibility = View.GONE
                viewBinding.courseStatus.visibility = View.INVISIBLE
            }
            // Type 2 gets its own label tint and text colour pair, and every other type shares the
            // second pair.
            if (bean.materialType == 2) {
                // A ColorStateList with one empty state set matches every view state, so the tint
                // applies whether the label is pressed, selected or idle.
                viewBinding.label.backgroundTintList = ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(0x26F66062)
                )
                viewBinding.label.setTextColor(
                        ContextCompat.getColor(
                                viewBinding.root.context,
                                R.color.color_F66062
                        )
                )
            } else {
                viewBinding.label.backgroundTintList = ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(0x266076FF)
                )
                viewBinding.label.setTextColor(
                        ContextCompat.getColor(
                                viewBinding.root.context,
                                R.color.color_6076FF
                        )
                )
            }
            // The title is the only field written the same way for every type.
            viewBinding.title.text = bean.materialName
            // A new click handler replaces the old one on each bind, so a recycled row reports its
            // current bean; with a null listener the click does nothing.
            viewBinding.root.setOnClickListener {
                listener?.onClickByType(bean.materialType, bean, "", null)
            }
        }
    }
}
