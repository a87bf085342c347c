package com.calravex.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * Personal loan pre-approval request model.
 *
 * Represents the request payload for the pre-approval check.
 */
data class PersonalLoanPreApprovalRequest(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("incomeType")
    val incomeType: String?,
    @SerializedName("income")
    val income: Int?,
    @SerializedName("partner")
    val partner: String?,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("residenceType")
    val residenceType: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("zip")
    val zip: String?,
    @SerializedName("consentText")
    val consentText: String? = null,
    @SerializedName("qsecc")
    val qsecc: Boolean = false,
    @SerializedName("contactPhoneNumber")
    val contactPhoneNumber: String?,
    @SerializedName("cachedOffers")
    val cachedOffers: Boolean = false,
    @SerializedName("sort")
    val sort: String = "UNIFIED_LOAN_AMOUNT_APR",
    @SerializedName("userId")
    val userId: String? = "me",
    @SerializedName("filterAggregatorOffers")
    val filterAggregatorOffers: Boolean = true,
    @SerializedName("autoApply")
    val autoApply: Boolean = false,
)
