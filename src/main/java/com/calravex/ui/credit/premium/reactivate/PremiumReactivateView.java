/*
 * Contract for a premium reactivation screen with loading support: a confirmation with a title,
 * billing details with a cancel model, checkout, success and two error states. Four of the six
 * calls also carry UserBillingInfo, so billing details can stay on screen through confirmation and
 * errors.
 */
package com.calravex.ui.credit.premium.reactivate;

import app.ui.base.HasLoadingView;

import com.calravex.sdk.model.PremiumReactivateCancelModel;
import com.calravex.sdk.model.UserBillingInfo;

/**
 * Contract for the Premium Reactivation view.
 */
public interface PremiumReactivateView extends HasLoadingView {
    void showReactivateConfirmation(UserBillingInfo billingInfo, String title);
    void showBillingInfo(PremiumReactivateCancelModel model, UserBillingInfo billingInfo);
    void showCheckout();
    void showSuccess(PremiumReactivateCancelModel model);
    void showEmptyError(UserBillingInfo billingInfo);
    void showError(UserBillingInfo billingInfo, String message);
}
