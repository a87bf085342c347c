/*
 * Screen contract for the benefit-activation step, covering loading, content, and the back and
 * continue actions.
 */
package com.calravex.ui.cash.newuserfundingflow.activatebenefit;

import app.mvp.view.PresenterHolder;

public interface ActivateBenefitView extends PresenterHolder {
    void hideLoading();

    void onBackPressed();

    void onContinueClicked();

    void showContent();
}
