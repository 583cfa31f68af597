/*
 * Renders one ranking row. Ranks up to 3 show a medal image, and higher ranks show zero-padded
 * text in a font loaded lazily from assets. Name, member count and points are then filled in.
 */
package com.draremex.saas.sdk.findclass.group

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemGroupListBinding
import java.io.File

class GroupListHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ItemGroupListBinding = ItemGroupListBinding.bind(itemView)
    /**
     * Loaded on first use, which happens only for ranks above 3, then reused for later binds of
     * this holder.
     */
    private val font by lazy {
        Typeface.createFromAsset(
            binding.root.context.assets,
            "fonts" + File.separator + "POINT_RANKING.ttf"
        )
    }

    /**
     * Drops a zero fraction: 12.0 gives "12", while 12.5 stays "12.5".
     */
    private fun aboutNum(num: Double): String {
        if (num % 1 == 0.0)
            return num.toInt().toString()
        return num.toString()
    }

    @SuppressLint("SetTextI18n")
    fun bind(entity: GroupListItemBean) {
        if (entity.rank <= 3) {
            binding.ivRank.visibility = View.VISIBLE
            binding.tvRank.visibility = View.GONE

            if (entity.rank == 1)
                binding.ivRank.setImageResource(R.drawable.ic_group_first)
            if (entity.rank == 2)
                binding.ivRank.setImageResource(R.drawable.ic_group_second)
            if (entity.rank == 3)
                binding.ivRank.setImageResource(R.drawable.ic_group_third)
            // Rank 0 or negative still takes the image branch but shows no image.
            if (entity.rank < 1)
                binding.ivRank.setImageDrawable(null)
        } else {
            binding.ivRank.visibility = View.GONE
            binding.tvRank.visibility = View.VISIBLE
            // Pads one-digit ranks, which in this branch means only 4 to 9: 7 becomes "07", and 12
            // stays "12".
            val tmpRank = entity.rank.toString()
            binding.tvRank.text =
            if (tmpRank.length == 1)
                "0$tmpRank"
            else
                tmpRank

            binding.tvRank.typeface = font
        }
        binding.groupName.text = entity.name
        binding.groupPeopleCount.text = "${entity.peopleCount}人"
        binding.pointCount.text=aboutNum(entity.point)
    }


}
