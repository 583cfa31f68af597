/*
 * Mutable data class pairing a mobile number with its SMS code.
 */
package com.draremex.saas.user.login.bean

data class OldMobileRequest(
    var mobile: String,
    var smsCode: String,
)
