/*
 * Holds one stored attribute as a pair of non-null name and value strings.
 */
package com.calravex.sdk.model.API

data class GeneralStorageGetResponse (
    val attributeName : String,
    val attributeValue :String
)
