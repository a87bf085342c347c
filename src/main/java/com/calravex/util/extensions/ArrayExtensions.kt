/*
 * Returns null for a null or empty array, and the array itself otherwise.
 */
package com.calravex.util.extensions

fun <T> Array<T>?.orNull() = if (this?.isEmpty() != false) null else this
