/*
 * Fills the header of a course package: title, category or address line, expiry badge, date range,
 * and entry buttons that open the group list and rank screens. When type is 27, nothing is
 * written, so the views keep whatever they already held. Several later steps overwrite the date
 * text set earlier, so the order of the checks decides the final format. A non-empty address or
 * type 2 replaces the day or date-time range with the year format.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import com.draremex.saas.core.base.ext.formatDate
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.sdk.databinding.ItemCoursePackageInfoNameBinding
import com.draremex.saas.sdk.findclass.group.GroupListActivity
import com.draremex.saas.sdk.findclass.group.GroupRankTaroActivity
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.PackageInfoNameBean

class CPInfoNameViewHolder(val binding: ItemCoursePackageInfoNameBinding) : BaseCoursePackageViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    override fun setData(data: ICoursePackageItemViewType) {
        if (data is PackageInfoNameBean) {
            if (data.type != 27) {
                if (data.showXZ) {
                    binding.llxz.visibility = View.VISIBLE
                    // The click listener is attached only when the entry is shown. It captures
                    // planId from the data of this bind.
                    binding.llxz.setOnClickListener {
                        GroupListActivity.startAction(data.planId, binding.root.context)
                    }
                } else {
                    binding.llxz.visibility = View.GONE
                }
                if (data.showph) {
                    binding.llph.visibility = View.VISIBLE
                    binding.llph.setOnClickListener {
                        GroupRankTaroActivity.startAction(binding.root.context, data.planId, data.name)
                    }
                } else {
                    binding.llph.visibility = View.GONE
                }
                // The container stays visible if at least one of the two entries is shown.
                binding.llJF.visibility = if (!data.showph && !data.showXZ) View.GONE else View.VISIBLE
                binding.titleName.text = data.name
                if (data.categoryName.isNotEmpty()) {
                    binding.subject.text = "类目: ${data.categoryName}"
                } else {
                    binding.subject.text = if (data.type == 27) ("") else "类目: 未分类"
                }
                // 是否过期
                if (data.isExpire) {
                    binding.expire.visibility = View.VISIBLE
                } else {
                    binding.expire.visibility = View.GONE
                }
                // Visibility depends on startDate alone; endDate is formatted whatever it holds.
                if (data.startDate.isNotEmpty()) { // 起止时间
                    binding.date.visibility = View.VISIBLE
                    // Type 29 shows full date-times separated by " - ". Other types join two
                    // day-format dates with a bare "-".
                    binding.date.text = if (data.type == 29) {
                        val startDate = TimeUtils.formatStringDate(data.startDate).formatDate("yyyy.MM.dd HH:mm")
                        val endDate = TimeUtils.formatStringDate(data.endDate).formatDate("yyyy.MM.dd HH:mm")
                        "$startDate - $endDate"
                    } else {
                        TimeUtils.getDateForDay(TimeUtils.formatStringDate(data.startDate)) + "-" + TimeUtils.getDateForDay(TimeUtils.formatStringDate(data.endDate))
                    }
                } else {
                    binding.date.visibility = View.GONE
                }
                if (data.address.isNotEmpty()) {
                    // This overrides the range set above with the year format, even when startDate
                    // is empty and the date view is hidden. The address line takes the place of
                    // the category line.
                    binding.date.text = TimeUtils.getDateForYear(TimeUtils.formatStringDate(data.startDate)) + "-" + TimeUtils.getDateForYear(TimeUtils.formatStringDate(data.endDate))
                    binding.subject.visibility = View.GONE
                    binding.address.visibility = View.VISIBLE
                    binding.address.text = "地点: ${data.address}"
                } else {
                    binding.subject.visibility = View.VISIBLE
                    binding.address.visibility = View.GONE
                }
                // This runs after the address check. For type 2 the year format wins whatever the
                // address holds.
                if (data.type == 2) {
                    binding.date.text = TimeUtils.getDateForYear(TimeUtils.formatStringDate(data.startDate)) + "-" + TimeUtils.getDateForYear(TimeUtils.formatStringDate(data.endDate))
                }
                // Only type 29 caps the title at two lines with an ellipsis. Other types reset to
                // unlimited lines, so a cap from an earlier bind is cleared.
                if (data.type == 29) {
                    binding.titleName.maxLines = 2
                    binding.titleName.ellipsize = TextUtils.TruncateAt.END
                } else {
                    binding.titleName.maxLines = Int.MAX_VALUE
                    binding.titleName.ellipsize = null
                }
            }
        }
    }
}
