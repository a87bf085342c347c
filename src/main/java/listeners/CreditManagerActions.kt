package listeners

import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem

/** The actions of the credit manager's cards, headers and footers, bound through their layouts. */
interface CreditManagerActions {
    fun onTextClicked(isPremium: Boolean)

    fun onHeaderStatusClicked(clicked: CreditManagerFooterButtonClicked?)

    fun onViewAccountDetailsClicked(
        item: AccountDetailsItem?,
        clickType: CreditManagerFooterButtonClicked,
        accountDetails: AnalyticsDataCreditManager?,
        purchaseInterestGroup: Any?
    )

    fun onToolTipClicked(message: String)

    fun onConsolidateYourDebtClicked()

    fun onOpenANewCreditCardClicked()

    fun onIDontRentClicked()

    fun onDeepLinkFromUnused()

    /**
     * A click on the value of a grade-impacted pill (layout_grade_impacted_pills). No screen
     * handles it yet, so the default does nothing.
     */
    fun onValueClick() {}
}
