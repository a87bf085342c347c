package com.calravex.util.extensions

import android.text.Spanned
import com.calravex.util.toHtml

fun <T> List<T>?.hasItems() = !isNullOrEmpty()

fun <T : Any?> List<T>?.sizeOrZero(): Int {
    return if (this != null) size else 0
}

/**
 * Empty lists become null, so callers can treat empty and missing alike.
 */
fun <T> List<T>?.orNull(): List<T>? {
    return if (isNullOrEmpty()) null else this
}

/**
 * Joins the items with '|' and renders them as an HTML bullet list.
 */
fun List<String>.toBullets(): Spanned = this.joinToString(separator = "|")
        .toHtmlBulletList('|')
        .toHtml()
