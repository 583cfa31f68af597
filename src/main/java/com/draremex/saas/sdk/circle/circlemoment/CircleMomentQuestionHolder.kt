/*
 * Binds one question-type circle moment to a RecyclerView row through a view binding that is
 * created once per holder. bind loads the round avatar with a placeholder and sets the name and
 * time. It then calls mergeContent for the body with its type badge and mergeTags for up to two
 * colored tags, and wires a throttled row click to the optional callback. The three color helpers
 * map the same color keys to a tag background, an icon and a text color. Any unknown key falls
 * back to red.
 */
package com.draremex.saas.sdk.circle.circlemoment

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.draremex.foundation.ext.dp
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.image
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemCircleMomentQuestionBinding

class CircleMomentQuestionHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    val binding = ItemCircleMomentQuestionBinding.bind(itemView)

    /**
     * Any key outside the four listed gets the red background, the same fallback the other two
     * helpers use.
     */
    private fun getTagDrawableBg(tagColorType: String): Int =
        when (tagColorType) {
            "purple" -> R.drawable.bg_circle_tag_purple
            "yellow" -> R.drawable.bg_circle_tag_yellow
            "red" -> R.drawable.bg_circle_tag_red
            "blue" -> R.drawable.bg_circle_tag_blue
            else -> R.drawable.bg_circle_tag_red
        }

    private fun getTagImage(tagColorType: String): Int =
        when (tagColorType) {
            "purple" -> R.drawable.circle_tag_purple
            "yellow" -> R.drawable.circle_tag_yellow
            "red" -> R.drawable.circle_tag_red
            "blue" -> R.drawable.circle_tag_blue
            else -> R.drawable.circle_tag_red
        }

    private fun getTagNameColor(tagColorType: String): Int =
        when (tagColorType) {
            "purple" -> "#613BA0".toColorInt()
            "yellow" -> "#A25726".toColorInt()
            "red" -> "#C32C2C".toColorInt()
            "blue" -> "#477184".toColorInt()
            else -> "#C32C2C".toColorInt()
        }


    /**
     * Hides the body when content is empty. Otherwise it renders the content from HTML, trims it,
     * and prefixes it with the question type name and a space.
     */
    private fun mergeContent(entity: CircleMomentQuestionViewData) {
        if (entity.content.isEmpty()) {
            binding.content.isVisible = false
            return
        } else {
            binding.content.isVisible = true
        }
        val content = Html.fromHtml(entity.content).trim()
        // For example, type name "Q" and content "Hi" give "Q Hi"; a null name gives " Hi", and
        // the badge span is then empty.
        val textBuilder = SpannableStringBuilder(entity.questionTypeName.orEmpty()+" "+content)
        val radiusBackgroundSpan = RadiusBackgroundSpan(
            "#C8C8D3".toColorInt(),
            10.dp.toInt(),
            theContext = binding.root.context
        )
        val foregroundColorSpan = ForegroundColorSpan("#272755".toColorInt())
        // The rounded background covers only the type name, from index 0 up to its length.
        textBuilder.setSpan(
            radiusBackgroundSpan,
            0,
            entity.questionTypeName?.length.orZero(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colors the text after the separating space through to the end. With "Q Hi", the start is
        // 1+1 = 2 and the end is 3+1 = 4, which is the full length.
        textBuilder.setSpan(
            foregroundColorSpan,
            entity.questionTypeName?.length.orZero() +1,
            (entity.questionTypeName.orEmpty() + content).length.orZero()+1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.content.text = textBuilder
    }

    private fun mergeElseGone(tv: TextView, text: String) {
        if (text.isEmpty()) {
            tv.isVisible = false
        } else {
            tv.isVisible = true
            tv.text = text
        }
    }

    private fun mergeTags(entity: CircleMomentQuestionViewData) {
        if (entity.tag.isNullOrEmpty()) {
            binding.tag1.isVisible = false
            binding.tag2.isVisible = false
            return
        }

        var tag1: CircleTag? = null
        var tag2: CircleTag? = null

        // Only lists of exactly one or two tags fill the slots. With three or more tags, both
        // slots stay null and both tag views are hidden.
        if (entity.tag!!.size == 1) {
            tag1 = entity.tag!![0]
        }
        if (entity.tag!!.size == 2) {
            tag1 = entity.tag!![0]
            tag2 = entity.tag!![1]
        }
        tag1?.apply {
            binding.tag1.isVisible = true
            binding.tagName1.text = tagName
            binding.tag1.setBackgroundResource(getTagDrawableBg(tagColor))
            binding.tagName1.setTextColor(getTagNameColor(tagColor))
            binding.tagImage1.setImageResource(getTagImage(tagColor))
        } ?: kotlin.run {
            binding.tag1.isVisible = false
        }
        tag2?.apply {
            binding.tag2.isVisible = true
            binding.tagName2.text = tagName
            binding.tag2.setBackgroundResource(getTagDrawableBg(tagColor))
            binding.tagName2.setTextColor(getTagNameColor(tagColor))
            binding.tagImage2.setImageResource(getTagImage(tagColor))
        } ?: kotlin.run {
            binding.tag2.isVisible = false
        }
    }

    fun bind(entity: CircleMomentQuestionViewData, onQuestionClick: ((CircleMomentQuestionViewData) -> Unit)?) {
        image().load(binding.header) {
            url = entity.header
            circle = {
                circleCrop = true
            }
            placeHolder = {
                drawable = binding.root.context.getDrawable(R.drawable.icon_default_portrait)
            }
        }
        binding.publisherName.text = entity.name
        binding.time.text = entity.time
        mergeContent(entity)
        mergeTags(entity)
        // The click lambda captures this entity, and a null callback makes the click do nothing.
        binding.root.throttleClick {
            onQuestionClick?.invoke(entity)
        }
    }
}
