package com.draremex.saas.core.ui.view

import android.content.Context
import android.util.AttributeSet
import com.draremex.saas.core.ui.view.roundedimageview.RoundedImageView

/** An image with rounded corners (riv_cornerRadius), as [RoundedImageView]. */
class RadiusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr)
