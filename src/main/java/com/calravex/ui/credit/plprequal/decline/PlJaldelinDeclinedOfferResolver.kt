package com.calravex.ui.credit.plprequal.decline

import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.PersonalLoan

/**
 * Picks the one partner offer the declined screen recommends. A report with negative marks
 * (delinquent or derogatory accounts, public records) gets credit repair; otherwise a credit
 * builder loan; otherwise debt relief. An offer whose data did not load is never picked.
 */
class PlJaldelinDeclinedOfferResolver {

    fun getDeclinedOffer(
        dorbeRa: DorbeRa?,
        creditRepair: CreditRepair?,
        personalLoan: PersonalLoan?,
        debtRelief: DebtRelief?
    ): PlJaldelinDeclinedOffer? {
        val hasNegativeMarks = dorbeRa != null && listOf(
            dorbeRa.delinquentAccountsCount,
            dorbeRa.derogatoryAccountsCount,
            dorbeRa.publicRecordsCount
        ).any { (it.toIntOrNull() ?: 0) > 0 }
        return when {
            hasNegativeMarks && creditRepair != null -> PlJaldelinDeclinedOffer.LEX_LAW
            personalLoan != null -> PlJaldelinDeclinedOffer.SELF
            debtRelief != null -> PlJaldelinDeclinedOffer.CLEAR_ONE
            creditRepair != null -> PlJaldelinDeclinedOffer.LEX_LAW
            else -> null
        }
    }
}
