package com.draremex.saas.sdk.findclass.repository

import com.draremex.foundation.network.base.BaseJson

/**
 * Returns data only when isSuccess holds; every failed response maps to null.
 */
fun <T> BaseJson<T>.convertData(): T? = if (isSuccess) data else null
