/*
 * Inline guards that run a block only when a string is non-empty, a Boolean is true, or a list has
 * elements.
 */
package com.draremex.saas.core.newFeature.ex

inline fun ifNotNUllOrEmpty(text: String?, block: (value: String) -> Unit) {
    if (!text.isNullOrEmpty()) {
        block(text!!)
    }
}

//////////////////////////////////////////////////////////

inline fun ifTrue(value: Boolean?, block: () -> Unit) {
    // Both null and false skip the block.
    if (value == null) {
        return
    }
    return if (value) {
        block()
    } else {

    }
}

//////////////////////////////////////////////////////////
inline fun <reified T> isNotNullOrEmpty(value: List<T>?, block: (value: List<T>?) -> Unit) {
    // The block gets the list only when it is non-null and non-empty, though its parameter is
    // typed as nullable.
    if (value.isNullOrEmpty()) {
        return
    } else {
        block(value)
    }
}
