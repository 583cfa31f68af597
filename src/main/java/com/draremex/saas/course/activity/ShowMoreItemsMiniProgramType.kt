/*
 * Picks the mini-program media type and copies the captured description into the shared title
 * holder before returning.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.share.WxShareMediaType
import kotlin.jvm.internal.Ref

internal class ShowMoreItemsMiniProgramType(private val title: Ref.ObjectRef<String?>, private val description: String?) : () -> WxShareMediaType {
    override fun invoke(): WxShareMediaType {
        title.element = description
        return WxShareMediaType.MiniProgram
    }
}
