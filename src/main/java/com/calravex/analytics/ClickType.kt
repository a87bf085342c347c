package com.calravex.analytics

/**
 * The label a tracked click reports as its click type.
 */
data class ClickType(val label: String)
