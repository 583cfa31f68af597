package com.draremex.saas.core.newFeature.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning indicator of the pull-to-refresh header while a refresh runs. */
class RefreshHeaderLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleSmall
) : ProgressBar(context, attrs, defStyleAttr)
