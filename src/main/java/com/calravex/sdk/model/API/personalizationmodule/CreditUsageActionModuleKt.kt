/*
 * Turns a CreditUsageActionModule into display items. Actions tagged for the credit factor page
 * become small view models. If any exist, they go into a single ActionsCardItem placed after a
 * PaddingItem, with a module name chosen by bureau. Otherwise the result is an empty list.
 */
@file:JvmName("CreditUsageActionModuleKt")

package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.R
import com.calravex.sdk.model.ActionDisplayArea
import com.calravex.sdk.model.getSmallViewModel
import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.util.Constants
import providers.StringProvider

fun CreditUsageActionModule.toViewModels(
    stringProvider: StringProvider,
    bureau: Constants.Bureau
): List<Any> {
    // A null additionalData, a null actions list and a null displayArea all end up as no matches,
    // so this never yields null.
    val actionViewModels =
        additionalData?.actions
            ?.toSaneList()
            ?.filter { it.displayArea.orEmpty().contains(ActionDisplayArea.CREDIT_FACTOR_PAGE) }
            ?.map { it.getSmallViewModel(stringProvider) }
            ?: emptyList()

    // No PaddingItem is returned either when nothing matched, so no padding appears without its
    // card.
    if (actionViewModels.isEmpty()) {
        return emptyList()
    }

    return listOf(
        PaddingItem(),
        ActionsCardItem(
            stringProvider.getString(R.string.overview_redesign_credit_factors_goal_actions_other_factors),
            actionViewModels,
            1,
            moduleName = when (bureau) {
                // For EXPERIAN the name becomes "Grade Dial ", then the bureau's factorDisplayName
                // string, then "-Credit Usage".
                Constants.Bureau.EXPERIAN,
                Constants.Bureau.EQUIFAX,
                Constants.Bureau.TRANS_UNION ->
                    String.format("Grade Dial %s", stringProvider.getString(bureau.factorDisplayName)) +
                            "-Credit Usage"
                // ALL gets a fixed label. This when has no else branch, so adding a Bureau
                // constant makes it stop compiling until a branch is added.
                Constants.Bureau.ALL ->
                    "Grade Dial 3B-Credit Usage"
            },
        )
    )
}
