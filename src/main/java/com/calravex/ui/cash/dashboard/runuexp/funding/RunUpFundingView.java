/*
 * Declares the funding screen's three display states: options, progress and error.
 */
package com.calravex.ui.cash.dashboard.runuexp.funding;

import app.mvp.view.PresenterHolder;

public interface RunUpFundingView extends PresenterHolder {
    void showFundingOptions();
    void showFundingProgress();
    void showFundingError();
}
