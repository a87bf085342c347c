/*
 * Lists the kinds of alert, each paired with a fixed string code.
 */
package com.calravex.sdk.model

/**
 * alertCode holds the string tied to each constant.
 */
enum class AlertType(val alertCode: String) {
    CATCH_ME_BEFORE_I_FALL_DUE("CUS_CATCH_ME_PAST_DUE"),
    CATCH_ME_BEFORE_I_FALL_DUE_ACCOUNT_NOW_CURRENT("CUS_CATCH_ME_CURRENT"),
    CATCH_ME_BEFORE_I_FALL_DUE_30_DAYS("CUS_CATCH_ME_PAST_DUE_30_DAYS"),
    CATCH_ME_BEFORE_I_FALL_DUE_60_DAYS("CUS_CATCH_ME_PAST_DUE_60_DAYS"),
    CATCH_ME_BEFORE_I_FALL_DUE_90_DAYS("CUS_CATCH_ME_PAST_DUE_90_DAYS"),
    QUARTERLY_REPORT("CUS_QUARTERLY_REPORT")
}
