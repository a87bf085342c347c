package com.evdedex.messaging.utils

import kotlin.math.max

// True when any numeric component of this version is greater than the one at the same position in [value]
fun String.isNewerVersion(value: String): Boolean {
    // Any version with a leading number counts as newer than a blank one.
    if (isNotBlank() && versionPattern.containsMatchIn(this) && value.isBlank()) {
        return true
    }

    if (isBlank() && value.isNotBlank() && versionPattern.containsMatchIn(value)) {
        return false
    }

    if (this == value) {
        return false
    }

    val currentVersionSplit = splitVersion(this)
    val latestVersionSplit = splitVersion(value)

    // Compares position by position and stops at the first greater component, e.g. "2.0" against
    // "1.9" is true. A missing component counts as Int.MAX_VALUE, so "1.2.3" against "1.2" is
    // false.
    for (i in 0 until max(currentVersionSplit.size, latestVersionSplit.size)) {
        val v1 = currentVersionSplit.getOrNull(i)?.toIntOrNull() ?: Int.MAX_VALUE
        val v2 = latestVersionSplit.getOrNull(i)?.toIntOrNull() ?: Int.MAX_VALUE

        if (v1 > v2) {
            return true
        }
    }

    return false
}

private fun splitVersion(version: String): List<String> {
    val value = versionPattern.find(version)?.value
    if (value != null) {
        println(value)
        return value.split(".")
    }
    // This parses to Int.MIN_VALUE, so an unparseable version compares below any component.
    return listOf("-2147483648")
}

private val versionPattern =
    "^\\d+(\\.\\d+)?(\\.\\d+)?".toRegex() // leading numeric version such as 1, 1.2 or 1.2.3
