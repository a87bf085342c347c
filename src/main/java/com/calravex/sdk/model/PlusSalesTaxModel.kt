/*
 * Wraps a nullable states list, so null stays distinct from an empty list.
 */
package com.calravex.sdk.model

data class PlusSalesTaxModel(
    val states: List<String>?
)
