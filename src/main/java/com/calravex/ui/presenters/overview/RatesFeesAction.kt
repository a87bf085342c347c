/*
 * Builds a callback passing a nullable terms URL and title to openRatesFees.
 */
package com.calravex.ui.presenters.overview

internal fun ratesFeesAction(
    tcUrl: String?,
    title: String?
): (WelvoNexSegmentSixBannerView) -> Unit =
    { viewController ->
        viewController.openRatesFees(tcUrl, title)
    }
