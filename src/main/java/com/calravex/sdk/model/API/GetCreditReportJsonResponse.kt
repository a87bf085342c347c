/*
 * Wraps credit report details typed as Any, so callers must cast before use.
 */
package com.calravex.sdk.model.API

data class GetCreditReportJsonResponse(
    val creditReportDetails: Any
)
