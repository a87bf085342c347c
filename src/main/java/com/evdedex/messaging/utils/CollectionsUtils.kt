/*
 * Wraps each element in double quotes and joins them with the delimiter.
 */
package com.evdedex.messaging.utils

fun Collection<*>.joinToSQLString(delimiter: CharSequence): String {
    return joinToString(separator = delimiter) { "\"$it\"" }
}
