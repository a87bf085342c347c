/*
 * Writes loosely typed values into a SharedPreferences editor, and putAll feeds every
 * ContentValues entry through putValue. Both return the same editor so calls can chain, and
 * nothing is saved until the caller commits or applies it.
 */
package com.evdedex.messaging.utils

import android.content.ContentValues
import android.content.SharedPreferences

// Helper functions to simplify writing to shared preferences
fun SharedPreferences.Editor.putValue(key: String, value: Any?): SharedPreferences.Editor {
    // A null value removes the key, set elements are stored as their toString text, and any other
    // type, such as Double, throws.
    when (value) {
        null -> remove(key)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is String -> putString(key, value)
        is Set<*> -> putStringSet(key, value.map { it.toString() }.toSet())
        else -> throw UnsupportedOperationException()
    }
    return this
}

fun SharedPreferences.Editor.putAll(contentValues: ContentValues): SharedPreferences.Editor {
    contentValues.valueSet().forEach { (key, value) ->
        putValue(key, value)
    }
    return this
}
