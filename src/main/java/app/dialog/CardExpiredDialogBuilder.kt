/*
 * Shows a card-expired dialog with one option that opens customer chat, plus a "later" button,
 * under the "Banking" analytics category.
 */
package app.dialog

import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.util.OptionsDialogBuilder
import com.calravex.util.launchCognigyChat

/**
 * The option list is built inline in the constructor call, so its strings are read from the
 * context once, at construction.
 */
class CardExpiredDialogBuilder(
    context: Context
) : OptionsDialogBuilder(
    context = context,
    titleId = R.string.card_is_expired_dialog_title,
    nameId = R.string.card_is_expired_dialog_title,
    descriptionId = R.string.card_is_expired_dialog_description,
    negativeButtonTextId = R.string.common_later,
    analyticsCategory = "Banking",
    dialogOptions = listOf(
        DialogOption(
            optionTitle = context.getString(R.string.common_customer_chat),
            analyticsOptionText = context.getString(R.string.customer_service_chat_dialog_click_type),
            optionClickListener = { launchCustomerChat(context) }
        )
    )
) {
    // The click handler calls the chat-launching extension on the context that was captured when
    // the option was built.
    private companion object {
        fun launchCustomerChat(context: Context) {
            context.launchCognigyChat()
        }
    }
}
