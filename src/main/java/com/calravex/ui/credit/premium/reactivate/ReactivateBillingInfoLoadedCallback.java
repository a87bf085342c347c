/*
 * Kotlin Function1 callback for the billing-info request. invoke first hands the incoming result
 * to BindingHelper.checkResult, then returns whatever the getUserBillingInfoAPI helper's
 * onBillingInfoLoaded handler returns.
 */
package com.calravex.ui.credit.premium.reactivate;

import kotlin.jvm.functions.Function1;

import binding.BindingHelper;

/**
 * Callback for getting the user's billing info.
 */
public final class ReactivateBillingInfoLoadedCallback implements Function1 {
    public ReactivateBillingInfoLoadedCallback(PremiumReactivatePresenterBase presenter) {}

    @Override
    public final Object invoke(Object result) {
        BindingHelper.checkResult(result);
        return PremiumReactivatePresenter$getUserBillingInfoAPI$2.onBillingInfoLoaded(null, null);
    }
}
