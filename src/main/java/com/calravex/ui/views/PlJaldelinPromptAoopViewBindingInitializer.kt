/*
 * Produces a PlPrequalPromptAoopViewBinding for the given PlJaldelinPromptAoopView owner.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.PlPrequalPromptAoopViewBinding

internal class PlJaldelinPromptAoopViewBindingInitializer(
    private val context: Context,
    private val owner: PlJaldelinPromptAoopView,
) : () -> PlPrequalPromptAoopViewBinding {
  /**
   * The two-argument inflate is used here, so the owner is passed as parent without any attach
   * flag.
   */
  override fun invoke(): PlPrequalPromptAoopViewBinding =
      PlPrequalPromptAoopViewBinding.inflate(LayoutInflater.from(context), owner)
}
