package com.calravex.sdk.model

import com.calravex.sdk.model.API.CreditScoreDetails

/**
 * The user's scores from the three bureaus, one entry per bureau that reported.
 */
data class CreditScore3BDetails(val creditScoreDetails: List<CreditScoreDetails>?)

/**
 * True when exactly two bureaus reported, so two score dials are shown.
 */
fun has2Dials(details: CreditScore3BDetails): Boolean = details.creditScoreDetails?.size == 2
