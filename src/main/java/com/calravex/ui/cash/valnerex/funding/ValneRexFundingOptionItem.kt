/*
 * Sealed base for selectable funding options. Subclasses override the title, description, tracking
 * name, amounts and type, and the constructor also keeps its own private copies of the amounts and
 * type.
 */
package com.calravex.ui.cash.valnerex.funding

sealed class ValneRexFundingOptionItem(

    private val baseDepositAmount: Double,
    private val baseCreditAmount: Double,

    private val baseOptionType: OptionType,
) : ValneRexFundingItem() {

    abstract val title: String

    abstract val description: String

    abstract val analyticsTrackingName: String

    abstract val depositAmount: Double

    abstract val creditAmount: Double

    abstract val optionType: OptionType

    /**
     * ValneRexFundingDepositOptionItem uses PREDEFINED when no type is given.
     */
    enum class OptionType { PREDEFINED, CUSTOM }
}
