/*
 * Mirrors a nested response payload that lists circle moments, with publisher, title badges and
 * file resources held in separate bean classes. Every field is nullable and defaults to null, so
 * any key the payload omits stays null and callers must handle that.
 */
package com.draremex.saas.sdk.circle.circlemoment

class CircleMomentNetData {
    /**
     * Null when the payload has no list; an empty list is a separate case.
     */
    var data: List<DataBean>? = null
    class DataBean {
        var fileResources: List<FileReBean>? = null
        var publisher: PublisherBean? = null
        var circleId: Long? = null
        var content: String? = null
        var dynamicType: Int? = null
        var publishTime: Long? = null
        var publishTimeStr: String? = null
        var questionId: Long? = null
        var questionTitle: String? = null
        var questionType: Int? = null
        var title: String? = null

        //公告
        var noticeId: Long? = null
        var paperId: Long? = null

    }

    class PublisherBean {
        var publisherAvatar: String? = null
        var publisherId: Long? = null
        var publisherName: String? = null
        /**
         * Each entry carries its own color, name, id and type, and all of them may be null.
         */
        var titles: List<PublisherTitleBean>? = null

    }
    class PublisherTitleBean {
        var color: String? = null
        var name: String? = null
        var titleId: Long? = null
        var type: Int? = null
    }

    class FileReBean {
        var url: String? = null
    }
}
