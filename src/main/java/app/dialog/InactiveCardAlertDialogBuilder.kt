/*
 * Shows an inactive-card options dialog with a single option that opens customer service chat,
 * plus a cancel button.
 */
package app.dialog

import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.util.OptionsDialogBuilder
import com.calravex.util.launchCognigyChat

/**
 * There is only one DialogOption, so the chat option is the only action. Cancel just closes the
 * dialog.
 */
class InactiveCardAlertDialogBuilder(
    context: Context
) : OptionsDialogBuilder(
    context = context,
    dialogOptions = listOf(
        DialogOption(
            optionTitle = context.getString(R.string.inactive_card_alert_primary_button_title),
            analyticsOptionText = context.getString(R.string.customer_service_chat_dialog_click_type),
            optionClickListener = {
                openChat(context)
            }
        )
    ),
    titleId = R.string.inactive_card_alert_title,
    nameId = R.string.inactive_card_alert_title,
    descriptionId = R.string.inactive_card_alert_message,
    negativeButtonTextId = R.string.common_cancel,
    analyticsCategory = "Banking"
) {
    companion object {
        private fun openChat(context: Context) {
            context.launchCognigyChat()
        }
    }
}
