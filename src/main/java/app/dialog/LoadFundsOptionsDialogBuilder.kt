/*
 * A two-option version of the funding dialog, offering only the bank transfer and direct deposit.
 * Its option list is built once, in the constructor call, from the companion's loadFundsOptions.
 * Each click handler casts the captured context to ComponentActivity and then opens a flow through
 * the screen injector's flow navigator. Subclasses supply the title, name and description.
 */
package app.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.util.OptionsDialogBuilder
import app.injection.AppComponent2
import app.injection.ScreenInjector

/**
 * Dialog to guide users through different options to first fund their Cash account.
 */
abstract class LoadFundsOptionsDialogBuilder(
    context: Context, titleRes: Int, nameRes: Int, descriptionRes: Int
) : OptionsDialogBuilder(
    context = context,
    dialogOptions = loadFundsOptions(context),
    titleId = titleRes,
    nameId = nameRes,
    descriptionId = descriptionRes,
    negativeButtonTextId = R.string.common_cancel,
    analyticsCategory = "Banking"
) {
    /**
     * Private helpers reached only through the constructor call and the option click handlers.
     */
    private companion object {

        /**
         * The strings are resolved from the context when the list is built. The bank transfer
         * option comes first and direct deposit second, which is the order they appear in the
         * dialog.
         */
        fun loadFundsOptions(context: Context) = listOf(
            DialogOption(
                optionTitle = context.getString(R.string.needs_first_load_alert_link_bank_account_action_title),
                analyticsOptionText = context.getString(R.string.load_from_bank_account_click_type),
                optionClickListener = { launchFunnelTransfer(context) }
            ),
            DialogOption(
                optionTitle = context.getString(R.string.needs_first_load_alert_primary_button_title),
                analyticsOptionText = context.getString(R.string.direct_deposit_click_type),
                optionClickListener = { launchDirectDeposit(context) }
            )
        )

        /**
         * The cast throws ClassCastException unless the context is a ComponentActivity. Opens the
         * bank transfer funnel flow.
         */
        fun launchFunnelTransfer(context: Context) {
            ScreenInjector.getOrCreate(context as ComponentActivity, AppComponent2.instance).provideFlowNavigator()
                .navigateTo(
                    context = context,
                    flowInfo = FunnelTransferFundsFlowInfo()
                )
        }

        /**
         * Same cast rule and injector lookup, opening the direct deposit flow.
         */
        fun launchDirectDeposit(context: Context) {
            ScreenInjector.getOrCreate(context as ComponentActivity, AppComponent2.instance).provideFlowNavigator()
                .navigateTo(
                    context = context,
                    flowInfo = CashDirectDepositFlowInfo()
                )
        }
    }
}
