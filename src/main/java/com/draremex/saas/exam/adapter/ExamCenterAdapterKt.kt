/*
 * Builds a scene's description line by joining describes with "  |  ", with no separator after the
 * last entry. A spanCount of zero or less, or null describes, gives an empty string.
 */
@file:JvmName("ExamCenterAdapterKt")

package com.draremex.saas.exam.adapter

import com.draremex.saas.exam.net.responsebean.ExerciseScene

fun ExerciseScene.appendDescText(): String {
    var text = ""
    if (spanCount > 0) {
        describes?.forEachIndexed { index, desc ->
            text += desc
            if (index < describes!!.size - 1) {
                // 最后一个不加
                text += "  |  "
            }
        }
    }
    return text
}
