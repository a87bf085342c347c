/*
 * Holds one credit-report trade line as a data class that fulfils LinkedTradeLine. Two read-only
 * extension checks sit beside it: one flags a credit-card trade line from its loanType2 text, and
 * the other flags a credit usage whose utilization is above its suggested maximum.
 */
package com.calravex.creditbase.model

import com.calravex.sdk.model.API.personalizationmodule.BureauData
import com.calravex.sdk.model.API.personalizationmodule.LinkedTradeLine
import java.util.Date

/**
 * Exact, case-sensitive match, so "credit_card" or a null loanType2 yields false.
 */
val TradeLineDetails.isCreditCardItem get() = loanType2 == "CREDIT_CARD"

/**
 * Strictly greater: 30 against a maximum of 30 is false, while 31 is true.
 */
val CreditUsage.isOverUtilized get() = utilizationPercentage > suggestedMaxPercentage

/**
 * Only idHash and idHash2 have defaults, so every other field must be passed. Because this is a
 * data class, equals and hashCode cover all of the constructor fields, var ones included. Changing
 * a var after storing the item in a hash-based collection changes its hash.
 */
data class TradeLineDetails(
    override val idHash: String? = null,
    val idHash2: String? = null,
    val grantedTradeAccountType: String?,
    val creditor: String?,
    val dateOpened: Date?,
    val dateClosed: Date?,
    val dateReported: Date?,
    val dateVerified: Date?,
    val payStatus: String?,
    val payStatuses: Map<String, String>?,
    val bureauPayStatus: BureauPayStatus?,
    val latestPayStatus: PayHistoryItem?,
    val latestPayStatusEnum: PayHistoryStatus?,
    val bureauAnnotation: BureauData<Annotation>?,
    val payHistory: List<PayHistoryItem>?,
    val amountPastDue: Double?,
    val annotation: Annotation?,
    val currentBalance: Double?,
    val bureauBalance: BureauData<Double>?,
    val creditLimit: Int?,
    var openClosed: String?,
    var accountTypeSymbol: String?,
    var totalMonthlyPayments: Int,
    var highBalance: Int?,
    var termMonths: Int?,
    var apr: Double?,
    var accountNumber: String?,
    var partitionAccountType: String?,
    var creditType: String?,
    var industry: String?,
    var accountCondition: String?,
    var dispute: String?,
    var designation: String?,
    var originalCreditor: String?,
    var dateAccountStatus: Date?,
    var remarkDescription: String?,
    var remark2Description: String?,
    var collateral: String?,
    var dateLastPayment: String?,
    var worstPayStatus: String?,
    var worstPayStatusCount: Int?,
    var late30Count: Int?,
    var late60Count: Int?,
    var late90Count: Int?,
    var monthsReviewed: Int?,
    var payStatusHistory: String?,
    var payStatusStartDate: String?,
    var subscriberCode: String?,
    var rate: Double?,
    var accountType: String?,
    var creditTypeSymbol: String?,
    var phone: String?,
    var city: String?,
    var street: String?,
    var state: String?,
    var zip: String?,
    var loanType2: String?,
    var tradelineAgeInMonths: Int?,
    val bureauTradelineAgeInMonths: BureauData<Int?>?,
    val creditGoalsTags: CreditGoalsTags,
    val creditManagerDateReported: String,
    val creditManagerDateReportedInDays: String,
    val creditManagerTags: List<String>?,
    val scoreImpact: Int?,
    var issuerName: String?,
) : LinkedTradeLine
