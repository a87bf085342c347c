/*
 * Wraps a single integer opt-out value for pre-qualification.
 */
package com.calravex.sdk.model

/**
 * optOut has no default, so every construction must supply it.
 */
data class PreQualification(
    val optOut: Int
)
