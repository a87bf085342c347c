package com.calravex.ui.items.debtrelief

import com.calravex.R
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.extensions.toBullets

import providers.StringProvider

/**
 * Builds a card item only for the names "ADR" and "ClearOne"; every other name returns null. ADR
 * takes its button text and title from the client configuration copy, with string resources as
 * fallback. For ClearOne these come only from resources. The description has no fallback for
 * either offer, so missing copy gives null.
 */
fun DebtRelief.toItem(stringProvider: StringProvider, clientConfigurationManager: ClientConfigurationManager): DebtReliefItemV2? {
    val resId = when (name) {
        "ADR" -> R.drawable.ic_adr
        "ClearOne" -> R.drawable.art_clear_one_logo
        else -> return null
    }

    val cta = when (name) {
        "ADR" -> clientConfigurationManager.getDebtReliefCopy()?.adr?.cta ?: stringProvider.getString(R.string.learn_more)
        "ClearOne" -> stringProvider.getString(R.string.apply_now)
        else -> return null
    }

    val title = when (name) {
        "ADR" -> clientConfigurationManager.getDebtReliefCopy()?.adr?.title ?: stringProvider.getString(R.string.adr_title)
        "ClearOne" -> stringProvider.getString(R.string.clearone_title)
        else -> return null
    }

    // If the configuration copy is null, or if ADR has no bullets, the whole item is dropped, even
    // though icon, button text and title were already resolved.
    val description = when (name) {
        "ADR" -> clientConfigurationManager.getDebtReliefCopy()?.adr?.bullets?.toBullets() ?: return null
        "ClearOne" -> clientConfigurationManager.getDebtReliefCopy()?.clearOneBody ?: return null
        else -> return null
    }

    return DebtReliefItemV2(
            drawableRes = resId,
            ctaText = cta,
            title = title,
            description = description,
            debtRelief = this)
}
