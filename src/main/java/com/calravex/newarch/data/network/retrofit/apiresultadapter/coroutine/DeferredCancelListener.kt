package com.calravex.newarch.data.network.retrofit.apiresultadapter.coroutine

import com.calravex.newarch.data.network.model.ApiResult
import kotlinx.coroutines.Deferred
import retrofit2.Call

/**
 * Cancels the call once the deferred has been cancelled
 *
 * @param call The call in progress that will be cancelled if the deferred is cancelled
 * @param deferred The deferred whose cancellation cancels the call
 */
internal class DeferredCancelListener(val call: Call<Any>, val deferred: Deferred<ApiResult<Any,Any>>): (Throwable?) -> Unit {
    /**
     * The throwable is not inspected. Only a cancelled deferred cancels the call, so normal
     * completion or failure leaves it running.
     */
    override fun invoke(t: Throwable?) {
        if (deferred.isCancelled) {
            call.cancel()
        }
    }
}
