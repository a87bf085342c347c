/*
 * Maps each premium profile action to its display label. Five actions choose between a "Plus" and
 * a "Free" prefix based on isPlus. The score simulator reads its two labels from string resources
 * through the provider. The other actions return one fixed label and ignore isPlus, except
 * DARK_WEB_MONITORING, which throws.
 */
package com.calravex.ui.views

import com.calravex.R
import providers.StringProvider

fun PremiumFeaturesProfileAction.getFeatureLabel(
    stringProvider: StringProvider,
    isPlus: Boolean
): String =
    when (this) {
        PremiumFeaturesProfileAction.CREDIT_REPORTS ->
            if (isPlus) "Plus - Credit Reports (3-Bureaus)"
            else "Free - Credit Reports (3-Bureaus)"

        PremiumFeaturesProfileAction.CREDIT_MONITORING_ALERTS ->
            if (isPlus) "Plus - Credit Monitoring (3-Bureaus)"
            else "Free - Credit Monitoring (3-Bureaus)"

        PremiumFeaturesProfileAction.IDENTITY_THEFT_INSURANCE ->
            if (isPlus) "Plus - $1,000,000 ID Theft Insurance"
            else "Free - $1,000,000 ID Theft Insurance"

        PremiumFeaturesProfileAction.CREDIT_CALENDAR ->
            if (isPlus) "Plus - Credit Calendar"
            else "Free - Credit Calendar"

        PremiumFeaturesProfileAction.ID_RESTORATION_SERVICES ->
            if (isPlus) "Plus - ID Theft Restoration Services"
            else "Free - ID Theft Restoration Services"

        // This is the only branch that uses stringProvider, so the other labels are not localized.
        PremiumFeaturesProfileAction.SCORE_SIMULATOR ->
            if (isPlus) stringProvider.getString(R.string.plus_credit_score_simulator)
            else stringProvider.getString(R.string.free_credit_score_simulator)

        PremiumFeaturesProfileAction.CONVERT_FREE_TRIAL ->
            "Credit Report skip trial"

        // Calling this with DARK_WEB_MONITORING throws NotImplementedError, so callers must not
        // ask for that action's label.
        PremiumFeaturesProfileAction.DARK_WEB_MONITORING ->
            throw NotImplementedError()

        // These labels are the same for Plus and Free users.
        PremiumFeaturesProfileAction.CREDIT_DISPUTE_RESOLUTION -> "Dispute Resolution"
        PremiumFeaturesProfileAction.INSTANT_CREDIT_OFFER -> "Credit Offers"
        PremiumFeaturesProfileAction.ID_ALERTS -> "ID Protection"
        PremiumFeaturesProfileAction.HELP_LIVE -> "Live Experts"
    }
