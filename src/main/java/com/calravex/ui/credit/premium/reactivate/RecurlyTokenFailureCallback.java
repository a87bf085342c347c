/*
 * Kotlin Function1 callback for a failed Recurly purchase-token request. It keeps the Throwable
 * given at construction. invoke checks the incoming result with BindingHelper.checkResult, then
 * passes that stored error to the token helper's onError and returns its value.
 */
package com.calravex.ui.credit.premium.reactivate;

import kotlin.jvm.functions.Function1;

import binding.BindingHelper;

/**
 * Error callback for getting the Recurly purchase token.
 */
public final class RecurlyTokenFailureCallback implements Function1 {
    public final Throwable error;

    public RecurlyTokenFailureCallback(PremiumReactivatePresenterBase presenter, Throwable error) {
        this.error = error;
    }

    @Override
    public final Object invoke(Object result) {
        Throwable error = this.error;
        BindingHelper.checkResult(result);
        return PremiumReactivatePresenter$getRecurlyPurchaseToken$2.onError(null, error, null);
    }
}
