/*
 * Holds one notice row: it shows the notice content and forwards taps to the adapter's callback.
 */
package com.draremex.saas.sdk.circle.circlegg

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.databinding.ItemCircleDetailGgBinding

class CircleDetailGGHolder(view: View): RecyclerView.ViewHolder(view){
    val  binding: ItemCircleDetailGgBinding = ItemCircleDetailGgBinding.bind(itemView)
    fun bind(
        entity: CircleGGViewData,
        onClick: ((entity: CircleGGViewData)->Unit)?
    ) {
        binding.ggName.text = entity.content
        // The listener is set again on each bind, so a recycled row reports its newest entity.
        binding.root.setOnClickListener {
            onClick?.invoke(entity)
        }
    }
}
