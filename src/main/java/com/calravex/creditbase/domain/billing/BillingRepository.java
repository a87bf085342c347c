package com.calravex.creditbase.domain.billing;

import com.calravex.sdk.model.RecurlyCheckoutFormData;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Every method is a Kotlin suspend function. From Java, each takes a Continuation and returns
 * Object.
 */
public interface BillingRepository {
    Object createCheckout(RecurlyCheckoutFormData formData, Continuation<? super Result<Object>> continuation);

    Object updateCheckout(RecurlyCheckoutFormData formData, Continuation<? super Result<Object>> continuation);

    Object updateSubscription(boolean isUpdate, String newPlanCode, Continuation<? super Result<Object>> continuation);

    Object cancelSubscription(Continuation<? super Result<Object>> continuation);

    Object fetchPlan(String planCode, Continuation<? super Result<Object>> continuation);

    /**
     * isAutoPay is boxed, so it may be null, unlike isNewCard.
     */
    Object submitPayment(double total, boolean isNewCard, String token, Boolean isAutoPay, String firstName, String lastName, Continuation<? super Result<Object>> continuation);
}
