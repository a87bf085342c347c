package com.calravex.creditbase.domain

/**
 * The feature flags that the subscription screen has injected; no member is called through it.
 */
interface FeatureFlagManager
