package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.pin.CashPinArgData
import com.calravex.ui.cash.pin.CashPinFlowInfo
import com.calravex.util.OptionsDialogBuilder
import di.AppComponentHolder
import di.FlowControllerProvider

/**
 * Offers to start the silent PIN flow. The click casts context to ComponentActivity, so a dialog
 * built with any other Context throws ClassCastException only when the option is tapped.
 */
internal class ManageCardLockedDialog(context: Context): OptionsDialogBuilder(
    context = context, options = listOf(
        DialogOption(
            title = context.getString(R.string.needs_set_card_alert_primary_button_title),
            analyticsTitle = context.getString(R.string.set_card_pin_click_type),
            clickLambda = {
                AppComponentHolder.component(context as ComponentActivity, FlowControllerProvider.get())
                    .cashNavigator().startCashPinFlow(context, CashPinFlowInfo(
                        CashPinArgData.FLOW_TYPE_SILENT.flow
                    ))
            }
        )
    ), titleRes = R.string.needs_set_card_alert_title,
    nameRes = R.string.card_locked_dialog_name,
    messageRes = R.string.needs_set_card_alert_description, cancelRes = R.string.needs_set_card_alert_cancel_button_title,
    screenName = "Banking"
)
