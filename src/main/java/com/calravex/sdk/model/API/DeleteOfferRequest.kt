/*
 * Holds a required product key and vertical string together as one value.
 */
package com.calravex.sdk.model.API

data class DeleteOfferRequest (
    val productKey: String,
    val vertical: String
)
