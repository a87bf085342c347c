/*
 * Passes the deeplink string unchanged to the view for navigation.
 */
package com.calravex.ui.presenters.overview

internal fun OverviewPresenter.onDeeplink(view: OverviewView, deeplink: String) {
  view.navigateToDeeplink(deeplink)
}
