/*
 * Declares three string properties, each with an empty default, through BaseStorage's autoSave
 * delegate in a storage named "Register", and shares one instance through init() and get().
 */
package com.draremex.saas.user.register

import android.content.Context
import com.draremex.foundation.util.BaseStorage
import kotlin.properties.Delegates

class RegisterStorage(context: Context) : BaseStorage(context, "Register") {

    companion object {
        // Must be set through init() before get() is called.
        private var instance: RegisterStorage by Delegates.notNull()

        fun init(context: Context) {
            // Each call replaces the shared instance.
            instance = RegisterStorage(context)
        }
        /**
         * Delegates.notNull throws IllegalStateException here if no instance has been set.
         */
        fun get() = instance
    }

    var _alc : String by autoSave("")
    var _t : String by autoSave("")
    var _cts : String by autoSave("")

}
