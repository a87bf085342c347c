package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action
import com.calravex.ui.profile.Grade

/**
 * Credit inquiries breakdown; the summary carries the grade and the inquiries of the last 12
 * months next to the actions.
 */
class Inquiries(actions: List<Action>?, val inquiriesSummary: InquiriesSummary) : CreditFactorBreakdown(actions) {

    data class InquiriesSummary(
        val grade: Grade,
        val totalInquiriesInPast12Months: Int
    )
}
