/*
 * Backs a Boolean property with one SharedPreferences key: reads fall back to the default when the
 * key is absent, and each assignment goes through storeBoolean, which writes the key right away.
 */
package com.calravex.creditbase.domain

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreferenceDelegate(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean = false,
    // true writes asynchronously with apply(), false writes synchronously with commit()
    private val applyChanges: Boolean = false
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>) = sharedPreferences.getBoolean(key, defaultValue)

    /**
     * Callable directly as well; thisRef and property are ignored, and the result of commit() is
     * discarded.
     */
    fun storeBoolean(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val editor = sharedPreferences.edit().putBoolean(key, value)
        if (applyChanges) {
            editor.apply()
        } else {
            editor.commit()
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        storeBoolean(thisRef, property, value)
    }
}
