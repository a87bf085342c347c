package com.calravex.util

/**
 * Told when the link part of a spannable text is tapped; [isPremium] says which copy was shown.
 */
fun interface SpannableTextListeners {
    fun onTextClicked(isPremium: Boolean)
}
