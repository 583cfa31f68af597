/*
 * One list row; fields default to -1 or the shared empty value, never null.
 */
package com.draremex.saas.exam.examTerlist

import com.draremex.saas.core.newFeature.ex.empty

class CanExamViewData {
    var examID:Long = -1
    //平台[1:WEB,4:H5,8:微信小程序，1100 : 批量链接]
    var terType = -1
    var linkUrl: String = empty
    var qrCOde: String = empty
    var indexText: String = empty

    var logo:String = empty
}
