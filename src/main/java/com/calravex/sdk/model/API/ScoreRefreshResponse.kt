/*
 * Carries a refreshed credit score with its provider, score model and creation date, plus a
 * nullable code and message.
 */
package com.calravex.sdk.model.API

import java.util.Date

data class ScoreRefreshResponse(
    var dorbeRaId: Int = 0,
    var creditScore: Int = 0,
    var provider: String = "",
    var scoreModel: String = "",
    var creditCreateDate: Date = Date(),
    var code: String?,
    var message: String?
)
