/*
 * Generic error body, with JSON status and code filled by Gson; getDomainError ignores both and
 * passes only the message, possibly null, to unknownError.
 */
package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.DomainError
import com.google.gson.annotations.SerializedName
import repository.AccountStore

data class DefaultSlapiError(
    override val path: String?,
    override val timestamp: String?,
    @SerializedName("status") override val httpStatusCode: Long?,
    @SerializedName("code") override val slapiErrorCode: String?,
    override var message: String?
) : SlapiError{

    fun getDomainError(legacyRepository: AccountStore): DomainError {
        return legacyRepository.unknownError(message)
    }

}
