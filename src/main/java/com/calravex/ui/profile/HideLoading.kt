package com.calravex.ui.profile

internal suspend fun OverviewRedesignViewModel.hideLoading() {
    // Uses dispatchAction's default second argument, unlike showLoading, which passes false.
    dispatchAction(ProfileAction.SetLoading(false))
}
