/*
 * Mutable optional lender fields, all null until set; lockPeriod is an integer.
 */
package com.calravex.sdk.model.API

data class AdditionalLenderData(
    var nmls: String? = null,
    var stateLicenceNumber: String? = null,
    var lockPeriod: Int? = null
)
