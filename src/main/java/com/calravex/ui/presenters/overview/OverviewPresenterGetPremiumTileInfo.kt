package com.calravex.ui.presenters.overview

import kotlinx.coroutines.CoroutineScope

internal class OverviewPresenterGetPremiumTileInfo(private val presenter: OverviewPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs without forcing a reload; on failure the tile is not shown.
        val result = presenter.updateTellaRioInfoUseCase.updateTellaRioInfo(false) as Result<*>
        if (result.isSuccess) {
            presenter.executeWhen {
				showPremiumTile(it)
			}
        }
    }

    private fun showPremiumTile(view: OverviewView) {
        // The premium tile is bound from the TellaRio info (and the client's credit profile).
        view.showTellaRioInfo(presenter.tellaRioRepository.getTellaRioInfo())
    }
}
