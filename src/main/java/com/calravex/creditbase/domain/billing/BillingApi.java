package com.calravex.creditbase.domain.billing;

import kotlin.coroutines.Continuation;

/**
 * Matches BillingRepository without createCheckout and updateCheckout.
 */
public interface BillingApi {

    Object updateSubscription(boolean isUpdate, String newPlanCode, Continuation continuation);

    Object cancelSubscription(Continuation continuation);

    Object fetchPlan(String planCode, Continuation continuation);

    Object submitPayment(double total, boolean isNewCard, String paymentToken, Boolean isAutoPay, String firstName, String lastName, Continuation continuation);
}
