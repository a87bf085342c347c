/*
 * Data class with thirteen read-only values: one builder-centric title, six cash-centric values
 * including a list of checkmark texts, and three numbered feature title-body pairs; generated
 * equality compares every field.
 */
package com.calravex.sdk.model

data class CB2UnenrolledHowItWorksModel(
    val builderCentricTitle: String,
    val cashCentricTitle: String,
    val cashCentricBody: String,
    val cashCentricCta: String,
    val cashCentricHowItWorks: String,
    val cashCentricCheckmarkTexts: List<String>,
    val cashCentricBottomCta: String,
    val feature1Title: String,
    val feature1Body: String,
    val feature2Title: String,
    val feature2Body: String,
    val feature3Title: String,
    val feature3Body: String
)
