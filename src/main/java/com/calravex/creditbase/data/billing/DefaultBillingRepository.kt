/*
 * Adapts the billing network data source to the BillingApi contract, with each override forwarding
 * its arguments unchanged to one data source call and returning that call's Result without mapping
 * or caching. No state is kept beyond the injected data source, so calls need no order.
 */
package com.calravex.creditbase.data.billing

import com.calravex.creditbase.domain.billing.BillingApi
import com.calravex.sdk.model.GetBillingInfoResponse
import com.calravex.sdk.model.PurchasedCreditReport
import javax.inject.Inject

/**
 * Default implementation of [BillingApi].
 */
class DefaultBillingRepository @Inject constructor(
    private val networkDataSource: BillingNetworkDataSource
) : BillingApi {

    /**
     * All six payment arguments pass through in order, and the nullable token, saveCard, name and
     * zip are neither checked nor defaulted here.
     */
    override suspend fun submitPayment(
        amount: Double,
        flag: Boolean,
        token: String?,
        saveCard: Boolean?,
        name: String?,
        zip: String?
    ): Result<PurchasedCreditReport> =
        networkDataSource.purchaseCreditReport(amount, flag, token, saveCard, name, zip)

    override suspend fun updateSubscription(
        flag: Boolean,
        token: String?
    ): Result<Any> =
        networkDataSource.convertToPaid(flag, token)

    override suspend fun cancelSubscription(): Result<Any> =
        networkDataSource.getUserBillingInfo()

    override suspend fun getBillingInfo(): Result<GetBillingInfoResponse> =
        networkDataSource.getUserBillingInfo()

    /**
     * Passes planId unchanged to the data source's updateBillingInfo.
     */
    override suspend fun fetchPlan(planId: String): Result<Any> =
        networkDataSource.updateBillingInfo(planId)
}
