/*
 * Binds one cell of an image-picking list. A bean whose type is "add" shows only the add tile,
 * which calls onAdd. Any other bean shows its uri with a delete button, which calls onDelete, and
 * the image calls onPreview. The callbacks are nullable vars, so a missing one just ignores the
 * tap.
 */
package com.draremex.saas.course.suggestionup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.course.databinding.LayoutSuggestionImageBinding

class SuggestionImgHolder(view: View,
                          var onAdd: (() -> Unit)?,
                          var onDelete: ((SuggestionChooseImageBean) -> Unit)?,
                          var onPreview: ((SuggestionChooseImageBean) -> Unit)?): RecyclerView.ViewHolder(view) {

    val binding = LayoutSuggestionImageBinding.bind(itemView)

    fun bind(data: SuggestionChooseImageBean) {
        if (data.type == "add") {
            binding.delete.visibility = View.GONE
            binding.image.visibility = View.GONE
            binding.add.visibility = View.VISIBLE

            binding.root.throttleClick {
                onAdd?.invoke()
            }
        } else {
            binding.delete.visibility = View.VISIBLE
            binding.image.visibility = View.VISIBLE
            binding.add.visibility = View.GONE
            // Holders are recycled. Without clearing this, a cell that once showed the add tile
            // would still call onAdd when it shows an image.
            binding.root.setOnClickListener(null)
            binding.image.setImageURI(data.uri)

            // Each bind replaces these listeners, so they always pass the bean most recently
            // bound.
            binding.delete.throttleClick {
                onDelete?.invoke(data)
            }

            binding.image.throttleClick {
                onPreview?.invoke(data)
            }
        }

    }
}
