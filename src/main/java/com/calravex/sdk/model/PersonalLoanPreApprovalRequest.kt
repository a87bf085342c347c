package com.calravex.sdk.model

import ld.c

/**
 * Personal loan pre-approval request model.
 *
 * Represents the request payload for the pre-approval check.
 */
data class PersonalLoanPreApprovalRequest(
    @c("amount")
    val amount: Int?,
    @c("incomeType")
    val incomeType: String,
    @c("income")
    val income: Int?,
    @c("partner")
    val partner: String?,
    @c("purpose")
    val purpose: String?,
    @c("residenceType")
    val residenceType: String?,
    @c("street")
    val street: String?,
    @c("unit")
    val unit: String?,
    @c("city")
    val city: String?,
    @c("state")
    val state: String?,
    @c("zip")
    val zip: String?,
    @c("consentText")
    val consentText: String? = null,
    @c("qsecc")
    val qsecc: Boolean = false,
    @c("contactPhoneNumber")
    val contactPhoneNumber: String?,
    @c("cachedOffers")
    val cachedOffers: Boolean = false,
    @c("sort")
    val sort: String = "UNIFIED_LOAN_AMOUNT_APR",
    @c("userId")
    val userId: String? = "me",
    @c("filterAggregatorOffers")
    val filterAggregatorOffers: Boolean = true,
)
