/*
 * Shows an options dialog whose title, body and two option labels come from a
 * BankingNeedsFirstLoadCopy. Choosing the first option starts the bank transfer flow, and choosing
 * the second starts the direct deposit flow. Both are reached through the screen's flow navigator.
 */
package app.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import app.injection.AppComponent2
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.sdk.model.BankingNeedsFirstLoadCopy
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.util.OptionsDialogBuilder

/**
 * The option lambdas capture the constructor context, so that context must be a ComponentActivity
 * or the cast in the companion functions throws. The listed order sets the order of the options:
 * load from bank first, then direct deposit.
 */
class BankingFundsLoadDialogBuilder(
    context: Context,
    needsFirstLoadCopy: BankingNeedsFirstLoadCopy
) : OptionsDialogBuilder(
    context = context,
    dialogOptions = listOf(
        DialogOption(
            needsFirstLoadCopy.loadFromBankButton,
            context.getString(R.string.load_from_bank_account_click_type),
            optionClickListener = {
                startFunnelTransfer(context)
            }
        ),
        DialogOption(
            needsFirstLoadCopy.directDepositButton,
            context.getString(R.string.direct_deposit_click_type),
            optionClickListener = {
                startDirectDeposit(context)
            }
        )
    ),
    nameId = R.string.where_card_dialog_name,
    negativeButtonTextId = R.string.common_cancel,
    alertTitle = needsFirstLoadCopy.alertTitle,
    alertMessageString = needsFirstLoadCopy.alertBody,
    analyticsCategory = "Banking"
) {

    // The helpers live in the companion so the option lambdas can call them from inside the
    // superclass constructor arguments, before any instance exists.
    companion object {
        private fun startFunnelTransfer(context: Context) {
            ScreenInjector
                .getOrCreate(context as ComponentActivity, AppComponent2.instance)
                .provideFlowNavigator()
                .navigateTo(context, FunnelTransferFundsFlowInfo())
        }

        /**
         * Follows the same path as startFunnelTransfer and differs only in the flow info it passes
         * to the navigator.
         */
        private fun startDirectDeposit(context: Context) {
            ScreenInjector
                .getOrCreate(context as ComponentActivity, AppComponent2.instance)
                .provideFlowNavigator()
                .navigateTo(context, CashDirectDepositFlowInfo())
        }
    }
}
