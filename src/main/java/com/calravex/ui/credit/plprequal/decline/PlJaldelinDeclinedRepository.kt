package com.calravex.ui.credit.plprequal.decline

import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

/**
 * Each action wraps the client result in Result.success, so an exception from the client
 * propagates instead of becoming a failure.
 */
class PlJaldelinDeclinedRepository @Inject constructor(private val httpRestClient: HTTPRestClient) : PlJaldelinDeclinedActions {

    override suspend fun onContinue() =
        Result.success(httpRestClient.getDorbeRa())

    override suspend fun onDismiss() =
        Result.success(httpRestClient.getDebtReliefByName("ClearOne"))

    override suspend fun onCallClicked() =
        Result.success(httpRestClient.getSelfLenderLoan())

    /**
     * Yields an empty string when there is no current user.
     */
    override suspend fun onLearnMore() =
        Result.success(httpRestClient.getCurrentUser()?.firstName ?: "")

    override suspend fun onRetry() =
        Result.success(httpRestClient.getLexingtonLaw())

}
