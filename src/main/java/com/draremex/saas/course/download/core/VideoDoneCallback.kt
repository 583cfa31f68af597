/*
 * Works like PdfDoneCallback: it sets the shared video flag, and runs next only when the shared
 * PDF flag is already set.
 */
package com.draremex.saas.course.download.core

import kotlin.jvm.internal.Ref

internal class VideoDoneCallback(private val videoDone: Ref.BooleanRef, private val pdfDown: Ref.BooleanRef,
                                 private val next: () -> Unit) : () -> Unit {
    override fun invoke() {
        videoDone.element = true
        if (videoDone.element && pdfDown.element) {
            next()
        }
    }
}
