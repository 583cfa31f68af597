/*
 * Holds a nullable course id together with an H5 page URL.
 */
package com.draremex.saas.course.bean

class GetVideoPathWData {
    var courseId: Long? = null
    var h5Url:String? = null
}
