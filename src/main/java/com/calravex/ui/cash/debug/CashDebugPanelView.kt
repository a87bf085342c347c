package com.calravex.ui.cash.debug

import app.mvp.view.PresenterHolder

/**
 * The cash debug panel as CashDebugPanelPresenter sees it: the presenter calls nothing on it beyond
 * holding it.
 */
interface CashDebugPanelView : PresenterHolder
