/*
 * Ties each tooltip kind to an analytics label and to a function that builds its text. Each text
 * function passes a fixed number and a resource string, read through the StringProvider, to
 * ClientConfigurationManager.getDisclaimer. The tooltip text therefore comes from the
 * configuration manager and may be null.
 */
package com.calravex.ui.credit.main.tooltipinfo

import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import providers.StringProvider

/**
 * Mapping of tooltips info
 *
 */
enum class TooltipInfo(val analytics: String,
                       val getTooltipText: (ClientConfigurationManager, StringProvider) -> String?
) {
    /**
     * Callers run getTooltipText with both dependencies. Each entry points at a private helper
     * below, so a new entry needs a helper with the same two-parameter signature.
     */
    CC_REVIEWS("Reviews Tooltip", ::reviewsTooltipText),
    CC_APPROVAL_ODDS("Approval Odds Tooltip", ::approvalOddsTooltipText),
    @Deprecated("")
    CC_PRE_FILL("", ::prefillTooltipText),
    CC_ACCESS_LIMIT("May Access Up To Tooltip", ::accessLimitTooltipText),
    CC_CARDS_CONSIDERED("Credit cards considered", ::cardsConsideredTooltipText),
    CC_JALDELIN("", ::jaldelinTooltipText);
}

/**
 * The helper adds no logic of its own. It returns the getDisclaimer result unchanged, including
 * null.
 */
private fun reviewsTooltipText(configurationManager: ClientConfigurationManager, stringProvider: StringProvider): String? = configurationManager.getDisclaimer(
    19, stringProvider.getString(R.string.reviews_toolip))

private fun approvalOddsTooltipText(configurationManager: ClientConfigurationManager, stringProvider: StringProvider): String? = configurationManager.getDisclaimer(
    1, stringProvider.getString(R.string.approval_odds_tooltip_fulltext))

private fun prefillTooltipText(configurationManager: ClientConfigurationManager, stringProvider: StringProvider): String? = configurationManager.getDisclaimer(
    25, stringProvider.getString(R.string.credit_prefill_tooltip_capital_one_message))

private fun accessLimitTooltipText(configurationManager: ClientConfigurationManager, stringProvider: StringProvider): String? =
    configurationManager.getDisclaimer(5, stringProvider.getString(R.string.potential_creditlimit_tooltip))

private fun cardsConsideredTooltipText(configurationManager: ClientConfigurationManager, stringProvider: StringProvider): String? =
    configurationManager.getDisclaimer(150, stringProvider.getString(R.string.caponeprequal_tooltip))

private fun jaldelinTooltipText(configurationManager: ClientConfigurationManager, stringProvider: StringProvider): String? =
    configurationManager.getDisclaimer(115, stringProvider.getString(R.string.prequalification_tooltip))
