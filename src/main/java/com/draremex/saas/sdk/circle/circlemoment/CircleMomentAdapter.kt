/*
 * Shows a mixed list of circle moment items in a RecyclerView, choosing a layout and holder from
 * each item's viewType. setList fills the adapter's own list, getItemViewType reads types from it,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder hands the item and its
 * click callback to the holder.
 */
package com.draremex.saas.sdk.circle.circlemoment

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentBaseViewData.Companion.GG_TYPE
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentBaseViewData.Companion.QUESTION_TYPE

class CircleMomentAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList: MutableList<CircleMomentBaseViewData> = mutableListOf()

    /**
     * Read at each bind, so a new callback reaches only rows bound afterwards.
     */
    var onGGClick: ((CircleMomentGGViewData) -> Unit)? = null

    var onQuestionClick: ((CircleMomentQuestionViewData) -> Unit)? = null

    override fun getItemCount() = mList.size

    override fun getItemViewType(position: Int): Int = mList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Mirrors onCreateViewHolder: any non-GG type, ILL included, gets a question holder, so
        // such items must be CircleMomentQuestionViewData or the cast throws.
        if (getItemViewType(position) == GG_TYPE) {
            (holder as CircleMomentGGHolder)
                .bind(mList[position] as CircleMomentGGViewData, onGGClick)
        } else {
            (holder as CircleMomentQuestionHolder)
                .bind(mList[position] as CircleMomentQuestionViewData, onQuestionClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than GG_TYPE is shown as a question item
        return when (viewType) {
            GG_TYPE -> CircleMomentGGHolder(MDUtil.run { parent.inflate<View>(parent.context, R.layout.item_circle_moment_gg) })
            QUESTION_TYPE -> CircleMomentQuestionHolder(MDUtil.run { parent.inflate<View>(parent.context, R.layout.item_circle_moment_question) })
            else -> CircleMomentQuestionHolder(MDUtil.run { parent.inflate<View>(parent.context, R.layout.item_circle_moment_question) })
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to dataList itself do not
     * alter it.
     */
    fun setList(dataList: List<CircleMomentBaseViewData>) {
        mList.clear()
        mList.addAll(dataList)
    }

}
