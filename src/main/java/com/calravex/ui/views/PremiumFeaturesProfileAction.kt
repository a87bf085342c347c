/*
 * Names the actions that premium feature card taps report to the listener passed to
 * PremiumFeaturesProfileView.bind.
 */
package com.calravex.ui.views

enum class PremiumFeaturesProfileAction {
    CONVERT_FREE_TRIAL,
    CREDIT_CALENDAR,
    CREDIT_DISPUTE_RESOLUTION,
    CREDIT_MONITORING_ALERTS,
    CREDIT_REPORTS,
    DARK_WEB_MONITORING,
    HELP_LIVE,
    ID_ALERTS,
    ID_RESTORATION_SERVICES,
    IDENTITY_THEFT_INSURANCE,
    INSTANT_CREDIT_OFFER,
    SCORE_SIMULATOR
}
