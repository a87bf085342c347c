/*
 * Carries a subscription purchase's plan, state, date, platform and optional receipt.
 */
package com.calravex.sdk.model.API

class AppSubscriptionRequest(
  var subscriptionPlan: String,
  var purchaseState: String,
  var purchaseDate: String,
  var purchaseReceipt: String?,
  var purchasePlatform: String
)
