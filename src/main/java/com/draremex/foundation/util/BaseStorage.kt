package com.draremex.foundation.util

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences file `name`; properties declared `by autoSave(default)` are stored under their
 * own names (String, Long, Int, Boolean or Float).
 */
open class BaseStorage(context: Context, name: String) {

    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Reads give default until a value is saved; each write is applied at once.
     */
    protected fun <T> autoSave(default: T): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
            val key = property.name
            when (default) {
                is String -> getString(key, default)
                is Long -> getLong(key, default)
                is Int -> getInt(key, default)
                is Boolean -> getBoolean(key, default)
                is Float -> getFloat(key, default)
                else -> throw IllegalArgumentException("Cannot store $key of this type")
            } as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val key = property.name
            prefs.edit().apply {
                when (value) {
                    is String -> putString(key, value)
                    is Long -> putLong(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    else -> throw IllegalArgumentException("Cannot store $key of this type")
                }
            }.apply()
        }
    }
}
