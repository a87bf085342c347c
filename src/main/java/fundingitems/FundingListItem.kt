package fundingitems

import com.calravex.ui.cash.valnerex.funding.ValneRexFundingOptionItem

/** The rows of the ValneRex payment screen's list, as ValneRexPaymentInteractor builds them. */
sealed class FundingListItem

data class HeaderItem(val title: String) : FundingListItem()

/** The current balance, with the amount funded so far ("" when none is chosen). */
data class FundingBalanceItem(
    val title: String,
    val creditBalance: String,
    val fundedAmount: String,
    val isOverdue: Boolean
) : FundingListItem()

/** The balance, what is left of it after the payment (the whole balance until one is chosen), and the limit. */
data class BalanceSummaryItem(
    val balance: Double,
    val payment: Double = balance,
    val creditLimit: Double
) : FundingListItem()

data class InfoItem(val title: String, val info: String) : FundingListItem()

data class SectionTitleItem(val title: String) : FundingListItem()

/** A payment amount to pick: a fixed amount (lowerRange..upperRange) or a custom one. */
data class PaymentOptionItem(
    val primaryInfo: String,
    val secondaryInfo: String,
    val onClickEventType: String,
    val lowerRange: Double = 0.0,
    val upperRange: Double = 0.0,
    val optionType: ValneRexFundingOptionItem.OptionType = ValneRexFundingOptionItem.OptionType.PREDEFINED
)

data class OptionsSection(val options: List<PaymentOptionItem>) : FundingListItem()
