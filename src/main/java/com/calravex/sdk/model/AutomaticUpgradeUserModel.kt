/*
 * Describes upgrade state as nullable allowed scores, an expiration Date and an active flag.
 */
package com.calravex.sdk.model

import java.util.Date

data class AutomaticUpgradeUserModel(
        val allowedScoresDuringUpgrade: String?,
        val upgradeExpirationDate: Date,
        val active: Boolean
)
