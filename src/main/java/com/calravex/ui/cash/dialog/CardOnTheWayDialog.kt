/*
 * Options dialog telling the user that their card is shipping. It offers two support choices: a
 * phone call and the customer chat.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R
import app.cashback.ClipboardUtils
import com.calravex.sdk.model.DialogOption
import com.calravex.util.OptionsDialogBuilder
import com.calravex.util.launchCognigyChat

/**
 * The options are passed in order, the call option first and the chat option second, and each
 * pairs its label with an analytics click type.
 */
class CardOnTheWayDialog(context: Context) : OptionsDialogBuilder(context,
        listOf(
                DialogOption(context.getString(R.string.card_is_shipping_alert_primary_button_title),
                        context.getString(R.string.customer_service_call_dialog_click_type),
                        {
                            /**
                             * Opens the phone dialer with the support number read from resources,
                             * rather than placing the call directly.
                             */
                            ClipboardUtils.openDialer(context, context.getString(R.string.soft_kyc_fail_phone_number))
                        }),
                DialogOption(context.getString(R.string.card_is_shipping_alert_secondary_button_title),
                        context.getString(R.string.customer_service_chat_dialog_click_type),
                        { context.launchCognigyChat() })),
        R.string.card_is_shipping_alert_title,
        R.string.card_on_way_dialog_name,
        R.string.card_is_shipping_alert_description,
        R.string.desc_closebutton,
        analyticsCategory = "Banking")
