package com.calravex.creditbase.domain.subscriptions;

import com.calravex.sdk.model.RecurlyCheckoutFormData;

import kotlin.coroutines.Continuation;

/**
 * planId picks the form to load; both calls follow the Kotlin suspend shape.
 */
public interface CheckoutRepository {
  Object loadCheckoutForm(String planId, Continuation continuation);
  Object submitCheckoutForm(RecurlyCheckoutFormData formData, Continuation continuation);
}
