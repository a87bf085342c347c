package com.calravex.creditbase.domain.subscriptions;

import com.calravex.sdk.model.API.SaveAgreementsBodyRequest;
import com.calravex.sdk.model.GetSubscriptionModel;

import kotlin.coroutines.Continuation;

public interface SubscriptionApi {
  Object fetchSubscriptionDetails(String subscriptionId, String planId, Continuation continuation);
  /**
   * rememberCard is a boxed Boolean, so callers may pass null as well as true or false.
   */
  Object submitSubscription(String planId, String token, String email, Boolean rememberCard, String firstName, String lastName, Continuation continuation);
  Object updateSubscription(String subscriptionId, String planId, String couponCode, Continuation continuation);
  Object fetchSubscriptionStatus(Continuation continuation);
  Object fetchSubscriptionOptions(Continuation continuation);
  Object saveAgreements(SaveAgreementsBodyRequest body, Continuation continuation);
  /**
   * Plain getter, not suspend-shaped, unlike every other member of this interface.
   */
  GetSubscriptionModel getSubscriptionModel();
}
