/*
 * Bundles one settings value per notification area, plus a flag saying whether a consent date
 * should be stored.
 */
package com.calravex.sdk.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class NotificationSettingItem(
    val creditScore: CreditScore,
    val creditMonitoring: CreditMonitoring,
    val marketing: Marketing,
    val identityProtection: IdentityProtection,
    val preQualification: PreQualification,
    val shouldStoreConsentDate: Boolean
)
