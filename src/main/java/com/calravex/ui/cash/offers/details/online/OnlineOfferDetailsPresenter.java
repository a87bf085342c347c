/*
 * Presenter for online offer details that adds nothing to its base class; the @Inject constructor
 * lets the injector build it.
 */
package com.calravex.ui.cash.offers.details.online;

import com.calravex.cashbase.mvp.base.presenter.BasePresenter;
import javax.inject.Inject;

public final class OnlineOfferDetailsPresenter extends BasePresenter {
    @Inject
    public OnlineOfferDetailsPresenter() {
    }

}
