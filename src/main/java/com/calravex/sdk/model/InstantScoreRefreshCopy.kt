/*
 * Groups the text shown after an instant score refresh: weekly and monthly per-day price strings
 * and four outcome copies. Each field starts non-null, so readers need no null checks.
 */
package com.calravex.sdk.model

/**
 * This model class wraps copies required for instant score refresh SDK
 */
class InstantScoreRefreshCopy {
    /**
     * Six distinct codes, numbered 0 through 5.
     */
    companion object {
        const val TYPE_INCREASE = 0
        const val TYPE_DECREASE = 1
        const val TYPE_NOCHANGE = 2
        const val TYPE_ALREADYREFRESHED = 3
        const val TYPE_DAILYPRICE_WEEKLY = 4
        const val TYPE_DAILYPRICE_MONTHLY = 5
    }

    var pricePerDayWeekly: String = ""
    var pricePerDayMonthly: String = ""
    var scoreIncrease: IAPResultCopy = IAPResultCopy()
    var scoreDecrease: IAPResultCopy = IAPResultCopy()
    var noScoreChange: IAPResultCopy = IAPResultCopy()
    var alreadyRefreshedForTheDay: IAPResultCopy = IAPResultCopy()

}
