/*
 * Builds SettingInfo rows for settings screens. createSettingInfo passes the caller's values into
 * a DefaultSettingInfo and fills the icon through iconFor, a private mapping from each SettingType
 * to a drawable resource.
 */
package bratevo

import com.calravex.R
import com.calravex.designlib.ui.DefaultSettingInfo
import com.calravex.designlib.ui.SettingInfo
import com.calravex.ui.cash.settings.views.SettingType

/**
 * This when is an expression with no else branch, so every SettingType value needs its own branch.
 * A newly added constant will not compile until an icon is mapped here.
 */
private fun iconFor(type: SettingType) = when (type) {
    SettingType.MANAGE_CARD -> R.drawable.design_ic_manage_card
    SettingType.CASH_BACK -> R.drawable.design_ic_star_outline
    SettingType.CREDIT_BUILDER -> R.drawable.design_ic_credit_builder
    SettingType.PAY_A_BILL -> R.drawable.design_ic_pay_a_bill
    SettingType.ATM_LOCATION -> R.drawable.design_ic_atm_locations
    SettingType.BANK_TRANSFER -> R.drawable.design_ic_banking_account
    SettingType.DIRECT_DEPOSIT -> R.drawable.design_ic_direct_deposit
    SettingType.DEPOSIT_CHECK -> R.drawable.design_ic_deposit_a_check
    SettingType.INSTANT_TRANSFER -> R.drawable.design_ic_instant_transfers
    SettingType.DEPOSIT_CASH -> R.drawable.design_ic_deposit_cash
    SettingType.CANCEL_SETTINGS -> R.drawable.design_ic_close
    SettingType.MOBILE_DEVICE_PROTECTION -> R.drawable.design_ic_mobile_device_protection
    SettingType.PRICE_PROTECTION -> R.drawable.design_ic_price_protection
    SettingType.FAQ -> R.drawable.design_ic_frequently_asked_questions
    SettingType.CHAT_SUPPORT -> R.drawable.design_ic_chat_support
}

/**
 * A stateless singleton that returns a new DefaultSettingInfo on each call. Only title and
 * subtitle are passed positionally, and the remaining fields are passed by name, so reordering
 * those DefaultSettingInfo parameters would not misassign them.
 */
object SettingInfoFactory {

    /**
     * Only title and type are required. The icon always comes from type and is never passed in.
     * action defaults to a no-op, so rows built without one do nothing when their action runs.
     */
    fun createSettingInfo(title: String,
                          subtitle: String = "",
                          value: String? = null,
                          type: SettingType,
                          summary: String? = null,
                          enabled: Boolean = true,
                          action: () -> Unit = {}
    ): SettingInfo = DefaultSettingInfo(title, subtitle, summary = summary, iconRes = iconFor(type),
            value = value, enabled = enabled, action = action)
}
