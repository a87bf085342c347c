/*
 * Reverse map lookup that gives the first key whose value equals the argument, or null.
 */
package com.calravex.util.extensions

fun <K, V> Map<K, V>.findKeyForValue(value: V?) = entries.find { it.value == value }?.key
