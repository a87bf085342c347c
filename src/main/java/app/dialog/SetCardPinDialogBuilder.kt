/*
 * Builds an options dialog with one option, which starts the card PIN setup flow, and a negative
 * button labelled later. The title, name and description resource ids go to OptionsDialogBuilder
 * along with the Banking analytics category. The option's action runs only when that option is
 * tapped.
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
 * Nudges the user to set their card PIN.
 */
class SetCardPinDialogBuilder constructor(context: Context) : OptionsDialogBuilder(
        context,
        listOf(
            DialogOption(
                context.getString(R.string.set_card_pin_nav_title),
                context.getString(R.string.set_card_pin_click_type),
                { launchCashPinFlow(context) }
            )
        ),
        titleId = R.string.set_card_pin_dialog_title,
        nameId = R.string.set_card_pin_dialog_name,
        descriptionId = R.string.set_card_pin_dialog_desc,
        negativeButtonTextId = R.string.common_later,
        negativeButtonTextForAnalyticsId = null,
        alertTitle = null,
        alertMessageString = null,
        analyticsCategory = "Banking"
) {
    // The launcher sits in the companion object because the option lambda is created in the
    // superclass constructor arguments, before this instance exists. Instance members cannot be
    // called there.
    companion object {
        private fun launchCashPinFlow(context: Context) {
            // This cast throws ClassCastException if the context is not a ComponentActivity, for
            // example an application context. It fails on tap, not when the dialog is built.
            val activity = context as ComponentActivity
            val appComponent: AppComponent2 = AppComponent2.instance
            // Gets or creates the screen injector for this activity and obtains the flow
            // navigator. It then navigates with a flow info whose argument data requests setting a
            // PIN.
            ScreenInjector.getOrCreate(activity, appComponent).provideFlowNavigator()
                .navigateTo(
                    context,
                    CashPinFlowInfo(
                        CashPinArgData.FACTORY.setPin()
                    )
                )
        }
    }

}
