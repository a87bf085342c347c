/*
 * Bundles banner, call-to-action and details-banner types with optional payment data into one
 * immutable value.
 */
package com.calravex.sdk.model

import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.ui.views.RRDetailsBannerType
import app.cybedex.CybeDexBannerModel

/**
 * The payments arrive as preformatted list rows; lastPayment, payments and the feature banner
 * model are nullable.
 */
data class TellaRioInfoModel(
    val bannerType: RRAOOPBannerType,
    val ctaType: RRAOOPCtaType,
    val lastPayment: String?,
    val detailsBannerType: RRDetailsBannerType,
    val payments: List<TellaRioPaymentListItem>?,
    val tellaRioFeatureModel: CybeDexBannerModel?,
)
