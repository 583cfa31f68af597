/*
 * Renders exam question HTML in a TextView. setText cleans the markup, picks an ImageGetter from
 * the chosen ImageSource, passes it the size limits and no-change flag, and parses with
 * Html.fromHtml. When images are clickable, each image span is wrapped in a ClickableSpan that
 * reports its source to imageClickListener. The raw content is kept so reloadData can render it
 * again, which means the source, size limits and flags must be set before setText for them to take
 * effect.
 */
package com.draremex.saas.exam.view

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.utils.logan.Ln
import org.xml.sax.XMLReader
import java.util.Locale

class ExamTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private var maxImageHeight: Int = 0

    interface ImageClickListener {
        fun onImageClick(imageUrl: String)
    }

    enum class ImageSource {
        SDCARD, ASSERT, HTTP, RES
    }

    private var maxImageWidth: Int = 500

    private var spanned: Spanned? = null
    private var imgClickable: Boolean = false
    private var source = ImageSource.HTTP
    private var isNotChange: Boolean = false
    private var content: String? = null

    /**
     * Receives the image's src string; while null, image clicks do nothing.
     */
    var imageClickListener: ImageClickListener? = null

    init {
        // The default max height is 100dp converted to pixels, while the max width defaults to 500
        // with no dp conversion.
        maxImageHeight = (100).dpToPix(resources)
    }

    //重新加载内容
    fun reloadData() {
        // Null or empty content is skipped; the String overload runs the cleanup and parsing again
        // with the current settings.
        if (content != null && content != "") {
            setText(content)
        }
    }

    fun setImageClickable(imgClickable: Boolean) {
        this@ExamTextView.imgClickable = imgClickable
    }

    /**
     * 设置图片获取方式
     */
    fun setImageSource(source: ImageSource) {
        this@ExamTextView.source = source
    }

    fun setIsNotChange(isNotChange: Boolean) {
        this@ExamTextView.isNotChange = isNotChange
    }

    fun setMaxImageHeight(maxImageHeight: Int) {
        this@ExamTextView.maxImageHeight = maxImageHeight
    }

    fun setMaxImageWidth(imgMaxWidth: Int) {
        this@ExamTextView.maxImageWidth = imgMaxWidth
    }

    fun setText(textString: String?) {
        var text = textString
        // Content is stored before the null check, so passing null clears what reloadData would
        // replay.
        this@ExamTextView.content = text
        if (text == null) {
            return
        }
        val startTime = System.nanoTime()
        Ln.e("replace start")
        //替换掉多余的<p>标签
        text = text.replace("<p>", "", false)
        text = text.replace("</p>", "", false)
        text = text.replace("&nbsp;", "", false)
        //将中文引号替换为英文引号
        text = text.replace("png\u201d".toRegex(), "png\"")
        text = text.replace("src=\u201c".toRegex(), "src=\"")
        // Adds a missing opening quote, e.g. src=images/a.png becomes src="images/a.png.
        text = text.replace("src=i".toRegex(), "src=\"i")
        //替换所有图片为png的符号，代表图片加上了尾部
        text = text.replace("\uff0epng", ".png", false)
        // Closes an unquoted source, e.g. .png/> becomes .png"/>.
        text = text.replace(".png/", ".png\"/", false)

        if (isNotChange) {
            text = text.replace("<img", "\n<img", false)
        }

        Ln.e("replace end use " + (System.nanoTime() - startTime) + " ")

        val imageGetter: BaseImageGetter = when (source) {
            ImageSource.SDCARD -> ImageGetterFromSDCard(context)
            ImageSource.ASSERT -> {
                // In assets mode, sources gain the images/ folder, e.g. src="image1.png" becomes
                // src="images/image1.png".
                text = text.replace("src=\"image", "src=\"images/image", false)
                ImageGetterFromAssets(context)
            }
            ImageSource.HTTP -> ImageGetterFromHTTP(context, this)
            ImageSource.RES -> ImageGetterFromRes(context, this)
        }
        imageGetter.setMaxImageWidth(maxImageWidth)
        imageGetter.setMaxImageHeight(maxImageHeight)
        imageGetter.setIsNotChange(isNotChange)

        try {
            // In clickable mode, parsing uses TagHandler, and addImageClickSpans then wraps every
            // ImageSpan in the result.
            spanned = if (imgClickable) {
                addImageClickSpans(Html.fromHtml(text, imageGetter, TagHandler()))
            } else {
                Html.fromHtml(text, imageGetter, null)
            }
        } catch (ignore: Throwable) {
            // Any parse failure, errors included, leaves spanned null, so the view shows empty
            // text instead of crashing.
            spanned = null
        }

        setText(spanned)
        // ClickableSpan clicks only arrive with a link movement method; it is set on every call,
        // even when images aren't clickable.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun addImageClickSpans(source: Spanned): Spanned {
        val builder = SpannableStringBuilder(source)
        for (image in builder.getSpans(0, builder.length, ImageSpan::class.java)) {
            // A span with no source reports an empty string to the listener.
            val imgUrl = image.source ?: ""
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@ExamTextView.imageClickListener?.onImageClick(imgUrl)
                }
            }, builder.getSpanStart(image), builder.getSpanEnd(image), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * 处理标签，如果是图片，增加点击事件
     */
    inner class TagHandler : Html.TagHandler {
        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            Ln.e("tag: $tag output:$output opening:$opening")
            if (tag.lowercase(Locale.getDefault()) == "img") {
                val len = output.length
                // Only the last character of the output is checked, since that is where an image
                // just appended would sit.
                val images = output.getSpans(len - 1, len, ImageSpan::class.java)
                if (!images.isNullOrEmpty()) {
                    // If several spans sit there, only the first one is wrapped.
                    val imgUrl = images[0].source ?: ""
                    output.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (this@ExamTextView.imageClickListener != null) {
                                this@ExamTextView.imageClickListener!!.onImageClick(imgUrl)
                            }
                        }
                    }, len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
