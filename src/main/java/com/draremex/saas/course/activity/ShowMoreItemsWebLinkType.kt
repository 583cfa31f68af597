/*
 * Always picks the web-link media type and leaves the title and description holders untouched.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.share.WxShareMediaType

internal object ShowMoreItemsWebLinkType : () -> WxShareMediaType {
    override fun invoke(): WxShareMediaType {
        return WxShareMediaType.WebLink
    }
}
