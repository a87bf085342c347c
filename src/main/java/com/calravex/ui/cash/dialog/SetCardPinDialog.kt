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
 * Starts the silent PIN flow, with a cancel option labelled "later". context must be a
 * ComponentActivity, because the cast runs when the option is tapped, not at construction.
 */
internal class SetCardPinDialog(context: Context): OptionsDialogBuilder(
    context = context, options = listOf(
        DialogOption(
            title = context.getString(R.string.set_card_pin_nav_title),
            analyticsTitle = context.getString(R.string.set_card_pin_click_type),
            clickLambda = {
                AppComponentHolder.component(context as ComponentActivity, FlowControllerProvider.get())
                    .cashNavigator().startCashPinFlow(context, CashPinFlowInfo(
                        CashPinArgData.FLOW_TYPE_SILENT.flow
                    ))
            }
        )
    ), titleRes = R.string.set_card_pin_dialog_title,
    nameRes = R.string.set_card_pin_dialog_name,
    messageRes = R.string.set_card_pin_dialog_desc, cancelRes = R.string.common_later,
    screenName = "Banking"
)
