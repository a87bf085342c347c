/*
 * Parcelable credit card model that Gson reads by the listed JSON keys. Every field is nullable
 * and defaults to null.
 */
package com.calravex.ui.profile.creditCardReview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CreditCardsItem(
    @SerializedName("creditCardId")
    val creditCardId: String? = null,

    @SerializedName("productKey")
    private val productKey: String? = null,

    @SerializedName("imageLink")
    val imageLink: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("issuer")
    val issuer: String? = null,

    @SerializedName("issuerEnum")
    private val issuerEnum: String? = null
) : Parcelable
