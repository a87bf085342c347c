package com.calravex.sdk.model

/**
 * Credit coach banner model
 */
data class CreditCoachBannerModel(
    val type: CreditCoachBannerType,
    val factor: Int = -1
)
