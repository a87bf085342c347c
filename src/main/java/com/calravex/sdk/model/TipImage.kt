/*
 * Data class pairing an image url with a type string, both defaulting empty.
 */
package com.calravex.sdk.model

data class TipImage(
        var url: String = "",
        var type: String = ""
)
