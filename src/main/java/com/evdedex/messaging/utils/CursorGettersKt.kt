/*
 * Each getter reads one value from the first row of a cursor and returns the default when there is
 * no row. The cursor is closed afterwards, so each cursor serves exactly one read.
 */
package com.evdedex.messaging.utils

import android.database.Cursor

// Helper functions to easily read value or default from cursor
fun Cursor.getStringOrDefault(columnIndex: Int = 0, defaultValue: String): String {
    // A missing first row or a null string both give defaultValue.
    return use { if (it.moveToFirst()) it.getString(columnIndex) else null } ?: defaultValue
}

fun Cursor.getIntOrDefault(columnIndex: Int = 0, defaultValue: Int): Int {
    return use { if (it.moveToFirst()) it.getInt(columnIndex) else null } ?: defaultValue
}

fun Cursor.getFloatOrDefault(columnIndex: Int = 0, defaultValue: Float): Float {
    return use { if (it.moveToFirst()) it.getFloat(columnIndex) else null } ?: defaultValue
}

fun Cursor.getLongOrDefault(columnIndex: Int = 0, defaultValue: Long): Long {
    return use { if (it.moveToFirst()) it.getLong(columnIndex) else null } ?: defaultValue
}

fun Cursor.getBooleanOrDefault(columnIndex: Int = 0, defaultValue: Boolean): Boolean {
    // Any stored integer above 0 reads as true, and 0 or a negative number reads as false.
    return use { if (it.moveToFirst()) (it.getInt(columnIndex) > 0) else null } ?: defaultValue
}
