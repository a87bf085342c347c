/*
 * Turns a payment history action module into display items: a padding item followed by one actions
 * card. The given grade picks the card title, which is filled from the summary module's delinquent
 * and derogatory counts. The actions are cleaned by toSaneList before they are filtered to the
 * credit factor page, so a credit repair expert action meant for another area still removes
 * negative marks here. The card's module name tag comes from the bureau.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.R
import com.calravex.sdk.model.ActionDisplayArea
import com.calravex.sdk.model.getSmallViewModel
import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.profile.Grade
import com.calravex.util.Constants
import providers.StringProvider

/**
 * Creates list of viewmodels to display for [PaymentHistoryActionModule]
 */
fun PaymentHistoryActionModule.toViewModels(
    stringProvider: StringProvider,
    grade: Grade,
    summaryModule: PaymentHistorySummaryModule,
    bureau: Constants.Bureau,
): List<Any> {
    // Padding
    val paddingItem = PaddingItem()

    // The grade comes from the parameter, not from the summary's own grade field. B shows only the
    // delinquent count, C only the derogatory count, and D and F show both, delinquent first.
    val title = when (grade) {
        Grade.A -> stringProvider.getString(R.string.overview_redesign_credit_factors_goal_actions_payment_history_grade_a)
        Grade.B -> stringProvider.getFormattedString(
            R.string.overview_redesign_credit_factors_goal_actions_payment_history_grade_b,
            summaryModule.additionalData.paymentHistorySummary.delinquentTradelineCount
        )
        Grade.C -> stringProvider.getFormattedString(
            R.string.overview_redesign_credit_factors_goal_actions_payment_history_grade_c,
            summaryModule.additionalData.paymentHistorySummary.derogatoryTradelineCount
        )
        Grade.D, Grade.F -> stringProvider.getFormattedString(
            R.string.overview_redesign_credit_factors_goal_actions_payment_history_grade_dor_f,
            summaryModule.additionalData.paymentHistorySummary.delinquentTradelineCount,
            summaryModule.additionalData.paymentHistorySummary.derogatoryTradelineCount,
        )
        Grade.NA -> stringProvider.getString(R.string.overview_redesign_credit_factors_goal_actions_payment_history_no_payment_history)
    }

    // this filter is just for display area
    val actions = additionalData?.actions?.toSaneList()
        ?.filter { it.displayArea.orEmpty().contains(ActionDisplayArea.CREDIT_FACTOR_PAGE) }
        ?.map { it.getSmallViewModel(stringProvider) }.orEmpty()

    // Example: bureau ALL gives "Grade Dial 3B-Payment History", and a single bureau puts its
    // factorDisplayName string in place of 3B.
    val tag = when (bureau) {
        Constants.Bureau.EXPERIAN,
        Constants.Bureau.EQUIFAX,
        Constants.Bureau.TRANS_UNION,
        -> "Grade Dial ${stringProvider.getString(bureau.factorDisplayName)}" + "-Payment History"

        Constants.Bureau.ALL -> "Grade Dial 3B" + "-Payment History"
    }

    // moduleIndex is fixed at 0, and the padding item always comes first, so callers get a
    // two-item list.
    return listOf(
        paddingItem,
        ActionsCardItem(
            description = title,
            smallActionItems = actions,
            moduleIndex = 0,
            moduleName = tag,
        ),
    )
}
