/*
 * Fills one list item from a CircleMomentGGViewData: circular avatar, time, publisher name,
 * optional title and content, images arranged in a one-, two- or three-cell row, up to two
 * coloured tags, and a click on the whole item that hands back the entity. bind is the entry point
 * and calls mergeElseGone, mergeImage and mergeTags in turn. Because holders are recycled, these
 * helpers set the visibility of the views they manage on each call instead of relying on the
 * layout defaults. The image cells are sized from the display width by the makeScaleWhen
 * extensions before each image load.
 */
package com.draremex.saas.sdk.circle.circlemoment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.image
import com.draremex.saas.core.ui.dp
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemCircleMomentGgBinding
import kotlin.math.roundToInt

class CircleMomentGGHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Created once per holder from itemView and reused on every bind.
     */
    val binding = ItemCircleMomentGgBinding.bind(itemView)

    private fun getScreenWidth(context: Context): Int {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Width of the whole display in pixels, not of the parent list, so cell sizes ignore any
        // padding outside this item.
        return manager.defaultDisplay.width
    }

    fun View.makeScaleWhen1(context: Context) {
        val layoutParams = this.layoutParams
        // A single image gets 51.2% of the screen width and 53.1% of that as height; on a 1080px
        // screen, 1080 * 0.512 = 552.96 truncates to 552, and 552 * 0.531 = 293.1 truncates to
        // 293.
        layoutParams.width = (getScreenWidth(context) * 0.512).toInt()
        layoutParams.height = (layoutParams.width * 0.531).toInt()
    }

    fun View.makeScaleWhen2(context: Context) {
        val layoutParams = this.layoutParams
        val screenWidth = getScreenWidth(context)
        // Only the height is set: half of the screen minus 15dp on each side and a 6dp gap; at 3px
        // per dp on 1080px this gives (1080 - 90 - 18) / 2 = 486.
        layoutParams.height = ((screenWidth - 15.dp * 2 - 6.dp) / 2).toInt()
    }

    fun View.makeScaleWhen3(context: Context) {
        val layoutParams = this.layoutParams
        val screenWidth = getScreenWidth(context)
        // A third of the screen after 16dp side margins and two 7dp gaps; at 3px per dp on 1080px,
        // (1080 - 96 - 42) / 3 = 314.
        layoutParams.height = ((screenWidth - 16.dp * 2 - 7.dp * 2) / 3).toInt()
    }

    /**
     * 标签背景底色
     */
    private fun getTagDrawableBg(tagColorType: String) = when (tagColorType) {
        "blue" -> R.drawable.bg_circle_tag_blue
        "purple" -> R.drawable.bg_circle_tag_purple
        "yellow" -> R.drawable.bg_circle_tag_yellow
        "red" -> R.drawable.bg_circle_tag_red
        else -> R.drawable.bg_circle_tag_red
    }

    /**
     * 标签左侧图片
     */
    private fun getTagImage(tagColorType: String) = when (tagColorType) {
        "blue" -> R.drawable.circle_tag_blue
        "purple" -> R.drawable.circle_tag_purple
        "yellow" -> R.drawable.circle_tag_yellow
        "red" -> R.drawable.circle_tag_red
        else -> R.drawable.circle_tag_red
    }

    /**
     * 标签文字颜色
     */
    private fun getTagNameColor(tagColorType: String) = when (tagColorType) {
        "blue" -> Color.parseColor("#477184")
        "purple" -> Color.parseColor("#613BA0")
        "yellow" -> Color.parseColor("#A25726")
        "red" -> Color.parseColor("#C32C2C")
        else -> Color.parseColor("#C32C2C")
    }


    /**
     * 将非必须参数根据是否为空选择显示或隐藏
     */
    private fun mergeElseGone(tv: TextView, text: String) {
        // An empty string hides the view without clearing it, so its previous text stays set but
        // unseen.
        if (text.isEmpty()) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            tv.text = text
        }
    }

    /**
     * 根据图片数量规则填充图片
     */
    private fun mergeImage(viewData: CircleMomentGGViewData) {
        //无论任何时候尝试加载图片，先全部隐藏图片容器，然后选择性显示
        binding.llPicture1.visibility = View.GONE
        binding.llPicture2.visibility = View.GONE
        binding.llPicture3.visibility = View.GONE
        val imageList = viewData.imageList
        // A null or empty list leaves all three image rows hidden.
        if (imageList.isNullOrEmpty()) {
            return
        }
        // The size alone picks which row is shown, and only that row's cells are resized and
        // loaded.
        when (imageList.size) {
            1 -> {
                binding.llPicture1.visibility = View.VISIBLE
                //设置第一位布局高宽后加载图片
                binding.ivPostImg11.makeScaleWhen1(itemView.context)
                loadImage(imageList[0], binding.ivPostImg11)
            }
            2 -> {
                binding.llPicture2.visibility = View.VISIBLE
                //设置两张图片的高度后加载
                binding.ivPostImg21.makeScaleWhen2(binding.root.context)
                binding.ivPostImg22.makeScaleWhen2(binding.root.context)
                loadImage(imageList[0], binding.ivPostImg21)
                loadImage(imageList[1], binding.ivPostImg22)
            }
            in 3..Int.MAX_VALUE -> {
                // With three or more images only the first three are loaded, and rlImageSL gets
                // the same height as the cells.
                binding.llPicture3.visibility = View.VISIBLE
                binding.ivPostImg31.makeScaleWhen3(binding.root.context)
                binding.ivPostImg32.makeScaleWhen3(binding.root.context)
                binding.ivPostImg33.makeScaleWhen3(binding.root.context)
                binding.rlImageSL.makeScaleWhen3(binding.root.context)
                loadImage( imageList[0], binding.ivPostImg31)
                loadImage( imageList[1], binding.ivPostImg32)
                loadImage( imageList[2], binding.ivPostImg33)
                //图片数量大于3的时候，显示图片数量
                if (imageList.size > 3) {
                    // Five images, for example, show the label "5图".
                    binding.imageCount.visibility = View.VISIBLE
                    binding.imageCount.text = "${imageList.size}图"
                } else {
                    // Hidden again for exactly three images so a recycled holder does not keep an
                    // earlier count.
                    binding.imageCount.visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    private fun mergeTags(entity: CircleMomentGGViewData) {
        if (entity.tag.isNullOrEmpty()) {
            binding.tag1.visibility = View.GONE
            binding.tag2.visibility = View.GONE
            return
        }
        var tag1: CircleTag? = null
        var tag2: CircleTag? = null
        // More than two tags match neither branch, so both variables stay null and both tag views
        // are hidden.
        when (entity.tag.size) {
            1 -> {
                // The variable tag2 feeds the first tag view (binding.tag1), so a lone tag always
                // appears in the first position.
                tag2 = entity.tag[0]
            }
            2 -> {
                tag2 = entity.tag[0]
                tag1 = entity.tag[1]
            }
        }
        // Colour strings other than blue, purple, yellow and red fall back to the red background,
        // icon and text colour.
        if (tag2 != null) {
            binding.tag1.visibility = View.VISIBLE
            binding.tagName1.text = tag2.tagName
            binding.tag1.setBackgroundResource(getTagDrawableBg(tag2.tagColor))
            binding.tagName1.setTextColor(getTagNameColor(tag2.tagColor))
            binding.tagImage1.setImageResource(getTagImage(tag2.tagColor))

        } else {
            binding.tag1.visibility = View.GONE
        }
        if (tag1 != null) {
            binding.tag2.visibility = View.VISIBLE
            binding.tagName2.text = tag1.tagName
            binding.tag2.setBackgroundResource(getTagDrawableBg(tag1.tagColor))
            binding.tagName2.setTextColor(getTagNameColor(tag1.tagColor))
            binding.tagImage2.setImageResource(getTagImage(tag1.tagColor))
        } else {
            binding.tag2.visibility = View.GONE
        }
    }

    private fun loadImage(mUrl: String, view: ImageView) {
        // Shows the default portrait while loading and rounds the corners to 4dp, converted to
        // whole pixels.
        image().load(view) {
            url = mUrl
            placeHolder = {
                drawable = binding.root.context.getDrawable(R.drawable.icon_default_portrait)
            }
            roundCorner = {
                roundCorner = 4.dp.roundToInt()
            }
        }
    }


    fun bind(entity: CircleMomentGGViewData, onGGClick: ((CircleMomentGGViewData) -> Unit)?) {
        // The avatar is circle-cropped, with the same default portrait as a placeholder.
        image().load(binding.header) {
            url = entity.header
            circle = {
                circleCrop = true
            }
            placeHolder = {
                drawable = binding.root.context.getDrawable(R.drawable.icon_default_portrait)
            }
        }
        binding.time.text = entity.time
        binding.publisherName.text = entity.name
        mergeElseGone(binding.title, entity.title)
        mergeElseGone(binding.content, entity.content)
        mergeImage(entity)
        mergeTags(entity)
        // Set again on each bind so the callback receives the entity currently shown; a null
        // onGGClick makes the click do nothing.
        binding.root.throttleClick {
            onGGClick?.invoke(entity)
        }
    }

}
