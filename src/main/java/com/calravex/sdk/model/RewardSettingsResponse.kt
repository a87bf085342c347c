/*
 * Reward settings record in which every field is nullable, so callers must handle missing values.
 */
package com.calravex.sdk.model

data class RewardSettingsResponse(
    val createDate: String?,
    val updateDate: String?,
    val userToken: String?,
    val rewardType: String?,
    val provider: String?,
    val status: String?,
    val statusDate: String?
)
