/*
 * Plain, non-data class that pairs an API key with a primary AddressPrefill.
 */
package com.calravex.sdk.model.API

class UpdateAddressPrefill(val apiKey: String,
                           val primaryAddress: AddressPrefill)
