/*
 * Tells the user the card is frozen and must be unfrozen. Its single OK button has no action of
 * its own.
 */
package app.dialog

import android.content.Context
import com.calravex.R

class UnfreezeCardDialog(private val context: Context) : AbstractAlertDialogBuilder() {

    /**
     * Every call reads the strings again from the context, then builds and shows a new dialog.
     */
    fun showDialog() {
        build(
            context = context,
            title = context.getString(R.string.manage_card_unfreeze_card_button_title),
            titleForAnalytics = context.getString(R.string.credit_booster_account_detail_card_increase_limit_click_type),
            message = context.getString(R.string.common_card_frozen_error),
            positiveButtonText = context.getString(R.string.common_ok),
            positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = ::doNothing,
            showNegativeButton = false
        ).show()
    }

    /**
     * Passed as the positive-button listener, so pressing OK runs no code here.
     */
    private fun doNothing() {

    }
}
