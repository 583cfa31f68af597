/*
 * Integer codes for the two share forms, mini-program and picture.
 */
package com.draremex.saas.core.share

class ShareType {
    companion object {
        const val SHARE_TYPE_MINI = 0
        const val SHARE_TYPE_PICTURE = 1
    }
}
