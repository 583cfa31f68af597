/*
 * One ranking entry as received from the network, with every field nullable.
 */
package com.draremex.saas.sdk.point.pointrange

class RangeNetBean {
    var avatar:String? = null
    var ranking:Int? = null
    var socre:Float? = null
    var username:String? = null
    var uid: Long? = null
}
