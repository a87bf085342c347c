/*
 * Holds a title and an ordered list of bullet strings as one immutable value.
 */
package com.calravex.sdk.model

data class PlusLPAllPlansModel(
    val title: String,
    val bullets: List<String>
)
