/*
 * Bundles the text and optional nested models that a subscription-cancellation flow shows,
 * covering coupon, cancel-reason, offer and success screens, as one immutable value.
 */
package com.calravex.sdk.model

/**
 * Being a data class, equality, hashCode and copy use every constructor property; only the
 * nullable ones may be absent, so all other strings and the reasons list must be supplied.
 */
data class PlusCancelFlowModel(
    val singlePageCancel: CancelSinglePageModel?,
    val cancelAction: CancelActionModel?,
    val couponHeader: String,
    val couponBody: String,
    val couponCode: String,
    val couponCta: String,
    val couponCancelCta: String,
    val cancelReasonHeader: String,
    val cancelReasons: List<String>,
    val cancelReasonCta: String,
    val cancelReasonKeepSubscriptionCta: String,
    val claimOfferHeader: String,
    val claimOfferBody: String,
    val claimOfferCta: String,
    val cancelSuccessHeader: String,
    val cancelSuccessCta: String,
    val cancelReasonBody: String?,
    val cancelReasonPaymentPendingBody: String?,
    val cancelReasonSkipCta: String?,
    val cancelReasonTitle: String?,
    val cancelReasonSubtitle: String?,
    val cancelDeleteReasonSubtitle: String?,
    val cancelDeleteSuccessTitle: String?
)
