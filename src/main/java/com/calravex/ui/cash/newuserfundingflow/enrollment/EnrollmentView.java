/*
 * Screen contract for the enrollment step, covering loading, content, the terms display, the
 * continue action and error messages.
 */
package com.calravex.ui.cash.newuserfundingflow.enrollment;

import app.mvp.view.PresenterHolder;

public interface EnrollmentView extends PresenterHolder {
    void hideLoading();

    void onContinueClicked();

    void showContent();

    void showEnrollmentTerms();

    void showError(String str);
}
