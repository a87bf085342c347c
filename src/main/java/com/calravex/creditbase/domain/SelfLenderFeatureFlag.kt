package com.calravex.creditbase.domain

/**
 * The self lender feature flag. While it is enabled, the rest client does not load the self lender
 * score-over-time data.
 */
interface SelfLenderFeatureFlag {
    fun isEnabled(): Boolean
}
