package app.dialog

import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.util.OptionsDialogBuilder
import com.calravex.util.launchCognigyChat

/**
 * One option opens chat, and the positive button acts as Cancel. The analytics name reuses the
 * title resource, so it is logged in whatever language is displayed.
 */
class InactiveCardAlertDialogBuilder(
    context: Context
) : OptionsDialogBuilder(
    context = context,
    options = listOf(
        DialogOption(
            optionTitle = context.getString(R.string.inactive_card_alert_primary_button_title),
            analyticsOptionText = context.getString(R.string.customer_service_chat_dialog_click_type),
            optionClickListener = {
                openChat(context)
            }
        )
    ),
    titleRes = R.string.inactive_card_alert_title,
    titleForAnalyticsRes = R.string.inactive_card_alert_title,
    messageRes = R.string.inactive_card_alert_message,
    positiveButtonTextRes = R.string.common_cancel,
    verticalName = "Banking"
) {
    companion object {
        private fun openChat(context: Context) {
            context.launchCognigyChat()
        }
    }
}
