/*
 * Holds the phone number that AboutUsVeiwModel fetches and posts; null until set.
 */
package com.draremex.saas.sdk.mine.net

class CallPhoneData {

    /**
     * 拨打电话的手机
     */
    var callsTelephone: String? = null
}
