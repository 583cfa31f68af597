/*
 * Base for repositories, with a recycle hook that does nothing unless overridden.
 */
package com.draremex.saas.course.api

abstract class BaseRepository {
    open fun recycle() {

    }
}
