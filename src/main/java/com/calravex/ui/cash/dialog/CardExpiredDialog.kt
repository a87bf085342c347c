/*
 * Options dialog for an expired card, offering one option that opens the customer chat.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.util.OptionsDialogBuilder
import com.calravex.util.launchCognigyChat

/**
 * The chat option's label and click type both come from string resources, and tapping it calls
 * launchCognigyChat on the same context.
 */
class CardExpiredDialog(context: Context) : OptionsDialogBuilder(context,
        listOf(
                DialogOption(context.getString(R.string.common_customer_chat),
                        context.getString(R.string.customer_service_chat_dialog_click_type),
                        { context.launchCognigyChat() })),
        R.string.card_is_expired_dialog_title,
        R.string.card_is_expired_dialog_title,
        R.string.card_is_expired_dialog_description,
        R.string.common_later,
        analyticsCategory = "Banking")
