/*
 * Holds an offline training's details and sign-in state, with defaults so every field has a value
 * when none is supplied.
 */
package com.draremex.saas.sdk.studyclass.bean

data class OfflineTrainingInfoBean(
    var address: String = "",
    var briefIntroduction: String = "",
    var endDate: String = "",
    var hasSignIn: Boolean = false,
    var offlineTrainingId: Long = 0,
    var offlineTrainingName: String = "",
    var signInNumber: Int = 0,
    var startDate: String = ""
)
