package com.calravex.util.delegates

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads an Int extra of the activity's intent, or defaultValue when the intent lacks it.
 */
class IntExtraDelegate(private val key: String, private val defaultValue: Int) : ReadOnlyProperty<Activity, Int> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): Int =
        thisRef.intent?.getIntExtra(key, defaultValue) ?: defaultValue
}
