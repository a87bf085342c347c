/*
 * Immutable holder of six strings: a header pair plus exit-dialog headings and two CTA labels.
 */
package com.calravex.sdk.model

data class Builder2PostEnrollFundingFeatureModel(
    val header: String,
    val subheader: String,
    val exitDialogHeader: String,
    val exitDialogSubheader: String,
    val exitDialogPrimaryCTA: String,
    val exitDialogSecondaryCTA: String
)
