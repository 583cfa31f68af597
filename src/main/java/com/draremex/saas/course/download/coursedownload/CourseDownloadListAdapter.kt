/*
 * Feeds a RecyclerView from a private item list. setList replaces the whole list, and upSingleItem
 * refreshes matching rows in place. Each holder gets the adapter's selection and click callbacks.
 */
package com.draremex.saas.course.download.coursedownload

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.course.R
import com.draremex.saas.course.download.downloadzl.CourseDownloadListItemBean

class CourseDownloadListAdapter(
  var selectedChange: (Boolean, CourseDownloadListItemBean) -> Unit,
  var itemClick: ((CourseDownloadListItemBean) -> Unit)? = null
) : RecyclerView.Adapter<CourseDownloadListHolder>() {

  /**
   * setList copies the entries in here, so later changes to the caller's list structure don't
   * reach the adapter.
   */
  private val mList: MutableList<CourseDownloadListItemBean> = mutableListOf()

  override fun getItemCount(): Int {
    return mList.size
  }

  fun setList(dataList: List<CourseDownloadListItemBean>) {
    mList.clear()
    mList.addAll(dataList)
    notifyDataSetChanged()
  }

  /**
   * Matching is by singleId and the scan doesn't stop early. Every stored bean with that id is
   * updated through copy and redrawn, and no match changes nothing.
   */
  fun upSingleItem(data: CourseDownloadListItemBean) {
    mList.forEachIndexed { index, bean ->
      if (data.singleId == bean.singleId) {
        bean.copy(data)
        notifyItemChanged(index)
      }
    }
  }

  override fun onBindViewHolder(holder: CourseDownloadListHolder, position: Int) {
    holder.bind(mList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseDownloadListHolder {
    val view = with(MDUtil) { parent.inflate<View>(parent.context, R.layout.item_course_download_list) }
    return CourseDownloadListHolder(view, selectedChange, itemClick)
  }


}
