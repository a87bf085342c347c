/*
 * Configures a one-option dialog for an inactive card and passes it to OptionsDialogBuilder;
 * choosing the option opens a chat from the given context.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.util.OptionsDialogBuilder
import com.calravex.util.launchCognigyChat

/**
 * Labels are resolved from resources at construction, and the title string doubles as the dialog
 * name.
 */
internal class ManageCardInactiveDialog(context: Context): OptionsDialogBuilder(
    context = context, dialogOptions = listOf(
        DialogOption(
            optionTitle = context.getString(R.string.inactive_card_alert_primary_button_title),
            analyticsOptionText = context.getString(R.string.customer_service_chat_dialog_click_type),
            optionClickListener = {
                context.launchCognigyChat()
            }
        )
    ), titleId = R.string.inactive_card_alert_title,
    nameId = R.string.inactive_card_alert_title,
    descriptionId = R.string.inactive_card_alert_message, negativeButtonTextId = R.string.common_cancel,
    analyticsCategory = "Banking"
)
