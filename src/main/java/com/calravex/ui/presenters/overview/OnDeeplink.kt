package com.calravex.ui.presenters.overview

/**
 * The view resolves the target; nothing is tracked here.
 */
internal fun OverviewPresenter.onDeeplink(view: OverviewView) {
  view.navigateToDeeplink()
}
