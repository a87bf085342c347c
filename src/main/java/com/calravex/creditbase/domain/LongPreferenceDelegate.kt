/*
 * Backs a Long property with one SharedPreferences key, defaulting to -1 when absent; setValue
 * forwards to storeLong, which writes synchronously with commit().
 */
package com.calravex.creditbase.domain

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreferenceDelegate(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Long = -1
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>) = sharedPreferences.getLong(key, defaultValue)

    /**
     * Also callable directly; thisRef and property are ignored and a false commit() result is
     * dropped.
     */
    fun storeLong(thisRef: Any, property: KProperty<*>, value: Long) {
        sharedPreferences.edit().putLong(key, value).commit()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        storeLong(thisRef, property, value)
    }
}
