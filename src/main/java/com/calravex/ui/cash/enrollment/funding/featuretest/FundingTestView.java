/*
 * Declares the funding test view's three states: test funding, a result and an error.
 */
package com.calravex.ui.cash.enrollment.funding.featuretest;

import app.mvp.view.PresenterHolder;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface FundingTestView extends PresenterHolder, ContainerNameProvider {
    void showTestFunding();
    void showTestResult();
    void showTestError();
}
