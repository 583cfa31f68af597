/*
 * Removes, in place, every element that matches the predicate. It goes through the list's
 * iterator, so removing while traversing is allowed.
 */
package com.draremex.saas.core.base.ext

inline fun <T> MutableList<T>.remove(
    predicate: (T) -> Boolean
) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (predicate(next)) {
            iterator.remove()
        }
    }
}
