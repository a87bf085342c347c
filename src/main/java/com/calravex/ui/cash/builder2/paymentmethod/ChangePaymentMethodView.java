/*
 * Change-payment-method screen contract that adds hideLoading and a boolean setLoading to
 * loading-screen and container-name behavior.
 */
package com.calravex.ui.cash.builder2.paymentmethod;

import app.ui.base.LoadingScreen;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface ChangePaymentMethodView extends LoadingScreen, ContainerNameProvider {

    void hideLoading();

    void setLoading(boolean isLoading);
}
