/*
 * Pairs an option title and an analytics text with a no-argument callback.
 */
package com.calravex.sdk.model

data class DialogOption(
    val optionTitle: String,
    val analyticsOptionText: String,
    val optionClickListener: () -> Unit
)
