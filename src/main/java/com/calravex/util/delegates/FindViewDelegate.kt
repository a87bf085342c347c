package com.calravex.util.delegates

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Looks the child view up by id in the view that owns the property, once, on first read. */
class FindViewDelegate<T : View>(private val id: Int) : ReadOnlyProperty<View, T> {
    private var view: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: View, property: KProperty<*>): T =
        view ?: (thisRef.findViewById<View>(id) as T).also { view = it }
}
