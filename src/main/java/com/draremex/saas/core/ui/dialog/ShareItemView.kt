/*
 * A tappable share-channel tile: an icon and a name inside an inflated layout, first styled from
 * XML attributes and then overwritten whenever a ShareChannel is assigned. Taps on the inner
 * layout are forwarded to onChannelItemClicked, which is cleared when the view leaves the window.
 * The channel setter reads channelView, so channel can only be set once init has run.
 */
package com.draremex.saas.core.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.draremex.saas.core.R
import com.draremex.saas.core.ui.dp
import com.draremex.saas.core.ui.sp

@SuppressLint("ResourceType")
class ShareItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private lateinit var channelView: LinearLayoutCompat

    /**
     * 该ItemView的渠道
     */
    var channel: ShareChannel? = null
        set(value) {
            // A null channel only clears the field; the icon and name already shown stay on
            // screen.
            field = value
            if (value != null) {
                channelView.findViewById<AppCompatImageView>(R.id.ivChannelIcon)
                    .setImageResource(value.channelIconSrc)
                channelView.findViewById<AppCompatTextView>(R.id.tvChannelName).text = value.channelName
            }
        }

    /**
     * 当点击该ItemView，想要得到的结果
     */
    var onChannelItemClicked: (() -> Unit)? = null

    init {
        // Because the layout is inflated with this view as its parent, it is attached here and
        // this view is returned, so R.id.root is looked up among the new children.
        channelView = LayoutInflater.from(context).inflate(R.layout.view_share_channel_item, this)
            .findViewById<LinearLayoutCompat>(R.id.root)
            .apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )

                // The callback is read at tap time, so it can be assigned after construction; only
                // taps on this centered inner layout trigger it.
                setOnClickListener {
                    onChannelItemClicked?.invoke()
                }
            }

        context.obtainStyledAttributes(attributeSet, R.styleable.ShareItemView).apply {
            channelView.findViewById<AppCompatTextView>(R.id.tvChannelName).apply {
                text = getString(R.styleable.ShareItemView_android_text)
                setTextColor(getColor(R.styleable.ShareItemView_android_textColor, Color.parseColor("#272755")))
                // getDimension yields pixels, so the size is applied in pixel units, and the 12.sp
                // fallback is passed in the same unit.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.styleable.ShareItemView_android_textSize, 12.sp))
            }

            channelView.findViewById<AppCompatImageView>(R.id.ivChannelIcon).run {
                // Without an android:src attribute this passes null, leaving the icon empty until
                // a channel is set.
                setImageDrawable(getDrawable(R.styleable.ShareItemView_android_src))
                val iconSize =
                    getDimension(R.styleable.ShareItemView_imageSize, 44.dp).toInt()
                // imageSize sets both width and height, so the icon is always square, 44.dp by
                // default.
                layoutParams = LinearLayoutCompat.LayoutParams(iconSize, iconSize)
            }

            // Returns the attribute array for reuse, so every read has to happen before this line.
            recycle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A view that is attached again will ignore taps until a new callback is assigned.
        onChannelItemClicked = null
    }
}
