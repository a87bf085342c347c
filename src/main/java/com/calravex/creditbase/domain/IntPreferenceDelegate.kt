/*
 * Backs an Int property with one SharedPreferences key, returning -1 by default when the key is
 * absent; each assignment writes synchronously with commit().
 */
package com.calravex.creditbase.domain

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreferenceDelegate(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int = -1
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>) = sharedPreferences.getInt(key, defaultValue)

    /**
     * Unused thisRef and property; a failed commit() goes unreported.
     */
    fun storeInt(thisRef: Any, property: KProperty<*>, value: Int) {
        sharedPreferences.edit().putInt(key, value).commit()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        storeInt(thisRef, property, value)
    }
}
