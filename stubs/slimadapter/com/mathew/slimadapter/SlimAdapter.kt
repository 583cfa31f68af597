// Stands in for SlimAdapter (com.mathew.slimadapter.SlimAdapter), a private library no registry serves: a
// RecyclerView adapter over a list where each item type is registered with its row layout and a bind function.
// register<D> binds through the row's ViewHolder; registerDataBind binds through the row's data binding
// (registerDataBind<B> covers every item, registerDataBind<D, B> only items of type D). An item is bound by the
// first registration of its own type, else by the first one that covers every item.
package com.mathew.slimadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mathew.slimadapter.core.ViewHolder

open class SlimAdapter<T : Any> : RecyclerView.Adapter<ViewHolder>() {
    private class Registration(
        val type: Class<*>?,
        val layoutRes: Int,
        val dataBind: Boolean,
        val bind: (ViewHolder, Any, Int) -> Unit
    )

    private val registrations = ArrayList<Registration>()
    internal val items = ArrayList<T>()
    private var onItemClick: ((Int, T) -> Unit)? = null

    @PublishedApi
    internal fun addRegistration(type: Class<*>?, layoutRes: Int, dataBind: Boolean, bind: (ViewHolder, Any, Int) -> Unit) {
        registrations.add(Registration(type, layoutRes, dataBind, bind))
    }

    /** Rows for items of type D; the bind function gets the holder, the item and the holder again to set views. */
    inline fun <reified D : T> register(
        @LayoutRes layoutRes: Int,
        noinline bind: (ViewHolder, D, ViewHolder) -> Unit
    ): SlimAdapter<T> {
        addRegistration(D::class.java, layoutRes, false) { holder, item, _ -> bind(holder, item as D, holder) }
        return this
    }

    /** Data-bound rows for every item; the bind function gets the binding, the item and its position. */
    fun <B : ViewDataBinding> registerDataBind(@LayoutRes layoutRes: Int, bind: (B, T, Int) -> Unit): SlimAdapter<T> {
        @Suppress("UNCHECKED_CAST")
        addRegistration(null, layoutRes, true) { holder, item, position -> bind(holder.binding as B, item as T, position) }
        return this
    }

    /** Data-bound rows for items of type D. */
    @JvmName("registerDataBindOfType")
    inline fun <reified D : T, B : ViewDataBinding> registerDataBind(
        @LayoutRes layoutRes: Int,
        noinline bind: (B, D, Int) -> Unit
    ): SlimAdapter<T> {
        @Suppress("UNCHECKED_CAST")
        addRegistration(D::class.java, layoutRes, true) { holder, item, position ->
            bind(holderBinding(holder) as B, item as D, position)
        }
        return this
    }

    @PublishedApi
    internal fun holderBinding(holder: ViewHolder): ViewDataBinding? = holder.binding

    /** Called with the position and the item of a tapped row. */
    fun itemClickListener(listener: (Int, T) -> Unit): SlimAdapter<T> {
        onItemClick = listener
        return this
    }

    fun setNewData(list: List<T>?): SlimAdapter<T> {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
        return this
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val typed = registrations.indexOfFirst { it.type != null && it.type.isInstance(item) }
        if (typed >= 0) return typed
        val any = registrations.indexOfFirst { it.type == null }
        check(any >= 0) { "No row layout registered for ${item.javaClass.name}" }
        return any
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val registration = registrations[viewType]
        val inflater = LayoutInflater.from(parent.context)
        val holder = if (registration.dataBind) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, registration.layoutRes, parent, false)
                ?: throw IllegalStateException("Layout ${registration.layoutRes} is not a data binding layout")
            ViewHolder(binding.root).also { it.binding = binding }
        } else {
            ViewHolder(inflater.inflate(registration.layoutRes, parent, false))
        }
        holder.itemView.setOnClickListener { onRowClick(holder) }
        return holder
    }

    private fun onRowClick(holder: ViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || position >= items.size) return
        onItemClick?.invoke(position, items[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        registrations[holder.itemViewType].bind(holder, items[position], position)
        holder.binding?.executePendingBindings()
    }
}
