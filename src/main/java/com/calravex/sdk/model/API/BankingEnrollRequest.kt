/*
 * Request body with two optional enrollment settings, both null unless set.
 */
package com.calravex.sdk.model.API

data class BankingEnrollRequest(
    var optInToGarvoRo: Boolean? = null,
    var utilizationMethod: String? = null
)
