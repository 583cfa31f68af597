/*
 * Marks the PDF part done in a flag shared with VideoDoneCallback; whichever of the pair finishes
 * second runs next.
 */
package com.draremex.saas.course.download.core

import kotlin.jvm.internal.Ref

internal class PdfDoneCallback(private val pdfDown: Ref.BooleanRef, private val videoDone: Ref.BooleanRef,
                              private val next: () -> Unit) : () -> Unit {
    override fun invoke() {
        pdfDown.element = true
        if (videoDone.element && pdfDown.element) {
            next()
        }
    }
}
