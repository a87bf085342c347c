package com.calravex.ui.cash.offers.details.online;

import com.calravex.cashbase.mvp.base.presenter.BasePresenter;

/**
 * Adds nothing to BasePresenter and is final, so it cannot be extended.
 */
public final class OnlineOfferDetailsPresenter extends BasePresenter {
}
