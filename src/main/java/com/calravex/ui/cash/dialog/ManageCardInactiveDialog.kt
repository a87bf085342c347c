package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.util.OptionsDialogBuilder
import com.calravex.util.launchCognigyChat

/**
 * Offers one option that opens the customer service chat. Labels are read from the context when
 * the dialog is constructed, not when it is shown.
 */
internal class ManageCardInactiveDialog(context: Context): OptionsDialogBuilder(
    context = context, options = listOf(
        DialogOption(
            title = context.getString(R.string.inactive_card_alert_primary_button_title),
            analyticsTitle = context.getString(R.string.customer_service_chat_dialog_click_type),
            clickLambda = {
                context.launchCognigyChat()
            }
        )
    ), titleRes = R.string.inactive_card_alert_title,
    nameRes = R.string.inactive_card_alert_title,
    messageRes = R.string.inactive_card_alert_message, cancelRes = R.string.common_cancel,
    screenName = "Banking"
)
