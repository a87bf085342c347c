package com.calravex.creditbase.domain

// Last entry of the comma-separated value, or an empty string when there is none
fun UserPreferences.getLastListItem(): String {
    // Example: "US,CA" gives "CA"; a null country gives an empty string.
    return country?.split(",")?.let {
        if (it.isNotEmpty()) {
            it[it.size - 1]
        } else {
            ""
        }
    } ?: ""
}

/**
 * The same reads under the name Java-style callers use.
 */
object CommaListUtils {
    @JvmStatic
    fun getLastListItem(preferences: UserPreferences): String = preferences.getLastListItem()
}
