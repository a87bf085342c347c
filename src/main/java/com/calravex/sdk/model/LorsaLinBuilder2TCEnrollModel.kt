/*
 * Immutable single-field value carrying one checkbox text, compared by content.
 */
package com.calravex.sdk.model

data class LorsaLinBuilder2TCEnrollModel(
    val thirdCheckbox: String
)
