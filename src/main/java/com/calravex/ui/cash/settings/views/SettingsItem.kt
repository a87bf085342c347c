/*
 * Builds the SettingInfo objects behind cash settings rows, picking each row's icon from its
 * SettingType so callers supply only text, enabled state and a click action.
 */
package com.calravex.ui.cash.settings.views

import com.calravex.R
import com.calravex.designlib.ui.DefaultSettingInfo
import com.calravex.designlib.ui.SettingInfo

/**
 * Maps detail to summary and trailing to value. Subtitle defaults to empty, detail and trailing
 * default to null, and the default action does nothing.
 */
fun createSettingItem(
    title: String,
    subtitle: String = "",
    detail: String? = null,
    settingType: SettingType,
    trailing : String? = null,
    enabled: Boolean = true,
    action:() -> Unit = {}
) : SettingInfo = DefaultSettingInfo(
    title = title,
    subtitle = subtitle,
    summary = detail,
    iconRes = settingType.getIconRes(),
    value = trailing,
    enabled = enabled,
    action = action
)

/**
 * This is a when expression with no else branch, so a new SettingType constant won't compile until
 * it gets an icon here.
 */
private fun SettingType.getIconRes() = when(this) {
    SettingType.MANAGE_CARD -> R.drawable.design_ic_manage_card
    SettingType.CASH_BACK -> R.drawable.design_ic_star_outline
    SettingType.CREDIT_BUILDER-> R.drawable.design_ic_credit_builder
    SettingType.PAY_A_BILL -> R.drawable.design_ic_pay_a_bill
    SettingType.ATM_LOCATION -> R.drawable.design_ic_atm_locations
    SettingType.BANK_TRANSFER -> R.drawable.design_ic_banking_account
    SettingType.DIRECT_DEPOSIT -> R.drawable.design_ic_direct_deposit
    SettingType.DEPOSIT_CHECK -> R.drawable.design_ic_deposit_a_check
    SettingType.INSTANT_TRANSFER-> R.drawable.design_ic_instant_transfers
    SettingType.DEPOSIT_CASH -> R.drawable.design_ic_deposit_cash
    SettingType.CANCEL_SETTINGS -> R.drawable.design_ic_close
    SettingType.MOBILE_DEVICE_PROTECTION -> R.drawable.design_ic_mobile_device_protection
    SettingType.PRICE_PROTECTION -> R.drawable.design_ic_price_protection
    SettingType.FAQ -> R.drawable.design_ic_frequently_asked_questions
    SettingType.CHAT_SUPPORT -> R.drawable.design_ic_chat_support
}
