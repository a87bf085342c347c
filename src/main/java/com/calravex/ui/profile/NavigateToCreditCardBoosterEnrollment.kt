/*
 * Posts the navigation action for credit-card booster enrollment.
 */
package com.calravex.ui.profile

internal suspend fun OverviewRedesignViewModel.navigateToCreditCardBoosterEnrollment() = postActionState(
    ProfileAction.NavigateToCreditCardBoosterEnrollment
)
