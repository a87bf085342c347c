/*
 * Presenter for the how-it-works enrollment step, with no dependencies, fields or logic beyond
 * BasePresenter.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.howitworks;

import com.calravex.cashbase.mvp.base.presenter.BasePresenter;
import javax.inject.Inject;

public final class HowItWorksPresenter extends BasePresenter {
    @Inject
    public HowItWorksPresenter() {
    }

}
