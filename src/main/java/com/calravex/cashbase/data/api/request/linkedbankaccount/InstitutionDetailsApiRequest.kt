/*
 * Sends one request for a single institution id through getInstitutionDetails, and the answer goes
 * on through mapRawResponse.
 */
package com.calravex.cashbase.data.api.request.linkedbankaccount

import app.api.ApiCallResult
import app.cashback.mapRawResponse
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.InstitutionDetailsResponse
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * The bank (institution) of a linked account, with its metadata (name, logo) and status.
 */
class InstitutionDetailsApiRequest(private val institutionId: String) : ApiRequest<DefaultApi, InstitutionDetailsResponse> {
    /**
     * Both boolean arguments are fixed at true on every request, so no caller can change them; the
     * mapRawResponse lambda returns each response unchanged.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<InstitutionDetailsResponse, ErrorDetails>>> = api.getInstitutionDetails(institutionId, true, true)
        .toSingle()
        .mapRawResponse { response -> response }
}
