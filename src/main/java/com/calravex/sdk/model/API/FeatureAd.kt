package com.calravex.sdk.model.API

/**
 * Only adProductOfferId is non-null; every other field may be null. Nullable Booleans such as
 * showAd keep null distinct from false.
 */
data class FeatureAd(
    val adProductOfferId: String,
    val applyNowAdCardUrl: String?,
    val trackingCode: String?,
    val adCardName: String?,
    val adCardPartner: String?,
    val adOfferPosition: String?,
    val adName: String?,
    val showAd: Boolean?,
    val adTitleWeb: String?,
    val adSubTitleWeb: String?,
    val adTitleMobile: String?,
    val adSubTitleMobile: String?,
    val adCardImageUrl: String?,
    val buttonCopy: String?,
    val showApprovalOdds: Boolean?,
    val approvalOdds: String?,
    val vertical: String?,
    val epc: Double?,
    val tcUrl: String?,
    val tcText: String?,
    val productKey: String?,
    val position: String?,
    val location: String?,
    val tooltip: String?,
    val applyNowLabelText: String?,
    val applyNowLabelFlag: Boolean?
)
