/*
 * Carries one plan change offer: its text, bullets, price, product codes and an isUpgrade flag.
 * Every field is read-only, and only cancel3BPaidBody may be null.
 */
package com.calravex.sdk.model

data class PlusUpgradeDowngradeModel(
    val defaultOption: EditPlanOption,
    val newPlanBody: String,
    val newPlanBullets: List<String>,
    val price: Double,
    val recurlyProductCode: String,
    val mixpanelProductOffer: String,
    val slapiProductID: String,
    val disclaimer: String,
    val learnMoreLink: String,
    val cancelBody: String,
    val cancel3BPaidBody: String?,
    val editPlanCta: String,
    val confirmNewPlanCta: String,
    val isUpgrade: Boolean
)
