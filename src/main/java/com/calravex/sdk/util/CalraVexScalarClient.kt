/*
 * Retrofit endpoint that downloads one invoice as a raw response body. The API version and invoice
 * id go in the path, and the two session values go in headers.
 */
package com.calravex.sdk.util

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CalraVexScalarClient {

    @GET("{version}/users/invoices/{invoiceId}")
    suspend fun getInvoicePDF(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionID: String?,
        @Header("X-cs-session-identifier") fingerPrint: String?,
        @Path("invoiceId") invoiceId: String?
    ): Response<ResponseBody?>?
}
