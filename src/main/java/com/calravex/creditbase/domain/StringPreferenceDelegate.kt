/*
 * Backs a nullable String property with one SharedPreferences key. Reads go straight to getString
 * with the given default, and writes go through storeString, which commits before returning.
 */
package com.calravex.creditbase.domain

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreferenceDelegate(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String? = null
) : ReadWriteProperty<Any, String?> {

    /**
     * A missing key reads as defaultValue.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String? = sharedPreferences.getString(key, defaultValue)

    /**
     * Public, so a value can be written without property syntax. thisRef and property are taken
     * only to match setValue and are not read.
     */
    fun storeString(thisRef: Any, property: KProperty<*>, value: String?) {
        // commit() writes synchronously, as the other preference delegates do.
        sharedPreferences.edit().putString(key, value).commit()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        storeString(thisRef, property, value)
    }
}
