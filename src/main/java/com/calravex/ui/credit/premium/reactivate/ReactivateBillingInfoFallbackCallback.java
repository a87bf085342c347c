/*
 * Kotlin Function1 callback for the billing-info request. invoke first hands the incoming result
 * to BindingHelper.checkResult, then returns whatever the getUserBillingInfoAPI helper's
 * onBillingInfoFallback handler returns.
 */
package com.calravex.ui.credit.premium.reactivate;

import kotlin.jvm.functions.Function1;

import binding.BindingHelper;

/**
 * Fallback callback for getting the user's billing info.
 */
public final class ReactivateBillingInfoFallbackCallback implements Function1 {
    public ReactivateBillingInfoFallbackCallback(PremiumReactivatePresenterBase presenter) {}

    @Override
    public final Object invoke(Object result) {
        BindingHelper.checkResult(result);
        return PremiumReactivatePresenter$getUserBillingInfoAPI$2.onBillingInfoFallback(null, null);
    }
}
