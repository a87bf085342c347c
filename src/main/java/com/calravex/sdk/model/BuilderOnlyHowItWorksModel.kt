/*
 * Holds a title, three numbered title and body string pairs, and a bottomCta string, all
 * read-only.
 */
package com.calravex.sdk.model

data class BuilderOnlyHowItWorksModel(
    val title: String,
    val feature1Title: String,
    val feature1Body: String,
    val feature2Title: String,
    val feature2Body: String,
    val feature3Title: String,
    val feature3Body: String,
    val bottomCta: String
)
