package com.calravex.sdk.util

/**
 * This is a top-level public constant, so callers import it directly without any class qualifier.
 */
const val VERSION = "v2"
