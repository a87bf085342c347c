/*
 * Abstract base for the landing presenter on top of BasePresenter. Its static accessors take a
 * presenter and are typed to return a StringProvider from getLandingNavigator, an
 * AnalyticsComposer from getLandingRepository and an AlertInteractor from getAlertInteractor.
 */
package com.calravex.ui.cash.builder2.landing;

import com.calravex.cashbase.mvp.base.presenter.BasePresenter;
import com.calravex.ui.presenters.alertslist.AlertInteractor;

import providers.StringProvider;
import analytics.AnalyticsComposer;

public abstract class CashBuilderLandingPresenterBase extends BasePresenter {

    // Static accessors for the presenter's dependencies; the bodies are stubs.
    public static final StringProvider getLandingNavigator(CashBuilderLandingPresenterBase presenter) {
        throw null;
    }

    public static final AnalyticsComposer getLandingRepository(CashBuilderLandingPresenterBase presenter) {
        throw null;
    }

    public static final AlertInteractor getAlertInteractor(CashBuilderLandingPresenterBase presenter) {
        throw null;
    }
}
