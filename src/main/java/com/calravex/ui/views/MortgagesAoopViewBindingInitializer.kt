/*
 * Produces a MortgagesAoopViewBinding inflated into the given MortgagesAoopView owner.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.MortgagesAoopViewBinding

internal class MortgagesAoopViewBindingInitializer(
    private val context: Context,
    private val owner: MortgagesAoopView,
) : () -> MortgagesAoopViewBinding {
  /**
   * Each call inflates and attaches a fresh copy to the owner, so invoke it once.
   */
  override fun invoke(): MortgagesAoopViewBinding =
      MortgagesAoopViewBinding.inflate(LayoutInflater.from(context), owner, true)
}
