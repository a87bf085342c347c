/*
 * Turns a credit-inquiries action module into the view models for one bureau: a padding item, then
 * an actions card. Only actions marked for the credit factor page are kept and shown as small
 * items, and the card gets a tracking name for that bureau.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action
import com.calravex.R
import com.calravex.sdk.model.ActionDisplayArea
import com.calravex.sdk.model.getSmallViewModel
import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.potentialfactor.SmallActionItem
import com.calravex.util.Constants
import providers.StringProvider

class CreditInquiriesActionModule(
    module: String,
    moduleType: String,
    position: Int,
    enabled: Boolean,
    val additionalData: AdditionalData
) : Module(
    module, moduleType, position, enabled
) {
    data class AdditionalData(val actions: List<Action>)
}

fun CreditInquiriesActionModule.toViewModels(
    stringProvider: StringProvider,
    bureau: Constants.Bureau
): List<Any> {
    val paddingItem = PaddingItem()
    val title = stringProvider.getString(R.string.overview_redesign_credit_factors_goal_actions_other_factors)
    // An action whose displayArea is null is dropped by the false fallback.
    val actionItems: List<SmallActionItem> = additionalData.actions.toSaneList()
        .filter { it.displayArea?.contains(ActionDisplayArea.CREDIT_FACTOR_PAGE) ?: false }
        .map {
            it.getSmallViewModel(stringProvider)
        }
    // Label of the card, built from the bureau's display name
    val trackingName = when (bureau) {
        // For example, if EXPERIAN's factorDisplayName resolves to "X", the label is "Grade Dial
        // X-Credit Inquiries".
        Constants.Bureau.EXPERIAN, Constants.Bureau.EQUIFAX, Constants.Bureau.TRANS_UNION ->
            "Grade Dial %s".format(stringProvider.getString(bureau.factorDisplayName)) + "-Credit Inquiries"
        // The combined bureau gets a fixed 3B label with no string lookup.
        Constants.Bureau.ALL -> "Grade Dial 3B-Credit Inquiries"
    }
    return listOf(paddingItem, ActionsCardItem(title, actionItems, 4, trackingName))
}
