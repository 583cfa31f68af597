/*
 * Loads the default header-point drawable into the own-avatar placeholder, taking the context from
 * the fragment's binding root view.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImagePlaceHolder
import com.draremex.saas.sdk.R

internal class PointRangeFragmentShareMyHeaderPlaceHolder(private val mFragment: PointRangeFragment) :
    (IImagePlaceHolder) -> Unit {

    override fun invoke(placeHolder: IImagePlaceHolder) {
        placeHolder.drawable = mFragment.binding.root.context.getDrawable(R.drawable.ic_default_header_point)
    }
}
