package com.calravex.cashbase.mvp.base.presenter;

import app.mvp.view.PresenterHolder;

/**
 * A presenter that a PresenterHolder attaches to and detaches from across its lifecycle.
 * BasePresenter implements it; PresenterLifeCycleListener drives it.
 */
public interface MvpPresenter {
    void attach(PresenterHolder view);

    void detach();

    void onRecreated();

    void onDestroy();

    /**
     * A retained presenter outlives its view's destruction and is reused on recreation.
     */
    boolean isRetained();
}
