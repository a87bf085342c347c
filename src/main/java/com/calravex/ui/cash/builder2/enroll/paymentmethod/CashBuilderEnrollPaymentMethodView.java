/*
 * Screen contract for choosing a payment method while unenrolled, with an init hook, a display for
 * the payment-method model and a separate empty state.
 */
package com.calravex.ui.cash.builder2.enroll.paymentmethod;

import com.calravex.sdk.model.CB2UnenrolledChoosePaymentMethodModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

@SuppressWarnings({"unused"})
public interface CashBuilderEnrollPaymentMethodView extends ContainerNameProvider, PresenterHolder {
    void init();

    void showPaymentMethod(CB2UnenrolledChoosePaymentMethodModel paymentMethodModel);

    void showEmptyState();
}
