/*
 * Property delegate that keeps a string preference encrypted in storage: the base delegate does
 * the storing, and this class passes reads through decrypt and writes through encrypt.
 */
package com.calravex.creditbase.data.crypt

import android.content.SharedPreferences
import com.calravex.creditbase.domain.SharedPreferenceProperty
import kotlin.reflect.KProperty

private class EncryptedPreference(
    sharedPreferences: SharedPreferences,
    private val encrypt: (value: String) -> String,
    private val decrypt: (value: String) -> String,
    key: String,
    defaultValue: String? = null,
) : SharedPreferenceProperty(sharedPreferences, key, defaultValue) {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // A null from the base delegate comes back unchanged without calling decrypt.
        return super.getValue(thisRef, property)?.let(decrypt)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // Clearing with null stores null as is, so encrypt only ever sees real values.
        super.setValue(thisRef, property, value?.let(encrypt))
    }
}
