package com.calravex.ui.profile

/**
 * Updates the view model state after the premium subscription flow.
 *
 * @param isReactivate Whether the flow reactivates premium
 * @param isUpgrade Whether the flow is an upgrade
 */
fun OverviewRedesignViewModel.subscribeToPremiumFlow(
    isReactivate: Boolean,
    isUpgrade: Boolean
) {
    // Notify when the current user already has a premium account
    if (isReactivate.not() && isUpgrade.not() && localUserProvider.getCurrentUser()?.premiumAccount == true) {
        postActionState(ProfileAction.PremiumSubscribed)
    }

    // Refresh on upgrade when a refresh is pending (hasUpgradedPlanNow: set by the plus upgrade checkout)
    if (isUpgrade && creditBaseRepository.hasUpgradedPlanNow) {
        // Refreshes only when both the upgrade and the pending flag hold.
        refreshData()
    }

    // Runs on every path after any refresh. The flag below is cleared even when no refresh ran, so
    // a pending refresh is discarded outside upgrades.
    setUpToolbar()

    // Clear the pending refresh flag
    creditBaseRepository.hasUpgradedPlanNow = false
}
