package com.calravex.creditbase.data.offers

import com.calravex.sdk.model.API.PartnerOfferApply
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Util
import com.calravex.util.toKtResult
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Use case to generate an Apply URL
 **/
class PartnerApplyUseCase(private val restClient: HTTPRestClient) {

    suspend fun getApplyUrl(partnerId: String? = null, offerId: String? = null,
                            campaignId: String? = null, properties: JSONObject? = null): Result<PartnerApply> {
        val gson = Gson()
        // Gson skips null fields by default, so ids left null are absent from this JSON.
        val link = gson.toJson(PartnerOfferApply(partnerId, offerId, campaignId))

        val additionalProperties: String? = if (properties != null) {
            properties.toString()
        } else {
            null
        }

        // If encoding fails, an empty string is sent as the link, so the request still goes out.
        val based64Link = Util.generateBase64String(link) ?: ""

        // Unlike the link, props stays null when no properties were given.
        val props = if(additionalProperties != null) {
            Util.generateBase64String(additionalProperties)
        } else {
            null
        }

        val apiCall = restClient.safeCall {
            // A missing session id or identifier is sent as an empty string rather than stopping
            // the call. They are read from the credentials store as every other call does.
            restClient.getApi().applyOffer(
                restClient.apiVersion,
                restClient.credentialsDataStore.ssn ?: "",
                restClient.credentialsDataStore.email2 ?: "",
                based64Link,
                props
            )
        }

        return apiCall.toKtResult()
    }
}
