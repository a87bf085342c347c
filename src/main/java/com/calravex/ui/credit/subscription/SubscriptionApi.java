package com.calravex.ui.credit.subscription;

import kotlin.coroutines.Continuation;

/**
 * Suspending methods: the result arrives through the Continuation or the Object return.
 */
public interface SubscriptionApi {
    Object fetchSubscription(String deviceId, String subscriptionType, Continuation continuation);

    Object updateSubscription(String deviceId, String csrf, String paymentTerm, Boolean optInForImportantCreditNotices, String productName, String subscriptionType, Continuation continuation);
}
