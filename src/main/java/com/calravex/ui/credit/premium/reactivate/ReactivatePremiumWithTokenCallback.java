/*
 * Kotlin Function1 callback that carries a subscription id and token into the reactivation step.
 * invoke checks the incoming result with BindingHelper.checkResult, then returns the result of
 * reactivateWithToken called with the stored id and token.
 */
package com.calravex.ui.credit.premium.reactivate;

import kotlin.jvm.functions.Function1;

import binding.BindingHelper;

/**
 * Callback for reactivating premium with the given values.
 */
public final class ReactivatePremiumWithTokenCallback implements Function1 {
    /**
     * Both fields are fixed at construction and read on every invoke, so repeated calls on one
     * instance always reactivate with the same subscription and token.
     */
    public final String subscriptionId;
    public final String token;

    public ReactivatePremiumWithTokenCallback(String subscriptionId, PremiumReactivatePresenterBase presenter, String token) {
        this.subscriptionId = subscriptionId;
        this.token = token;
    }

    @Override
    public final Object invoke(Object result) {
        String subscriptionId = this.subscriptionId;
        String token = this.token;
        BindingHelper.checkResult(result);
        return PremiumReactivatePresenter$reactivatePremium$2.reactivateWithToken(subscriptionId, null, token, null);
    }
}
