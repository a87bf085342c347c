package com.calravex.ui.profile

internal suspend fun OverviewRedesignViewModel.hideLoading() {
    // Uses postActionState's default second argument, unlike showLoading, which passes false.
    postActionState(ProfileAction.ShowBlockingLoading(false))
}
