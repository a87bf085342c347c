/*
 * Kotlin Function1 callback for the reactivation request. invoke hands the incoming result to
 * BindingHelper.checkResult, then returns the value of the reactivatePremium helper's onError
 * handler.
 */
package com.calravex.ui.credit.premium.reactivate;

import kotlin.jvm.functions.Function1;

import binding.BindingHelper;

/**
 * Error callback for reactivating premium.
 */
public final class ReactivatePremiumFailureCallback implements Function1 {
    public ReactivatePremiumFailureCallback(PremiumReactivatePresenterBase presenter) {}

    @Override
    public final Object invoke(Object result) {
        BindingHelper.checkResult(result);
        return PremiumReactivatePresenter$reactivatePremium$2.onError(null, null);
    }
}
