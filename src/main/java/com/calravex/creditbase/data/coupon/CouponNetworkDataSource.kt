/*
 * Calls the backend coupon endpoints, listing coupons and redeeming one. Both calls pass the
 * stored ssn and email2 through RestClient.safeCall and convert the outcome to a Kotlin Result. A
 * successful redemption then calls Fetcher.fetch before returning.
 */
package com.calravex.creditbase.data.coupon

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.RecurlyCouponModel
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.RedeemCouponRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import user.Fetcher
import javax.inject.Inject

class CouponNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val getUserAPI: Fetcher,
) {
    suspend fun getCouponList(): Result<List<RecurlyCouponModel>> {
        return restClient.safeCall {
            restClient.getCalraVexClient().getCoupons(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2
            )
        }.toKtResult()
    }

    suspend fun redeemCoupon(couponCode: String): Result<DefaultMessageResponse?> {
        val result = restClient.safeCall {
            restClient.getCalraVexClient().redeemCoupon(
                restClient.apiVersion, credentialsDataStore.ssn, credentialsDataStore.email2,
                RedeemCouponRequest(couponCode)
            )
        }.toKtResult()
        // fetch is called only after a successful redeem, and the returned Result is the redeem
        // response either way.
        if (result.isSuccess) {
            getUserAPI.fetch()
        }
        return result;
    }
}
