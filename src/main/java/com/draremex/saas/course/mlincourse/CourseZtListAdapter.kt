/*
 * Keeps a private copy of the rows and inflates item_course_ml_course for each holder. It passes
 * each row, with the shared adapterOncLick callback, to CourseMLListHolder.bind, and the header
 * decoration reads titles back through getZName.
 */
package com.draremex.saas.course.mlincourse

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.course.R

class CourseZtListAdapter : RecyclerView.Adapter<CourseMLListHolder>() {

    private val mList = mutableListOf<MuListViewData>()

    var adapterOncLick: ((MuListViewData) -> Unit)? = null

    override fun getItemCount(): Int = if (mList.isNotEmpty()) mList.size else 0

    /**
     * Returns an empty string for any position outside the list, such as the -1 that
     * findFirstVisibleItemPosition gives when no row is shown.
     */
    fun getZName(position: Int): String {
        return if (position in 0 until mList.size) {
            mList[position].zName
        } else {
            ""
        }
    }

    /**
     * Copies the rows instead of keeping the caller's list, so later changes to that list have no
     * effect until setData is called again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MuListViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CourseMLListHolder, position: Int) {
        holder.bind(mList[position],adapterOncLick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseMLListHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_ml_course, parent, false)
        return CourseMLListHolder(view)
    }
}
