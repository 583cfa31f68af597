/*
 * Loads the default header-point drawable into a placeholder, using the context of the fragment's
 * root view when the lambda runs.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImagePlaceHolder
import com.draremex.saas.sdk.R

internal class PointRangeFragmentSecondHeaderPlaceHolder(private val mFragment: PointRangeFragment) :
    (IImagePlaceHolder) -> Unit {

    override fun invoke(placeHolder: IImagePlaceHolder) {
        placeHolder.drawable = mFragment.binding.root.context.getDrawable(R.drawable.ic_default_header_point)
    }
}
