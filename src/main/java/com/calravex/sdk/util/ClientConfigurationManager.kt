package com.calravex.sdk.util

/**
 * This key is private to this file, so only code in ClientConfigurationManager.kt can refer to it.
 */
private const val FEATURE_KEY_CONFIG = "config"
