/*
 * Pairs one attribute name with its value, both held as plain strings.
 */
package com.calravex.sdk.model.API

data class InsertUpdateGeneralStorageValueRequest(
    val attributeName: String,
    val attributeValue: String,
)
