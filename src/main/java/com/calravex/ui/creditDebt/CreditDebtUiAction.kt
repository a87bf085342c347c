/*
 * Lists the one-shot commands the credit-debt screen's logic sends to its view: loading state,
 * disclaimers, slider and debt-free values with plus and minus button states, back navigation,
 * account edits, web pages and the balance transfer card. Because the class is sealed, a when over
 * it can be exhaustive.
 */
package com.calravex.ui.creditDebt

sealed class CreditDebtUiAction {
    data class ShowBlockingLoading(val show: Boolean) : CreditDebtUiAction()
    data class OpenDisclaimerType(val disclaimerType: Int) : CreditDebtUiAction()
    data class UpdateValuesForSlider(
        val creditCardDebtPayOffData: CreditCardDebtPayOffData,
    ) : CreditDebtUiAction()

    data class UpdateValuesForDebtFree(
        val creditCardDebtPayOffData: CreditCardDebtPayOffData,
        val disableMinus: Boolean,
        val disablePlus: Boolean,
    ) : CreditDebtUiAction()

    data object NavigateToPreviousPage : CreditDebtUiAction()
    data class UpdateValueForEditAccountDetails(
        val creditCardList: ArrayList<*>,
        val creditCardDebtPayOffData: CreditCardDebtPayOffData
    ) : CreditDebtUiAction()

    data class OpenWebPage(
        val webUrl: String,
    ) : CreditDebtUiAction()

    data class ShowBalanceTransferCard(val isVisible: Boolean) : CreditDebtUiAction()

}
