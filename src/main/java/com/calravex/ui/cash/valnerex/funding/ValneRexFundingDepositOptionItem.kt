/*
 * Concrete funding option row. Deposit and credit amounts default to 0.0 and the type to
 * PREDEFINED, and the same three values also go to the ValneRexFundingOptionItem constructor.
 */
package com.calravex.ui.cash.valnerex.funding

import com.calravex.ui.cash.valnerex.funding.ValneRexFundingOptionItem.OptionType

data class ValneRexFundingDepositOptionItem(

    override val title: String,

    override val description: String,

    override val analyticsTrackingName: String,

    override val depositAmount: Double = 0.0,

    override val creditAmount: Double = 0.0,

    override val optionType: OptionType = OptionType.PREDEFINED,
) : ValneRexFundingOptionItem(depositAmount, creditAmount, optionType)
