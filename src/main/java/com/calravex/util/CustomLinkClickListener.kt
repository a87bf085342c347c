/*
 * Callback given a clicked link's string; usable as a lambda.
 */
package com.calravex.util

fun interface CustomLinkClickListener {
    fun onLinkClicked(link : String)
}
