/*
 * Configures a one-option dialog for a card that needs a PIN set and passes it to
 * OptionsDialogBuilder; the option starts the cash PIN flow in set-PIN mode through the flow
 * navigator from the screen's injector.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.pin.CashPinArgData
import com.calravex.ui.cash.pin.CashPinFlowInfo
import com.calravex.util.OptionsDialogBuilder
import app.injection.ScreenInjector

/**
 * The given context must be a ComponentActivity, because the click handler casts it to reach
 * ScreenInjector and would throw ClassCastException otherwise; all strings are resolved at
 * construction.
 */
internal class ManageCardLockedDialog(context: Context): OptionsDialogBuilder(
    context = context, dialogOptions = listOf(
        DialogOption(
            optionTitle = context.getString(R.string.needs_set_card_alert_primary_button_title),
            analyticsOptionText = context.getString(R.string.set_card_pin_click_type),
            optionClickListener = {
                ScreenInjector.getOrCreate(context as ComponentActivity)
                    .provideFlowNavigator().navigateTo(context, CashPinFlowInfo(CashPinArgData.setPin()))
            }
        )
    ), titleId = R.string.needs_set_card_alert_title,
    nameId = R.string.card_locked_dialog_name,
    descriptionId = R.string.needs_set_card_alert_description, negativeButtonTextId = R.string.needs_set_card_alert_cancel_button_title,
    analyticsCategory = "Banking"
)
