/*
 * Holds a titled group of features, and isCreditReportSection may be null.
 */
package com.calravex.sdk.model

data class PlusLPPackageFeatureModel (
    val title: String,
    val isCreditReportSection: Boolean? = false,
    val featureList: List<TitleDescriptionModel>
)
