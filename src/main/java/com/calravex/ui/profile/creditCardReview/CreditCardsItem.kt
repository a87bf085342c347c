package com.calravex.ui.profile.creditCardReview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ld.c

/**
 * Every field is nullable with a null default. Parcelize writes all constructor properties,
 * private ones included.
 */
@Parcelize
data class CreditCardsItem(
    @c("creditCardId")
    val creditCardId: String? = null,

    @c("productKey")
    private val productKey: String? = null,

    @c("imageLink")
    val imageLink: String? = null,

    @c("name")
    val name: String? = null,

    @c("issuer")
    val issuer: String? = null,

    @c("issuerEnum")
    private val issuerEnum: String? = null
) : Parcelable
