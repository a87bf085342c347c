/*
 * Client for the stack DefaultApi that adds a passcode header and publishes request outcomes on
 * three event buses. Successful card-creation requests go to successBus. Every failure goes to
 * serverErrorBus. Failures carrying an expired login token or an invalid or expired PIN also go to
 * pinErrorBus, together with the original request. All emits happen inside the base mapping step,
 * before the subscriber receives the result.
 */
package app.network.client

import app.analytics.events.ApiErrorEvent
import app.analytics.events.ApiSuccessEvent
import app.api2.ApiExchange
import app.requests.CreateCardsRequestMarker
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.cashbase.data.model.error.CashGlobalServerError
import com.google.gson.Gson
import com.stack.api.swagger.DefaultApi
import events.DefaultEventBus
import io.reactivex.Single
import net.rx.ApiRequest
import network.error.ErrorResponse2
import network2.NetworkInterceptor
import network.error.ErrorDetails
import javax.inject.Inject

class StackApiClient @Inject constructor(networkInterceptor: NetworkInterceptor, gson: Gson, stackApi: DefaultApi) : BaseApiClient(networkInterceptor, gson, stackApi as Any) {

    val pinErrorBus: DefaultEventBus = DefaultEventBus()
    val serverErrorBus = DefaultEventBus()
    val successBus = DefaultEventBus()
    /**
     * An empty token removes the header entirely. A non-empty one replaces any previous value,
     * since set is used rather than add.
     */
    fun setPasscodeToken(passcodeToken : String) {
        if (passcodeToken.isNotEmpty()) {
            networkInterceptor.extraHeaders.set("pin-api-key", passcodeToken)
        } else {
            networkInterceptor.extraHeaders.removeAll("pin-api-key")
        }
    }

    override fun execute(request: ApiRequest<*, *>): Single<CashCardState<*, ErrorDetails>> {
        // An identity map, so the stream behaves the same as the base client's.
        return super.execute(request).map { response: CashCardState<*, ErrorDetails> -> response }
    }

    override fun onRequestSucceeded(request: ApiRequest<*, *>, successResponse: ValueWrapper<*>, apiRequestUrlPath: String) {
        super.onRequestSucceeded(request, successResponse, apiRequestUrlPath)
        // Only requests implementing CreateCardsRequestMarker produce a success event, and the URL
        // path is what is reported.
        if (request is CreateCardsRequestMarker) {
            this.successBus.emit(ApiSuccessEvent(apiRequestUrlPath))
        }
    }

    override fun onRequestFailed(request: ApiRequest<*, *>, failResponse: CashCardError<*>, apiRequestUrlPath: String) {
        super.onRequestFailed(request, failResponse, apiRequestUrlPath)
        // The error is cast to ErrorResponse2 here and again below, so any other error type
        // throws.
        this.serverErrorBus.emit(toErrorInfo(failResponse.error as ErrorResponse2, apiRequestUrlPath))
        val error: CashGlobalServerError? = (failResponse.error as ErrorResponse2).getServerError()
        // A null server error matches neither case, so no PIN event is sent.
        if (error == CashGlobalServerError.ExpiredLoginToken || error == CashGlobalServerError.InvalidOrExpiredPin) {
            this.pinErrorBus.emit(ApiExchange(request, failResponse))
        }
    }

    private fun toErrorInfo(error: ErrorResponse2, apiRequestUrlPath: String): ApiErrorEvent {
        return ApiErrorEvent(apiRequestUrlPath, error.userFriendlyMessage, error.errorCode)
    }

}
