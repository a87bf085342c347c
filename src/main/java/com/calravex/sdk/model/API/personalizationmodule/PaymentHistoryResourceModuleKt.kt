/*
 * Supplies a sample resource module, a rule that prunes overlapping actions, and the builder that
 * turns a resource module into a collections guide card, or null when there are no collection
 * accounts.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.R
import com.calravex.sdk.model.Action
import com.calravex.sdk.model.getDrawableRes
import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.potentialfactor.SmallActionItem
import com.calravex.util.Constants
import providers.StringProvider

/**
 * Built on first access; with one collection account it yields a card from toViewModel, even
 * though isVisible is false.
 */
val samplePaymentHistoryResourceModule by lazy {
    PaymentHistoryResourceModule(
        module = "payment_history_resource",
        moduleType = "payment_history_resource",
        priority = 0,
        isVisible = false,
        additionalData = PaymentHistoryResourceModule.AdditionalData(
            numberOfCollectionAccounts = 1,
        ),
    )
}

/** Drops the negative marks action when a credit repair expert action is also present. */
fun List<Action>.toSaneList(): List<Action> {
    // Example: names [CREDIT_REPAIR_EXPERT, NEGATIVE_MARKS, X] give [CREDIT_REPAIR_EXPERT, X]. If
    // either name is missing, the same list is returned unchanged, and an empty list stays empty.
    val names = map { it.name }

    return if (names.contains("CREDIT_REPAIR_EXPERT") && names.contains("NEGATIVE_MARKS")) {
        // Removes every NEGATIVE_MARKS entry, not just the first.
        filter { it.name != "NEGATIVE_MARKS" }
    } else this
}

/**Creates a view model to display for [PaymentHistoryResourceModule]
 */
fun PaymentHistoryResourceModule.toViewModel(stringProvider: StringProvider, bureau: Constants.Bureau): ActionsCardItem? = when (additionalData.numberOfCollectionAccounts > 0) {
    // Reached only for a positive count; zero or a negative count returns null.
    true -> run {
        // The action is built locally with no display area or simulations, and its text and name
        // also fill the small item below.
        val action = Action(
            actionCardText = stringProvider.getString(R.string.overview_redesign_credit_factors_collection_guide_cta_text),
            name = "COLLECTIONS_GUIDE",
            displayArea = null,
            simulationsResponse = null,
        )

        val title = stringProvider.getString(R.string.overview_redesign_credit_factors_collection_guide_title)
        val smallActionsItem = listOf(
            SmallActionItem(
                action = action,
                imageRes = action.getDrawableRes() ?: R.drawable.ic_collections_guide,
                contentDescription = stringProvider.getString(R.string.collections_guide_banner_accessibility),
                text = action.actionCardText,
                name = action.name,
                stringProvider = stringProvider,
            ),
        )
        // Uses the same tag rule as the action module card.
        val tag = when (bureau) {
            Constants.Bureau.EXPERIAN,
            Constants.Bureau.EQUIFAX,
            Constants.Bureau.TRANS_UNION,
            -> "Grade Dial ${stringProvider.getString(bureau.factorDisplayName)}" + "-Payment History"

            Constants.Bureau.ALL -> "Grade Dial 3B" + "-Payment History"
        }
        ActionsCardItem(
            description = title,
            smallActionItems = smallActionsItem,
            moduleIndex = 0,
            moduleName = tag,
        )
    }

    else -> null
}
