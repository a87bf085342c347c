/*
 * Shows the experiment's NextGen 3B credit report variant when one is returned, or else the
 * default credit report.
 */
package com.calravex.ui.presenters.alerts.premiumid

internal suspend fun PremiumIDAlertPresenter.checkCreditReportNextGen3BExperiment(alertView: PremiumIDAlertView) {
    val variant = experimentsManager.getCreditReportNextGen3BVariant()
    if (variant != null) {
        alertView.showCreditReportNextGen3B(variant)
    } else {
        alertView.showDefaultCreditReport()
    }
}
