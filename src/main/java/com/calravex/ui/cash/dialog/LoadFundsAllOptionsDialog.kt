/*
 * Builds an options dialog offering five ways to add money, each of which opens a different flow
 * through the screen's flow navigator. The option list is built once, at construction, from string
 * resources on the given context. It is handed to OptionsDialogBuilder together with the caller's
 * title layout, title and message resources. Every option pairs a displayed title with an
 * analytics label and a click lambda, and nothing is navigated until the user taps. The Cancel
 * button text and the "Banking" analytics category are fixed here rather than taken from callers.
 */
package com.calravex.ui.cash.dialog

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
import app.injection.ScreenInjector

/**
 * Open so callers can subclass it, but the option list cannot be replaced because createOptions is
 * private to the companion. The three resource IDs pass through unchanged.
 */
open class LoadFundsAllOptionsDialog(
    context: Context,
    titleLayoutResId: Int,
    titleResId: Int,
    messageResId: Int
) : OptionsDialogBuilder(
    context = context,
    dialogOptions = createOptions(context),
    titleLayoutResId = titleLayoutResId,
    titleId = titleResId,
    descriptionId = messageResId,
    negativeButtonTextId = R.string.common_cancel,
    analyticsCategory = "Banking"
) {
    /**
     * createOptions lives in the companion because it is evaluated as a superclass constructor
     * argument, before this instance exists, so it can reach only the constructor's context
     * parameter. The first two options take their analytics label from dedicated click-type
     * strings. The last three reuse their title string as the analytics label, so editing one of
     * those titles also changes what analytics records.
     */
    companion object {
        /**
         * The context must be a ComponentActivity. Each action casts it only when tapped, so
         * passing another Context builds fine but throws ClassCastException on selection. A new
         * navigator lookup runs on every tap; nothing is cached.
         */
        private fun createOptions(context: Context): List<DialogOption> {
            // Note: The context param is actually an activity
            return listOf(
                DialogOption(
                    optionTitle = context.getString(R.string.needs_first_load_alert_link_bank_account_action_title),
                    analyticsOptionText = context.getString(R.string.load_from_bank_account_click_type),
                    optionClickListener = {
                        ScreenInjector.getOrCreate(context as ComponentActivity)
                            .provideFlowNavigator()
                            .navigateTo(context, FunnelTransferFundsFlowInfo())
                    }),
                DialogOption(
                    optionTitle = context.getString(R.string.needs_first_load_alert_primary_button_title),
                    analyticsOptionText = context.getString(R.string.direct_deposit_click_type),
                    optionClickListener = {
                        ScreenInjector.getOrCreate(context as ComponentActivity)
                            .provideFlowNavigator()
                            .navigateTo(context, CashDirectDepositFlowInfo())
                    }
                ),
                DialogOption(optionTitle = context.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_check),
                    analyticsOptionText = context.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_check),
                    optionClickListener = {
                        ScreenInjector.getOrCreate(context as ComponentActivity)
                            .provideFlowNavigator()
                            .navigateTo(context, IngoCheckDepositFlowInfo())
                    }),
                DialogOption(optionTitle = context.getString(R.string.quick_nav_add_money_to_sesame_cash_instant_transfer),
                    analyticsOptionText = context.getString(R.string.quick_nav_add_money_to_sesame_cash_instant_transfer),
                    optionClickListener = {
                        ScreenInjector.getOrCreate(context as ComponentActivity)
                            .provideFlowNavigator()
                            .navigateTo(context, InstantTransferFlowInfo())
                    }),
                DialogOption(optionTitle = context.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_cash),
                    analyticsOptionText = context.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_cash),
                    optionClickListener = {
                        ScreenInjector.getOrCreate(context as ComponentActivity)
                            .provideFlowNavigator()
                            .navigateTo(context, CashDepositFlowInfo())
                    })
            )
        }
    }
}
