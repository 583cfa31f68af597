// Stands in for SlimAdapter's core.ViewHolder (com.mathew.slimadapter.core), a private library no registry
// serves: a row holder that finds (and keeps) the row's views by id and sets their content; a row registered
// with registerDataBind also keeps its binding here.
package com.mathew.slimadapter.core

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()
    internal var binding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findById(@IdRes id: Int): T? {
        views.get(id)?.let { return it as T }
        val view = itemView.findViewById<View>(id) ?: return null
        views.put(id, view)
        return view as T
    }

    fun getImageView(@IdRes id: Int): ImageView? = findById(id)

    fun <T : View> doAction(@IdRes id: Int, action: (T) -> Unit): ViewHolder {
        findById<T>(id)?.let(action)
        return this
    }

    fun setText(@IdRes id: Int, text: CharSequence?): ViewHolder = doAction<TextView>(id) { it.text = text }

    fun setTextColor(@IdRes id: Int, color: Int): ViewHolder = doAction<TextView>(id) { it.setTextColor(color) }

    fun setVisibility(@IdRes id: Int, visibility: Int): ViewHolder = doAction<View>(id) { it.visibility = visibility }

    fun setBackgroundResource(@IdRes id: Int, resId: Int): ViewHolder =
        doAction<View>(id) { it.setBackgroundResource(resId) }

    fun setBackgroundColor(@IdRes id: Int, color: Int): ViewHolder =
        doAction<View>(id) { it.setBackgroundColor(color) }
}
