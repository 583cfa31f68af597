/*
 * A HashMap subtype used as the view tag store; copy builds one from another map's entries.
 */
package com.draremex.saas.core.newFeature.ex

class ViewStorageMap: HashMap<String, Any>() {
    companion object {
        fun copy(map: HashMap<String, Any>): ViewStorageMap {
            val new = ViewStorageMap()
            new.putAll(map)
            return new
        }
    }
}
