package com.calravex.ui.profile

/**
 * Reloads all data for all sections after running the completion handler.
 */
internal suspend fun OverviewRedesignViewModel.reloadAllData(
    onComplete: (suspend () -> Unit)?,
    factorToNavigate: CreditFactor?,
) {
    // Loading is switched off before the completion handler runs.
    postActionState(ProfileAction.ShowBlockingLoading(show = false))
    onComplete?.invoke()
    if (factorToNavigate != null) {
        reloadData(factorToNavigate)
    } else {
        // Without a target factor, scores are also refetched for the bureau currently selected.
        reloadData(null)
        val currentSelectedScreen = getDialsState().value.selectedBureau
        fetchScores(bureau = currentSelectedScreen)
    }
}
