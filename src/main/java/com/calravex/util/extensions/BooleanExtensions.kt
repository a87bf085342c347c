package com.calravex.util.extensions

/**
 * Calling a nullable flag as flag() yields false for null, like getOrFalse. This lets call sites
 * read a Boolean? without an elvis.
 */
operator fun Boolean?.invoke() = this ?: false

/**
 * Returns true if the given value is true, otherwise returns false.
 */
fun Boolean?.isTrue() = this == true

/**
 * Returns true if the given value is null or false, otherwise returns false.
 */
fun Boolean?.isFalse() = this != true

/**
 * Returns the given value if it's not null, otherwise returns false.
 */
fun Boolean?.getOrFalse() : Boolean = this ?: false

/**
 * Returns the given value if it's not null, otherwise returns true.
 */
fun Boolean?.getOrTrue() : Boolean = this ?: true

/**
 * Returns the given value if it's not null, otherwise returns the default.
 */
fun Boolean?.getOrDefault(default: Boolean = false) : Boolean = this ?: default

/**
 * Returns the given value if it's true, otherwise returns null.
 */
fun Boolean?.getOrNull() : Boolean? = if (this == true) true else null
