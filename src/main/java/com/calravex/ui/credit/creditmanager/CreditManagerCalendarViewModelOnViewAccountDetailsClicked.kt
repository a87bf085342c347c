/*
 * Handles a footer button click on the credit manager calendar by branching on the button type.
 * Rent reporting and credit builder clicks each make two calls in turn. Account settings and
 * credit report clicks emit a view action through setActionState and track a ClickEvent2 on the
 * Calendar screen, built from module name, detail and heading.
 */
package com.calravex.ui.credit.creditmanager

import app.analytics.events.ClickEvent2
import app.credit.items.FeedCardsItem
import com.calravex.ui.credit.creditmanager.CreditManagerCalendarViewModel.ViewAction
import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.util.mapOfNotBlank

internal suspend fun CreditManagerCalendarViewModel.onViewAccountDetailsClickedBody(
    clickType: CreditManagerFooterButtonClicked,
    accountDetailsItem: AccountDetailsItem?,
    analyticsDataCreditManager: AnalyticsDataCreditManager?,
    viewModel: Any?,
) {
    when (clickType) {
        CreditManagerFooterButtonClicked.RENT_REPORTING -> {
            runRefreshTellaRioUrl()
            runTrackActivateTellaRio()
        }

        CreditManagerFooterButtonClicked.CREDIT_BUILDER -> {
            runEnrollInGarvoRo()
            runTrackActivateGarvoRo()
        }

        CreditManagerFooterButtonClicked.ACCOUNT_SETTINGS -> {
            // Navigation is requested before the click is tracked, and the possibly null item is
            // passed to the action unchanged.
            setActionState(
                ViewAction.NavigateToAccountSettings(
                    accountDetailsItem,
                )
            )
            // A null item gives empty strings for all three module fields, and the event is still
            // tracked.
            val moduleName = accountDetailsItem?.moduleName ?: ""
            val moduleDetails = accountDetailsItem?.moduleDetails ?: ""
            val moduleHeading = accountDetailsItem?.moduleHeading ?: ""
            analyticsComposer.track(
                ClickEvent2(
                    clickType = "View Account Details",
                    screenName = "Calendar",
                    additionalProperties = mapOfNotBlank(
                        "Module Name" to moduleName,
                        "Module Detail" to moduleDetails,
                        "Module Heading" to moduleHeading,
                    ),
                    vertical = "Not Applicable",
                )
            )
        }

        CreditManagerFooterButtonClicked.CREDIT_REPORTS -> {
            val moduleName = analyticsDataCreditManager?.moduleName ?: ""
            val moduleDetails = analyticsDataCreditManager?.moduleDetails ?: ""
            val moduleHeading = analyticsDataCreditManager?.moduleHeading ?: ""
            // Unlike the account settings branch, the click type comes from the analytics data, so
            // a null analytics object tracks an event with an empty click type.
            val event = analyticsDataCreditManager?.clickType ?: ""
            analyticsComposer.track(
                ClickEvent2(
                    clickType = event,
                    screenName = "Calendar",
                    additionalProperties = mapOfNotBlank(
                        "Module Name" to moduleName,
                        "Module Detail" to moduleDetails,
                        "Module Heading" to moduleHeading,
                    ),
                    vertical = "Not Applicable",
                )
            )

            // Branches are tried in order and the first match wins: a FeedCardsItem that is not
            // future opens the report even for a SKIP_TRIAL user, while a future card bought in
            // the last 24 hours shows the trial dialog under SKIP_TRIAL.
            when {
                viewModel is FeedCardsItem && !viewModel.isFuture -> {
                    setActionState(
                        ViewAction.NavigateToCreditReport(premiumStatus)
                    )
                }
                getCurrentPremiumStatus() == UserPremiumStatus.SKIP_TRIAL -> {
                    setActionState(
                        ViewAction.OpenConvertFreeTrialDialog()
                    )
                }
                viewModel is FeedCardsItem && viewModel.hasPurchased3BCreditReportLast24Hours -> {
                    setActionState(
                        ViewAction.NavigateToCreditReport(premiumStatus)
                    )
                }
                else -> {
                    // Reached when viewModel is not a FeedCardsItem and the status is not
                    // SKIP_TRIAL, or when a future card has no purchase in the last 24 hours.
                    setActionState(ViewAction.Dismiss)
                }
            }

        }
    }
}
