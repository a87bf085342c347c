/*
 * Pairs one non-null Vertical with a non-null list of product key strings.
 */
package com.calravex.sdk.model.API

data class EventData(
    val vertical: Vertical,
    val productKeys: List<String>
)
