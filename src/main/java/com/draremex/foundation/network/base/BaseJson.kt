/*
 * Adds a typed payload; success means status code s equals 200.
 */
package com.draremex.foundation.network.base

import java.io.Serializable

open class BaseJson<T> : BaseInfo(), Serializable {
    var data: T?=null//实体
    open fun isSuccess(): Boolean {
        return s == 200
    }
}
