package com.calravex.ui.credit.creditmanager

import com.calravex.R

/**
 * Handle text span link click in notification description card.
 *
 * - Dispute link: onTextClicked with the user's premium status.
 * - Service center / DSS url: navigate to DSS tiles via transition.
 * - Any other link: open the URL.
 */
internal suspend fun CreditManagerCalendarViewModel.handleLinkClick(text: String) {
    // Clicked text is compared with localized strings, so a link label must equal its resource
    // text exactly; unmatched text is opened as a URL.
    when (text) {
        stringProvider.getString(R.string.overview_redesign_account_details_interstitial_notification_description_dispute) -> {
            // A null current user counts as non-premium.
            onTextClicked(localUserProvider.currentUser?.premiumAccount == true)
        }

        stringProvider.getString(R.string.overview_redesign_account_details_interstitial_notification_description_service_center),
        stringProvider.getString(R.string.common_url_dss),
        -> {
            // The target comes from the urlWithToken resource; url is left empty.
            setActionState(
                CreditManagerCalendarViewModel.ViewAction.OpenUrlWithTransition(
                    url = "",
                    urlWithToken = R.string.profile_today_credit_tools_dsstiles_all_options_url,
                    isUrlWithToken = true,
                ),
            )
        }

        else -> {
            setActionState(CreditManagerCalendarViewModel.ViewAction.OpenUrl(text))
        }
    }
}
