package com.evdedex.messaging.utils

import kotlin.math.max

// True when this version is greater than [value], comparing numeric components in order from the first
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

    // Compares position by position and stops at the first differing component, e.g. "2.0" against
    // "1.9" is true. A missing component counts as 0, so "1.2.3" against "1.2" is
    // true.
    for (i in 0 until max(currentVersionSplit.size, latestVersionSplit.size)) {
        val v1 = currentVersionSplit.getOrNull(i)?.let { it.toIntOrNull() ?: Int.MAX_VALUE } ?: 0
        val v2 = latestVersionSplit.getOrNull(i)?.let { it.toIntOrNull() ?: Int.MAX_VALUE } ?: 0

        if (v1 > v2) {
            return true
        }
        if (v1 < v2) {
            return false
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
