/*
 * Copies address, city, state and zip into a fresh Address; country is not carried over.
 */
@file:JvmName("UserBillingInfoKt")

package com.calravex.sdk.model

fun UserBillingInfo.toAddress(): Address {
    val address = Address()
    address.street = this.address
    address.city = this.city
    address.state = this.state
    address.zip = this.zip

    return address
}
