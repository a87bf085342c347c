package com.calravex.sdk.model

/**
 * Model class defines all config values needed to display various Plus related views.
 *
 * @param title              :       The onboarding screen's, content body's title text value.
 * @param body               :       The onboarding screen's, content body's body text value.
 */
data class PlusOnboardingScreenContentModel(

  val title: String,
  val body: String
)
