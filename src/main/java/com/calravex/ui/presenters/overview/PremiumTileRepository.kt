/*
 * Turns the tile actions into display text. getTiles walks PremiumTileActions.values() and hands
 * each entry to titleOf, which picks a string resource id, then asks the injected StringProvider
 * for the text. titleOf's when has no else branch, so a new action will not compile until it is
 * given a title here.
 */
package com.calravex.ui.presenters.overview

import com.calravex.R
import com.calravex.ui.views.PremiumAOOPTileView.PremiumTileActions
import javax.inject.Inject
import providers.StringProvider

/**
 * The titles of the overview's premium tiles, one for each PremiumTileActions entry in its order,
 * so a tile's position is the position of its action.
 */
class PremiumTileRepository @Inject constructor(private val stringProvider: StringProvider) {

    /**
     * Strings are looked up again on every call, and nothing is cached, so a change in the
     * provider's strings shows up on the next call.
     */
    fun getTiles(): List<String> = PremiumTileActions.values().map { stringProvider.getString(titleOf(it)) }

    /**
     * Returns only a resource id; turning it into text is left to getTiles.
     */
    private fun titleOf(action: PremiumTileActions): Int = when (action) {
        PremiumTileActions.CREDIT_USAGE -> R.string.credit_usage
        PremiumTileActions.CREDIT_USAGE_AVAILABLECREDIT -> R.string.available_credit
        PremiumTileActions.PAYMENT_HISTORY -> R.string.payment_history
        PremiumTileActions.CREDIT_INQUIRIES -> R.string.credit_inquiries
        PremiumTileActions.CREDIT_AGE -> R.string.credit_age
        PremiumTileActions.CREDIT_CARDS -> R.string.credit_cards
        PremiumTileActions.HOME_LOANS -> R.string.home_loans
        PremiumTileActions.AUTO_LOANS -> R.string.auto_loans
        PremiumTileActions.STUDENT_LOANS -> R.string.student_loans
        PremiumTileActions.OTHER_LOANS -> R.string.other_loans
        PremiumTileActions.CREDIT_REPORTS -> R.string.credit_reports
        PremiumTileActions.CREDITMONITORING_ALERTS -> R.string.credit_monitoring_alerts
        PremiumTileActions.ID_ALERTS -> R.string.id_alerts
        PremiumTileActions.HELP_LIVE -> R.string.help_live
        PremiumTileActions.IDENTITY_THEFT_INSURANCE -> R.string.identity_theft_insurance
        PremiumTileActions.CREDIT_COACH -> R.string.credit_coach
    }
}
