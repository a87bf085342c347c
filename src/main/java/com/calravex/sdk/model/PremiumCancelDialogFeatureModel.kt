/*
 * Holds the string fields for one cancel-dialog feature; each defaults to empty, so callers may
 * omit any of them.
 */
package com.calravex.sdk.model

data class PremiumCancelDialogFeatureModel(
    val headline : String = "",
    val tellaRioStatus : String = "",
    val message : String = "",
    val image : String = "",
    val cta : String = "",
    val link : String = "",
    val popupName : String = "",
)
