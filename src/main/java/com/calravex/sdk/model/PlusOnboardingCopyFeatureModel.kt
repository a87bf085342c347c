package com.calravex.sdk.model

/**
 * Model class defines all config values needed to display various Plus related views.
 */
data class PlusOnboardingCopyFeatureModel(
  val copyArray: List<PlusOnboardingCopyScreenModel>?,
  val singlePage: PlusOnboardingSinglePageModel?,
  val isPlusOnboardingV2: Boolean?
)
