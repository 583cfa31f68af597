package com.draremex.saas.sdk.findclass.doclearn

import com.draremex.saas.core.newFeature.ex.getEmpty

class PdfLearnViewData {
    /**
     * Text fields start from getEmpty(), not null.
     */
    var fileName = getEmpty()
    var resourceId: Long = 0
    var url = getEmpty()
    var fileSize: Long = 0
    var duration :Long =0
    var durationSecond :Int = 0
    var durationType :Int = 0
    var courseId :Long = 0
    var courseName = getEmpty()
    var lastWatchPosition:Long = 0

}
