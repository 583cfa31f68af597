/*
 * Saves a last-watch position by looking up the stored record by media, item and package ids. If
 * there is none, it builds one from the arguments, then writes the position through the
 * repository.
 */
package com.draremex.saas.course.viewmodel

import com.draremex.saas.course.db.LastWatchRecordBean
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

suspend fun CourseViewModel.saveLastWatchRecordAsync(
    position: Int,
    mediaId: Long,
    itemMediaId: Long,
    coursePackageId: Long,
    mediaType: Int,
    courseId: Long,
    courseName: String,
) {
    // Negative positions return early without touching storage.
    if (position < 0) return
    var bean = _courseDetailRepository.getLastWatchPosition(mediaId.toString(), itemMediaId.toString(), coursePackageId.toString())
    if (bean == null) {
        bean = LastWatchRecordBean().apply {
            this.mediaType = mediaType.toString()
            this.courseId = courseId.toString()
            this.courseName = courseName
            this.mediaId = mediaId.toString()
            this.coursePackageId = coursePackageId.toString()
            // With no logged-in user, uid and tenant id are stored as the string "null".
            this.uuid = LoginStorage.get()?.uid.toString()
            this.tenantId = LoginStorage.get()?.getTenantId().toString()
            this.itemMediaId = itemMediaId.toString()
            if (itemMediaId != -1L) {
                this.itemMediaId = itemMediaId.toString()
            }
        }
    }
    // An existing record keeps its stored fields, and only the position changes.
    bean.lastWatchPosition = position
    _courseDetailRepository.saveLastWatchRecord(bean)
}
