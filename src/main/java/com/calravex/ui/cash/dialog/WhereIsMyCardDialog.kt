/*
 * Builds an options dialog with two ways to add money: load from a bank account, or set up direct
 * deposit. The alert title and body come from the supplied BankingNeedsFirstLoadCopy. The private
 * helper makes both options, and each option's click action gets a flow navigator through
 * ScreenInjector and starts the matching flow.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.R
import com.calravex.sdk.model.BankingNeedsFirstLoadCopy
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.util.OptionsDialogBuilder
import app.injection.ScreenInjector

/**
 * The arguments go to OptionsDialogBuilder by position, and the spread array becomes a list in the
 * same order: bank load first, then direct deposit.
 */
class WhereIsMyCardDialog(
    context: Context,
    needsFirstLoadCopy: BankingNeedsFirstLoadCopy,
) : OptionsDialogBuilder (
    context,
    listOf(*whereIsMyCardOptions(context, needsFirstLoadCopy)),
    null,
    R.string.where_card_dialog_name,
    null,
    R.string.common_cancel,
    null,
    needsFirstLoadCopy.alertTitle,
    needsFirstLoadCopy.alertBody,
    "Banking"
)

/**
 * Each DialogOption gets a button label from the copy object, a click-type string from resources,
 * and a click lambda.
 */
private fun whereIsMyCardOptions(context: Context,
                                 needsFirstLoadCopy: BankingNeedsFirstLoadCopy,
): Array<DialogOption> {

    val loadFunds: DialogOption = with(needsFirstLoadCopy) {
        DialogOption(
            loadFromBankButton,
            context.getString(R.string.load_from_bank_account_click_type)
        ) {
            // The cast runs only when the option is clicked, and throws ClassCastException unless
            // the dialog was built with a ComponentActivity context.
            ScreenInjector.getOrCreate(context as ComponentActivity)
                .provideFlowNavigator()
                .navigateTo(context, FunnelTransferFundsFlowInfo())
        }
    }

    val directDeposit = with(needsFirstLoadCopy) {
        DialogOption(
            directDepositButton,
            context.getString(R.string.direct_deposit_click_type)
        ) {
            ScreenInjector.getOrCreate(context as ComponentActivity)
                .provideFlowNavigator()
                .navigateTo(context, CashDirectDepositFlowInfo())
        }
    }

    return arrayOf(
        loadFunds,
        directDeposit
    )
}
