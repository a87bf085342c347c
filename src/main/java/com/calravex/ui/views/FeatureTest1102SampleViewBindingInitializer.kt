/*
 * Produces a FeatureTest1102SampleViewBinding inflated into the given FeatureTest1102SampleView
 * owner.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.FeatureTest1102SampleViewBinding

internal class FeatureTest1102SampleViewBindingInitializer(
    private val context: Context,
    private val owner: FeatureTest1102SampleView,
) : () -> FeatureTest1102SampleViewBinding {
  /**
   * Each call inflates a new copy and attaches it to the owner, so a second call adds duplicate
   * views.
   */
  override fun invoke(): FeatureTest1102SampleViewBinding =
      FeatureTest1102SampleViewBinding.inflate(LayoutInflater.from(context), owner, true)
}
