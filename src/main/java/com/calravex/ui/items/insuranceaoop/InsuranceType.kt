/*
 * Insurance kinds, each mapped to a Vertical label in generateAnalyticsProperties.
 */
package com.calravex.ui.items.insuranceaoop

enum class InsuranceType {
    AUTO,
    HOME,
    LIFE
}
