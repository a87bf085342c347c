/*
 * Callbacks a payment-fix screen implements so callers can show billing info, errors and success,
 * show or hide progress, and toggle the submit control.
 */
package com.calravex.ui.credit.premium.fixpayment;

import app.ui.base.HasLoadingView;

import com.calravex.sdk.model.UserBillingInfo;

public interface FixPaymentView extends HasLoadingView {
    void showError(String errorMessage);

    void showSuccess();

    void showBillingInfo(UserBillingInfo info);

    void setSubmitEnabled(boolean enabled);

    void showProgress();

    void hideProgress();
}
