/*
 * Retrofit interface for session creation and public IP lookup. Each call is offered as an RxJava
 * Single of ApiResult and as a suspend function returning the raw Response.
 */
package com.calravex.sdk.util

import com.calravex.newarch.data.network.model.ApiResult
import com.calravex.newarch.data.network.model.DefaultSlapiError
import com.calravex.sdk.model.API.TransunionSessionRequest
import com.calravex.sdk.model.API.TransunionSessionResponse
import com.calravex.sdk.model.IpifyIp
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TransunionClient {

    // below interfaces are for rx use
    @Headers("Content-Type:application/json")
    @POST("session")
    fun getSingleSessionID(@Body sessionRequest: TransunionSessionRequest):
            Single<ApiResult<TransunionSessionResponse, DefaultSlapiError>>

    @GET
    fun getSinglePublicIp(
        @Url url: String,
        @Query("format") format: String = "json"
    ): Single<ApiResult<IpifyIp, DefaultSlapiError>>


    @Headers("Content-Type:application/json")
    @POST("session")
    suspend fun getSessionID(@Body sessionRequest: TransunionSessionRequest):
            Response<TransunionSessionResponse>

    @GET
    suspend fun getPublicIp(@Url url: String,
                            @Query("format") format: String = "json"
    ): Response<IpifyIp>

}
