package com.calravex.sdk.model

import java.util.Date

/**
 * One credit score point of a trend, of the given bureau type.
 */
class CreditScoreTrend(
    var score: Int = 0,
    var date: Date = Date(),
    var type: String? = null
)
