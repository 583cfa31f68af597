/*
 * Stores, reads and clears strings in one named SPUtils file, "rn_sp_storage", which all three
 * methods share. clear() removes every key in that file.
 */
package com.draremex.saas.core.base.utils

import com.blankj.utilcode.util.SPUtils

object UserLoginPreferenceUtil {

    fun put(key: String, value: String?) {
        SPUtils.getInstance("rn_sp_storage").put(key, value)
    }

    fun getString(key: String): String? {
        return SPUtils.getInstance("rn_sp_storage").getString(key)
    }

    @JvmStatic
    fun clear() {
        SPUtils.getInstance("rn_sp_storage").clear()
    }
}
