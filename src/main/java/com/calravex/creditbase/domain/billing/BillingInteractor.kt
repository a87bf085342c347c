package com.calravex.creditbase.domain.billing

/**
 * The billing operations (checkout, plan, subscription, payment) under the name the screens use.
 */
typealias BillingInteractor = BillingRepository
