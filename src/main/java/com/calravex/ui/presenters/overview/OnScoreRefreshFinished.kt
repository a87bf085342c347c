/*
 * After a score refresh, reloads banner state, then shows and tracks the banner item or hides the
 * banner.
 */
package com.calravex.ui.presenters.overview

suspend fun OverviewPresenter.onScoreRefreshFinished(view: OverviewView) {
  bannerInteractor.refresh()
  if (bannerInteractor.hasBanner()) {
    bannerInteractor.getBannerItem()?.let {
      view.showAlertBanner(it)
      trackBannerEvent(view.containerName, it.banner)
    }
  } else {
    view.hideAlertBanner()
  }
}
