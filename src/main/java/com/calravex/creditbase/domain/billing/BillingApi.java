package com.calravex.creditbase.domain.billing;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Matches BillingRepository without createCheckout and updateCheckout.
 */
public interface BillingApi {

    Object updateSubscription(boolean isUpdate, String newPlanCode, Continuation<? super Result<Object>> continuation);

    Object cancelSubscription(Continuation<? super Result<Object>> continuation);

    Object fetchPlan(String planCode, Continuation<? super Result<Object>> continuation);

    Object submitPayment(double total, boolean isNewCard, String paymentToken, Boolean isAutoPay, String firstName, String lastName, Continuation<? super Result<Object>> continuation);
}
