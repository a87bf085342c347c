package com.calravex.ui.presenters.overview

import kotlinx.coroutines.CoroutineScope

internal class OverviewPresenterGetPremiumTileInfo2(private val presenter: OverviewPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs without forcing a reload; on failure nothing is shown and the tile keeps loading.
        val result = presenter.updateTellaRioInfoUseCase.updateTellaRioInfo(false) as Result<*>
        if (result.isSuccess) {
            presenter.executeWhen {
				showPremiumTile(it)
			}
        }
    }

    private fun showPremiumTile(view: OverviewView) {
        // Loading is cleared here, so only on success.
        view.getPremiumTileView().setLoading(false)
        view.showPremiumTileInfo(
			tellaRioState = presenter.tellaRioRepository.getTellaRioInfo(),
			overviewSummary = presenter.overviewRepository.getOverviewSummary()
		)
    }
}
