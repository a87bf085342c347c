package com.calravex.sdk.model

import androidx.annotation.ColorRes
import com.calravex.R

/**
 * Model class defines all config values needed to display various Plus related views.
 *
 * @param title              :    The onboarding screen's title text value.
 * @param titleTextColor     :    The onboarding screen's title text color resource.
 * @param body               :    The onboarding screen's body text value.
 * @param cta                :    The onboarding screen's call to action button text value.
 * @param content            :    The onboarding screen's listed item objects - see [PlusOnboardingScreenContentModel].
 */
data class PlusOnboardingCopyScreenModel(

  val title: String,
  @ColorRes val titleTextColor: Int = R.color.text_primary,
  val body: String,
  val cta: String,
  val content: List<PlusOnboardingScreenContentModel>?
)
