/*
 * Builds and shows a warning whose title and message both format the given bank name into string
 * resources. It has a single OK button and no negative button. Each call to
 * showBankBalanceWarningDialog builds a new dialog and shows it.
 */
package app.dialog

import android.content.Context
import com.calravex.R

/**
 * Warns about the balance of the given bank.
 */
class BankBalanceWarningDialog(
    private val context: Context,
    private val bankName: String
) : AbstractAlertDialogBuilder() {

    /**
     * Passed as the OK button's listener so the button runs no extra code of its own.
     */
    private fun doNothing() {}

    fun showBankBalanceWarningDialog() {
        // The OK button's analytics text is the localized OK string in upper case, so its value
        // follows the app's language.
        build(
            context = context,
            title = context.getString(R.string.transfer_bank_warning_balance_title, bankName),
            titleForAnalytics = context.getString(
                R.string.plaid_funnel_bank_balance_warning
            ),
            message = context.getString(R.string.transfer_bank_warning_balance_description, bankName),
            positiveButtonText = context.getString(R.string.common_ok),
            positiveAnalyticsText = context.getString(R.string.common_ok).uppercase(),
            positiveButtonListener = ::doNothing,
            showNegativeButton = false
        ).show()
    }
}
