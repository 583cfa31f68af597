/*
 * Holds mutable data for one document-learning view: file identity, location and size, course
 * link, duration settings and last position, all starting at zero or empty.
 */
package com.draremex.saas.sdk.findclass.doclearn

import com.draremex.saas.core.newFeature.ex.empty

class PdfLearnViewData {
    /**
     * Text fields start from empty, not null.
     */
    var fileName = empty
    var resourceId: Long = 0
    var url = empty
    var fileSize: Long = 0
    var duration :Long =0
    var durationSecond :Int = 0
    var durationType :Int = 0
    var courseId :Long = 0
    var courseName = empty
    var lastWatchPosition:Long = 0

}
