/*
 * Supplies the default point header drawable as the placeholder, read from the fragment binding's
 * root context, so the fragment's view binding must be available whenever this is invoked.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImagePlaceHolder
import com.draremex.saas.sdk.R

class PointRangeFragmentThirdHeaderPlaceholder(private val fragment: PointRangeFragment):(IImagePlaceHolder)->Unit {
    override fun invoke(placeholder: IImagePlaceHolder) {
        placeholder.drawable =
            fragment.binding.root.context.getDrawable(
                R.drawable.ic_default_header_point
            )
    }
}
