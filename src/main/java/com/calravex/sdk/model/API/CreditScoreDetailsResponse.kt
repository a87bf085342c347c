/*
 * Wraps the score list in a nullable field, so callers must handle null as well as an empty list.
 */
package com.calravex.sdk.model.API

data class CreditScoreDetailsResponse(val creditScoreDetails: List<CreditScoreDetails>?)
