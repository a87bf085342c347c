/*
 * Builds an abstract options dialog offering five ways to fund the Cash account. Each option
 * carries a title, an analytics label and a click handler. The option list is built once, while
 * the constructor runs, by calling the companion's bankingOptions with the same context. Each
 * handler starts a different flow through the screen injector's flow navigator. Subclasses pick
 * the title, name and description resources, while the cancel button and the "Banking" analytics
 * category are fixed here.
 */
package app.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.cashdeposit.CashDepositFlowInfo
import com.calravex.ui.cash.ingocheckdeposit.IngoCheckDepositFlowInfo
import com.calravex.ui.cash.instanttransfer.InstantTransferFlowInfo
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.util.OptionsDialogBuilder
import app.injection.AppComponent2
import app.injection.ScreenInjector

/**
 * Dialog to guide users through different options to fund their Cash account.
 */
abstract class BankingOptionsDialogBuilder(
    context: Context, titleRes: Int, nameRes: Int, descriptionRes: Int
) : OptionsDialogBuilder(
    context = context,
    dialogOptions = bankingOptions(context),
    titleId = titleRes,
    nameId = nameRes,
    descriptionId = descriptionRes,
    negativeButtonTextId = R.string.common_cancel,
    analyticsCategory = "Banking"
) {
    /**
     * Private, so only this class can build the option list or start these flows. Each launcher
     * repeats the same injector lookup, differing only in the flow info it passes.
     */
    private companion object {
        /**
         * The strings are read from the context when the list is built, not when the dialog shows,
         * and each click handler captures that same context. The order of the list sets the order
         * of the options: bank transfer, direct deposit, check deposit, instant transfer, then
         * cash deposit. The last three reuse their title string as the analytics label.
         */
        fun bankingOptions(context: Context) = listOf(
            DialogOption(
                optionTitle = context.getString(R.string.needs_first_load_alert_link_bank_account_action_title),
                analyticsOptionText = context.getString(R.string.load_from_bank_account_click_type),
                optionClickListener = { launchFunnelTransfer(context) }
            ),
            DialogOption(
                optionTitle = context.getString(R.string.needs_first_load_alert_primary_button_title),
                analyticsOptionText = context.getString(R.string.direct_deposit_click_type),
                optionClickListener = { launchDirectDeposit(context) }
            ),
            DialogOption(
                optionTitle = context.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_check),
                analyticsOptionText = context.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_check),
                optionClickListener = { launchCheckDeposit(context) }
            ),
            DialogOption(
                optionTitle = context.getString(R.string.quick_nav_add_money_to_sesame_cash_instant_transfer),
                analyticsOptionText = context.getString(R.string.quick_nav_add_money_to_sesame_cash_instant_transfer),
                optionClickListener = { launchInstantTransfer(context) }
            ),
            DialogOption(
                optionTitle = context.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_cash),
                analyticsOptionText = context.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_cash),
                optionClickListener = { launchCashDeposit(context) }
            )
        )

        /**
         * The context must be a ComponentActivity, or the cast throws ClassCastException. The
         * activity is used to get or create a screen injector, whose flow navigator opens the bank
         * transfer funnel.
         */
        fun launchFunnelTransfer(context: Context) {
            ScreenInjector.getOrCreate(context as ComponentActivity, AppComponent2.instance).provideFlowNavigator()
                .navigateTo(
                    context = context,
                    flowInfo = FunnelTransferFundsFlowInfo()
                )
        }

        /**
         * Same injector lookup and cast rule as the funnel launcher, opening the direct deposit
         * flow.
         */
        fun launchDirectDeposit(context: Context) {
            ScreenInjector.getOrCreate(context as ComponentActivity, AppComponent2.instance).provideFlowNavigator()
                .navigateTo(
                    context = context,
                    flowInfo = CashDirectDepositFlowInfo()
                )
        }

        /**
         * Same injector lookup and cast rule, opening the check deposit flow.
         */
        fun launchCheckDeposit(context: Context) {
            ScreenInjector.getOrCreate(context as ComponentActivity, AppComponent2.instance).provideFlowNavigator()
                .navigateTo(
                    context = context,
                    flowInfo = IngoCheckDepositFlowInfo()
                )
        }

        /**
         * Same injector lookup and cast rule, opening the instant transfer flow.
         */
        fun launchInstantTransfer(context: Context) {
            ScreenInjector.getOrCreate(context as ComponentActivity, AppComponent2.instance).provideFlowNavigator()
                .navigateTo(
                    context = context,
                    flowInfo = InstantTransferFlowInfo()
                )
        }

        /**
         * Same injector lookup and cast rule, opening the cash deposit flow.
         */
        fun launchCashDeposit(context: Context) {
            ScreenInjector.getOrCreate(context as ComponentActivity, AppComponent2.instance).provideFlowNavigator()
                .navigateTo(
                    context = context,
                    flowInfo = CashDepositFlowInfo()
                )
        }
    }
}
