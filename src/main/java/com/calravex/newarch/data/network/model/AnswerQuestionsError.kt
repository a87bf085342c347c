/*
 * Implements SlapiError; Gson fills httpStatusCode from the JSON key status and slapiErrorCode
 * from code, other fields by name, all defaulting to null.
 */
package com.calravex.newarch.data.network.model

data class AnswerQuestionsError(
    override var message: String? = null,
    override val path: String? = null,
    override val timestamp: String? = null,
    @com.google.gson.annotations.SerializedName("status")
    override val httpStatusCode: Long? = null,
    @com.google.gson.annotations.SerializedName("code")
    override val slapiErrorCode: String? = null
) : SlapiError
