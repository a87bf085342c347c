/*
 * Mutable text for a three-step onboarding flow; every field defaults to empty, so a blank
 * instance can be filled in later.
 */
package com.calravex.sdk.model

data class PlusOnboardingV2CopyModel(
    var step1Title: String = "",
    var step2Title: String = "",
    var step3Title: String = "",

    var step1Body: String = "",
    var step2Body: String = "",
    var step3Body: String = "",

    var step3FeaturesArray: List<String> = emptyList(),
    var step2CarouselModel: List<PlusOnboardingV2CarouselModel> = emptyList()
)
