/*
 * Account step view contract; it only combines ContainerNameProvider and PresenterHolder, adding
 * no methods.
 */
package com.calravex.ui.cash.enrollment.account;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

public interface AccountStepView extends ContainerNameProvider, PresenterHolder {
}
