package com.calravex.sdk.model.API.personalizationmodule

import java.util.Date

/**
 * Module for Credit Manager Inquiry data.
 */
class CreditManagerInquiryModule(
    moduleName: String,
    moduleType: String,
    moduleId: Int,
    isEnabled: Boolean,
    /**
     * The credit profile for the user.
     */
    val dorbeRa: String?,
    /**
     * Additional Data.
     */
    val additionalData: AdditionalData,
    /**
     * A brief description of the ranking type for the module.
     */
    val rankingType: String?,
    /**
     * A brief description of the simulation type for the module.
     */
    val simulation: String?,
    /**
     * The variance for the user.
     */
    val varianceRatio: String?
) : Module(moduleName, moduleType, moduleId, isEnabled) {

    /**
     * The list is non-null, so having no inquiries means an empty list.
     */
    data class AdditionalData(
        /**
         * Inquiries data.
         */
        val inquiries: List<Inquiries>
    )

    /**
     * The day counts are stored as given, not worked out from the dates here. fallOffDate stays a
     * String while inquiryDate is a Date. Identical entries compare equal.
     */
    data class Inquiries(
        val createDate: Date?,
        val updateDate: Date?,
        val subscriber: String,
        val inquiryDate: Date,
        val inquiryType: String,
        val industryCode: String,
        val creditInfoId: String?,
        val subscriberNumber: String,
        val inquiryDateDaysAgo: Int,
        val fallOffDate: String,
        val fallOffInDays: Int,
        val bureauInquiryDate: String?,
        val creditManagerTags: List<String>
    )
}
