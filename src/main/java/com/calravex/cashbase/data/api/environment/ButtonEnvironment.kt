package com.calravex.cashbase.data.api.environment

/**
 * The offers partner's environments that a banking environment maps to.
 */
enum class ButtonEnvironment {
    DEV,
    STAGING
}
