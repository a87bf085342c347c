/*
 * Shows a one-button notice that the card is frozen through BaseAlertDialog, titled with the
 * unfreeze-card string.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

internal class UnfreezeCardDialog(private val context: Context) : BaseAlertDialog() {

    override fun showDialog() {
        // The OK listener is empty and no negative button is shown; strings are read on each
        // showDialog call.
        build(
            context = context,
            title = context.getString(R.string.manage_card_unfreeze_card_button_title),
            titleForAnalytics = context.getString(R.string.credit_booster_account_detail_card_increase_limit_click_type),
            message = context.getString(R.string.common_card_frozen_error),
            positiveButtonText = context.getString(R.string.common_ok),
            positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = {},
            showNegativeButton = false
        ).show()
    }
}
