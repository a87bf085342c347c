/*
 * Loads the user's invoice list and single invoice PDFs, passing the API version and the stored
 * ssn and email. The list goes through safeCall and toKtResult into a Result, while the PDF uses
 * the scalar client and returns raw bytes.
 */
package com.calravex.creditbase.data

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.InvoicesResponseModel
import com.calravex.sdk.util.CalraVexScalarClient
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class MyOrdersDataSource @Inject constructor(
    private val restClient: RestClient,
    private val scalarClient: CalraVexScalarClient,
    private val credentialsDataStore: UserPreferences
) {
    suspend fun getInvoices(): Result<InvoicesResponseModel> {
        return restClient.safeCall {
            restClient.getCalraVexClient().getInvoices(restClient.apiVersion, credentialsDataStore.ssn, credentialsDataStore.email)
        }.toKtResult()
    }

    suspend fun getInvoicePDF(id: String): ByteArray? {
        val response =
            scalarClient.getInvoicePDF(restClient.apiVersion, credentialsDataStore.ssn, credentialsDataStore.email, id)
        // A null response, a non-success status or a missing body all give null instead of bytes.
        return if (response?.isSuccessful == true) response.body()?.source()?.readByteArray()
        else null
    }
}
