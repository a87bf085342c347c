/*
 * Holds the identity lookup result as Gson-mapped fields, including carrier, eligibility flags,
 * score and the nested identity. It implements Serializable, so the IdentityResponse type of
 * identity must also be Serializable for Java serialization to succeed.
 */
package com.calravex.sdk.model.API

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only identity and sendexScore lack defaults, so Kotlin callers must always pass them. The JSON
 * key emailVerificationResult maps to emailResult, and password is the only mutable field.
 */
data class GetIdentityByRedirectResponse(
    @SerializedName("lineType")
    val lineType: String?="",
    @SerializedName("carrier")
    val carrier: String?="",
    @SerializedName("countryCode")
    val countryCode: String?="",
    @SerializedName("identity")
    val identity: IdentityResponse,
    @SerializedName("eligibleForPrefill")
    val eligibleForPrefill: Boolean? = false,
    @SerializedName("emailVerificationResult")
    val emailResult: String?="",
    @SerializedName("userId")
    val userId: String?="",
    @SerializedName("email")
    val email: String?="",
    @SerializedName("password")
    var password: String?="",
    @SerializedName("sendexScore")
    val sendexScore: Double,
    @SerializedName("needsOtp")
    val needsOtp: Boolean? = false,
) : Serializable
