package com.calravex.util.delegates

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Finds the child view with the given id on first read (in a View, or in an Activity's content)
 * and keeps it.
 */
class FindViewDelegate<T : View>(@IdRes private val id: Int) : ReadOnlyProperty<Any, T> {
    private var view: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        view?.let { return it }
        val found: T? = when (thisRef) {
            is View -> thisRef.findViewById(id)
            is Activity -> thisRef.findViewById(id)
            else -> null
        }
        return (found ?: throw IllegalStateException("No view for ${property.name}")).also { view = it }
    }
}
