/*
 * Gives any object a tag: the simple name of its runtime class.
 */
package com.calravex.util.extensions

val Any.TAG: String
    get() = this::class.java.simpleName
