/*
 * Mutable holder for face-verification signing values; type starts at 0 and every string field
 * starts as empty.
 */
package com.draremex.saas.exam.net.responsebean

import com.draremex.saas.core.newFeature.ex.empty

class FaceSignViewData {
    var type: Int = 0
    var sign: String = empty
    var nonc: String = empty
    var userId: String = empty
    var orderNo: String = empty
    var faceId: String = empty
    var appId: String = empty
    var recordId: String = empty
    var version: String = empty
}
