/*
 * Provides a delegated String property backed by one fixed SharedPreferences key. Reads return
 * defaultValue when the key is absent, and writes either apply or commit according to
 * applyChanges.
 */
package com.calravex.creditbase.domain

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class SharedPreferenceProperty(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String? = null,
    private val applyChanges: Boolean = false,
) : ReadWriteProperty<Any, String?> {

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): String? = sharedPreferences.getString(key, defaultValue)

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: String?,
    ) {
        // Storing null through putString removes the key, so later reads fall back to
        // defaultValue.
        val editor = sharedPreferences
            .edit()
            .putString(key, value)
        // Apply asynchronously when requested, otherwise commit synchronously
        if (applyChanges) {
            editor.apply()
        } else {
            editor.commit()
        }
    }
}
