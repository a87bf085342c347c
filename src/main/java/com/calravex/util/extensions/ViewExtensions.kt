/*
 * Extension helpers set a view's visibility from boolean conditions or a predicate, and search a
 * view and its descendants depth-first for the first match, which the class-based lookup reuses.
 */
package com.calravex.util.extensions

import android.view.View
import android.view.ViewGroup

fun View.show(vararg conditions: Boolean) {
    visibility = if (conditions.allConditionsMet) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * With no conditions the array is empty, so none() returns true and show() makes the view VISIBLE.
 */
private val BooleanArray.allConditionsMet get() = none { it == false }

fun View.show(predicate: (View) -> Boolean): Boolean {
    val shown = predicate(this)
    visibility = if (shown) View.VISIBLE else View.GONE
    // The predicate runs once, so the returned result matches the one used for visibility.
    return shown
}

/**
 * Tests this view before its children and returns the first match in pre-order, so a matching
 * parent is returned ahead of any matching descendants.
 */
fun View.findViewInHierarchy(predicate: (View) -> Boolean): View? {
    return when {
        predicate(this) -> this
        this is ViewGroup -> {
            for (i in 0 until childCount) {
                getChildAt(i).findViewInHierarchy(predicate)?.let {
                    return it
                }
            }
            return null
        }
        else -> null
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> View.getChildViewByClass(clazz: Class<T>): T? {
    return findViewInHierarchy {
        clazz.isInstance(it)
    } as T?
}
