/*
 * Groups the copy models for the enrolled and not-enrolled screens into one value. Every property
 * is nullable with no default, so each must be passed explicitly and callers must handle a missing
 * variant.
 */
package com.calravex.sdk.model

data class LorsaLinCopyFeatureModel(
    val notEnrolledSegment6CashTab: LorsaLinNotEnrolledCashTabModel?,
    val notEnrolledCashTab: LorsaLinNotEnrolledCashTabModel?,
    val termsConditionsEnroll: LorsaLinTCEnrollModel?,
    val termsConditionsBuilder2PilotEnroll: LorsaLinBuilder2TCEnrollModel?,
    val notEnrolledBuilder2PilotCashTab: LorsaLinBuilder2NotEnrolledCashTabModel?,
    val cashOnlyEnrollRedesign: LorsaLinCashOnlyEnrollRedesignModel?,
    val termsConditionsCashOnlyEnrollRedesign: LorsaLinTCCashOnlyEnrollRedesignModel?
)
