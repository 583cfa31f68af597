/*
 * RecyclerView holder for one leaderboard row: bind() writes the rank zero-padded to two digits in
 * a custom asset font, loads the avatar with a bordered circle and placeholder, then shows the
 * name and the score.
 */
package com.draremex.saas.sdk.point.pointrange

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.newFeature.image
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemRangePointBinding
import java.io.File

class PointRangeHolder(view:View) : RecyclerView.ViewHolder(view){

    val binding = ItemRangePointBinding.bind(itemView)

    /**
     * Created lazily on first use, so each holder reads the font asset at most once.
     */
    private val font by lazy {
        val font = "fonts${File.separator}POINT_RANKING.ttf"
        Typeface.createFromAsset(binding.root.context.assets,font)
    }

    /**
     * Drops the fraction for whole scores: 12.0 becomes "12", while 12.5 stays "12.5".
     */
    private fun aboutNum(num: Float):String{
        return if ((num % 1) == 0.0f){
            num.toInt().toString()
        }else num.toString()
    }

    fun bind(entity: PointRangeItemBean){
        val index = entity.rank.toString()

        // Single-digit ranks are padded, so 5 shows as "05" while 12 is unchanged.
        binding.index.text = if (index.length == 1) "0$index" else index
        binding.index.typeface = font
        image().load(binding.ivHeader){
            url = entity.header
            circle = {
                stroke = 1
                color = Color.parseColor("#c4a06c")
            }
            placeHolder = {
                drawable =
                    binding.root.context.getDrawable(
                        R.drawable.default_header_with_boder
                    )
            }
        }
        binding.name.text = entity.name
        binding.pointCount.text = aboutNum(entity.score)
    }

}
