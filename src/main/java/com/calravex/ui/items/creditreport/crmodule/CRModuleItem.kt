package com.calravex.ui.items.creditreport.crmodule

import com.calravex.sdk.model.Convert3BModel
import com.calravex.sdk.model.GenericCreditReportsModel

/**
 * The credit report download module: which report the user has, when the next one can be
 * downloaded, and the free trial, failed subscription and pending payment states.
 */
data class CRModuleItem(
    val formattedSource: String?,
    val isFreeUser: Boolean,
    val canDownloadCreditReport: Boolean,
    val canShow3BReportModule: Boolean,
    val subscription3BFailed: Boolean = false,
    val convert3BModel: Convert3BModel? = null,
    val genericCreditReportsModel: GenericCreditReportsModel? = null,
    val paymentPendingDays: Int? = null,
)
