/*
 * Shows a set-card-PIN options dialog whose single option opens the cash PIN flow, plus a cancel
 * button, all under the Banking analytics category.
 */
package app.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import app.injection.AppComponent2
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.pin.CashPinArgData
import com.calravex.ui.cash.pin.CashPinFlowInfo
import com.calravex.util.OptionsDialogBuilder

/**
 * The option lambda captures the constructor context, so that context must be a ComponentActivity
 * for startSetPinFlow's cast to succeed.
 */
class SetCardPinAlertDialogBuilder(
    context: Context
) : OptionsDialogBuilder(
    context = context,
    dialogOptions = listOf(
        DialogOption(
            optionTitle = context.getString(R.string.needs_set_card_alert_primary_button_title),
            analyticsOptionText = context.getString(R.string.set_card_pin_click_type),
            optionClickListener = {
                startSetPinFlow(context)
            }
        )
    ),
    titleId = R.string.needs_set_card_alert_title,
    nameId = R.string.card_locked_dialog_name,
    descriptionId = R.string.needs_set_card_alert_description,
    negativeButtonTextId = R.string.needs_set_card_alert_cancel_button_title,
    analyticsCategory = "Banking"
) {

    companion object {
        /**
         * The flow is started with the changePin() argument from CashPinArgData.FACTORY, which is
         * the mode the PIN screens receive from this dialog.
         */
        private fun startSetPinFlow(context: Context) {
            ScreenInjector
                .getOrCreate(context as ComponentActivity, AppComponent2.instance)
                .provideFlowNavigator()
                .navigateTo(
                    context,
                    CashPinFlowInfo(
                        CashPinArgData.FACTORY.changePin()
                    )
                )
        }
    }
}
