package com.calravex.creditbase.domain

import javax.inject.Inject

/**
 * The feature flag manager that the subscription screen has injected; it has no member to answer.
 */
class DefaultFeatureFlagManager @Inject constructor() : FeatureFlagManager
