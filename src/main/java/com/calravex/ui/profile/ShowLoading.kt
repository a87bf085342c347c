/*
 * Posts a blocking-loading action, passing false as the second argument.
 */
package com.calravex.ui.profile

internal suspend fun OverviewRedesignViewModel.showLoading() {
    postActionState(ProfileAction.ShowBlockingLoading(true), false)
}
