/*
 * Five required, immutable address strings; as a plain class, equality is by identity.
 */
package com.calravex.sdk.model.API

class AddressPrefill(
        val zip: String,
        val unit: String,
        val street: String,
        val state: String,
        val city: String
)
