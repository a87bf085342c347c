/*
 * Builds a reduced options dialog with two choices, opening the funnel transfer-funds flow or the
 * direct-deposit flow on tap. It follows the same construction pattern as
 * LoadFundsAllOptionsDialog: the options are built once from the context's strings and passed to
 * OptionsDialogBuilder with fixed Cancel text and a "Banking" analytics category.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.util.OptionsDialogBuilder
import app.injection.ScreenInjector

open class LoadFundsDialog(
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
    companion object {
        /**
         * Called as a superclass constructor argument, so it runs before the instance exists. Each
         * click casts the context to ComponentActivity only at tap time, so a non-activity context
         * still builds the dialog but fails with ClassCastException when an option is chosen.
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
                ))
        }
    }
}
