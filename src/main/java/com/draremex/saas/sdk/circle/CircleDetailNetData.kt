/*
 * Holds the circle detail payload as parsed from the network, with nested publisher and title
 * classes. Every field is nullable and starts as null, so a key missing from the JSON stays null.
 */
package com.draremex.saas.sdk.circle

/**
 * 用于网络传输
 * */

class CircleDetailNetData {
    var circleI: Long? = null
    var name: String? = null
    var punchTimes: Int? = null
    var notices: Int? = null
    var members: Int? = null
    var memberHasJoin: Boolean? = null
    var introduce: String? = null
    /**
     * Each recent publisher carries its own list of TitlesBean.
     */
    var latelyPublishers: List<LatelyPublisherBean>? = null
    var coverImg: String? = null


    class LatelyPublisherBean {
        var publisherId: Long? = null
        var publisherAvatar: String? = null
        var publisherName: String? = null
        var titles: List<TitlesBean>? = null

    }

    class TitlesBean {
        var type: Int? = null
        var name: String? = null
        var titleId: Long? = null
        var color: String? = null
    }

}
