/*
 * Groups three optional IAPResultCopy values, one for each score outcome, and each is null by
 * default.
 */
package com.calravex.sdk.model

data class PremiumDelightDialogCopy(
    val scoreIncrease: IAPResultCopy? = null,
    val scoreDecrease: IAPResultCopy? = null,
    val noScoreChange: IAPResultCopy? = null,
)
