/*
 * Configures a one-option prompt to set a card PIN and passes it to OptionsDialogBuilder; the
 * option opens the cash PIN flow in set-PIN mode through the injector's flow navigator, and the
 * negative button uses the common later string.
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
 * Requires a ComponentActivity context, since the click handler casts it and would throw
 * ClassCastException otherwise; labels resolve at construction.
 */
internal class SetCardPinDialog(context: Context): OptionsDialogBuilder(
    context = context, dialogOptions = listOf(
        DialogOption(
            optionTitle = context.getString(R.string.set_card_pin_nav_title),
            analyticsOptionText = context.getString(R.string.set_card_pin_click_type),
            optionClickListener = {
                ScreenInjector.getOrCreate(context as ComponentActivity)
                    .provideFlowNavigator().navigateTo(context, CashPinFlowInfo(CashPinArgData.setPin()))
            }
        )
    ), titleId = R.string.set_card_pin_dialog_title,
    nameId = R.string.set_card_pin_dialog_name,
    descriptionId = R.string.set_card_pin_dialog_desc, negativeButtonTextId = R.string.common_later,
    analyticsCategory = "Banking"
)
