package com.calravex.util

/**
 * Receives the clicked link as a string.
 */
interface CustomLinkClickListener {
    fun onLinkClicked(link : String)
}
