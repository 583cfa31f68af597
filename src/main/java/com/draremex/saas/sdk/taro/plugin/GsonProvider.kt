/*
 * Supplies Gson instances, and each call builds a new default Gson.
 */
package com.draremex.saas.sdk.taro.plugin

import com.google.gson.Gson

object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
