/*
 * Shows a card-is-shipping options dialog with two customer service options: copy the phone number
 * to the clipboard, or open chat.
 */
package app.dialog

import android.content.Context
import app.cashback.ClipboardUtils
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.util.OptionsDialogBuilder
import com.calravex.util.launchCognigyChat

/**
 * The primary option is labelled and tracked as a call, but its listener only copies the number
 * and places no call. Both options send the Banking analytics category.
 */
class CardShippingAlertDialogBuilder(
    context: Context
) : OptionsDialogBuilder(
    context = context,
    dialogOptions = listOf(
        DialogOption(
            optionTitle = context.getString(R.string.card_is_shipping_alert_primary_button_title),
            analyticsOptionText = context.getString(R.string.customer_service_call_dialog_click_type),
            optionClickListener = {
                dialCustomerService(context)
            }
        ),
        DialogOption(
            optionTitle = context.getString(R.string.card_is_shipping_alert_secondary_button_title),
            analyticsOptionText = context.getString(R.string.customer_service_chat_dialog_click_type),
            optionClickListener = {
                openChat2(context)
            }
        )
    ),
    titleId = R.string.card_is_shipping_alert_title,
    nameId = R.string.card_on_way_dialog_name,
    descriptionId = R.string.card_is_shipping_alert_description,
    negativeButtonTextId = R.string.desc_closebutton,
    analyticsCategory = "Banking"
) {
    companion object {
        /**
         * The number is read from the soft_kyc_fail_phone_number string resource, so changing that
         * resource also changes what this dialog copies.
         */
        private fun dialCustomerService(context: Context) {
            val phoneNumber = context.getString(R.string.soft_kyc_fail_phone_number)
            ClipboardUtils.copyToClipboard(context, phoneNumber)
        }

        /**
         * Needs the context that launchCognigyChat accepts. Here that is the same context the
         * dialog was built with.
         */
        private fun openChat2(context: Context) {
            context.launchCognigyChat()
        }
    }
}
