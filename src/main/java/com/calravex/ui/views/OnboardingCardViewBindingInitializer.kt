/*
 * Produces an OnboardingCardViewBinding inflated into the given OnboardingCardView owner.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.OnboardingCardViewBinding

internal class OnboardingCardViewBindingInitializer(
    private val context: Context,
    private val owner: OnboardingCardView,
) : () -> OnboardingCardViewBinding {
  /**
   * Each call inflates and attaches another copy to the owner, so invoke it once.
   */
  override fun invoke(): OnboardingCardViewBinding =
      OnboardingCardViewBinding.inflate(LayoutInflater.from(context), owner, true)
}
