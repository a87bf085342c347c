/*
 * Immutable record of one hard inquiry; every field is nullable but must be passed at
 * construction, since none has a default.
 */
package com.calravex.sdk.model

import com.calravex.sdk.model.API.personalizationmodule.BureauData
import java.util.Date

data class HardInquiry(
    val subscriber: String?,
    val inquiryDate: String?,
    val inquiryType: String?,
    val industryCode: String?,
    val creditInfoId: String?,
    val subscriberNumber: String?,
    val bureauInquiryDate: BureauData<Date>?)
