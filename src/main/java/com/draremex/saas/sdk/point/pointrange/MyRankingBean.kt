/*
 * Holds one user's ranking entry, with every field null until set.
 */
package com.draremex.saas.sdk.point.pointrange

class MyRankingBean {

    var avatar: String? = null

    var ranking: Int? = null

    var socre: Float? = null

    var total: Int? = null

    var uid: Long? = null

    var username: String? = null
}
