/*
 * Declares the Retrofit endpoints for one account's profile, card, PIN, linked bank accounts, fund
 * transfer and transaction stories. Every call is a suspend function, so it runs from a coroutine,
 * and each one takes the API key as the "pin-api-key" header. Results come back wrapped in
 * Response, so callers read the status code and body themselves.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.CashProfileInfo
import com.stack.api.swagger.models.Body4
import com.stack.api.swagger.models.Body5
import com.stack.api.swagger.models.CardDetailsResponse
import com.stack.api.swagger.models.InlineResponse200
import com.stack.api.swagger.models.InlineResponse2001
import com.stack.api.swagger.models.InlineResponse204
import com.stack.api.swagger.models.LinkedBankAccounts
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.YouStory

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface CashClient {
    @GET("profile")
    suspend fun getCashProfile(@Header("pin-api-key") apiKey: String?): Response<CashProfileInfo>

    /**
     * The Content-Type header is fixed even though no body is sent; Response<Void> means success
     * is judged by status code alone.
     */
    @Headers("Content-Type:application/octet-stream")
    @POST("card/freeze")
    suspend fun freezeCard(@Header("pin-api-key") apiKey: String?): Response<Void>

    @Headers("Content-Type:application/octet-stream")
    @POST("card/unfreeze")
    suspend fun unfreezeCard(@Header("pin-api-key") apiKey: String?): Response<Void>

    @GET("card/details")
    suspend fun getCardDetails(@Header("pin-api-key") apiKey: String?): Response<ManageCardsResponse>

    @GET("bankAccount/linked")
    suspend fun getBankAccountLinked(@Header("pin-api-key") apiKey: String?): Response<LinkedBankAccounts>

    /**
     * FormUrlEncoded sends cardPin as a form field in the request body.
     */
    @FormUrlEncoded
    @POST("cardPin")
    suspend fun postCardPin(@Header("pin-api-key") apiKey: String?, @Field("cardPin") cardPin: String): Response<InlineResponse200>

    /**
     * Despite the get prefix, this is a form POST, so the token and pin travel in the body;
     * Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("card/details/physical")
    suspend fun getCardDetailsPhysical(@Header("pin-api-key") apiKey: String?, @Field("longLivedToken") longLivedToken: String?, @Field("pin") pin: String?): Response<CardDetailsResponse>

    /**
     * Unlike the POST above, these values go into the URL query string.
     */
    @GET("cardPin")
    suspend fun getCardPin(@Header("pin-api-key") apiKey: String?, @Query("longLivedToken") longLivedToken: String?, @Query("pin") pin: String?): Response<InlineResponse2001>

    @POST("fundTransfer/B2C")
    suspend fun transferFundsB2C(@Header("pin-api-key") apiKey: String?, @Body inlineObject6: Body5?): Response<InlineResponse204>

    @DELETE("bankAccount/linked")
    suspend fun deleteBankAccountLinked(@Header("pin-api-key") apiKey: String?, @Query("accountId") accountId: String): Response<Void>

    /**
     * Same path and accountId query as the DELETE above; only the HTTP verb differs.
     */
    @PATCH("bankAccount/linked")
    suspend fun patchBankAccountLinked(@Header("pin-api-key") apiKey: String?, @Query("accountId") accountId: String): Response<Void>

    @POST("bankAccount/linked")
    suspend fun postBankAccountLinked(@Header("pin-api-key") apiKey: String?, @Body body: Body4): Response<LinkedBankAccounts>

    /**
     * Both limits are sent as plain integer query values, with no range check here.
     */
    @GET("stackStory/you/recent")
    suspend fun getRecentTransactions(@Header("pin-api-key") apiKey: String?, @Query("numTransactions") numTransactions: Int, @Query("numMonths") numMonths: Int): Response<List<YouStory>>

    /**
     * startDate is passed through unformatted; a null value drops the parameter entirely.
     */
    @GET("stackStory/you")
    suspend fun getTransactionHistory(@Header("pin-api-key") apiKey: String?, @Query("startDate") startDate: String?): Response<List<YouStory>>
}
