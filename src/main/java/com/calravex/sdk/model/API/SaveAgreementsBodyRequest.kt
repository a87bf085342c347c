/*
 * Request body for saving signed agreements: five signer strings plus the agreement list.
 */
package com.calravex.sdk.model.API

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so JSON keys stay fixed if properties are
 * renamed.
 */
data class SaveAgreementsBodyRequest(
        @SerializedName("signedName")
        val signedName: String,
        @SerializedName("signedAddress")
        val signedAddress: String,
        @SerializedName("signedDate")
        val signedDate: String,
        @SerializedName("signedBundleOfferPrice")
        val signedBundleOfferPrice: String,
        @SerializedName("signedState")
        val signedState: String,
        @SerializedName("agreements")
        val agreements: ArrayList<Agreements>
)
