/*
 * Holds one inquiry entry, with company name, report date and detail text, all optional.
 */
package com.calravex.sdk.model

data class CreditInquiryInfo(
    var companyName: String? = null,
    var reportDate: java.util.Date? = null,
    var details: String? = null
)
