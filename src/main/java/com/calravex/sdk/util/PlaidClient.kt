package com.calravex.sdk.util

import com.stack.api.swagger.plaid.models.InstitutionByIdResponse
import com.stack.api.swagger.plaid.models.InstitutionParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit Client class used to get an institution by id
 */
interface PlaidClient {

    /**
     * A Response wrapper means HTTP error statuses do not throw; callers must check isSuccessful
     * and the body.
     */
    @Headers("Content-Type:application/json")
    @POST("institutions/get_by_id")
    suspend fun institutionsGetByIdPost(@Body body: InstitutionParam): Response<InstitutionByIdResponse>
}
